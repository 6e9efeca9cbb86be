/*
 * Routes androidx Observer callbacks from one class to static handlers on many screens. Each
 * public constructor takes one screen type and fixes a numeric kind for it. onChanged switches on
 * that kind, casts the stored target and the incoming value, and calls the matching handler. Only
 * the typed constructors set kind, so the number and the target's class always agree. T is not
 * checked against any handler's parameter, so a value of the wrong type only fails at runtime as a
 * ClassCastException.
 */
package com.jalrevo.module.analytics.ui;

import androidx.lifecycle.Observer;

import com.jalrevo.module.api.customer.model.CustomerItemModel;
import com.jalrevo.module.api.user.MerchantEvent;
import com.jalrevo.module.api.user.model.UserModel;
import com.jalrevo.module.balance.model.BankCardInfo;
import com.jalrevo.module.balance.ui.balance.BalanceFragment;
import com.jalrevo.module.balance.ui.fund.FundNewBankAccountFragment;
import com.jalrevo.module.balance.ui.fund.FundNewBankCardFragment;
import com.jalrevo.module.balance.ui.withdraw.WithdrawPreViewFragment;
import com.jalrevo.module.base.model.ApiResult;
import com.jalrevo.module.bookkeeping.ui.removable.MoreItemsActivity;
import com.jalrevo.module.compliance.ui.POSListActivity;
import com.jalrevo.module.customer.ui.select.CustomerAddSelectActivity;
import com.jalrevo.module.customer.ui.select.CustomerSelectActivity;
import com.jalrevo.module.employee.ui.role.EmployeeRoleListActivity;
import com.jalrevo.module.login.ui.LoginActivity;
import com.jalrevo.module.login.ui.OpenMMOStepOneActivity;
import com.jalrevo.module.main.ui.activity.MainActivity;
import com.jalrevo.module.main.ui.fragment.ServicesFragment;
import com.jalrevo.module.transaction.ui.debts.DebtsMoreFragment;
import com.jalrevo.module.transaction.ui.detail.TransactionDetailActivity;
import com.jalrevo.module.transaction.ui.home.HomeDebtsFragment;
import com.jalrevo.module.transaction.ui.home.HomeFragment;
import com.jalrevo.module.transaction.ui.receipt.ReceiptActivity;
import com.jalrevo.module.transaction.widget.dialog.UpdatePaymentDialog;
import com.jalrevo.module.user.ui.ProfileInfoFragment;

import java.util.List;

// Observer that forwards each change to the handler of the screen it was created for
public final class ObserverDispatcher<T> implements Observer<T> {
    /**
     * kind runs from 0 to 20, one value per screen class, and picks the branch in onChanged.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onChanged; the dispatcher keeps a strong reference to the
     * screen for as long as the dispatcher itself is reachable.
     */
    public final Object target;

