// Stand-in for the app's backend server: transfers from the fund account (payee lookup, fees,
// submit, approval with PIN and SMS code, records, recent beneficiaries), bank search, and the
// details of transfers received.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;
import static com.jalrevo.backend.Seeds.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TransferHandler {
    static final int TO_BANK = 1;
    static final int TO_WALLET = 2;

    private final BackendServer server;
    private final Store store;

    TransferHandler(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.route("/business-front/transfer/getSupportType", r -> List.of(map("name", "Bank Account", "type", 1),
                map("name", "JalreVo", "type", 2), map("name", "Business", "type", 3), map("name", "Agent", "type", 4)));
        server.route("/merchant-business/transfer/getPayeeAccountInfo", this::payeeInfo);
        server.route("/business-front/transfer/preCalculate", this::preCalculate);
        server.route("/business-front/transfer/submit", this::submit);
        server.route("/business-front/sms/send", this::sendApprovalOtp);
        server.route("/business-front/transfer/approve", this::approve);
        server.route("/business-front/transfer/pageRecentTransfer", this::recent);
        server.route("/merchant-business/transfer/pageTransferRecord", this::records);
        server.route("/merchant-business/transfer/getTransferOrderDetail", r -> detail(r, transfer(r)));
        server.route("/business-front/transfer/getTransferPayOrderDetailV2", this::receivedDetail);
        server.route("/merchant-business/transfer/getInterbankTransferOrderDetail", this::interbankDetail);
        server.route("/merchant-business/transfer/listBankByName", this::banks);
    }

    /** A resolved payee: a fund account here, or a known account at another bank. */
    private static final class Payee {
        String name;
        String accountNo;
        String bankCode;
        Store.Merchant merchant;
    }

    private Payee resolve(Store.Merchant payer, int type, String accountNo, String bankCode) throws ApiException {
        Payee p = new Payee();
        if (type == TO_WALLET) {
            Store.User u = store.userByPhone(accountNo);
            p.merchant = u == null ? null : store.merchants.get(u.merchantId);
            if (p.merchant != null) {
                p.name = Store.fullName(u.firstName, u.lastName) != null ? Store.fullName(u.firstName, u.lastName) : p.merchant.accountName();
            }
        } else if (type != TO_BANK || Store.OWN_BANK_CODE.equals(bankCode)) {
            p.merchant = store.merchantByAccount(accountNo);
            p.name = p.merchant == null ? null : p.merchant.accountName();
        } else {
            WalletHandler.checkAccountNo(accountNo);
            for (Store.BankCard c : store.cards.values()) {
                if (c.type == 0 && accountNo.equals(c.bankAccountNo) && c.bankCode.equals(bankCode)) {
                    p.name = Store.fullName(c.firstName, c.lastName);
                }
            }
        }
        if (p.name == null || p.merchant != null && p.merchant.accountNo == null) {
            throw new ApiException("No account found with these details");
        }
        if (p.merchant == payer) {
            throw new ApiException("You cannot transfer to your own account");
        }
        p.accountNo = p.merchant != null ? p.merchant.accountNo : accountNo;
        p.bankCode = p.merchant != null ? Store.OWN_BANK_CODE : bankCode;
        return p;
    }

    private Object payeeInfo(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        int type = r.integer("type", TO_BANK);
        String account = type == TO_BANK ? r.str("payeeBankAccountNo") : r.str("payeeId");
        try {
            Payee p = resolve(m, type, account, r.str("payeeBankCode"));
            return map("result", true, "name", p.name, "headPortraits", "");
        } catch (ApiException e) {
            return map("result", false, "name", "", "errorMessage", e.getMessage());
        }
    }

    /** The fee goes by the transfer's kind alone: the app pre-calculates it from type and amount. */
    private long[] fees(int type, long amount) {
        long fee = type == TO_BANK ? store.seeds.interbankFee : 0;
        long vat = fee * store.seeds.vatBasisPoints / 10_000;
        return new long[]{fee, vat, amount + fee + vat};
    }

    private Object preCalculate(Req r) throws ApiException {
        r.merchant("merchantId");
        long amount = r.lng("amount", 0);
        if (amount <= 0) {
            throw new ApiException("Please enter an amount");
        }
        long[] f = fees(r.integer("type", TO_BANK), amount);
        return map("amount", String.valueOf(amount), "fee", String.valueOf(f[0]), "vat", String.valueOf(f[1]), "totalAmount", String.valueOf(f[2]));
    }

    private Object submit(Req r) throws ApiException {
        Store.Merchant m = WalletHandler.account(r, "business_100301");
        int type = r.integer("type", TO_BANK);
        long amount = r.lng("amount", 0);
        if (amount <= 0) {
            throw new ApiException("Please enter an amount");
        }
        Payee payee = resolve(m, type, r.need("payeeAccountNo", "Account"), r.str("payeeBankCode"));
        long[] f = fees(type, amount);
        if (r.has("totalAmount") && r.lng("totalAmount", 0) != f[2]) {
            throw new ApiException("The fee has changed, please check the transfer again");
        }
        if (f[2] > WalletHandler.available(store, m)) {
            throw new ApiException("Insufficient balance");
        }
        Store.Payment p = store.payment("TRANSFER", m, amount);
        p.fee = f[0];
        p.vat = f[1];
        p.status = 11;
        p.transferType = type;
        p.payeeName = payee.name;
        p.payeeAccountNo = payee.accountNo;
        p.payeeBankCode = payee.bankCode;
        p.payeeBankName = store.seeds.bankName(payee.bankCode);
        p.payeeMerchantId = payee.merchant == null ? null : payee.merchant.businessId;
        p.payerName = m.accountName();
        p.payerAccountNo = m.accountNo;
        p.remark = r.str("remark");
        p.creatorId = String.valueOf(r.user().userId);
        p.creator = Store.fullName(r.user().firstName, r.user().lastName);
        return map("orderId", p.orderNo, "recordId", p.payId);
    }

    private Object sendApprovalOtp(Req r) throws ApiException {
        server.sms.sendOtp(r.user().phoneNumber, "TRANSFER_APPROVAL");
        return result(true);
    }

    private Store.Payment transfer(Req r) throws ApiException {
        String id = r.has("recordId") ? r.str("recordId") : r.has("payId") ? r.str("payId")
                : r.has("orderNo") ? r.str("orderNo") : r.need("payOrderId", "Transfer");
        Store.Merchant m = r.merchant();
        for (Store.Payment p : store.payments.values()) {
            if ("TRANSFER".equals(p.kind) && (id.equals(p.payId) || id.equals(p.orderNo))
                    && (p.merchantId.equals(m.businessId) || m.businessId.equals(p.payeeMerchantId))) {
                return p;
            }
        }
        throw new ApiException("No such transfer");
    }

    /** Approves (approveType "1") with the business PIN, and an SMS code above the limit; or rejects. */
    private Object approve(Req r) throws ApiException {
        Store.Merchant m = WalletHandler.account(r, "business_100302");
        Store.Payment p = transfer(r);
        if (!p.merchantId.equals(m.businessId) || p.status != 11) {
            throw new ApiException("This transfer is not waiting for review");
        }
        p.reviewNote = r.str("remark");
        p.updateTime = System.currentTimeMillis();
        if (!"1".equals(r.str("approveType"))) {
            p.status = 12;
            return result(true);
        }
        AccountHandler.checkPin(server, m, r.str("pin"));
        if (p.total() >= store.seeds.transferOtpLimit) {
            server.sms.checkOtp(r.user().phoneNumber, "TRANSFER_APPROVAL", r.str("otp"), true);
        }
        if (p.total() > m.balance) {
            throw new ApiException("Insufficient balance");
        }
        store.post(m, p.payId, "q1", "Transfer to " + p.payeeName, -p.total(), null, null);
        Store.Merchant payee = p.payeeMerchantId == null ? null : store.merchants.get(p.payeeMerchantId);
        if (payee != null) {
            store.post(payee, p.payId, "o9", "JalreVo Transfer", p.amount, p.payerName, "");
            store.notice(payee.businessId, "TRANSACTION_FIREBASE", "Money received",
                    "You received NGN " + Store.cents(p.amount) + " from " + p.payerName + ".");
        }
        p.status = 2;
        store.notice(m.businessId, "TRANSACTION_FIREBASE", "Transfer completed",
                "NGN " + Store.cents(p.amount) + " was sent to " + p.payeeName + ".");
        return result(true);
    }

    static String statusCode(int status) {
        switch (status) {
            case 11: return "1";
            case 2: return "5";
            case 3: case 12: return "6";
            default: return "7";
        }
    }

    private Object recent(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        Integer type = r.integer("type");
        String key = r.str("key") == null ? "" : r.str("key").toLowerCase();
        Map<String, Object> seen = new LinkedHashMap<>();
        List<Store.Payment> all = new ArrayList<>(store.payments.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Payment p = all.get(i);
            if ("TRANSFER".equals(p.kind) && p.merchantId.equals(m.businessId) && p.status != 12
                    && (type == null || type == p.transferType)
                    && (p.payeeName + " " + p.payeeAccountNo).toLowerCase().contains(key)) {
                String bankName = store.seeds.bankName(p.payeeBankCode);
                seen.putIfAbsent(p.transferType + "/" + p.payeeAccountNo, map("accountName", p.payeeName,
                        "accountNo", payeeNo(p),
                        "type", String.valueOf(p.transferType), "bankCode", p.payeeBankCode, "bankName", bankName,
                        "logUrl", "", "bankLogoUrl", ""));
            }
        }
        return new BackendServer.Page(new ArrayList<>(seen.values()), r.pageIndex(), r.pageSize());
    }

    private Object records(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        Integer type = r.integer("transferType");
        List<Object> rows = new ArrayList<>();
        for (Store.Payment p : store.payments.values()) {
            if ("TRANSFER".equals(p.kind) && p.merchantId.equals(m.businessId)
                    && (type == null || type == 0 || type == p.transferType)
                    && (!r.has("orderId") || r.str("orderId").equals(p.orderNo))
                    && BookkeepingHandler.within(p.createTime, r.lng("applicationBeginTime"), r.lng("applicationEndTime"))) {
                rows.add(0, map("payOrderId", p.orderNo, "recordId", p.payId, "payId", p.payId,
                        "transferType", String.valueOf(p.transferType), "totalTXN", "1", "totalAmount", String.valueOf(p.total()),
                        "showAmount", showAmount(p.amount), "status", statusCode(p.status),
                        "statusDesc", WalletHandler.FundStatus.name(p.status), "creator", p.creator == null ? "" : p.creator,
                        "applicationTime", p.createTime));
            }
        }
        return new BackendServer.Page(rows, r.pageIndex(), r.pageSize());
    }

    private Object detail(Req r, Store.Payment p) throws ApiException {
        boolean in = !p.merchantId.equals(r.merchant().businessId);
        return map("orderNo", p.orderNo, "recordId", p.payId, "transferType", p.transferType, "inOutType", in ? 1 : 2,
                "orderAmount", String.valueOf(p.amount), "showAmount", showAmount(p.amount),
                "fee", String.valueOf(in ? 0 : p.fee), "vat", String.valueOf(in ? 0 : p.vat),
                "totalAmount", String.valueOf(in ? p.amount : p.total()), "status", statusCode(p.status),
                "statusDesc", WalletHandler.FundStatus.name(p.status), "payeeName", p.payeeName, "payeeId", payeeNo(p),
                "payeePortrait", "", "payerName", p.payerName, "payerId", p.payerAccountNo, "payerPortrait", "",
                "remark", p.remark, "reviewNote", p.reviewNote, "creatorId", p.creatorId, "transactionTime", p.createTime,
                "paymentType", "Transfer", "paymentMethod", "Balance",
                "resultDesc", p.status == 12 ? "Rejected" + (p.reviewNote == null ? "" : ": " + p.reviewNote) : null);
    }

    private Object receivedDetail(Req r) throws ApiException {
        Store.Payment p = transfer(r);
        return map("orderNo", p.orderNo, "paymentType", "JalreVo Transfer", "paymentMethod", "Balance", "remark", p.remark,
                "payerName", p.payerName, "payerId", p.payerAccountNo, "payerPortrait", "",
                "showAmount", showAmount(p.amount), "orderAmount", String.valueOf(p.amount),
                "statusDesc", WalletHandler.FundStatus.name(p.status), "transactionTime", p.createTime);
    }

    /** An amount to show, as the app formats amounts on the transfer screens: the naira sign, naira with two decimals. */
    /** The payee as the app shows it: a wallet transfer's payee by phone, the others by account number. */
    private String payeeNo(Store.Payment p) {
        return p.transferType == TO_WALLET ? store.merchants.get(p.payeeMerchantId).phoneNumber : p.payeeAccountNo;
    }

    private static String showAmount(long kobo) {
        return "\u20A6" + BigDecimal.valueOf(kobo, 2).toPlainString();
    }

    private Object interbankDetail(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        String id = r.has("payId") ? r.str("payId") : r.need("orderId", "Order");
        Store.Payment p = store.payments.get(id);
        if (p == null) {
            p = store.payments.values().stream().filter(x -> id.equals(x.orderNo)).findFirst().orElse(null);
        }
        if (p == null || !"INTERBANK_IN".equals(p.kind) || !p.merchantId.equals(m.businessId)) {
            throw new ApiException("No such transfer");
        }
        return map("amount", String.valueOf(p.amount), "fee", "0", "vat", "0", "totalAmount", String.valueOf(p.amount),
                "transactionDate", p.createTime, "paymentType", "Pay with Transfer", "status", String.valueOf(p.status),
                "statusDesc", WalletHandler.FundStatus.name(p.status), "senderAccountNumber", p.payerAccountNo,
                "senderBankName", p.payerBankName, "senderName", p.payerName, "transactionId", p.payId,
                "channelResponseCode", "00", "notes", p.remark);
    }

    private Object banks(Req r) throws ApiException {
        r.merchant("merchantId");
        String name = r.str("bankName") == null ? "" : r.str("bankName").toLowerCase();
        List<Object> all = new ArrayList<>();
        List<Object> common = new ArrayList<>();
        for (String[] b : store.seeds.banks) {
            if (b[1].toLowerCase().contains(name)) {
                Map<String, Object> bank = map("bankCode", b[0], "bankName", b[1], "countryCode", "NG", "bankLogoUrl", "",
                        "bankBackgroundUrl", "");
                all.add(bank);
                if (store.seeds.commonBanks.contains(b[0])) {
                    common.add(bank);
                }
            }
        }
        all.sort((a, b) -> String.valueOf(((Map<?, ?>) a).get("bankName")).compareTo(String.valueOf(((Map<?, ?>) b).get("bankName"))));
        return map("commonBankList", common, "allBankList", all);
    }
}
