// Stand-in for the app's backend server: accounts (register, login with its OTP step, logout, OTPs,
// forgotten and changed passwords, profile) and the business PIN.
package com.jalrevo.backend;

import static com.jalrevo.backend.Seeds.map;

import java.util.Map;

final class AccountHandler {
    private final BackendServer server;
    private final Store store;

    AccountHandler(BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.openRoute("/user/authCode/send", this::sendOtp);
        server.openRoute("/user/businessIn/register", this::register);
        server.openRoute("/user/business/passwordLogin", this::login);
        server.openRoute("/user/business/forgotPassword/validOtp", this::checkResetOtp);
        server.openRoute("/user/business/forgotPassword/resetPassword", this::resetPassword);
        server.route("/user/business/logout", this::logout);
        server.route("/user/userInfo/query/get", r -> userModel(r.user(), r.token()));
        server.route("/user/userInfo/changed/changePassword", this::changePassword);
        server.route("/user/userInfo/changed/changeUserInfo", this::changeUserInfo);
        server.route("/settlement/fundAccount/query/hasPin", r -> result(r.merchant("merchantId").pinHash != null));
        server.route("/settlement/fundAccount/pinOperating/sendOtp", this::sendPinOtp);
        server.route("/settlement/fundAccount/pinOperating/validateBvn", this::validateBvn);
        server.route("/settlement/fundAccount/pinOperating/validateOtp", this::validatePinOtp);
        server.route("/settlement/fundAccount/pinOperating/setPin", this::setPin);
        server.route("/settlement/fundAccount/pinOperating/validatePin", this::validatePin);
        server.route("/settlement/fundAccount/pinOperating/changePin", this::changePin);
    }

    static Map<String, Object> result(Object value) {
        return map("result", value);
    }

    static Map<String, Object> userModel(Store.User u, String token) {
        return map("token", token, "userId", u.userId, "merchantId", u.merchantId, "phoneNumber", u.phoneNumber,
                "firstName", u.firstName, "lastName", u.lastName, "email", u.email);
    }

    /** The device a call comes from, as the app's headers name it. */
    private static String device(Req r) {
        for (String h : new String[]{"device-info", "device_id", "deviceId"}) {
            if (r.header(h) != null && !r.header(h).isBlank()) {
                return r.header(h);
            }
        }
        return r.str("sn") != null ? r.str("sn") : "unknown-device";
    }

    private static String password(String plain) throws ApiException {
        if (plain.length() < 8 || plain.length() > 20) {
            throw new ApiException("The password must have 8 to 20 characters");
        }
        return plain;
    }

    private static void setPassword(Store.User u, String plain) {
        u.passwordHash = Crypto.hash(plain, "pwd" + u.userId);
    }

    private static boolean passwordMatches(Store.User u, String plain) {
        return u.passwordHash != null && u.passwordHash.equals(Crypto.hash(plain, "pwd" + u.userId));
    }

    private Store.User existing(String phone) throws ApiException {
        Store.User u = store.userByPhone(phone);
        if (u == null || u.passwordHash == null) {
            throw new ApiException("This phone number is not registered");
        }
        return u;
    }

    // ---- OTPs

    private Object sendOtp(Req r) throws ApiException {
        String phone = r.need("account", "Phone number");
        String purpose = r.need("bizType", "Purpose");
        Store.User u = store.userByPhone(phone);
        boolean registered = u != null && u.passwordHash != null;
        switch (purpose) {
            case "REGISTER_OTP":
                if (registered) {
                    throw new ApiException("This phone number is already registered, please log in");
                }
                break;
            case "LOGIN_OTP":
            case "CHANGE_PASSWORD_OTP":
                existing(phone);
                break;
            default:
                throw new ApiException("Unknown verification purpose " + purpose);
        }
        server.sms.sendOtp(phone, purpose);
        return result(true);
    }

    // ---- register, login, logout

    private Object register(Req r) throws ApiException {
        String phone = r.need("account", "Phone number");
        if (Store.phoneKey(phone).length() != 10) {
            throw new ApiException("Please enter a valid phone number");
        }
        Store.User u = store.userByPhone(phone);
        if (u != null && u.passwordHash != null) {
            throw new ApiException("This phone number is already registered, please log in");
        }
        String plain = password(server.crypto.decrypt(r.str("password")));
        server.sms.checkOtp(phone, "REGISTER_OTP", r.str("otp"), true);
        if (u == null) {
            u = new Store.User();
            u.userId = store.nextId();
            u.phoneNumber = phone;
            store.users.put(u.userId, u);
        }
        u.firstName = r.str("firstName") != null ? r.str("firstName") : u.firstName;
        u.lastName = r.str("lastName") != null ? r.str("lastName") : u.lastName;
        setPassword(u, plain);
        if (u.merchantId == null) {
            EmployeeHandler.createBusiness(store, u);
        }
        u.devices.add(device(r));
        return userModel(u, store.newSession(u));
    }

