// Stand-in for the app's backend server: the notification list and push-token registration.
package com.jalrevo.backend;

import static com.jalrevo.backend.AccountHandler.result;

import java.util.ArrayList;
import java.util.List;

final class MessageHandler {
    private final Store store;

    MessageHandler(BackendServer server) {
        this.store = server.store;
        server.route("/merchant-message/firebase/page", this::page);
        server.route("/merchant-message/firebase/regist", this::register);
        server.openRoute("/merchant-message/firebase/unRegist", this::unregister);
    }

    private Object page(Req r) throws ApiException {
        Store.Merchant m = r.merchant();
        String type = r.str("bizType");
        List<Store.Notice> list = new ArrayList<>();
        for (Store.Notice n : store.notices) {
            if (n.merchantId.equals(m.businessId) && (type == null || type.equals(n.bizType))) {
                list.add(n);
            }
        }
        return new BackendServer.Page(list, r.pageIndex(), r.pageSize());
    }

    /** Keeps each device's push token with the user now signed in on it. */
    private Object register(Req r) throws ApiException {
        String token = r.need("firebaseToken", "Push token");
        store.pushTokens.put(token, String.valueOf(r.user().userId));
        return result(true);
    }

    /**
     * Drops the device's token: the app calls it at logout, after the session has ended, so it
     * needs none (the token names the device).
     */
    private Object unregister(Req r) {
        String token = r.str("firebaseToken");
        if (token != null) {
            store.pushTokens.remove(token);
        }
        return result(true);
    }
}
