// Stand-in for the app's backend server: what a fresh server starts with (banks, dictionaries,
// service menu, permission menu and role templates, app version, configuration, POS catalogue).
// Users, businesses and everything they keep are created through the API.
package com.jalrevo.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seeds {
    /** The newest app version, and the oldest one still allowed to run. */
    String latestVersion = "2.3.1";
    String minimumVersion = "2.0.0";
    String downloadUrl = "https://play.google.com/store/apps/details?id=com.jalrevo.business";
    /** Transfers at or above this many cents need an SMS code on approval (configuration type 1). */
    long transferOtpLimit = 100_000_000L;
    /** Flat fee of a transfer to a bank account, and VAT on that fee in basis points. */
    long interbankFee = 2_500;
    long vatBasisPoints = 750;

    /** code, name, logo */
    final List<String[]> banks = List.of(
            new String[]{Store.OWN_BANK_CODE, Store.OWN_BANK_NAME},
            new String[]{"044", "Access Bank"},
            new String[]{"023", "Citibank Nigeria"},
            new String[]{"050", "Ecobank Nigeria"},
            new String[]{"070", "Fidelity Bank"},
            new String[]{"011", "First Bank of Nigeria"},
            new String[]{"214", "First City Monument Bank"},
            new String[]{"058", "Guaranty Trust Bank"},
            new String[]{"082", "Keystone Bank"},
            new String[]{"076", "Polaris Bank"},
            new String[]{"221", "Stanbic IBTC Bank"},
            new String[]{"232", "Sterling Bank"},
            new String[]{"032", "Union Bank of Nigeria"},
            new String[]{"033", "United Bank For Africa"},
            new String[]{"035", "Wema Bank"},
            new String[]{"057", "Zenith Bank"});
    /** Cards the banks issued: number, bank code, card PIN, CVV, holder's date of birth (dd/MM/yyyy), holder's phone. */
    final List<String[]> issuedCards = List.of(
            new String[]{"5399831234567895", "058", "1234", "321", "14/02/1990", "08031112222"},
            new String[]{"4187451234567891", "044", "4321", "456", "03/07/1985", "08034445555"},
            new String[]{"5060991234567895", "050", "9876", "789", "21/11/1979", "08037778888"});
    /**
     * What a card's bank asks, in order, before the card pays (verify methods: 1 card PIN, 2 code texted
     * to the holder, 3 date of birth, 4 phone number, 5 code on the bank's web page, 9 CVV). Banks not
     * named ask for the card PIN, then the texted code.
     */
    final Map<String, List<Integer>> cardChecks = Map.of(
            "044", List.of(1, 3, 4, 2),
            "050", List.of(9, 5));

    String[] issuedCard(String number) {
        for (String[] c : issuedCards) {
            if (c[0].equals(number)) {
                return c;
            }
        }
        return null;
    }

    /** The banks shown first in the bank picker. */
    final List<String> commonBanks = List.of("058", "044", "057", "033", "011");

    final Map<String, String> industries = linked("01", "Retail", "02", "Food and Drinks", "03", "Services",
            "04", "Transport", "05", "Agriculture");
    final Map<String, Map<String, String>> categories = Map.of(
            "01", linked("0101", "Supermarket", "0102", "Provision store", "0103", "Pharmacy", "0104", "Fashion"),
            "02", linked("0201", "Restaurant", "0202", "Bakery", "0203", "Bar"),
            "03", linked("0301", "Salon", "0302", "Laundry", "0303", "Repairs"),
            "04", linked("0401", "Logistics", "0402", "Ride hailing"),
            "05", linked("0501", "Farm produce", "0502", "Livestock"));
    final Map<String, String> states = linked("LA", "Lagos", "FC", "Abuja (FCT)", "KN", "Kano", "RI", "Rivers", "OY", "Oyo");
    final Map<String, Map<String, String>> areas = Map.of(
            "LA", linked("LA01", "Ikeja", "LA02", "Surulere", "LA03", "Lekki", "LA04", "Yaba"),
            "FC", linked("FC01", "Garki", "FC02", "Wuse", "FC03", "Maitama"),
            "KN", linked("KN01", "Nassarawa", "KN02", "Fagge"),
            "RI", linked("RI01", "Port Harcourt", "RI02", "Obio-Akpor"),
            "OY", linked("OY01", "Ibadan North", "OY02", "Ogbomosho"));

    /** The permission menu: code, title, parent code (null at the top). */
    final List<String[]> menus = List.of(
            new String[]{"business_1001", "Home", null},
            new String[]{"business_1002", "Transactions", null},
            new String[]{"business_100201", "Payments", "business_1002"},
            new String[]{"business_1003", "Transfer", null},
            new String[]{"business_100301", "Make transfers", "business_1003"},
            new String[]{"business_100302", "Review transfers", "business_1003"},
            new String[]{"business_1004", "Balance", null},
            new String[]{"business_100401", "Export statement", "business_1004"},
            new String[]{"business_100402", "Operate balance", "business_1004"},
            new String[]{"business_10040201", "Fund", "business_100402"},
            new String[]{"business_10040202", "Withdraw", "business_100402"},
            new String[]{"business_10040203", "Review withdrawals", "business_100402"},
            new String[]{"business_1005", "Business management", null},
            new String[]{"business_100501", "Business information", "business_1005"},
            new String[]{"business_10050101", "Change business PIN", "business_100501"},
            new String[]{"business_10050102", "Verify compliance information", "business_100501"},
            new String[]{"business_100502", "Bank accounts", "business_1005"},
            new String[]{"business_10050201", "Add new account", "business_100502"},
            new String[]{"business_100504", "Device management", "business_1005"},
            new String[]{"business_10050401", "Apply for new POS", "business_100504"},
            new String[]{"business_10050402", "View details", "business_100504"},
            new String[]{"business_100505", "Customers", "business_1005"},
            new String[]{"business_100506", "Items", "business_1005"},
            new String[]{"business_1006", "Employee management", null},
            new String[]{"business_100601", "Employees", "business_1006"},
            new String[]{"business_10060101", "Add new employee", "business_100601"},
            new String[]{"business_10060102", "Delete employee", "business_100601"},
            new String[]{"business_10060103", "Modify employee", "business_100601"},
            new String[]{"business_100602", "Employee roles", "business_1006"},
            new String[]{"business_10060201", "Add new role", "business_100602"},
            new String[]{"business_10060202", "Delete role", "business_100602"},
            new String[]{"business_10060203", "Modify role", "business_100602"},
            new String[]{"business_10060204", "Role permissions", "business_100602"},
            new String[]{"business_10060205", "Modify permissions", "business_100602"},
            new String[]{"business_1007", "POS", null},
            new String[]{"business_100701", "Collect POS payments", "business_1007"},
            new String[]{"business_100702", "End of day", "business_1007"},
            new String[]{"business_100703", "Money in", "business_1007"},
            new String[]{"business_100704", "Money out", "business_1007"},
            new String[]{"business_1008", "Analytics", null},
            new String[]{"BOOKKEEPING", "Bookkeeping", null},
            new String[]{"COLLECTION_POSTER", "Collection poster", null});

    /** Role templates every new business gets: name, roleType ("1" admin), menu codes (null = all). */
    final List<Object[]> roleTemplates = List.of(
            new Object[]{"Admin", "1", null},
            new Object[]{"Manager", "2", List.of("business_1001", "business_1002", "business_100201", "business_1003",
                    "business_100301", "business_1004", "business_100401", "business_1005", "business_100505",
                    "business_100506", "business_1007", "business_100701", "business_100702", "business_100703",
                    "business_100704", "business_1008", "BOOKKEEPING")},
            new Object[]{"Cashier", "3", List.of("business_1001", "business_1002", "business_1007", "business_100701",
                    "business_100702", "business_100703", "business_100704", "BOOKKEEPING")});

    /**
     * The service menu: group title, then items of menu name, menu code (permission), router path.
     * Quick links on the home page are the first items the user may open.
     */
    final List<Object[]> serviceMenu = List.of(
            new Object[]{"Money", List.of(
                    new String[]{"Transfer", "business_1003", "/transfer"},
                    new String[]{"Balance", "business_1004", "/balance"},
                    new String[]{"Statement", "business_100401", "/statement"},
                    new String[]{"Collection poster", "COLLECTION_POSTER", "/balance/poster/download"})},
            new Object[]{"Business", List.of(
                    new String[]{"Bookkeeping", "BOOKKEEPING", "/item/bookkeeping"},
                    new String[]{"Debts", "business_1002", "/main/transaction/debt/list"},
                    new String[]{"Customers", "business_100505", "/customer"},
                    new String[]{"Items", "business_100506", "/items"},
                    new String[]{"Employees", "business_1006", "/employee/list"},
                    new String[]{"Employee roles", "business_100602", "/employee/roles"},
                    new String[]{"Business information", "business_100501", "/setting"},
                    new String[]{"POS devices", "business_100504", "/pos/list"},
                    new String[]{"End of day", "business_100702", null})},
            new Object[]{"Settings", List.<String[]>of(
                    new String[]{"Settings", null, "/setting"})});

    /** The POS catalogue: item id, name, buy price, rent price (cents). */
    final List<Object[]> posItems = List.of(
            new Object[]{"POS-SMART", "Smart POS", 6_500_000L, 1_000_000L},
            new Object[]{"POS-LINUX", "Linux POS", 4_500_000L, 500_000L});

    List<Map<String, Object>> posCatalogue() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] item : posItems) {
            String id = (String) item[0];
            List<Map<String, Object>> payments = new ArrayList<>();
            String[][] kinds = {{"1", "Buy"}, {"2", "Rent"}};
            for (int k = 0; k < 2; k++) {
                payments.add(map("paymentId", id + "-" + kinds[k][0], "paymentName", kinds[k][1], "paymentPrice", item[2 + k],
                        "groupList", List.of(
                                map("groupNo", posFeeGroup(k + 1, true), "feeDesc", "Next-day settlement: 0.5% per payment, capped at NGN 100"),
                                map("groupNo", posFeeGroup(k + 1, false), "feeDesc", "Same-day settlement: 0.6% per payment, capped at NGN 120"))));
            }
            out.add(map("itemId", id, "itemName", item[1], "itemImg", "", "paymentList", payments));
        }
        return out;
    }

    /** The fee group of a POS bought (orderType 1) or rented (2), settled the next day or the same day; the same for every POS. */
    static String posFeeGroup(int orderType, boolean nextDay) {
        return "00005" + (orderType == 2 ? (nextDay ? 3 : 4) : (nextDay ? 1 : 2));
    }

    String bankName(String code) {
        for (String[] b : banks) {
            if (b[0].equals(code)) {
                return b[1];
            }
        }
        return null;
    }

    String menuTitle(String code) {
        for (String[] m : menus) {
            if (m[0].equals(code)) {
                return m[1];
            }
        }
        return null;
    }

    static Map<String, String> linked(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A JSON object in key order: map("a", 1, "b", "x"). Null values are left out. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }
}
