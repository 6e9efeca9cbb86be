/*
 * Builds a router target on demand, chosen by the per-instance index: indices 0 to 14 each have
 * their own class, and any other value falls to StorageSaveBridge. The Context argument is never
 * read. callMethod ignores its arguments and, per index, either returns null or throws
 * RemoteMethodMatchException. No method is ever invoked on the instance.
 */
package app.router;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/**
 * The index is fixed per instance and selects one target. newInstance() and callMethod() both switch on the same
 * numbering, so adding or moving a target means updating both switches together.
 */
public class ChildRouterProxy implements IRouterProxy {
    public final int index;

    public ChildRouterProxy(int index) {
        this.index = index;
    }

    @Override
    public Object newInstance(Context context) {
        // Although default is written first, Java still tries every case label before it. So index
        // 7 builds EmployeeService, while index 15 or -1 builds StorageSaveBridge.
        switch (index) {
            default:
                return new com.jalrevo.module.webview.bridge.StorageSaveBridge();
            case 0:
                return new com.jalrevo.module.analytics.ui.AnalyticsFragment();
            case 1:
                return new com.jalrevo.module.balance.service.TransferService();
            case 2:
                return new com.jalrevo.module.balance.ui.balance.BalanceNewBankAccountFragment();
            case 3:
                return new com.jalrevo.module.balance.ui.fund.FundInputAmoutFragment();
            case 4:
                return new com.jalrevo.module.balance.ui.fund.FundSelectFragment();
            case 5:
                return new com.jalrevo.module.cash.service.CashHomeService();
            case 6:
                return new com.jalrevo.module.customer.ui.CustomerAddFragment();
            case 7:
                return new com.jalrevo.module.employee.service.EmployeeService();
            case 8:
                return new com.jalrevo.module.login.service.LoginService();
            case 9:
                return new com.jalrevo.module.transaction.service.TransactionService();
            case 10:
                return new com.jalrevo.module.transaction.ui.home.HomeDebtsFragment();
            case 11:
                return new com.jalrevo.module.user.service.MerchantService();
            case 12:
                return new com.jalrevo.module.user.ui.UserPinConfirmFragment();
            case 13:
                return new com.jalrevo.module.user.ui.UserPinWithKeyboardFragment();
            case 14:
                return new com.jalrevo.module.webview.bridge.PageCloseBridge();
        }
    }

    @Override
    public Object callMethod(final Object instance, final String methodName, final Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        // Only index decides the outcome; instance, methodName and args are never read. Example:
        // index 12 returns null, and index 9 throws.
        switch (index) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 6:
            case 10:
            case 12:
            case 13:
                return null;
            // Default is grouped with the throwing cases. An index outside 0 to 14 therefore
            // throws here, even though newInstance still builds a StorageSaveBridge for it.
            default:
            case 1:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 14:
                throw new IRouterProxy.RemoteMethodMatchException();
        }
    }
}
