// Stand-in for the app's backend server: its in-memory store. Field names are the JSON keys the app
// reads (Gson); transient fields never leave the server. Amounts are in cents.
package com.jalrevo.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Users, their sessions and businesses, and everything a business keeps: customers, items, orders,
 * staff and roles, its fund account with bank accounts, payments and statement lines, POS orders,
 * notifications and uploads. Public methods are what a test or a back office may call.
 */
public final class Store {
    static final long SESSION_TTL_MS = 7L * 24 * 3600_000;
    /** The bank code of the fund accounts this backend keeps. */
    static final String OWN_BANK_CODE = "100100";
    static final String OWN_BANK_NAME = "JalreVo";

    private final AtomicLong ids = new AtomicLong(100_000);
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Merchant> merchants = new LinkedHashMap<>();
    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Employee> employees = new LinkedHashMap<>();
    final Map<String, Role> roles = new LinkedHashMap<>();
    final Map<Long, BankCard> cards = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final List<Line> lines = new ArrayList<>();
    final Map<String, PosOrder> posOrders = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, String> pushTokens = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Seeds seeds = new Seeds();

    // ---- entities

    public static final class User {
        public Long userId;
        public String phoneNumber;
        public String firstName;
        public String lastName;
        public String email;
        public String merchantId;
        transient String passwordHash;
        transient final Set<String> devices = new HashSet<>();
    }

    static final class Session {
        final String token;
        final long userId;
        long expires;

        Session(String token, long userId, long expires) {
            this.token = token;
            this.userId = userId;
            this.expires = expires;
        }
    }

    /** A business (MerchantModel) with its fund account, PIN and settings. */
    public static final class Merchant {
        public Integer approveStatus = 0;
        public String businessId;
        public boolean submitted;
        public String businessName;
        public String phoneNumber;
        public Integer businessTypeCode = 1;
        public Integer businessLevel = 0;
        public String firstName;
        public String lastName;
        public Integer gender;
        public String birthDate;
        public String bvn;
        public String passportUrl;
        public String industryCode;
        public String industryName;
        public String businessCategoryCode;
        public String businessCategoryName;
        public String stateCode;
        public String stateName;
        public String areaCode;
        public String areaName;
        public String streetName;
        public String houseNo;
        transient long ownerUserId;
        /** The fund account number; null until the level-one account is opened. */
        transient String accountNo;
        transient long balance;
        /** 1 active, 3 frozen (0 before the account exists). */
        transient int accountStatus;
        transient String pinHash;
        transient boolean debtReminders;

        public String accountName() {
            return businessName != null && !businessName.isBlank() ? businessName : fullName(firstName, lastName);
        }

        public long balance() {
            return balance;
        }

        public String accountNo() {
            return accountNo;
        }
    }

    public static final class Customer {
        public Long customerId;
        public String businessId;
        public String firstName;
        public String lastName;
        public String emailAddress;
        public String phoneNumber;
    }

    public static final class Product {
        public String productId;
        public String id;
        public String itemId;
        public String name;
        public long sellPrice;
        public long supplierPrice;
        public String currencySymbol;
        public String countryCode = "NG";
        public int type = 1;
        public long gmtCreated;
        public String modifier;
        transient String merchantId;
        transient boolean listed = true;
    }

    /** A bookkeeping order (money in, money out, debt); field names as the order detail reads them. */
    public static final class Order {
        public String bizOrderNo;
        public String id;
        public String merchantId;
        public String merchantName;
        public Integer orderType;
        public Integer orderStatus = 2;
        public long totalAmount;
        public long amount;
        public long realPayAmount;
        public long depositAmount;
        public long owedAmount;
        public long payAmount;
        public long merchantDiscountAmount;
        public Integer payMethod;
        public Integer payType;
        public Integer payStatus;
        public int debtOrder;
        public Long payBackPlanTime;
        public long gmtCreated;
        public long transactionTime;
        public Long payTime;
        public String remark;
        public String note;
        public String title;
        public String buyerId;
        public String customerName;
        public String customerPhone;
        public String customerEmail;
        public Object items;
        public Object extraInfo;
        public String sellerId;
        public Long totalQuantity;
        public List<PayRecord> payHistory = new ArrayList<>();
        transient boolean deleted;
    }

