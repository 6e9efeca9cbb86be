// Stand-in for the app's backend server: businesses (compliance status, opening the account in two
// steps), dictionaries, configuration, app version, the service menu, shops and bound POS devices.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;
import static com.jalrevo.backend.Seeds.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MerchantHandler {
    private final Store store;
    private final BackendServer server;

    MerchantHandler(BackendServer server) {
        this.store = server.store;
        this.server = server;
        server.route("/merchant-business/app/basic/v1/searchComplianceById", r -> r.merchant("businessId"));
        server.route("/merchant-business/app/basic/v1/searchSubmitStatus", this::submitStatus);
        server.route("/merchant-business/app/basic/v1/searchBusinessByUser", this::businessByUser);
        server.route("/business-front/account/v1/saveRegisterBusiness", this::saveRegisterBusiness);
        server.route("/business-front/account/v1/openLevelOneBalanceAccount", this::openLevelOne);
        server.openRoute("/merchant-business/app/dict/v1/findIndustryList", r -> items(store.seeds.industries));
        server.openRoute("/merchant-business/app/dict/v1/findBusinessCategoryListByIndustryCode",
                r -> items(store.seeds.categories.get(r.need("code", "Industry"))));
        server.openRoute("/merchant-business/app/dict/v1/findStateList", r -> items(store.seeds.states));
        server.openRoute("/merchant-business/app/dict/v1/findAreaListByStateCode",
                r -> items(store.seeds.areas.get(r.need("code", "State"))));
        server.route("/business-front/configuration/queryConfiguration", this::configuration);
        server.openRoute("/user/app/checkVersion", this::checkVersion);
        server.route("/merchant-business/app/home/getServiceMenuList", this::serviceMenu);
        server.route("/shop-center/shop/v1/listByBusinessId", this::shops);
        server.route("/shop-center/pos/v1/searchShopByPos", this::shopByPos);
        server.route("/shop-center/pos/v1/searchPosBindList", this::posBindList);
        server.route("/merchant-business/app/pos/v1/searchPosBindByBusinessId", this::devices);
    }

    private static List<Object> items(Map<String, String> dict) throws ApiException {
        if (dict == null) {
            throw new ApiException("Unknown code");
        }
        List<Object> list = new ArrayList<>();
        dict.forEach((code, name) -> list.add(map("code", code, "name", name)));
        return list;
    }

    private Object submitStatus(Req r) throws ApiException {
        Long userId = r.lng("userId");
        if (userId != null && !userId.equals(r.user().userId)) {
            throw new ApiException("No access to this user");
        }
        return r.merchant();
    }

    private Object businessByUser(Req r) throws ApiException {
        Long userId = r.lng("userId");
        Store.User u = userId == null ? r.user() : store.users.get(userId);
        if (u == null || !u.userId.equals(r.user().userId)) {
            throw new ApiException("No access to this user");
        }
        return u.merchantId == null ? List.of() : List.of(u.merchantId);
    }

    /** Step one: the owner's KYC. A BVN not held by another business passes review at once. */
    private Object saveRegisterBusiness(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String first = r.need("firstName", "First name");
        String last = r.need("lastName", "Last name");
        String bvn = r.need("bvn", "BVN");
        if (!bvn.matches("\\d{11}")) {
            throw new ApiException("The BVN must have 11 digits");
        }
        for (Store.Merchant other : store.merchants.values()) {
            if (other != m && bvn.equals(other.bvn)) {
                throw new ApiException("This BVN is already linked to another business");
            }
        }
        if (m.bvn != null && !m.bvn.equals(bvn)) {
            throw new ApiException("The BVN does not match the one on record");
        }
        Integer gender = r.integer("gender");
        if (gender == null || gender < 1 || gender > 2) {
            throw new ApiException("Please choose a gender");
        }
        m.firstName = first;
        m.lastName = last;
        m.gender = gender;
        m.bvn = bvn;
        m.birthDate = r.need("birthdayStr", "Date of birth");
        m.passportUrl = r.need("passportUrl", "Passport photo");
        if (r.has("businessName")) {
            m.businessName = r.str("businessName");
        }
        m.submitted = true;
        m.approveStatus = 3;
        store.openAccount(m);
        return result(true);
    }

    /** Step two: the business's own details, checked against the dictionaries; opens the account. */
    private Object openLevelOne(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        if (m.bvn == null) {
            throw new ApiException("Please complete step one first");
        }
        if (r.has("businessName")) {
            m.businessName = r.str("businessName");
        }
        m.industryCode = r.str("industryCode");
        m.businessCategoryCode = r.str("businessCategoryCode");
        m.stateCode = r.str("stateCode");
        m.areaCode = r.str("areaCode");
        m.industryName = name(store.seeds.industries, m.industryCode);
        m.businessCategoryName = name(store.seeds.categories.get(m.industryCode), m.businessCategoryCode);
        m.stateName = name(store.seeds.states, m.stateCode);
        m.areaName = name(store.seeds.areas.get(m.stateCode), m.areaCode);
        m.streetName = r.str("streetName");
        m.houseNo = r.str("houseNo");
        if (r.has("businessTypeCode")) {
            m.businessTypeCode = r.integer("businessTypeCode");
        }
        store.openAccount(m);
        return result(true);
    }

    private static String name(Map<String, String> dict, String code) throws ApiException {
        if (code == null) {
            return null;
        }
        if (dict == null || !dict.containsKey(code)) {
            throw new ApiException("Unknown code " + code);
        }
        return dict.get(code);
    }

    private Object configuration(Req r) throws ApiException {
        int type = r.integer("type", 1);
        if (type != 1) {
            throw new ApiException("Unknown configuration " + type);
        }
        return map("type", 1, "value", String.valueOf(store.seeds.transferOtpLimit));
    }

    /** Compares the caller's app-version header with the newest and the oldest allowed versions. */
    private Object checkVersion(Req r) {
        String current = r.header("app-version");
        int updateType = 2;
        if (current != null && compare(current, store.seeds.minimumVersion) < 0) {
            updateType = 1;
        } else if (current != null && compare(current, store.seeds.latestVersion) < 0) {
            updateType = 3;
        }
        return map("updateType", updateType, "appVersion", store.seeds.latestVersion,
                "appVersionDesc", "Version " + store.seeds.latestVersion, "downloadUrl", store.seeds.downloadUrl, "status", 1);
    }

    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Type 1: the quick links; type 2: the groups, each with the entries the caller's role may open (icons on the file host). */
    private Object serviceMenu(Req r) throws ApiException {
        Store.User u = r.user();
        r.merchant(r.has("merchantId") ? "merchantId" : "businessId");
        boolean quickLinks = r.integer("type", 1) == 1;
        List<Object> out = new ArrayList<>();
        int sort = 0;
        for (Object[] group : store.seeds.serviceMenu) {
            List<Object> children = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<String[]> entries = (List<String[]>) group[1];
            for (String[] e : entries) {
                if (e[1] == null || EmployeeHandler.can(store, u, e[1])) {
                    children.add(map("menuName", e[0], "menuCode", e[1], "routerUrl", e[2], "type", "2",
                            "sort", String.valueOf(++sort), "iconUrl", server.url() + "/oss/menu/" + (e[1] == null ? "settings" : e[1]) + ".png", "menuDesc", e[0]));
                }
            }
            if (quickLinks) {
                out.addAll(children);
            } else if (!children.isEmpty()) {
                out.add(map("menuName", group[0], "type", "1", "sort", String.valueOf(++sort), "childServiceMenu", children));
            }
        }
        return out;
    }

    // ---- shops and devices

    private List<Store.Shop> shopsOf(Store.Merchant m) {
        List<Store.Shop> list = new ArrayList<>();
        store.shops.values().forEach(s -> {
            if (s.businessId.equals(m.businessId)) {
                list.add(s);
            }
        });
        return list;
    }

    private Object shops(Req r) throws ApiException {
        return shopsOf(r.merchant("businessId"));
    }

    private List<Store.PosOrder> bound(Store.Merchant m) {
        List<Store.PosOrder> list = new ArrayList<>();
        store.posOrders.values().forEach(p -> {
            if (p.merchantId.equals(m.businessId) && p.bindStatus == 1) {
                list.add(p);
            }
        });
        return list;
    }

    private Object shopByPos(Req r) throws ApiException {
        String sn = r.need("deviceSn", "Device serial number");
        for (Store.PosOrder p : bound(r.merchant())) {
            if (sn.equals(p.sn)) {
                return store.shops.get(p.shopId);
            }
        }
        throw new ApiException("This device is not bound to your business");
    }

    private Object posBindList(Req r) throws ApiException {
        String shopId = r.str("shopId");
        List<Object> list = new ArrayList<>();
        for (Store.PosOrder p : bound(r.merchant("businessId"))) {
            if (shopId == null || shopId.equals(p.shopId)) {
                list.add(map("businessId", p.merchantId, "deviceSn", p.sn, "shopId", p.shopId,
                        "shopName", store.shops.get(p.shopId).shopName));
            }
        }
        return list;
    }

    private Object devices(Req r) throws ApiException {
        List<Object> list = new ArrayList<>();
        bound(r.merchant("businessId")).forEach(p -> list.add(map("deviceSn", p.sn)));
        return list;
    }
}
