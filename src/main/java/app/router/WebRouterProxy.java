/*
 * Supplies router targets selected by the index fixed at construction: 0 to 14 each build a
 * specific balance, cash, customer, transaction or user component, WebRouteTarget, MainServiceImpl
 * or a web bridge. Any other index builds WebViewService. Context is not read. callMethod maps the
 * same index to a null result or a RemoteMethodMatchException and ignores its other inputs.
 */
package app.router;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.jalrevo.module.webview.bridge.GalleryBridge;
import com.jalrevo.module.webview.bridge.RouterBridge;

import app.route.WebRouteTarget;
import app.service.MainServiceImpl;

/**
 * The index is fixed per instance and selects one target. newInstance() and callMethod() both switch on the same
 * numbering, so adding or moving a target means updating both switches together.
 */
public class WebRouterProxy implements IRouterProxy {
    public final int index;

    public WebRouterProxy(int index) {
        this.index = index;
    }

    @Override
    public Object newInstance(Context context) {
        // Every case label is checked before default, whatever the written order. Example: index
        // 13 builds GalleryBridge, and index 99 builds WebViewService.
        switch (index) {
            default:
                return new com.jalrevo.module.webview.service.WebViewService();
            case 0:
                return new com.jalrevo.module.balance.service.BalanceService();
            case 1:
                return new com.jalrevo.module.balance.service.WithdrawService();
            case 2:
                return new com.jalrevo.module.balance.ui.balance.BalanceResultFragment();
            case 3:
                return new com.jalrevo.module.balance.ui.fund.FundNewBankAccountFragment();
            case 4:
                return new com.jalrevo.module.balance.ui.withdraw.WithdrawPreViewFragment();
            case 5:
                return new com.jalrevo.module.cash.ui.CashHomeFragment();
            case 6:
                return new com.jalrevo.module.customer.ui.CustomerFragment();
            case 7:
                return new WebRouteTarget();
            case 8:
                return new MainServiceImpl();
            case 9:
                return new com.jalrevo.module.transaction.ui.TransactionFragment();
            case 10:
                return new com.jalrevo.module.transaction.ui.home.HomeFragment();
            case 11:
                return new com.jalrevo.module.user.service.UserService();
            case 12:
                return new com.jalrevo.module.user.ui.UserPinOriginalFragment();
            case 13:
                return new GalleryBridge();
            case 14:
                return new RouterBridge();
        }
    }

    @Override
    public Object callMethod(final Object instance, final String methodName, final Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        // instance, methodName and args play no part in the result. Default joins 0, 1, 7, 8, 11,
        // 13 and 14 in throwing, so an unknown index throws as well.
        switch (index) {
            default:
            case 0:
            case 1:
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
                throw new IRouterProxy.RemoteMethodMatchException();
            // These eight indices return null. Example: index 6, which builds CustomerFragment,
            // ends here without an exception.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 12:
                return null;
        }
    }
}
