// Stand-in for the app's backend server: bookkeeping (customers, items, money-in/out and debt
// orders with their payments), debts and reminders, and receipts by SMS.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;
import static com.jalrevo.backend.Seeds.map;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BookkeepingHandler {
    static final int MONEY_OUT = 4;
    static final int PAID_IN_PART = 1;
    static final int PAID_IN_FULL = 2;

    private final BackendServer server;
    private final Store store;

    BookkeepingHandler(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.route("/merchant-business/app/customer/v1/saveCustomer", this::saveCustomer);
        server.route("/merchant-business/app/customer/v1/searchCustomerList", this::customerList);
        server.route("/merchant-business/app/customer/v1/searchCustomerByPage", this::customerPage);
        server.route("/merchant-business/app/customer/v1/deleteCustomer", this::deleteCustomer);
        server.route("/product-center/product/page", this::productPage);
        server.route("/product-center/product/addItem", r -> saveProduct(r, null));
        server.route("/product-center/product/auditItem", r -> saveProduct(r, product(r)));
        server.route("/product-center/product/delete", this::deleteProduct);
        server.route("/product-center/product/up", this::listProduct);
        server.route("/product-center/product/addBatch", this::addBatch);
        server.route("/trade/saas/order/submitOrder", this::submitOrder);
        server.route("/trade/saas/order/modifyOrder", this::modifyOrder);
        server.route("/trade/order/query/detail", r -> order(r));
        server.route("/trade/order/query/delete", this::deleteOrder);
        server.route("/trade/order/query/submitPayRecord", this::payDebt);
        server.route("/trade/order/query/page", this::customerOrders);
        server.route("/business-front/order/debt/v1/searchCustomerDebtPage", this::debtorPage);
        server.route("/trade/order/query/searchCustomerOwnedPage", this::debtorPage);
        server.route("/trade/order/query/searchOwedByMerchant", r -> result(owed(r.merchant("merchantId"))));
        server.route("/business-front/order/debt/v1/customerDebtAnalytics", this::debtAnalytics);
        server.route("/business-front/order/debt/v1/searchDebtorList", this::recentDebtors);
        server.route("/business-front/order/debt/v1/searchSingerDebtor", this::debtor);
        server.route("/business-front/order/debt/v1/searchDebtUrgeSwitch", r -> result(r.merchant("merchantId").debtReminders));
        server.route("/business-front/order/debt/v1/operateDebtUrgeSwitch", this::reminderSwitch);
        server.route("/trade/ticket/sms", this::smsReceipt);
        server.route("/business-front/order/debt/v1/smsDebt", this::smsReminder);
        server.route("/business-front/order/debt/v1/searchDebtSmsContent", r -> result(reminderText(order(r))));
    }

    // ---- customers

    private Object saveCustomer(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        String phone = r.need("phoneNumber", "Phone number");
        if (Store.phoneKey(phone).length() != 10) {
            throw new ApiException("Please enter a valid phone number");
        }
        Store.Customer c = r.has("customerId") ? customer(m, r.lng("customerId")) : customerByPhone(m, phone);
        Store.Customer samePhone = customerByPhone(m, phone);
        if (samePhone != null && c != null && samePhone != c) {
            throw new ApiException("Another customer has this phone number");
        }
        if (c == null) {
            c = new Store.Customer();
            c.customerId = store.nextId();
            c.businessId = m.businessId;
            store.customers.put(c.customerId, c);
        }
        c.firstName = asSent(r, "firstName");
        c.lastName = asSent(r, "lastName");
        c.emailAddress = r.str("emailAddress");
        c.phoneNumber = phone;
        return map("resultData", c.customerId);
    }

    /** A name as the app sent it: an empty one stays empty (the app shows first and last name together). */
    private static String asSent(Req r, String key) {
        return r.body.has(key) && !r.body.get(key).isJsonNull() ? r.body.get(key).getAsString() : null;
    }

    private Store.Customer customer(Store.Merchant m, Long id) throws ApiException {
        Store.Customer c = id == null ? null : store.customers.get(id);
        if (c == null || !c.businessId.equals(m.businessId)) {
            throw new ApiException("No such customer");
        }
        return c;
    }

    Store.Customer customerByPhone(Store.Merchant m, String phone) {
        for (Store.Customer c : store.customers.values()) {
            if (c.businessId.equals(m.businessId) && Store.phoneKey(c.phoneNumber).equals(Store.phoneKey(phone))) {
                return c;
            }
        }
        return null;
    }

    private List<Store.Customer> customers(Store.Merchant m, String words) {
        List<Store.Customer> list = new ArrayList<>();
        String w = words == null ? "" : words.trim().toLowerCase();
        for (Store.Customer c : store.customers.values()) {
            String text = (c.firstName + " " + c.lastName + " " + c.phoneNumber + " " + Store.phoneKey(c.phoneNumber)).toLowerCase();
            if (c.businessId.equals(m.businessId) && (w.isEmpty() || text.contains(w))) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing((Store.Customer c) -> String.valueOf(Store.fullName(c.firstName, c.lastName)).toLowerCase()));
        return list;
    }

    private Object customerList(Req r) throws ApiException {
        Store.Merchant m = r.merchant("businessId");
        if (r.has("phoneNumber")) {
            Store.Customer c = customerByPhone(m, r.str("phoneNumber"));
            return c == null ? List.of() : List.of(c);
        }
        return customers(m, r.str("firstName"));
    }

    private Object customerPage(Req r) throws ApiException {
        return new BackendServer.Page(customers(r.merchant("businessId"), r.str("keyWords")), r.pageIndex(), r.pageSize());
    }

    private Object deleteCustomer(Req r) throws ApiException {
        Store.Customer c = customer(r.merchant(), r.lng("customerId"));
        store.customers.remove(c.customerId);
        return result(true);
    }

    // ---- items

    private Store.Product product(Req r) throws ApiException {
        Store.Product p = store.products.get(r.need("productId", "Item"));
        if (p == null || !p.merchantId.equals(r.merchant().businessId)) {
            throw new ApiException("No such item");
        }
        return p;
    }

    private Object productPage(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        String name = r.str("name") == null ? "" : r.str("name").toLowerCase();
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (p.merchantId.equals(m.businessId) && p.name.toLowerCase().contains(name)
                    && (!r.has("productId") || r.str("productId").equals(p.productId))) {
                list.add(0, p);
            }
        }
        return new BackendServer.Page(list, r.pageIndex(), r.pageSize());
    }

    private Store.Product create(Store.Merchant m, String name, long sell, long cost, String currency) throws ApiException {
        Store.Product p = new Store.Product();
        p.productId = p.id = p.itemId = store.id("I");
        p.merchantId = m.businessId;
        p.gmtCreated = System.currentTimeMillis();
        fill(m, p, name, sell, cost, currency);
        store.products.put(p.productId, p);
        return p;
    }

    private void fill(Store.Merchant m, Store.Product p, String name, long sell, long cost, String currency) throws ApiException {
        if (name == null || name.isBlank()) {
            throw new ApiException("Item name is required");
        }
        if (sell < 0 || cost < 0) {
            throw new ApiException("Prices cannot be negative");
        }
        for (Store.Product other : store.products.values()) {
            if (other != p && other.merchantId.equals(m.businessId) && other.name.equalsIgnoreCase(name.trim())) {
                throw new ApiException("An item with this name already exists");
            }
        }
        p.name = name.trim();
        p.sellPrice = sell;
        p.supplierPrice = cost;
        p.currencySymbol = currency == null ? "₦" : currency;
    }

    private Object saveProduct(Req r, Store.Product existing) throws ApiException {
        Store.Merchant m = r.merchant();
        if (existing == null) {
            create(m, r.str("name"), r.lng("sellPrice", 0), r.lng("supplierPrice", 0), r.str("currencySymbol"));
        } else {
            fill(m, existing, r.str("name"), r.lng("sellPrice", 0), r.lng("supplierPrice", 0), r.str("currencySymbol"));
            existing.modifier = String.valueOf(r.user().userId);
        }
        return result(true);
    }

    private Object deleteProduct(Req r) throws ApiException {
        store.products.remove(product(r).productId);
        return result(true);
    }

    private Object listProduct(Req r) throws ApiException {
        product(r).listed = r.integer("type", 1) == 1;
        return result(true);
    }

    private Object addBatch(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        List<Map<String, Object>> items = r.as("list", new TypeToken<List<Map<String, Object>>>() { }.getType());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : items == null ? List.<Map<String, Object>>of() : items) {
            out.add(create(m, (String) item.get("name"), cents(item.get("sellPrice")), cents(item.get("supplierPrice")),
                    (String) item.get("currencySymbol")));
        }
        return out;
    }

    static long cents(Object value) {
        if (value == null || String.valueOf(value).isBlank()) {
            return 0;
        }
        return new java.math.BigDecimal(String.valueOf(value)).longValue();
    }

    // ---- orders

    private Store.Order order(Req r) throws ApiException {
        Store.Order o = store.orders.get(r.need("bizOrderNo", "Order number"));
        if (o == null || o.deleted || !o.merchantId.equals(r.merchant().businessId)) {
            throw new ApiException("No such order");
        }
        return o;
    }

    private Object submitOrder(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        Store.Order o = new Store.Order();
        o.bizOrderNo = o.id = store.id("BK");
        o.merchantId = m.businessId;
        o.merchantName = m.accountName();
        o.gmtCreated = System.currentTimeMillis();
        o.sellerId = String.valueOf(r.user().userId);
        o.items = r.body.get("items") == null || r.body.get("items").isJsonNull() ? List.of() : r.body.get("items");
        o.totalQuantity = r.lng("totalQuantity");
        apply(r, m, o);
        if (o.depositAmount > 0) {
            record(o, o.depositAmount, o.owedAmount > 0 ? PAID_IN_PART : PAID_IN_FULL, o.transactionTime);
        }
        store.orders.put(o.bizOrderNo, o);
        return map("bizOrderNo", o.bizOrderNo, "createTime", String.valueOf(o.gmtCreated), "items", o.items);
    }

    /** Sets an order from the submitted fields; what is owed is the total less all paid so far. */
    private void apply(Req r, Store.Merchant m, Store.Order o) throws ApiException {
        long total = r.lng("totalAmount", 0);
        if (total <= 0) {
            throw new ApiException("Please enter an amount");
        }
        o.orderType = r.integer("orderType", 3);
        o.debtOrder = r.integer("debtOrder", o.debtOrder);
        o.payMethod = r.integer("payMethod", o.payMethod == null ? -1 : o.payMethod);
        long paidLater = o.payHistory.stream().skip(o.depositAmount > 0 ? 1 : 0).mapToLong(p -> Long.parseLong(p.payAmount)).sum();
        long deposit = r.has("depositAmount") ? r.lng("depositAmount", 0) : o.debtOrder == 1 ? 0 : total;
        if (deposit < 0 || deposit + paidLater > total) {
            throw new ApiException("The amount paid cannot be more than the total");
        }
        if (o.orderType == MONEY_OUT && deposit < total) {
            throw new ApiException("Money out is always paid in full");
        }
        o.totalAmount = o.amount = total;
        o.realPayAmount = r.lng("realPayAmount", total);
        o.merchantDiscountAmount = r.lng("merchantDiscountAmount", 0);
        if (!o.payHistory.isEmpty() && o.depositAmount > 0) {
            o.payHistory.get(0).payAmount = String.valueOf(deposit);
        }
        o.depositAmount = deposit;
        o.owedAmount = total - deposit - paidLater;
        o.payAmount = total - o.owedAmount;
        o.payType = o.owedAmount > 0 ? PAID_IN_PART : PAID_IN_FULL;
        o.payStatus = o.payType;
        o.payBackPlanTime = o.owedAmount > 0 ? r.lng("payBackPlanTime") : null;
        o.transactionTime = r.lng("createTime", o.transactionTime == 0 ? System.currentTimeMillis() : o.transactionTime);
        o.remark = o.note = r.str("remark");
        o.extraInfo = r.body.get("extraInfo") == null || r.body.get("extraInfo").isJsonNull() ? null : r.body.get("extraInfo");
        o.customerName = r.str("customerName");
        o.customerPhone = r.str("customerPhone");
        o.customerEmail = r.str("customerEmail");
        String buyer = r.str("customerId") != null ? r.str("customerId") : r.str("buyerId");
        if (buyer == null && o.customerPhone != null) {
            Store.Customer c = customerByPhone(m, o.customerPhone);
            buyer = c == null ? null : String.valueOf(c.customerId);
        }
        if (buyer != null) {
            customer(m, Long.valueOf(buyer));
        }
        if (o.owedAmount > 0 && buyer == null && o.customerPhone == null) {
            throw new ApiException("A debt needs a customer");
        }
        o.buyerId = buyer;
        o.title = o.orderType == MONEY_OUT ? "Money Out" : o.debtOrder == 1 ? "Debt" : "Money In";
    }

    private static void record(Store.Order o, long amount, int payType, long time) {
        Store.PayRecord p = new Store.PayRecord();
        p.payAmount = String.valueOf(amount);
        p.payType = payType;
        p.payMethod = o.payMethod;
        p.payTime = p.gmtCreated = time;
        o.payHistory.add(p);
        o.payTime = time;
    }

    private Object modifyOrder(Req r) throws ApiException {
        Store.Order o = order(r);
        Store.Merchant m = r.merchant("merchantId");
        boolean hadDeposit = o.depositAmount > 0;
        apply(r, m, o);
        if (!hadDeposit && o.depositAmount > 0) {
            record(o, o.depositAmount, o.payType, o.transactionTime);
            o.payHistory.add(0, o.payHistory.remove(o.payHistory.size() - 1));
        }
        return map("bizOrderNo", o.bizOrderNo, "createTime", String.valueOf(o.gmtCreated), "items", o.items);
    }

    private Object deleteOrder(Req r) throws ApiException {
        order(r).deleted = true;
        return true;
    }

    private Object payDebt(Req r) throws ApiException {
        Store.Order o = order(r);
        if (o.owedAmount <= 0) {
            throw new ApiException("This debt is already paid off");
        }
        int payType = r.integer("payType", PAID_IN_PART);
        long amount = payType == PAID_IN_FULL ? o.owedAmount : r.lng("payAmount", 0);
        if (amount <= 0 || amount > o.owedAmount) {
            throw new ApiException("The payment must be more than 0 and at most what is owed");
        }
        o.owedAmount -= amount;
        o.payAmount += amount;
        o.payType = o.payStatus = o.owedAmount > 0 ? PAID_IN_PART : PAID_IN_FULL;
        record(o, amount, o.payType, System.currentTimeMillis());
        return result(true);
    }

    List<Store.Order> orders(Store.Merchant m) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (!o.deleted && o.merchantId.equals(m.businessId)) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((Store.Order o) -> o.transactionTime).reversed());
        return list;
    }

    static String itemNames(Store.Order o) {
        if (o.items instanceof com.google.gson.JsonArray) {
            List<String> names = new ArrayList<>();
            for (var e : (com.google.gson.JsonArray) o.items) {
                if (e.isJsonObject() && e.getAsJsonObject().has("skuName")) {
                    names.add(e.getAsJsonObject().get("skuName").getAsString());
                }
            }
            if (!names.isEmpty()) {
                return String.join(", ", names);
            }
        }
        return o.remark != null ? o.remark : o.title;
    }

    /** One customer's orders (the debt detail page), filtered like the app's debt filter. */
    private Object customerOrders(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        String buyer = r.str("buyerId");
        List<Object> list = new ArrayList<>();
        for (Store.Order o : orders(m)) {
            if ((buyer == null || buyer.equals(o.buyerId) || buyer.equals(phoneKey(o)))
                    && within(o.transactionTime, r.lng("startTime"), r.lng("endTime"))
                    && (!r.has("payMethod") || r.integer("payMethod").equals(o.payMethod) || r.integer("payMethod") == 0)
                    && (!r.has("payType") || r.integer("payType").equals(o.payType) || r.integer("payType") == 0)
                    && (!r.has("orderType") || r.integer("orderType").equals(o.orderType) || r.integer("orderType") == 0)) {
                list.add(map("bizOrderNo", o.bizOrderNo, "itemNameJoin", itemNames(o), "orderType", o.orderType,
                        "gmtCreated", o.transactionTime, "realPayAmount", String.valueOf(o.totalAmount), "payType", o.payType,
                        "payStatus", o.payStatus, "payMethod", o.payMethod, "owedAmount", String.valueOf(o.owedAmount),
                        "customerPhone", o.customerPhone, "payBackPlanTime", o.payBackPlanTime, "debtOrder", o.debtOrder));
            }
        }
        return new BackendServer.Page(list, r.pageIndex(), r.pageSize());
    }

    static boolean within(long time, Long start, Long end) {
        return (start == null || start == 0 || time >= start) && (end == null || end == 0 || time <= end);
    }

    // ---- debts

    private static String phoneKey(Store.Order o) {
        return o.customerPhone == null ? null : Store.phoneKey(o.customerPhone);
    }

    /** Debt orders grouped by customer (its id, or its phone when the order has none). */
    private Map<String, List<Store.Order>> debtsByCustomer(Store.Merchant m) {
        Map<String, List<Store.Order>> out = new LinkedHashMap<>();
        for (Store.Order o : orders(m)) {
            if (o.debtOrder == 1 || o.payHistory.size() > 1 || o.owedAmount > 0 && o.orderType != MONEY_OUT) {
                out.computeIfAbsent(o.buyerId != null ? o.buyerId : phoneKey(o), k -> new ArrayList<>()).add(o);
            }
        }
        return out;
    }

    long owed(Store.Merchant m) {
        return orders(m).stream().mapToLong(o -> o.owedAmount).sum();
    }

    private Map<String, Object> debtorJson(Store.Merchant m, String key, List<Store.Order> orders) {
        Store.Order first = orders.get(0);
        Store.Customer c = first.buyerId == null ? null : store.customers.get(Long.valueOf(first.buyerId));
        String[] names = first.customerName == null ? new String[]{null, null} : first.customerName.split(" ", 2);
        return map("currencySymbol", "₦", "customerId", key, "merchantId", m.businessId,
                "firstName", c != null ? c.firstName : names[0], "lastName", c != null ? c.lastName : names.length > 1 ? names[1] : null,
                "phoneNumber", c != null ? c.phoneNumber : first.customerPhone,
                "owedAmount", String.valueOf(orders.stream().mapToLong(o -> o.owedAmount).sum()));
    }

    private Object debtorPage(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        boolean paidOff = r.bool("allPaid");
        List<Object> list = new ArrayList<>();
        debtsByCustomer(m).forEach((key, orders) -> {
            long owed = orders.stream().mapToLong(o -> o.owedAmount).sum();
            if (paidOff == (owed == 0)) {
                list.add(debtorJson(m, key, orders));
            }
        });
        return new BackendServer.Page(list, r.pageIndex(), r.pageSize());
    }

    private List<Store.Order> debtsOf(Store.Merchant m, Req r) {
        String id = r.str("customerId");
        String phone = r.str("phone") == null ? null : Store.phoneKey(r.str("phone"));
        for (Map.Entry<String, List<Store.Order>> e : debtsByCustomer(m).entrySet()) {
            Store.Order first = e.getValue().get(0);
            if (e.getKey().equals(id) || phone != null && (phone.equals(phoneKey(first)) || phone.equals(e.getKey()))) {
                return e.getValue();
            }
        }
        return List.of();
    }

    private Object debtor(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        List<Store.Order> orders = debtsOf(m, r);
        return orders.isEmpty() ? map("merchantId", m.businessId, "owedAmount", "0", "phoneNumber", r.str("phone"))
                : debtorJson(m, orders.get(0).buyerId != null ? orders.get(0).buyerId : phoneKey(orders.get(0)), orders);
    }

    private Object recentDebtors(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        int limit = r.integer("limit", 8);
        List<Object> list = new ArrayList<>();
        debtsByCustomer(m).forEach((key, orders) -> {
            if (list.size() < limit) {
                list.add(debtorJson(m, key, orders));
            }
        });
        return list;
    }

    /** How a customer repays: debts, on-time repayments, and repayment periods in days. */
    private Object debtAnalytics(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        List<Store.Order> orders = debtsOf(m, r);
        int onTime = 0;
        List<Long> days = new ArrayList<>();
        for (Store.Order o : orders) {
            if (o.owedAmount == 0 && o.payTime != null) {
                long d = (o.payTime - o.transactionTime) / 86_400_000L;
                days.add(d);
                Long due = o.payHistory.isEmpty() ? null : o.payBackPlanTime;
                if (due == null || o.payTime <= due + 86_400_000L) {
                    onTime++;
                }
            }
        }
        return map("merchantId", m.businessId, "customerId", r.str("customerId"), "phoneNumber", r.str("phone"),
                "totalNumber", orders.size(), "owedAmount", orders.stream().mapToLong(o -> o.owedAmount).sum(),
                "ontimeRepaymentCount", onTime,
                "averageRepaymentCycle", days.isEmpty() ? 0 : (int) days.stream().mapToLong(Long::longValue).average().orElse(0),
                "minRepaymentPeriod", days.isEmpty() ? 0 : days.stream().mapToLong(Long::longValue).min().getAsLong(),
                "maxRepaymentPeriod", days.isEmpty() ? 0 : days.stream().mapToLong(Long::longValue).max().getAsLong());
    }

    private Object reminderSwitch(Req r) throws ApiException {
        r.merchant("merchantId").debtReminders = r.bool("switchStatus");
        return result(true);
    }

    // ---- receipts and reminders by SMS

    private String reminderText(Store.Order o) {
        String due = o.payBackPlanTime == null ? "" : " by " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(o.payBackPlanTime));
        return "Hello " + (o.customerName == null ? "" : o.customerName + ", ") + "you owe " + o.merchantName + " NGN "
                + Store.cents(o.owedAmount) + due + ". Thank you.";
    }

    private String receiptText(Store.Order o) {
        return o.merchantName + " receipt " + o.bizOrderNo + ": " + o.title + " NGN " + Store.cents(o.totalAmount)
                + ", paid NGN " + Store.cents(o.payAmount) + (o.owedAmount > 0 ? ", owed NGN " + Store.cents(o.owedAmount) : "") + ".";
    }

    private Object smsReceipt(Req r) throws ApiException {
        Store.Order o = order(r);
        String phone = r.need("phone", "Phone number");
        server.sms.text(phone, r.has("content") ? r.str("content") : receiptText(o));
        return result(true);
    }

    private Object smsReminder(Req r) throws ApiException {
        Store.Order o = order(r);
        if (o.owedAmount <= 0) {
            throw new ApiException("This debt is already paid off");
        }
        String phone = r.has("phone") ? r.str("phone") : o.customerPhone;
        if (phone == null) {
            throw new ApiException("Phone number is required");
        }
        server.sms.text(phone, r.has("content") ? r.str("content") : reminderText(o));
        return result(true);
    }
}