    public static final class PayRecord {
        public String payAmount;
        public Integer payType;
        public Integer payMethod;
        public Long payTime;
        public Long gmtCreated;
    }

    public static final class Employee {
        public String employeeId;
        public String userId;
        public String firstName;
        public String lastName;
        public String fullName;
        public String mobile;
        public String email;
        public String roleCode;
        public String roleName;
        transient String businessId;
    }

    public static final class Role {
        public String roleCode;
        public String roleName;
        public String roleType;
        public Boolean includeMenu;
        transient String businessId;
        transient final Set<String> menus = new HashSet<>();
    }

    /** A bank account or card bound to a business (BankCardInfo). */
    public static final class BankCard {
        public Long id;
        public String merchantId;
        public String bankAccountNo;
        public String cardNo;
        public String bankCode;
        public String bankName;
        public String bankUrl;
        public String phone;
        public String firstName;
        public String lastName;
        public String countryCode = "NG";
        public Integer type;
        public Integer status = 1;
        public Integer isDeleted = 0;
        public String gmtCreated;
    }

    /**
     * A money movement on a fund account: fund (recharge), withdrawal, transfer, POS purchase or a
     * bank transfer received. {@code kind} decides which screens show it.
     */
    public static final class Payment {
        public String payId;
        public String orderNo;
        public String kind;
        public String merchantId;
        /** 1 pending, 2 completed, 3 failed, 4 closed, 11 submitted (awaiting approval), 12 rejected. */
        public int status;
        public long amount;
        public long fee;
        public long vat;
        public long createTime;
        public long updateTime;
        public String creatorId;
        public String creator;
        public String remark;
        public String reviewNote;
        public int transferType;
        public String payeeName;
        public String payeeAccountNo;
        public String payeeBankCode;
        public String payeeBankName;
        public String payeeMerchantId;
        public String payeePortrait;
        public String payerName;
        public String payerAccountNo;
        public String payerBankCode;
        public String payerBankName;
        public Long bankCardId;
        public String cardNumber;
        public int cardType;
        public int verifyMethod;
        public int verifyTries;
        transient String verifyPhone;
        /** The checks still asked for before the money moves, first one next (verify methods). */
        transient final List<Integer> verifySteps = new ArrayList<>();
        /** The card as its bank issued it (Seeds.issuedCards), when a card pays. */
        transient String[] issuedCard;
        /** A card sale's POS terminal (serial number), its shop, and the acquirer's trace, reference and terminal ids. */
        public String posSn;
        public String shopId;
        public String posStan;
        public String posRrn;
        public String channelTid;

        public long total() {
            return amount + fee + vat;
        }
    }

    /** One line of a fund account statement; amount is signed. */
    public static final class Line {
        public String merchantId;
        public String payId;
        public String transType;
        public String transTypeDesc;
        public long amount;
        public long balanceAmount;
        public long createTime;
        public String payerName;
        public String payerPortrait;
    }

    public static final class PosOrder {
        public String payId;
        public String merchantId;
        public String itemId;
        public String itemName;
        public String itemImg;
        public String merchantName;
        public long payAmount;
        public String fee;
        public String feeGroupNo;
        public long refundableAmount;
        /** 1 bought, 2 rented (the order type). */
        public int paymentMethod;
        public int orderStatus;
        public int bindStatus;
        public String sn;
        public Long bindTime;
        public long applyTime;
        public String settlePeriodDesc;
        transient String shopId;
    }

    public static final class Notice {
        public String title;
        public String body;
        public long gmtCreated;
        transient String merchantId;
        transient String bizType;
    }

    static final class Upload {
        final String key;
        final String contentType;
        final byte[] bytes;