    private Object login(Req r) throws ApiException {
        String phone = r.need("account", "Phone number");
        Store.User u = store.userByPhone(phone);
        String plain = server.crypto.decrypt(r.str("password"));
        if (u == null || !passwordMatches(u, plain)) {
            throw new ApiException("Incorrect phone number or password");
        }
        String device = device(r);
        if (!u.devices.contains(device)) {
            if (r.str("otp") == null) {
                throw new ApiException(BackendServer.LOGIN_NEEDS_OTP,
                        "You are logging in on a new device. Enter the code we sent to your phone.");
            }
            server.sms.checkOtp(phone, "LOGIN_OTP", r.str("otp"), true);
            u.devices.add(device);
        }
        return userModel(u, store.newSession(u));
    }

    private Object logout(Req r) {
        store.expireSession(r.token());
        return result(true);
    }

    // ---- passwords and profile

    private Object checkResetOtp(Req r) throws ApiException {
        String phone = r.need("account", "Phone number");
        existing(phone);
        server.sms.checkOtp(phone, "CHANGE_PASSWORD_OTP", r.str("otp"), false);
        return result(true);
    }

    private Object resetPassword(Req r) throws ApiException {
        String phone = r.need("account", "Phone number");
        Store.User u = existing(phone);
        String plain = password(server.crypto.decrypt(r.str("password")));
        server.sms.checkOtp(phone, "CHANGE_PASSWORD_OTP", r.str("otp"), true);
        setPassword(u, plain);
        store.sessionsOf(phone).forEach(store::expireSession);
        return result(true);
    }

    private Object changePassword(Req r) throws ApiException {
        Store.User u = r.user();
        if (!passwordMatches(u, server.crypto.decrypt(r.str("oldPassword")))) {
            throw new ApiException("The current password is incorrect");
        }
        String plain = password(server.crypto.decrypt(r.str("newPassword")));
        setPassword(u, plain);
        for (String token : store.sessionsOf(u.phoneNumber)) {
            if (!token.equals(r.token())) {
                store.expireSession(token);
            }
        }
        return result(true);
    }

    private Object changeUserInfo(Req r) throws ApiException {
        Store.User u = r.user();
        String email = r.str("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiException("Please enter a valid email address");
        }
        if (r.has("firstName")) {
            u.firstName = r.str("firstName");
        }
        if (r.has("lastName")) {
            u.lastName = r.str("lastName");
        }
        if (email != null) {
            u.email = email;
        }
        EmployeeHandler.syncEmployee(store, u);
        return result(true);
    }

    // ---- business PIN: an SMS code to the caller's phone and the business's BVN guard setting it

    private Object sendPinOtp(Req r) throws ApiException {
        r.merchant("merchantId");
        server.sms.sendOtp(r.user().phoneNumber, "PIN_OTP");
        return result(true);
    }

    private void checkBvn(Store.Merchant m, String bvn) throws ApiException {
        if (bvn == null || !bvn.matches("\\d{11}")) {
            throw new ApiException("The BVN must have 11 digits");
        }
        if (m.bvn != null && !m.bvn.equals(bvn)) {
            throw new ApiException("The BVN does not match this business");
        }
    }

    private Object validateBvn(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        server.sms.checkOtp(r.user().phoneNumber, "PIN_OTP", r.str("otp"), false);
        checkBvn(m, r.str("bvn"));
        return result(true);
    }

    private Object validatePinOtp(Req r) throws ApiException {
        r.merchant("merchantId");
        server.sms.checkOtp(r.user().phoneNumber, "PIN_OTP", r.str("otp"), false);
        return result(true);
    }

    private String newPin(String encrypted) throws ApiException {
        String pin = server.crypto.pin(encrypted);
        if (!pin.matches("\\d{4}")) {
            throw new ApiException("The PIN must have 4 digits");
        }
        return pin;
    }

    private Object setPin(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        String pin = newPin(r.str("pin"));
        checkBvn(m, r.str("bvn"));
        server.sms.checkOtp(r.user().phoneNumber, "PIN_OTP", r.str("otp"), true);
        if (m.bvn == null) {
            m.bvn = r.str("bvn");
        }
        m.pinHash = Crypto.hash(pin, "pin" + m.businessId);
        return result(true);
    }

    /** Checks a business PIN sent with a money call; refuses the call when it is wrong. */
    static void checkPin(BackendServer server, Store.Merchant m, String encrypted) throws ApiException {
        if (m.pinHash == null) {
            throw new ApiException("Please set your business PIN first");
        }
        if (encrypted == null || !m.pinHash.equals(Crypto.hash(server.crypto.pin(encrypted), "pin" + m.businessId))) {
            throw new ApiException("Incorrect PIN");
        }
    }

    private Object validatePin(Req r) throws ApiException {
        checkPin(server, r.merchant("merchantId"), r.str("pin"));
        return result(true);
    }

    private Object changePin(Req r) throws ApiException {
        Store.Merchant m = r.merchant("merchantId");
        checkPin(server, m, r.str("oldPin"));
        m.pinHash = Crypto.hash(newPin(r.str("newPin")), "pin" + m.businessId);
        return result(true);
    }
}