    /**
     * Private, so kind can only come from the typed constructors below, which keeps it paired with
     * a target of the class its branch casts to.
     */
    private ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(T arg) {
        // Example: new ObserverDispatcher(homeFragment) stores kind 17, so onChanged(true) runs
        // HomeFragment.onRolePermissionRefreshed(homeFragment, true).
        switch (kind) {
        case 0:
            AnalyticsTypeDataFragment.reloadOnUpdateEvent((AnalyticsTypeDataFragment) target, (Boolean) arg);
            break;
        case 1:
            BalanceFragment.onEmployeeRoleRefresh((BalanceFragment) target, (Boolean) arg);
            break;
        case 2:
            FundNewBankAccountFragment.onBindCardResult((FundNewBankAccountFragment) target, (BankCardInfo) arg);
            break;
        case 3:
            FundNewBankCardFragment.onCardAddResult((FundNewBankCardFragment) target, (BankCardInfo) arg);
            break;
        case 4:
            // Cast to raw List, so the element type is not checked here and the handler receives
            // whatever elements the source emits.
            WithdrawPreViewFragment.onBankCardListLoaded((WithdrawPreViewFragment) target, (List) arg);
            break;
        case 5:
            MoreItemsActivity.onSearchFocusChanged((MoreItemsActivity) target, (Boolean) arg);
            break;
        case 6:
            POSListActivity.onRefreshRequested((POSListActivity) target, (Boolean) arg);
            break;
        case 7:
            CustomerAddSelectActivity.finishOnPartlyCustomerSelected((CustomerAddSelectActivity) target, (CustomerItemModel) arg);
            break;
        case 8:
            CustomerSelectActivity.finishOnCartCustomerSelected((CustomerSelectActivity) target, (CustomerItemModel) arg);
            break;
        case 9:
            EmployeeRoleListActivity.onRolePermissionRefresh((EmployeeRoleListActivity) target, (Boolean) arg);
            break;
        case 10:
            LoginActivity.onShowOtpChanged((LoginActivity) target, (Boolean) arg);
            break;
        case 11:
            OpenMMOStepOneActivity.onFinishEvent((OpenMMOStepOneActivity) target, (Boolean) arg);
            break;
        case 12:
            MainActivity.onMerchantUpdate((MainActivity) target, (MerchantEvent) arg);
            break;
        case 13:
            ServicesFragment.onInitViewEvent((ServicesFragment) target, (Boolean) arg);
            break;
        case 14:
            // ApiResult is cast raw as well, which leaves its payload type unchecked until the
            // handler uses it.
            DebtsMoreFragment.onTicketResult((DebtsMoreFragment) target, (ApiResult) arg);
            break;
        case 15:
            TransactionDetailActivity.onReloadSignal((TransactionDetailActivity) target, (Boolean) arg);
            break;
        case 16:
            HomeDebtsFragment.onUpdateEvent((HomeDebtsFragment) target, (Boolean) arg);
            break;
        case 17:
            HomeFragment.onRolePermissionRefreshed((HomeFragment) target, (Boolean) arg);
            break;
        case 18:
            ReceiptActivity.onTransactionResult((ReceiptActivity) target, (ApiResult) arg);
            break;
        case 19:
            UpdatePaymentDialog.onResult((UpdatePaymentDialog) target, (ApiResult) arg);
            break;
        // Only kind 20 reaches here, from the ProfileInfoFragment constructor; a new kind added
        // without its own case would fall into this branch and fail the cast.
        default:
            ProfileInfoFragment.onUserModelChanged((ProfileInfoFragment) target, (UserModel) arg);
            break;
        }
    }

    /**
     * Overloads are chosen by the argument's static type, so the target must be declared as the
     * exact screen class. The kinds are assigned out of order, but each value from 0 to 20 is used
     * exactly once.
     */
    public ObserverDispatcher(BalanceFragment target) {
        this(1, target);
    }
    public ObserverDispatcher(MainActivity target) {
        this(12, target);
    }
    public ObserverDispatcher(TransactionDetailActivity target) {
        this(15, target);
    }

    public ObserverDispatcher(EmployeeRoleListActivity target) {
        this(9, target);
    }
    public ObserverDispatcher(AnalyticsTypeDataFragment target) {
        this(0, target);
    }
    public ObserverDispatcher(DebtsMoreFragment target) {
        this(14, target);
    }
    public ObserverDispatcher(FundNewBankAccountFragment target) {
        this(2, target);
    }
    public ObserverDispatcher(POSListActivity target) {
        this(6, target);
    }
    public ObserverDispatcher(FundNewBankCardFragment target) {
        this(3, target);
    }
    public ObserverDispatcher(WithdrawPreViewFragment target) {
        this(4, target);
    }

    public ObserverDispatcher(MoreItemsActivity target) {
        this(5, target);
    }
    public ObserverDispatcher(CustomerAddSelectActivity target) {
        this(7, target);
    }
    public ObserverDispatcher(HomeFragment target) {
        this(17, target);
    }
    public ObserverDispatcher(CustomerSelectActivity target) {
        this(8, target);
    }
    public ObserverDispatcher(ServicesFragment target) {
        this(13, target);
    }
    public ObserverDispatcher(LoginActivity target) {
        this(10, target);
    }
    public ObserverDispatcher(ReceiptActivity target) {
        this(18, target);
    }
    public ObserverDispatcher(OpenMMOStepOneActivity target) {
        this(11, target);
    }
    public ObserverDispatcher(UpdatePaymentDialog target) {
        this(19, target);
    }
    public ObserverDispatcher(HomeDebtsFragment target) {
        this(16, target);
    }
    public ObserverDispatcher(ProfileInfoFragment target) {
        this(20, target);
    }
}
