/*
 * Maps a fixed index to one of sixteen router targets, covering services, fragments, web bridges
 * and TokenInterceptor. Index 0 to 14 selects a specific class, and anything else builds
 * StorageBridge. newInstance never uses its Context. callMethod never invokes anything on the
 * instance: it answers null or throws RemoteMethodMatchException, decided only by the same index.
 */
package app.router;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.jalrevo.module.webview.bridge.OpenSelectPickerBridge;

import app.sign.TokenInterceptor;

/**
 * The index is fixed per instance and selects one target. newInstance() and callMethod() both switch on the same
 * numbering, so adding or moving a target means updating both switches together.
 */
public class ExtraRouterProxy implements IRouterProxy {
    public final int index;

    public ExtraRouterProxy(int index) {
        this.index = index;
    }

    @Override
    public Object newInstance(Context context) {
        // Case labels are matched before default regardless of order. Example: index 8 builds
        // TokenInterceptor, and index 20 builds StorageBridge.
        switch (index) {
            default:
                return new com.jalrevo.module.webview.bridge.StorageBridge();
            case 0:
                return new com.jalrevo.module.analytics.service.AnalyticsService();
            case 1:
                return new com.jalrevo.module.balance.service.RechargeService();
            case 2:
                return new com.jalrevo.module.balance.ui.balance.BalanceInputAmountFragment();
            case 3:
                return new com.jalrevo.module.balance.ui.balance.bank.InterBankFragment();
            case 4:
                return new com.jalrevo.module.balance.ui.fund.FundPayMethodFragment();
            case 5:
                return new com.jalrevo.module.bookkeeping.ui.removable.ItemRemovableListFragment();
            case 6:
                return new com.jalrevo.module.customer.service.CustomerService();
            case 7:
                return new com.jalrevo.module.customer.ui.select.CustomerSelectFragment();
            case 8:
                return new TokenInterceptor();
            case 9:
                return new com.jalrevo.module.push.PushService();
            case 10:
                return new com.jalrevo.module.transaction.ui.debts.DebtsMoreFragment();
            case 11:
                return new com.jalrevo.module.upgrade.service.UpgradeService();
            case 12:
                return new com.jalrevo.module.user.ui.ProfileInfoFragment();
            case 13:
                return new com.jalrevo.module.user.ui.UserPinSetFragment();
            case 14:
                return new OpenSelectPickerBridge();
        }
    }

    @Override
    public Object callMethod(final Object instance, final String methodName, final Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        // instance, methodName and args are ignored. Default shares the throwing branch, so an
        // out-of-range index throws, as do 0, 1, 6, 8, 9, 11 and 14.
        switch (index) {
            default:
            case 0:
            case 1:
            case 6:
            case 8:
            case 9:
            case 11:
            case 14:
                throw new IRouterProxy.RemoteMethodMatchException();
            // These eight indices return null instead of throwing. Example: index 5, which builds
            // ItemRemovableListFragment, lands here.
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 10:
            case 12:
            case 13:
                return null;
        }
    }
}
