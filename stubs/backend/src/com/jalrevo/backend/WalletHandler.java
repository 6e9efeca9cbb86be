// Stand-in for the app's backend server: the fund account (balance, statement), bank accounts and
// the bank list, funding with its verify step, withdrawals with approval, payment details and
// receipts, and POS devices bought or rented from the balance.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;
import static com.jalrevo.backend.Seeds.map;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalletHandler {
    static final long MAX_FUND = 500_000_000L;
    static final int VERIFY_PIN = 1;
    static final int VERIFY_OTP = 2;
    static final int VERIFY_BIRTHDAY = 3;
    static final int VERIFY_PHONE = 4;
    static final int VERIFY_WEB = 5;
    static final int VERIFY_CVV = 9;
    static final int VERIFY_BANK_ACCOUNT_OTP = 10;
    /** Where the bank's web page sends the browser when its check is done; the app watches for it. */
    static final String WEB_CHECK_DONE_URL = "https://standard.paystack.co/close";
    static final int MAX_VERIFY_TRIES = 3;

    private final BackendServer server;
    private final Store store;

    WalletHandler(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.route("/settlement/fundAccount/query/balance", r -> balance(r.merchant("merchantId")));
        server.route("/settlement/fundAccount/query/balanceRecord", this::statement);
        server.route("/settlement/fundAccount/query/shareAccFlow", this::exportStatement);
        server.route("/settlement/fundAccount/bankAccount/query/getBankInfoList", this::bankList);
        server.route("/settlement/fundAccount/bankAccount/query/getBindBankAccountList", this::boundAccounts);
        server.route("/settlement/fundAccount/bankAccount/operating/bindBankAccount", this::bindAccount);
        server.route("/settlement/fundAccount/bankAccount/query/checkBankAccountHostInfo", this::checkAccount);
        server.route("/settlement/fundAccount/bankAccount/query/getFundInstructions", this::fundInstructions);
        server.route("/payment/tradOrderOperating/newRechargeOrder", this::fund);
        server.route("/payment/tradOrderOperating/secondVerifyTradeOrder", this::verifyFund);
        server.route("/payment/trade/query/queryStatusBySubPayId", r -> fundEntry(payment(r, r.need("payOrderId", "Order"))));
        server.route("/payment/trade/query/page", this::fundPage);
        server.route("/payment/trade/query/detailByPayId", r -> detail(r.merchant(), payment(r, r.need("payId", "Payment"))));
        server.route("/payment/trade/query/detailByPayOrderId", r -> detail(r.merchant(), payment(r, r.need("payOrderId", "Order"))));
        server.route("/payment/ticket/sms", this::smsReceipt);
        server.route("/trade/order/query/ticketV2", this::ticket);
        server.route("/business-front/withdraw/submit", this::submitWithdraw);
        server.route("/business-front/withdraw/approve", this::approveWithdraw);
        server.route("/business-front/withdraw/getDetail", r -> withdrawJson(withdrawal(r)));
        server.route("/settlement/fundAccount/query/withdrawDetail", r -> withdrawJson(withdrawal(r)));
        server.route("/settlement/fundAccount/query/merchantWithdrawPageList", this::withdrawPage);
        server.route("/payment/posOrder/query/posItemList", r -> store.seeds.posCatalogue());
        server.route("/payment/shopOrderOperating/payOrder", this::buyPos);
        server.route("/payment/posOrder/query/merchantPageList", this::posOrders);
        server.route("/payment/posOrder/query/detailByPayId", this::posOrder);
        server.prefix("/bank/check/", this::webCheck);
    }

    // ---- account

    /** The caller's business with an open, unfrozen fund account, and the permission the call needs. */
    static Store.Merchant account(Req r, String permission) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        if (m.accountNo == null) {
            throw new ApiException("Please open your business account first");
        }
        if (m.accountStatus == 3) {
            throw new ApiException("Your account is frozen, please contact customer service");
        }
        if (permission != null && !EmployeeHandler.can(r.server.store, r.user(), permission)) {
            throw new ApiException("You do not have permission for this");
        }
        return m;
    }

    private long pendingOut(Store.Merchant m) {
        return pendingOut(store, m);
    }

    static long pendingOut(Store store, Store.Merchant m) {
        return store.payments.values().stream()
                .filter(p -> p.merchantId.equals(m.businessId) && p.status == 11 && !"FUND".equals(p.kind))
                .mapToLong(Store.Payment::total).sum();
    }

    /** What the balance can still pay, after money held for transfers and withdrawals awaiting approval. */
    static long available(Store store, Store.Merchant m) {
        return m.balance - pendingOut(store, m);
    }

    private Map<String, Object> balance(Store.Merchant m) {
        long held = pendingOut(m);
        return map("merchantId", m.businessId, "accountNo", m.accountNo, "accountName", m.accountName(),
                "bankName", Store.OWN_BANK_NAME, "accountStatus", m.accountStatus, "totalBalance", m.balance,
                "availableBalance", m.balance - held, "unclearedBalance", held, "amount", m.balance - held);
    }

    private Object statement(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        List<Object> rows = new ArrayList<>();
        for (Store.Line l : store.lines) {
            if (l.merchantId.equals(m.businessId) && BookkeepingHandler.within(l.createTime, r.lng("beginTime"), r.lng("endTime"))) {
                rows.add(0, map("payId", l.payId, "transType", l.transType, "transTypeDesc", l.transTypeDesc,
                        "amount", String.valueOf(l.amount), "balanceAmount", String.valueOf(l.balanceAmount),
                        "createTime", l.createTime, "updateTime", l.createTime, "showDetail", true,
                        "payerName", l.payerName, "payerPortrait", l.payerPortrait));
            }
        }
        return new BackendServer.Page(rows, r.pageIndex(), r.pageSize());
    }

    private Object exportStatement(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        String email = r.need("email", "Email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiException("Please enter a valid email address");
        }
        long count = store.lines.stream().filter(l -> l.merchantId.equals(m.businessId)
                && BookkeepingHandler.within(l.createTime, r.lng("beginTime"), r.lng("endTime"))).count();
        server.sms.text(email, "Statement of account " + m.accountNo + " (" + (r.integer("fileType", 1) == 2 ? "PDF" : "Excel")
                + "), " + count + " entries.");
        return result(true);
    }

    // ---- banks and bank accounts

    private Object bankList(Req r) {
        int purpose = r.integer("businessType", 1);
        List<Object> list = new ArrayList<>();
        for (String[] b : store.seeds.banks) {
            boolean own = b[0].equals(Store.OWN_BANK_CODE);
            if (!own || purpose == 1) {
                list.add(map("bankCode", b[0], "bankName", b[1], "bankUrl", "", "bgUrl", "", "countryCode", "NG", "mmo", own ? 1 : 0));
            }
        }
        return list;
    }

    /** queryType 0: withdrawal accounts; 3: the cards and accounts that funded the balance. */
    private Object boundAccounts(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        boolean funding = r.integer("queryType", 0) == 3;
        List<Store.BankCard> list = new ArrayList<>();
        for (Store.BankCard c : store.cards.values()) {
            if (c.merchantId.equals(m.businessId) && (funding ? c.type != 0 : c.type == 0)) {
                list.add(c);
            }
        }
        return list;
    }

    private String bank(String code) throws ApiException {
        String name = code == null ? null : store.seeds.bankName(code);
        if (name == null) {
            throw new ApiException("Please choose a bank");
        }
        return name;
    }

    static void checkAccountNo(String accountNo) throws ApiException {
        if (accountNo == null || !accountNo.matches("\\d{10}")) {
            throw new ApiException("The account number must have 10 digits");
        }
    }

    private Store.BankCard bind(Store.Merchant m, int type, String bankCode, String accountNo) throws ApiException {
        for (Store.BankCard c : store.cards.values()) {
            if (c.merchantId.equals(m.businessId) && c.type == type && accountNo.equals(c.bankAccountNo)) {
                return c;
            }
        }
        Store.BankCard c = new Store.BankCard();
        c.id = store.nextId();
        c.merchantId = m.businessId;
        c.type = type;
        c.bankCode = bankCode;
        c.bankName = bank(bankCode);
        c.bankAccountNo = accountNo;
        c.cardNo = type == 1 ? accountNo.substring(0, 6) + "******" + accountNo.substring(accountNo.length() - 4) : accountNo;
        c.firstName = m.firstName;
        c.lastName = m.lastName;
        c.phone = m.phoneNumber;
        c.bankUrl = "";
        c.gmtCreated = String.valueOf(System.currentTimeMillis());
        store.cards.put(c.id, c);
        return c;
    }

    private Object bindAccount(Req r) throws ApiException {
        Store.Merchant m = account(r, null);
        String accountNo = r.str("bankAccountNo");
        checkAccountNo(accountNo);
        if (Store.OWN_BANK_CODE.equals(r.str("bankCode"))) {
            throw new ApiException("Please choose another bank");
        }
        return bind(m, 0, r.str("bankCode"), accountNo);
    }

    private Object checkAccount(Req r) throws ApiException {
        try {
            checkAccountNo(r.str("bankAccountNo"));
            bank(r.str("bankCode"));
            return result(true);
        } catch (ApiException e) {
            if (r.has("throwEx") && !r.bool("throwEx")) {
                return result(false);
            }
            throw e;
        }
    }

    private Object fundInstructions(Req r) throws ApiException {
        Store.Merchant m = account(r, null);
        List<Object> steps = new ArrayList<>();
        for (String code : store.seeds.commonBanks) {
            String bank = store.seeds.bankName(code);
            steps.add(map("bankName", map("text", bank, "textColor", "#1A1A1A", "textSize", 14),
                    "text1", map("text", "Open the " + bank + " app, choose Transfer, pick " + Store.OWN_BANK_NAME
                            + " and send to " + m.accountNo + " (" + m.accountName() + ")", "textColor", "#666666", "textSize", 12),
                    "bankIcon1", "", "bankIcon2", "", "bankBackground", ""));
        }
        return map("accountNum", m.accountNo, "fundInstructionList", steps);
    }

    // ---- funding from a card or a bank account, confirmed by the checks the card's bank asks for

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String cardOrgan(String number) {
        if (number.startsWith("506") || number.startsWith("650")) {
            return "Verve";
        }
        return number.startsWith("4") ? "Visa" : number.startsWith("5") || number.startsWith("2") ? "Mastercard" : "Card";
    }

    private void checkCard(Req r, String number) throws ApiException {
        if (number == null || !number.matches("\\d{12,19}") || !luhn(number)) {
            throw new ApiException("Please enter a valid card number");
        }
        int month = r.integer("cardExpiryMon", 0);
        int year = r.integer("cardExpiryYear", 0);
        year = year < 100 ? 2000 + year : year;
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            throw new ApiException("This card has expired");
        }
        if (r.str("cardCvv") == null || !r.str("cardCvv").matches("\\d{3,4}")) {
            throw new ApiException("Please enter the card's CVV");
        }
    }

    private Object fund(Req r) throws ApiException {
        Store.Merchant m = account(r, "business_10040201");
        AccountHandler.checkPin(server, m, r.str("pin"));
        long amount = r.lng("totalAmount", 0);
        if (amount <= 0 || amount > MAX_FUND) {
            throw new ApiException("The amount must be between NGN 0.01 and NGN " + Store.cents(MAX_FUND));
        }
        Store.Payment p = store.payment("FUND", m, amount);
        if (r.has("bindAccountId")) {
            Store.BankCard c = store.cards.get(r.lng("bindAccountId"));
            if (c == null || !c.merchantId.equals(m.businessId) || c.type == 0) {
                store.payments.remove(p.payId);
                throw new ApiException("No such card or account");
            }
            p.bankCardId = c.id;
            p.cardType = c.type;
            p.cardNumber = c.bankAccountNo;
            p.payerBankCode = c.bankCode;
            p.issuedCard = c.type == 1 ? store.seeds.issuedCard(c.bankAccountNo) : null;
        } else {
            p.cardType = r.integer("cardType", 1);
            p.cardNumber = r.str("cardNumber");
            p.payerBankCode = r.str("bankCode");
            try {
                bank(p.payerBankCode);
                if (p.cardType == 1) {
                    checkCard(r, p.cardNumber);
                    p.issuedCard = store.seeds.issuedCard(p.cardNumber);
                    if (p.issuedCard == null || !p.issuedCard[1].equals(p.payerBankCode) || !p.issuedCard[3].equals(r.str("cardCvv"))) {
                        throw new ApiException("The card was declined by its bank");
                    }
                } else {
                    checkAccountNo(p.cardNumber);
                }
            } catch (ApiException e) {
                store.payments.remove(p.payId);
                throw e;
            }
        }
        p.payerBankName = store.seeds.bankName(p.payerBankCode);
        p.payerName = m.accountName();
        p.creatorId = String.valueOf(r.user().userId);
        p.status = 1;
        if (p.cardType == 1) {
            p.verifySteps.addAll(store.seeds.cardChecks.getOrDefault(p.payerBankCode, List.of(VERIFY_PIN, VERIFY_OTP)));
            if (r.has("bindAccountId") && !p.verifySteps.contains(VERIFY_CVV)) {
                // A saved card's CVV is not kept: its bank asks for it again.
                p.verifySteps.add(0, VERIFY_CVV);
            }
            p.verifyPhone = p.issuedCard[5];
        } else {
            p.verifySteps.add(VERIFY_BANK_ACCOUNT_OTP);
            p.verifyPhone = r.user().phoneNumber;
        }
        nextStep(p);
        return fundEntry(p);
    }

    /** Moves a fund order to its next check; a code is texted to the holder for the checks that take one. */
    private void nextStep(Store.Payment p) {
        p.verifyTries = 0;
        p.verifyMethod = p.verifySteps.isEmpty() ? 0 : p.verifySteps.get(0);
        if (p.verifyMethod == VERIFY_OTP || p.verifyMethod == VERIFY_BANK_ACCOUNT_OTP || p.verifyMethod == VERIFY_WEB) {
            server.sms.sendOtp(p.verifyPhone, "PAYMENT_" + p.orderNo);
        }
    }

    private static final Map<Integer, String> STEP_HINTS = Map.of(VERIFY_PIN, "Enter your card PIN",
            VERIFY_OTP, "Enter the code sent to your phone", VERIFY_BANK_ACCOUNT_OTP, "Enter the code sent to your phone",
            VERIFY_BIRTHDAY, "Confirm the card holder's date of birth", VERIFY_PHONE, "Confirm the phone number registered with your bank",
            VERIFY_WEB, "Confirm the payment on your bank's page", VERIFY_CVV, "Enter the card's CVV");

    private Map<String, Object> fundEntry(Store.Payment p) {
        int payStatus = p.status == 2 ? 1 : p.status == 3 || p.status == 4 ? 2 : p.verifySteps.isEmpty() ? 3 : 5;
        return map("payOrderId", p.orderNo, "payId", p.payId, "payStatus", payStatus,
                "verifyMethod", payStatus == 5 ? p.verifyMethod : null,
                "url", payStatus == 5 && p.verifyMethod == VERIFY_WEB ? server.url() + "/bank/check/" + p.orderNo : null,
                "remark", payStatus == 5 ? STEP_HINTS.get(p.verifyMethod) : FundStatus.name(p.status));
    }

    /** Fund order statuses as the app names them. */
    static final class FundStatus {
        static String name(int status) {
            switch (status) {
                case 1: return "Pending";
                case 2: return "Completed";
                case 3: return "Failed";
                case 4: return "Closed";
                case 11: return "Submitted";
                case 12: return "Rejected";
                default: return "";
            }
        }
    }

    private Store.Payment payment(Req r, String id) throws ApiException {
        Store.Merchant m = r.merchant();
        for (Store.Payment p : store.payments.values()) {
            if ((id.equals(p.payId) || id.equals(p.orderNo))
                    && (p.merchantId.equals(m.businessId) || m.businessId.equals(p.payeeMerchantId))) {
                return p;
            }
        }
        throw new ApiException("No such payment");
    }

    private Object verifyFund(Req r) throws ApiException {
        Store.Payment p = payment(r, r.need("payOrderId", "Order"));
        if (!"FUND".equals(p.kind) || p.status != 1 || p.verifySteps.isEmpty()) {
            throw new ApiException("This order is not waiting for verification");
        }
        if (r.integer("verifyMethod", 0) != p.verifyMethod || p.verifyMethod == VERIFY_WEB) {
            throw new ApiException(STEP_HINTS.get(p.verifyMethod));
        }
        check(p, r.str("verifyCode"));
        return fundEntry(p);
    }

    /** Checks the answer to the order's current step against what the bank keeps; the last step moves the money. */
    private void check(Store.Payment p, String given) throws ApiException {
        String[] card = p.issuedCard;
        String answer = given == null ? "" : given.trim();
        try {
            switch (p.verifyMethod) {
                case VERIFY_OTP:
                case VERIFY_BANK_ACCOUNT_OTP:
                case VERIFY_WEB:
                    server.sms.checkOtp(p.verifyPhone, "PAYMENT_" + p.orderNo, answer, true);
                    break;
                case VERIFY_PIN:
                    expect(card[2].equals(answer), "Incorrect card PIN");
                    break;
                case VERIFY_CVV:
                    expect(card[3].equals(answer), "Incorrect CVV");
                    break;
                case VERIFY_BIRTHDAY:
                    expect(card[4].equals(answer.replace('-', '/')), "The date of birth does not match the bank's records");
                    break;
                case VERIFY_PHONE:
                    expect(!answer.isEmpty() && Store.phoneKey(card[5]).equals(Store.phoneKey(answer)),
                            "The phone number does not match the bank's records");
                    break;
                default:
                    throw new ApiException("Unknown verification");
            }
        } catch (ApiException e) {
            if (++p.verifyTries < MAX_VERIFY_TRIES) {
                throw e;
            }
            p.status = 3;
            p.verifySteps.clear();
            p.updateTime = System.currentTimeMillis();
            return;
        }
        p.verifySteps.remove(0);
        nextStep(p);
        if (!p.verifySteps.isEmpty()) {
            return;
        }
        Store.Merchant m = store.merchants.get(p.merchantId);
        p.status = 2;
        p.updateTime = System.currentTimeMillis();
        if (p.bankCardId == null) {
            p.bankCardId = bind(m, p.cardType, p.payerBankCode, p.cardNumber).id;
        }
        store.post(m, p.payId, "33", "Fund", p.amount, null, null);
        store.notice(m.businessId, "TRANSACTION_FIREBASE", "Balance funded", "NGN " + Store.cents(p.amount) + " was added to your balance.");
    }

    private static void expect(boolean ok, String message) throws ApiException {
        if (!ok) {
            throw new ApiException(message);
        }
    }

    /**
     * The bank's own web page for a fund order's web check (what the app opens in its web view): it
     * asks for the code the bank texted the holder, and when that matches sends the browser on to
     * {@link #WEB_CHECK_DONE_URL}.
     */
    private void webCheck(com.sun.net.httpserver.HttpExchange ex, String orderNo) throws java.io.IOException {
        String form = ex.getRequestMethod().equals("POST")
                ? new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8) : null;
        String error = null;
        synchronized (store) {
            Store.Payment p = store.payments.values().stream().filter(o -> o.orderNo.equals(orderNo)).findFirst().orElse(null);
            if (p == null || p.status != 1 || p.verifyMethod != VERIFY_WEB) {
                BackendServer.send(ex, 404, "text/plain", "No payment is waiting here".getBytes());
                return;
            }
            if (form != null) {
                String code = form.startsWith("code=") ? java.net.URLDecoder.decode(form.substring(5), java.nio.charset.StandardCharsets.UTF_8) : null;
                try {
                    check(p, code);
                    ex.getResponseHeaders().set("Location", WEB_CHECK_DONE_URL);
                    BackendServer.send(ex, 302, "text/plain", new byte[0]);
                        return;
                } catch (ApiException e) {
                    error = e.getMessage();
                }
            }
            String page = "<html><body><h3>" + p.payerBankName + "</h3><p>Pay NGN " + Store.cents(p.amount) + " to "
                    + store.merchants.get(p.merchantId).accountName() + "</p>" + (error == null ? "" : "<p>" + error + "</p>")
                    + "<form method=\"post\"><p>Enter the code we texted you</p><input name=\"code\"><button>Confirm</button></form></body></html>";
            BackendServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private Object fundPage(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        Integer status = r.integer("orderStatus");
        String keyword = r.str("keyword");
        List<Map<String, Object>> rows = new ArrayList<>();
        long total = 0;
        for (Store.Payment p : store.payments.values()) {
            if (p.merchantId.equals(m.businessId) && "FUND".equals(p.kind)
                    && BookkeepingHandler.within(p.createTime, r.lng("startTime"), r.lng("endTime"))
                    && (status == null || status < 0 || status == p.status)
                    && (keyword == null || p.orderNo.contains(keyword) || p.payId.contains(keyword))) {
                rows.add(0, map("payOrderId", p.orderNo, "payId", p.payId, "orderType", 3, "orderStatus", p.status,
                        "amount", p.amount, "fee", p.fee, "totalAmount", p.total(), "transactionTime", p.createTime));
                total += p.status == 2 ? p.total() : 0;
            }
        }
        long sum = total;
        return new BackendServer.Page(rows, r.pageIndex(), r.pageSize())
                .wrap(items -> map("totalAmount", String.valueOf(sum), "list", items));
    }

    private Map<String, Object> detail(Store.Merchant m, Store.Payment p) {
        String card = p.cardNumber == null ? null : p.cardNumber.length() > 10
                ? p.cardNumber.substring(0, 6) + "******" + p.cardNumber.substring(p.cardNumber.length() - 4) : p.cardNumber;
        return map("payId", p.payId, "payOrderId", p.orderNo, "bizOrderNo", p.orderNo, "id", store.nextId(),
                "merchantId", p.merchantId, "merchantName", m.accountName(), "merchantTel", m.phoneNumber,
                "amount", String.valueOf(p.amount), "totalAmount", p.total(), "totalFee", String.valueOf(p.fee + p.vat),
                "amountCurrency", "NGN", "orderStatus", p.status, "orderStatusDesc", FundStatus.name(p.status),
                "orderType", "FUND".equals(p.kind) ? 3 : 2, "transactionTime", p.createTime,
                "gmtCreated", String.valueOf(p.createTime), "gmtModified", String.valueOf(p.updateTime),
                "desensitizationCardNumber", card, "cardType", p.cardType, "cardOrgan", p.cardType == 1 && p.cardNumber != null
                        ? cardOrgan(p.cardNumber) : p.payerBankName, "acquiringBank", p.payerBankName,
                "cardExpiryMon", "", "cardExpiryYear", "", "rrn", p.payId.substring(1), "result", FundStatus.name(p.status),
                "shopName", p.shopId == null ? null : store.shops.get(p.shopId).shopName, "posSn", p.posSn,
                "posStan", p.posStan, "posRrn", p.posRrn, "channelTid", p.channelTid);
    }

    private Object smsReceipt(Req r) throws ApiException {
        Store.Payment p = payment(r, r.has("payOrderId") ? r.str("payOrderId") : r.need("bizOrderNo", "Order"));
        server.sms.text(r.need("phone", "Phone number"), store.merchants.get(p.merchantId).accountName() + " receipt " + p.orderNo
                + ": NGN " + Store.cents(p.total()) + ", " + FundStatus.name(p.status) + ".");
        return result(true);
    }

    private static Map<String, Object> row(String name, String value, boolean copy) {
        return map("name", name, "value", value, "type", "TRANSACTION_TYPE_NORMAL", "copy", copy, "existValue", value != null);
    }

    private Object ticket(Req r) throws ApiException {
        String id = r.has("payId") ? r.str("payId") : r.has("payOrderId") ? r.str("payOrderId") : r.need("bizOrderId", "Order");
        Store.Payment p = payment(r, id);
        return map("firstContent", List.of(
                row("Amount", "NGN " + Store.cents(p.amount), false),
                row("Status", FundStatus.name(p.status), false),
                row("Sender", p.payerName, false),
                row("Sender bank", p.payerBankName, false),
                row("Transaction time", new java.util.Date(p.createTime).toString(), false),
                row("Transaction ID", p.payId, true)),
                "secondContent", List.of(row("Contact", "Questions? Call " + store.merchants.get(p.merchantId).phoneNumber, false)));
    }

    // ---- withdrawals: submitted by staff, approved by a reviewer with the business PIN

    private Object submitWithdraw(Req r) throws ApiException {
        Store.Merchant m = account(r, "business_10040202");
        long amount = r.lng("amount", 0);
        Store.BankCard card = store.cards.get(r.lng("bankAccountId"));
        if (card == null || !card.merchantId.equals(m.businessId) || card.type != 0) {
            throw new ApiException("Please choose a bank account");
        }
        if (amount <= 0) {
            throw new ApiException("Please enter an amount");
        }
        if (amount > available(store, m)) {
            throw new ApiException("Insufficient balance");
        }
        Store.Payment p = store.payment("WITHDRAW", m, amount);
        p.status = 11;
        p.bankCardId = card.id;
        p.payeeName = Store.fullName(card.firstName, card.lastName) != null ? Store.fullName(card.firstName, card.lastName) : m.accountName();
        p.payeeAccountNo = card.bankAccountNo;
        p.payeeBankCode = card.bankCode;
        p.payeeBankName = card.bankName;
        p.creatorId = String.valueOf(r.user().userId);
        p.creator = Store.fullName(r.user().firstName, r.user().lastName);
        return map("orderNo", p.orderNo, "payId", p.payId, "status", String.valueOf(p.status));
    }

    private Store.Payment withdrawal(Req r) throws ApiException {
        Store.Payment p = payment(r, r.has("orderNo") ? r.str("orderNo") : r.need("payId", "Withdrawal"));
        if (!"WITHDRAW".equals(p.kind)) {
            throw new ApiException("No such withdrawal");
        }
        return p;
    }

    private Object approveWithdraw(Req r) throws ApiException {
        Store.Merchant m = account(r, "business_10040203");
        Store.Payment p = withdrawal(r);
        if (p.status != 11) {
            throw new ApiException("This withdrawal was already reviewed");
        }
        boolean approve = "1".equals(r.str("approveStatus"));
        if (approve) {
            AccountHandler.checkPin(server, m, r.str("pin"));
            if (p.total() > m.balance) {
                throw new ApiException("Insufficient balance");
            }
            store.post(m, p.payId, "68", "Withdrawal", -p.total(), null, null);
            p.status = 2;
            store.notice(m.businessId, "TRANSACTION_FIREBASE", "Withdrawal completed",
                    "NGN " + Store.cents(p.amount) + " was sent to " + p.payeeBankName + " " + p.payeeAccountNo + ".");
        } else {
            p.status = 12;
        }
        p.reviewNote = r.str("remark");
        p.updateTime = System.currentTimeMillis();
        return map("orderNo", p.orderNo, "payId", p.payId, "status", String.valueOf(p.status),
                "payStatus", String.valueOf(p.status), "result", approve ? "1" : "0", "remark", p.reviewNote);
    }

    private Map<String, Object> withdrawJson(Store.Payment p) {
        return map("payId", p.payId, "orderNo", p.orderNo, "merchantId", p.merchantId, "status", String.valueOf(p.status),
                "statusDesc", FundStatus.name(p.status), "statusDetailedDesc", p.status == 12 && p.reviewNote != null
                        ? "Rejected: " + p.reviewNote : FundStatus.name(p.status),
                "topShowAmount", String.valueOf(p.total()), "withdrawAmount", String.valueOf(p.amount),
                "fee", String.valueOf(p.fee), "vat", String.valueOf(p.vat), "totalFee", String.valueOf(p.fee + p.vat),
                "totalAmount", String.valueOf(p.total()), "paymentMethodDesc", p.payeeBankName + " " + p.payeeAccountNo,
                "paymentTypeDesc", "Withdraw", "creator", p.creator, "remark", p.reviewNote, "fundId", p.bankCardId,
                "bankName", p.payeeBankName, "bankCode", p.payeeBankCode, "bankAccountNo", p.payeeAccountNo, "recipient", p.payeeName,
                "transactionDate", p.createTime, "postedDate", p.status == 2 ? p.updateTime : null,
                "reqCompleteDate", p.status == 2 || p.status == 12 ? p.updateTime : null);
    }

    private Object withdrawPage(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        List<Object> rows = new ArrayList<>();
        for (Store.Payment p : store.payments.values()) {
            if (p.merchantId.equals(m.businessId) && "WITHDRAW".equals(p.kind)
                    && BookkeepingHandler.within(p.createTime, r.lng("createStartTime"), r.lng("createEndTime"))
                    && statusIs(r.str("status"), p.status)
                    && (!r.has("payId") || r.str("payId").equals(p.payId))) {
                rows.add(0, withdrawJson(p));
            }
        }
        return new BackendServer.Page(rows, r.pageIndex(), r.pageSize());
    }

    /** A list filter's status, as its code or as the name the app's status picker shows; none or "All" keeps every row. */
    private static boolean statusIs(String filter, int status) {
        return filter == null || filter.equals("All") || filter.equals("-1")
                || filter.equals(String.valueOf(status)) || filter.equalsIgnoreCase(FundStatus.name(status));
    }

    // ---- POS devices

    private Object buyPos(Req r) throws ApiException {
        Store.Merchant m = account(r, "business_10050401");
        String itemId = r.need("itemId", "POS");
        int orderType = r.integer("orderType", 1);
        Object[] item = store.seeds.posItems.stream().filter(i -> i[0].equals(itemId)).findFirst()
                .orElseThrow(() -> new ApiException("No such POS"));
        long price = (Long) item[orderType == 2 ? 3 : 2];
        if (r.lng("orderAmount", 0) != price) {
            throw new ApiException("The price has changed, please try again");
        }
        String group = r.need("groupNo", "Settlement");
        boolean nextDay = group.equals(Seeds.posFeeGroup(orderType, true));
        if (!nextDay && !group.equals(Seeds.posFeeGroup(orderType, false))) {
            throw new ApiException("Please choose a settlement option");
        }
        AccountHandler.checkPin(server, m, r.str("pin"));
        if (price > available(store, m)) {
            throw new ApiException("Insufficient balance");
        }
        Store.PosOrder o = new Store.PosOrder();
        o.payId = store.id("P");
        o.merchantId = m.businessId;
        o.merchantName = m.accountName();
        o.itemId = itemId;
        o.itemName = (String) item[1];
        o.itemImg = "";
        o.payAmount = price;
        o.refundableAmount = orderType == 2 ? price : 0;
        o.paymentMethod = orderType;
        o.feeGroupNo = group;
        o.fee = nextDay ? "0.5%" : "0.6%";
        o.settlePeriodDesc = nextDay ? "Next-day settlement" : "Same-day settlement";
        o.applyTime = System.currentTimeMillis();
        o.orderStatus = 2;
        o.sn = "SN" + (90_000_000L + store.nextId());
        o.bindStatus = 1;
        o.bindTime = o.applyTime;
        o.shopId = store.shops.values().stream().filter(s -> s.businessId.equals(m.businessId)).findFirst().get().shopId;
        store.posOrders.put(o.payId, o);
        store.post(m, o.payId, "i0", orderType == 2 ? "POS rent" : "POS buy", -price, null, null);
        return map("orderStatus", 2, "orderStatusDesc", "Completed", "shopOrderId", o.payId, "merchantOrderNo", o.payId, "payId", o.payId);
    }

    private Object posOrders(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        List<Object> list = new ArrayList<>();
        store.posOrders.values().forEach(o -> {
            if (o.merchantId.equals(m.businessId)) {
                list.add(0, o);
            }
        });
        return list;
    }

    private Object posOrder(Req r) throws ApiException {
        Store.PosOrder o = store.posOrders.get(r.need("payId", "Order"));
        if (o == null || !o.merchantId.equals(r.merchant().businessId)) {
            throw new ApiException("No such order");
        }
        return o;
    }
}