        Upload(String key, String contentType, byte[] bytes) {
            this.key = key;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Shop {
        public String shopId;
        public String shopName;
        public String shopPhone;
        transient String businessId;
    }

    // ---- ids and keys

    String id(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    /** The national number of a phone: its last ten digits, whatever prefix the app sent. */
    static String phoneKey(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    static String fullName(String first, String last) {
        String name = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        return name.isEmpty() ? null : name;
    }

    // ---- users and sessions

    public User userByPhone(String phone) {
        String key = phoneKey(phone);
        for (User u : users.values()) {
            if (!key.isEmpty() && key.equals(phoneKey(u.phoneNumber))) {
                return u;
            }
        }
        return null;
    }

    String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, user.userId, System.currentTimeMillis() + SESSION_TTL_MS));
        return token;
    }

    User userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            if (s != null) {
                sessions.remove(token);
            }
            return null;
        }
        return users.get(s.userId);
    }

    /** Ends a session as if its time ran out (the app then answers 1010030007 with a new login). */
    public synchronized void expireSession(String token) {
        sessions.remove(token);
    }

    /** Forgets the devices a user logged in from, so the next password login asks for an OTP. */
    public synchronized void forgetDevices(String phone) {
        User u = userByPhone(phone);
        if (u != null) {
            u.devices.clear();
        }
    }

    /** Every token that was handed out to this phone and is still valid. */
    public synchronized List<String> sessionsOf(String phone) {
        User u = userByPhone(phone);
        List<String> out = new ArrayList<>();
        sessions.values().forEach(s -> {
            if (u != null && s.userId == u.userId && s.expires >= System.currentTimeMillis()) {
                out.add(s.token);
            }
        });
        return out;
    }

    /** An app release as the back office publishes it: the newest version and the oldest one still allowed. */
    public synchronized void release(String latest, String minimum) {
        seeds.latestVersion = latest;
        seeds.minimumVersion = minimum;
    }

    /** The push tokens registered for this phone's user (push regist, until unRegist). */
    public synchronized List<String> pushTokensOf(String phone) {
        User u = userByPhone(phone);
        List<String> out = new ArrayList<>();
        pushTokens.forEach((token, userId) -> {
            if (u != null && userId.equals(String.valueOf(u.userId))) {
                out.add(token);
            }
        });
        return out;
    }

    // ---- businesses

    public synchronized Merchant merchant(String businessId) {
        return merchants.get(businessId);
    }

    public synchronized Merchant merchantOf(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : merchants.get(u.merchantId);
    }

    Merchant merchantByAccount(String accountNo) {
        for (Merchant m : merchants.values()) {
            if (accountNo != null && accountNo.equals(m.accountNo)) {
                return m;
            }
        }
        return null;
    }

    /** Opens the level-one fund account of a business, once. */
    void openAccount(Merchant m) {
        if (m.accountNo == null) {
            m.accountNo = String.valueOf(8_000_000_000L + nextId());
            m.accountStatus = 1;
        }
        if (m.businessLevel == null || m.businessLevel < 1) {
            m.businessLevel = 1;
        }
    }

    /** What a compliance officer does: approves a business's documents (approveStatus 3). */
    public synchronized void approveCompliance(String businessId) {
        Merchant m = merchants.get(businessId);
        if (m != null) {
            m.approveStatus = 3;
            m.submitted = true;
            openAccount(m);
        }
    }

    /** A POS terminal delivered to a business and bound to its first shop under the terminal's serial number. */
    public synchronized PosOrder deliverPos(String businessId, String sn) {
        PosOrder o = new PosOrder();
        o.payId = id("P");
        o.merchantId = businessId;
        o.merchantName = merchants.get(businessId).accountName();
        o.orderStatus = 2;
        o.sn = sn;
        o.bindStatus = 1;
        o.applyTime = System.currentTimeMillis();
        o.bindTime = o.applyTime;
        o.shopId = shops.values().stream().filter(shop -> shop.businessId.equals(businessId)).findFirst().get().shopId;
        posOrders.put(o.payId, o);
        return o;
    }

    /** Freezes (true) or unfreezes a fund account, as risk control would. */
    public synchronized void freezeAccount(String businessId, boolean frozen) {
        Merchant m = merchants.get(businessId);
        if (m != null && m.accountNo != null) {
            m.accountStatus = frozen ? 3 : 1;
        }
    }

    /**
     * A transfer from another bank into a fund account (what the bank network delivers when someone
     * pays the account number in the fund instructions).
     */
    public synchronized Payment receiveBankTransfer(String accountNo, long amount, String senderName, String senderBankName) {
        Merchant m = merchantByAccount(accountNo);
        if (m == null || amount <= 0) {
            throw new IllegalArgumentException("no fund account " + accountNo);
        }
        Payment p = payment("INTERBANK_IN", m, amount);
        p.status = 2;
        p.payerName = senderName;
        p.payerBankName = senderBankName;
        p.payerAccountNo = "0" + (nextId() % 1_000_000_000L);
        post(m, p.payId, "60", "Pay with Transfer", amount, senderName, null);
        notice(m.businessId, "TRANSACTION_FIREBASE", "Money received", "You received NGN " + cents(amount) + " from " + senderName + ".");
        return p;
    }

    /** A card payment taken on the business's first bound POS terminal (none when it has none). */
    public synchronized Payment receiveCardPayment(String businessId, String payOrderId, long amount, String cardNumber) {
        String sn = posOrders.values().stream().filter(o -> o.merchantId.equals(businessId) && o.bindStatus == 1)
                .map(o -> o.sn).findFirst().orElse(null);
        return receiveCardPayment(businessId, sn, payOrderId, amount, cardNumber);
    }

    /**
     * A card payment taken on the business's POS terminal posSn, as the acquirer reports it once the
     * cashier app has charged the card, with its trace number (STAN), reference (RRN) and the terminal's
     * id (TID); it is credited to the fund account.
     */
    public synchronized Payment receiveCardPayment(String businessId, String posSn, String payOrderId, long amount, String cardNumber) {
        Merchant m = merchants.get(businessId);
        if (m == null || m.accountNo == null || amount <= 0) {
            throw new IllegalArgumentException("no fund account for " + businessId);
        }
        PosOrder terminal = posSn == null ? null : posOrders.values().stream()
                .filter(o -> o.merchantId.equals(businessId) && o.bindStatus == 1 && posSn.equals(o.sn)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no terminal " + posSn + " bound to " + businessId));
        Payment p = payment("CARD", m, amount);
        p.orderNo = payOrderId;
        if (terminal != null) {
            p.posSn = terminal.sn;
            p.shopId = terminal.shopId;
            p.channelTid = String.format("2%07d", Long.parseLong(terminal.payId.substring(1)));
        }
        p.posStan = String.format("%06d", nextId() % 1_000_000);
        p.posRrn = String.format("%012d", Long.parseLong(p.payId.substring(1)));
        p.status = 2;
        p.cardType = 1;
        p.cardNumber = cardNumber;
        p.payerName = cardNumber.substring(0, 6) + "******" + cardNumber.substring(cardNumber.length() - 4);
        post(m, p.payId, "25", "Purchase", amount, null, null);
        notice(m.businessId, "TRANSACTION_FIREBASE", "Card payment", "NGN " + cents(amount) + " received by card.");
        return p;
    }

    Payment payment(String kind, Merchant m, long amount) {
        Payment p = new Payment();
        p.payId = id("P");
        p.orderNo = id("O");
        p.kind = kind;
        p.merchantId = m.businessId;
        p.amount = amount;
        p.createTime = p.updateTime = System.currentTimeMillis();
        payments.put(p.payId, p);
        return p;
    }

    /** Moves money on a fund account and writes its statement line. */
    void post(Merchant m, String payId, String transType, String desc, long signedAmount, String payerName, String payerPortrait) {
        m.balance += signedAmount;
        Line line = new Line();
        line.merchantId = m.businessId;
        line.payId = payId;
        line.transType = transType;
        line.transTypeDesc = desc;
        line.amount = signedAmount;
        line.balanceAmount = m.balance;
        line.createTime = System.currentTimeMillis();
        line.payerName = payerName;
        line.payerPortrait = payerPortrait;
        lines.add(line);
    }

    void notice(String merchantId, String bizType, String title, String body) {
        Notice n = new Notice();
        n.merchantId = merchantId;
        n.bizType = bizType;
        n.title = title;
        n.body = body;
        n.gmtCreated = System.currentTimeMillis();
        notices.add(0, n);
    }

    static String cents(long amount) {
        return String.format("%,.2f", amount / 100.0);
    }
}
