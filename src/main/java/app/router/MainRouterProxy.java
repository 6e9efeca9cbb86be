/*
 * Creates router targets by a per-instance index: 0 to 14 map to specific services, fragments,
 * bridges and SignInterceptor, and any other index builds SavePictureBridge. The Context parameter
 * is unused. callMethod reuses the same index to decide between returning null and throwing
 * RemoteMethodMatchException. It never touches the instance, method name or arguments.
 */
package app.router;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.jalrevo.module.webview.bridge.OpenDatePickerBridge;
import com.jalrevo.module.webview.bridge.SavePictureBridge;

/**
 * The index is fixed per instance and selects one target. newInstance() and callMethod() both switch on the same
 * numbering, so adding or moving a target means updating both switches together.
 */
public class MainRouterProxy implements IRouterProxy {
    public final int index;

    public MainRouterProxy(int index) {
        this.index = index;
    }

    @Override
    public Object newInstance(Context context) {
        // Default is matched only when no case label fits, despite being listed first. Example:
        // index 8 builds SignInterceptor, and index -3 builds SavePictureBridge.
        switch (index) {
            default:
                return new SavePictureBridge();
            case 0:
                return new com.jalrevo.module.ads.server.AdsServer();
            case 1:
                return new com.jalrevo.module.balance.service.PayService();
            case 2:
                return new com.jalrevo.module.balance.ui.balance.BalanceFragment();
            case 3:
                return new com.jalrevo.module.balance.ui.balance.bank.InterBankDetailFragment();
            case 4:
                return new com.jalrevo.module.balance.ui.fund.FundNewBankCardFragment();
            case 5:
                return new com.jalrevo.module.bookkeeping.service.BookeepingService();
            case 6:
                return new com.jalrevo.module.compliance.service.ComplianceService();
            case 7:
                return new com.jalrevo.module.customer.ui.select.CustomerAddSelectFragment();
            case 8:
                return new app.sign.SignInterceptor();
            case 9:
                return new com.jalrevo.module.main.ui.fragment.ServicesFragment();
            case 10:
                return new com.jalrevo.module.transaction.ui.TransactionListFragment();
            case 11:
                return new com.jalrevo.module.transaction.ui.home.HomeTransactionsFragment();
            case 12:
                return new com.jalrevo.module.user.ui.ProfileEditFragment();
            case 13:
                return new com.jalrevo.module.user.ui.UserPinOtpFragment();
            case 14:
                return new OpenDatePickerBridge();
        }
    }

    @Override
    public Object callMethod(final Object instance, final String methodName, final Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        // The outcome depends on index alone. Default falls into the same branch as 0, 1, 5, 6, 8
        // and 14, so any index without a case throws.
        switch (index) {
            default:
            case 0:
            case 1:
            case 5:
            case 6:
            case 8:
            case 14:
                throw new IRouterProxy.RemoteMethodMatchException();
            // Nine indices return null here. Example: index 9, which builds ServicesFragment,
            // returns null rather than throwing.
            case 2:
            case 3:
            case 4:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return null;
        }
    }
}
