// Stand-in for the app's backend server: the transaction list that joins bookkeeping orders with
// fund-account payments, money summaries, and the analytics totals and classifications.
package com.jalrevo.backend;

import static com.jalrevo.backend.Seeds.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AnalyticsHandler {
    static final String[] TYPE_NAMES = {"", "Purchase", "Fund", "Cash", "POS", "Transfer", "Transfer", "Withdraw", "POS",
            "Cash", "Transfer", "Pay with Transfer", "JalreVo Transfer"};

    private final Store store;
    private final BookkeepingHandler books;

    /** One row of the transaction list (TransactionModel). */
    static final class Txn {
        long time;
        int type;
        int moneyType;
        int status;
        long amount;
        long fee;
        long vat;
        String payId;
        String payOrderId;
        String bizOrderNo;
        String payerName;
        String title;
        /** A card sale's shop and the terminal that took it. */
        String shopId;
        String posSn;
        Store.Order order;

        Map<String, Object> json(Store.Merchant m) {
            return map("payId", payId, "payOrderId", payOrderId, "bizOrderNo", bizOrderNo, "orderType", type,
                    "orderTypeDesc", TYPE_NAMES[type], "orderStatus", status, "moneyType", moneyType,
                    "bizTransType", type, "amount", String.valueOf(amount), "fee", String.valueOf(fee), "vat", String.valueOf(vat),
                    "totalAmount", String.valueOf(amount + fee + vat), "transStartTime", time, "transEndTime", time,
                    "payerName", payerName, "itemNameJoin", title, "payType", order == null ? null : order.payType,
                    "merchantId", m.businessId, "merchantName", m.accountName(), "countryCode", "NG");
        }
    }

    AnalyticsHandler(BackendServer server) {
        this.store = server.store;
        this.books = server.books;
        server.route("/business-front/order/analytics/v1/searchOrderPage", this::orderPage);
        server.route("/business-front/order/analytics/v1/moneySummary", this::moneySummary);
        server.route("/business-front/order/analytics/v1/analyticsOrderTotal", this::orderTotal);
        server.route("/business-front/order/analytics/v1/analyticsOrderType", this::orderTypes);
        server.route("/trade/analytics/classificationQuery", this::classification);
        server.route("/trade/analytics/totalQuery", this::total);
    }

    /** Every money movement of a business, newest first. */
    List<Txn> transactions(Store.Merchant m) {
        List<Txn> list = new ArrayList<>();
        for (Store.Order o : books.orders(m)) {
            Txn t = new Txn();
            boolean out = o.orderType != null && o.orderType == BookkeepingHandler.MONEY_OUT;
            int method = o.payMethod == null ? -1 : o.payMethod;
            t.type = method == 14 ? (out ? 8 : 4) : method == 2 ? (out ? 10 : 5) : (out ? 9 : 3);
            t.moneyType = out ? 2 : 1;
            t.status = 2;
            t.time = o.transactionTime;
            t.amount = o.totalAmount;
            t.bizOrderNo = o.bizOrderNo;
            t.payerName = o.customerName;
            t.title = BookkeepingHandler.itemNames(o);
            t.order = o;
            list.add(t);
        }
        for (Store.Payment p : store.payments.values()) {
            Txn t = new Txn();
            boolean mine = p.merchantId.equals(m.businessId);
            switch (p.kind) {
                case "FUND": t.type = 2; t.moneyType = 1; break;
                case "CARD": t.type = 1; t.moneyType = 1; break;
                case "WITHDRAW": t.type = 7; t.moneyType = 2; break;
                case "INTERBANK_IN": t.type = 11; t.moneyType = 1; break;
                case "TRANSFER":
                    if (!mine && m.businessId.equals(p.payeeMerchantId) && p.status == 2) {
                        t.type = 12;
                        t.moneyType = 1;
                    } else {
                        t.type = 6;
                        t.moneyType = 2;
                    }
                    break;
                default: continue;
            }
            if (!mine && t.type != 12) {
                continue;
            }
            t.status = p.status == 11 ? 5 : p.status == 12 ? 4 : p.status;
            t.time = p.createTime;
            t.amount = p.amount;
            if (t.type != 12) {
                t.fee = p.fee;
                t.vat = p.vat;
            }
            t.payId = p.payId;
            t.payOrderId = p.orderNo;
            t.bizOrderNo = p.orderNo;
            t.payerName = t.type == 12 || t.type == 11 || t.type == 1 ? p.payerName : p.payeeName;
            t.title = TYPE_NAMES[t.type];
            t.shopId = p.shopId;
            t.posSn = p.posSn;
            list.add(t);
        }
        list.sort(Comparator.comparingLong((Txn t) -> t.time).reversed());
        return list;
    }

    private Object orderPage(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        Set<Integer> types = new HashSet<>();
        if (r.has("orderTypeList")) {
            Arrays.stream(r.str("orderTypeList").split("[,\\s]+")).filter(s -> !s.isEmpty()).forEach(s -> types.add(Integer.valueOf(s)));
        }
        Integer status = r.integer("orderStatus");
        Integer moneyType = r.integer("moneyType");
        Integer payType = r.integer("payType");
        String shopId = r.str("shopId");
        String posSn = r.str("posSn");
        List<Object> rows = new ArrayList<>();
        for (Txn t : transactions(m)) {
            if (BookkeepingHandler.within(t.time, r.lng("startTime"), r.lng("endTime"))
                    && (types.isEmpty() || types.contains(t.type))
                    && (status == null || status < 0 || status == t.status)
                    && (moneyType == null || moneyType == 0 || moneyType == t.moneyType)
                    && (payType == null || payType == 0 || t.order != null && payType.equals(t.order.payType))
                    && (shopId == null || shopId.equals(t.shopId))
                    && (posSn == null || posSn.equals(t.posSn))) {
                rows.add(t.json(m));
            }
        }
        return new BackendServer.Page(rows, r.pageIndex(), r.pageSize());
    }

    private long[] sums(List<Txn> txns, long start, long end, Integer status) {
        long in = 0;
        long out = 0;
        for (Txn t : txns) {
            if (BookkeepingHandler.within(t.time, start, end) && t.status == (status == null || status < 0 ? 2 : status)) {
                if (t.moneyType == 1) {
                    in += t.amount;
                } else {
                    out += t.amount + t.fee + t.vat;
                }
            }
        }
        return new long[]{in, out};
    }

    private Object moneySummary(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        long[] s = sums(transactions(m), r.lng("startTime", 0), r.lng("endTime", 0), r.integer("orderStatus"));
        return map("moneyIn", s[0], "moneyOut", s[1]);
    }

    /** The first moment of a period ("1D" today, "1W", "1M", "3M", "1Y" back from now); 0 for all time. */
    static long since(String timeType, long now) {
        if (timeType == null) {
            return 0;
        }
        switch (timeType) {
            case "1D": return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            case "1W": return now - 7 * 86_400_000L;
            case "1M": return now - 30 * 86_400_000L;
            case "3M": return now - 90 * 86_400_000L;
            case "1Y": return now - 365 * 86_400_000L;
            default: return 0;
        }
    }

    private static String customerKey(Store.Order o) {
        return o.buyerId != null ? o.buyerId : o.customerPhone == null ? null : Store.phoneKey(o.customerPhone);
    }

    private static long quantity(Store.Order o) {
        long q = 0;
        if (o.items instanceof JsonArray) {
            for (JsonElement e : (JsonArray) o.items) {
                if (e.isJsonObject() && e.getAsJsonObject().has("quantity")) {
                    q += e.getAsJsonObject().get("quantity").getAsLong();
                }
            }
        }
        return q > 0 ? q : o.totalQuantity == null ? 0 : o.totalQuantity;
    }

    private Map<String, Object> totals(Store.Merchant m, String timeType, long now) {
        long from = since(timeType, now);
        Set<String> customers = new HashSet<>();
        long owe = 0;
        long sold = 0;
        long discounts = 0;
        long sales = 0;
        Map<String, long[]> byMethod = new LinkedHashMap<>();
        for (Store.Order o : books.orders(m)) {
            if (o.transactionTime >= from && o.transactionTime <= now && o.orderType != BookkeepingHandler.MONEY_OUT) {
                if (customerKey(o) != null && o.owedAmount > 0) {
                    customers.add(customerKey(o));
                }
                owe += o.owedAmount;
                sold += quantity(o);
                discounts += o.merchantDiscountAmount;
                sales += o.totalAmount;
                String method = o.payMethod != null && o.payMethod == 14 ? "POS" : o.payMethod != null && o.payMethod == 2 ? "Transfer" : "Cash";
                long[] v = byMethod.computeIfAbsent(method, k -> new long[2]);
                v[0]++;
                v[1] += o.totalAmount;
            }
        }
        long[] s = sums(transactions(m), from, now, 2);
        List<Object> groups = new ArrayList<>();
        byMethod.forEach((k, v) -> groups.add(map("name", k, "qty", v[0], "totalAmount", v[1], "totalDiscounts", 0)));
        return map("customerCount", customers.size(), "customersOweMoney", owe, "moneyIn", s[0], "moneyOut", s[1],
                "quantitySold", sold, "totalDiscounts", discounts, "totalSales", sales, "groupByPayMethod", groups);
    }

    private Object orderTotal(Req r) throws ApiException {
        return totals(r.merchant("merchantId"), r.str("timeType"), System.currentTimeMillis());
    }

    private Object total(Req r) throws ApiException {
        return totals(r.merchant("merchantId"), r.str("timeType"), r.lng("currentTime", System.currentTimeMillis()));
    }

    private Object orderTypes(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        long now = System.currentTimeMillis();
        long from = since(r.str("timeType"), now);
        int moneyType = r.integer("moneyType", 1);
        Map<Integer, long[]> byType = new LinkedHashMap<>();
        for (Txn t : transactions(m)) {
            if (t.moneyType == moneyType && t.status == 2 && t.time >= from && t.time <= now) {
                long[] v = byType.computeIfAbsent(t.type, k -> new long[2]);
                v[0]++;
                v[1] += t.amount;
            }
        }
        List<Object> out = new ArrayList<>();
        byType.forEach((type, v) -> out.add(map("orderType", type, "orderTypeName", TYPE_NAMES[type], "qty", v[0], "totalAmount", v[1])));
        out.sort(Comparator.comparingLong(o -> -((Long) ((Map<?, ?>) o).get("totalAmount"))));
        return out;
    }

    /** Top customers (businessType 2) or top items (any other type) of the period the caller's current time is in. */
    private Object classification(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        long now = r.lng("currentTime", System.currentTimeMillis());
        long from = since(r.str("timeType"), now);
        boolean customers = r.integer("businessType", 2) == 2;
        Map<String, long[]> rows = new LinkedHashMap<>();
        for (Store.Order o : books.orders(m)) {
            if (o.transactionTime < from || o.transactionTime > Math.max(now, System.currentTimeMillis())
                    || o.orderType == BookkeepingHandler.MONEY_OUT) {
                continue;
            }
            if (customers) {
                if (customerKey(o) == null) {
                    continue;
                }
                String name = o.customerName != null ? o.customerName : o.customerPhone;
                long[] v = rows.computeIfAbsent(name, k -> new long[3]);
                v[0]++;
                v[1] += o.totalAmount;
                v[2] += o.merchantDiscountAmount;
            } else if (o.items instanceof JsonArray) {
                for (JsonElement e : (JsonArray) o.items) {
                    var item = e.getAsJsonObject();
                    String name = item.has("skuName") ? item.get("skuName").getAsString() : "Item";
                    long[] v = rows.computeIfAbsent(name, k -> new long[3]);
                    v[0] += item.has("quantity") ? item.get("quantity").getAsLong() : 1;
                    v[1] += item.has("realAmount") ? BookkeepingHandler.cents(item.get("realAmount").getAsString()) : 0;
                    v[2] += item.has("discountAmount") ? BookkeepingHandler.cents(item.get("discountAmount").getAsString()) : 0;
                }
            }
        }
        List<Object> out = new ArrayList<>();
        rows.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1])).forEach(e ->
                out.add(map("name", e.getKey(), "qty", e.getValue()[0], "totalAmount", e.getValue()[1], "totalDiscounts", e.getValue()[2])));
        return new BackendServer.Page(out, r.pageIndex(), r.pageSize());
    }
}
