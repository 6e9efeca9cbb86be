/*
 * Adapts LiveData emissions from many screens to static handler methods on those screens, so one
 * Observer class serves fragments and activities across the balance, fund, transfer, bookkeeping,
 * compliance, customer, employee, login and transaction modules. Each constructor takes one screen
 * type and stores it with a fixed index from 0 to 27. When a value arrives, onChanged switches on
 * that index, casts the stored target back to the same type and casts the emitted value to the
 * type that screen's handler accepts. The index and target are final, so an instance always
 * reports to the screen it was built with.
 */
package com.jalrevo.module.balance.ui.balance;

import androidx.lifecycle.Observer;

import com.jalrevo.module.api.customer.model.CustomerItemModel;
import com.jalrevo.module.api.user.MerchantEvent;
import com.jalrevo.module.balance.entry.InterBankEntry;
import com.jalrevo.module.balance.model.BankCardInfo;
import com.jalrevo.module.balance.ui.balance.bank.InterBankFragment;
import com.jalrevo.module.balance.ui.fund.FundNewBankAccountFragment;
import com.jalrevo.module.balance.ui.fund.FundNewBankCardFragment;
import com.jalrevo.module.balance.ui.fund.FundPayMethodFragment;
import com.jalrevo.module.balance.ui.transfer.TransferActivity;
import com.jalrevo.module.balance.ui.transfer.detail.TransferDetailActivity;
import com.jalrevo.module.balance.ui.transfer.history.TransferHistoryActivity;
import com.jalrevo.module.balance.ui.withdraw.detail.WithdrawDetailActivity;
import com.jalrevo.module.base.model.ApiResult;
import com.jalrevo.module.bookkeeping.ui.ItemAddActivity;
import com.jalrevo.module.bookkeeping.ui.removable.ItemRemovableListFragment;
import com.jalrevo.module.bookkeeping.ui.removable.MoreItemsActivity;
import com.jalrevo.module.compliance.model.BalanceStateResp;
import com.jalrevo.module.compliance.ui.ApplyPOSActivity;
import com.jalrevo.module.compliance.ui.POSListActivity;
import com.jalrevo.module.customer.ui.CustomerAddFragmentActivity;
import com.jalrevo.module.customer.ui.CustomerFragment;
import com.jalrevo.module.customer.ui.select.CustomerEditSelectActivity;
import com.jalrevo.module.customer.ui.select.CustomerSelectActivity;
import com.jalrevo.module.employee.ui.employee.EmployeeListFragment;
import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionActivity;
import com.jalrevo.module.login.ui.LoginActivity;
import com.jalrevo.module.main.ui.fragment.ServicesFragment;
import com.jalrevo.module.transaction.model.TransactionMoneyTotalModel;
import com.jalrevo.module.transaction.ui.TransactionFragment;
import com.jalrevo.module.transaction.ui.debts.DebtListActivity;
import com.jalrevo.module.transaction.ui.debts.DebtsMoreFragment;
import com.jalrevo.module.transaction.ui.detail.TransactionDetailActivity;
import com.jalrevo.module.transaction.ui.home.HomeFragment;
import com.jalrevo.module.transaction.ui.home.HomeTransactionsFragment;

import java.util.List;

/**
 * T is unchecked: the real value type is fixed by the case the index selects, so registering an
 * instance on LiveData of another type fails with ClassCastException at the first emission, not at
 * registration.
 */
public final class BalanceLiveDataObserver<T> implements Observer<T> {
    /**
     * Set only by the constructors, one distinct value per parameter type; it is the key that ties
     * the target's runtime type to its case in onChanged.
     */
    public final int index;
    /**
     * Held as Object because the constructors accept 28 unrelated screen types; onChanged
     * downcasts it, which works only while each index stays paired with the type its constructor
     * stored.
     */
    public final Object target;

    /**
     * Overload resolution picks the constructor from the argument's static type, so passing a
     * BalanceNewBankAccountFragment yields index 0. A new screen needs its own constructor, an
     * unused index and a matching case; otherwise its emissions fall to the default branch and the
     * HomeTransactionsFragment cast throws.
     */
    public BalanceLiveDataObserver(BalanceNewBankAccountFragment balanceNewBankAccountFragment) {
        this.index = 0;
        this.target = balanceNewBankAccountFragment;
    }

    /**
     * InterBankFragment gets index 1 and later receives an InterBankEntry; every constructor below
     * follows the same pattern, each index one higher than the last in declaration order.
     */
    public BalanceLiveDataObserver(InterBankFragment interBankFragment) {
        this.index = 1;
        this.target = interBankFragment;
    }

    public BalanceLiveDataObserver(FundNewBankAccountFragment fundNewBankAccountFragment) {
        this.index = 2;
        this.target = fundNewBankAccountFragment;
    }

    public BalanceLiveDataObserver(FundNewBankCardFragment fundNewBankCardFragment) {
        this.index = 3;
        this.target = fundNewBankCardFragment;
    }

    public BalanceLiveDataObserver(FundPayMethodFragment fundPayMethodFragment) {
        this.index = 4;
        this.target = fundPayMethodFragment;
    }

    public BalanceLiveDataObserver(TransferActivity transferActivity) {
        this.index = 5;
        this.target = transferActivity;
    }

    public BalanceLiveDataObserver(TransferDetailActivity transferDetailActivity) {
        this.index = 6;
        this.target = transferDetailActivity;
    }

    public BalanceLiveDataObserver(TransferHistoryActivity transferHistoryActivity) {
        this.index = 7;
        this.target = transferHistoryActivity;
    }

    public BalanceLiveDataObserver(WithdrawDetailActivity withdrawDetailActivity) {
        this.index = 8;
        this.target = withdrawDetailActivity;
    }

    public BalanceLiveDataObserver(ItemAddActivity itemAddActivity) {
        this.index = 9;
        this.target = itemAddActivity;
    }

    public BalanceLiveDataObserver(ItemRemovableListFragment itemRemovableListFragment) {
        this.index = 10;
        this.target = itemRemovableListFragment;
    }

    public BalanceLiveDataObserver(MoreItemsActivity moreItemsActivity) {
        this.index = 11;
        this.target = moreItemsActivity;
    }

    public BalanceLiveDataObserver(ApplyPOSActivity applyPOSActivity) {
        this.index = 12;
        this.target = applyPOSActivity;
    }

    public BalanceLiveDataObserver(POSListActivity pOSListActivity) {
        this.index = 13;
        this.target = pOSListActivity;
    }

    public BalanceLiveDataObserver(CustomerAddFragmentActivity customerAddFragmentActivity) {
        this.index = 14;
        this.target = customerAddFragmentActivity;
    }

    public BalanceLiveDataObserver(CustomerFragment customerFragment) {
        this.index = 15;
        this.target = customerFragment;
    }

    public BalanceLiveDataObserver(CustomerEditSelectActivity customerEditSelectActivity) {
        this.index = 16;
        this.target = customerEditSelectActivity;
    }

    public BalanceLiveDataObserver(CustomerSelectActivity customerSelectActivity) {
        this.index = 17;
        this.target = customerSelectActivity;
    }

    public BalanceLiveDataObserver(EmployeeListFragment employeeListFragment) {
        this.index = 18;
        this.target = employeeListFragment;
    }

    public BalanceLiveDataObserver(EmployeeRolePermissionActivity employeeRolePermissionActivity) {
        this.index = 19;
        this.target = employeeRolePermissionActivity;
    }

    public BalanceLiveDataObserver(LoginActivity loginActivity) {
        this.index = 20;
        this.target = loginActivity;
    }

    public BalanceLiveDataObserver(ServicesFragment servicesFragment) {
        this.index = 21;
        this.target = servicesFragment;
    }

    public BalanceLiveDataObserver(TransactionFragment transactionFragment) {
        this.index = 22;
        this.target = transactionFragment;
    }

    public BalanceLiveDataObserver(DebtListActivity debtListActivity) {
        this.index = 23;
        this.target = debtListActivity;
    }

    public BalanceLiveDataObserver(DebtsMoreFragment debtsMoreFragment) {
        this.index = 24;
        this.target = debtsMoreFragment;
    }

    public BalanceLiveDataObserver(TransactionDetailActivity transactionDetailActivity) {
        this.index = 25;
        this.target = transactionDetailActivity;
    }

    public BalanceLiveDataObserver(HomeFragment homeFragment) {
        this.index = 26;
        this.target = homeFragment;
    }

    public BalanceLiveDataObserver(HomeTransactionsFragment homeTransactionsFragment) {
        this.index = 27;
        this.target = homeTransactionsFragment;
    }

    @Override
    public final void onChanged(T value) {
        // Example: new BalanceLiveDataObserver(customerFragment) stores index 15, so when its
        // LiveData emits true this switch takes case 15, casts target to CustomerFragment and
        // calls CustomerFragment.onRefreshEvent(customerFragment, true).
        switch (this.index) {
            case 0:
                // Each case casts value before calling, so the cast type shows what the observed
                // LiveData must emit; a null emission passes every cast and reaches the handler as
                // null.
                BalanceNewBankAccountFragment.onBankCardInfoResult((BalanceNewBankAccountFragment) this.target, (BankCardInfo) value);
                return;
            case 1:
                InterBankFragment.onEntryChanged((InterBankFragment) this.target, (InterBankEntry) value);
                return;
            case 2:
                // Raw List casts check only that the value is a List, not its element type; cases
                // 2, 3, 4 and 12 pass the list through unchecked.
                FundNewBankAccountFragment.onBankInfoListLoaded((FundNewBankAccountFragment) this.target, (List) value);
                return;
            case 3:
                FundNewBankCardFragment.onBankInfoListChanged((FundNewBankCardFragment) this.target, (List) value);
                return;
            case 4:
                FundPayMethodFragment.onBankCardListLoaded((FundPayMethodFragment) this.target, (List) value);
                return;
            case 5:
                // Cases 5 to 8, 14, 15, 18 to 21, 23, 24 and the default all forward the value
                // cast to Boolean.
                TransferActivity.finishOnEvent((TransferActivity) this.target, (Boolean) value);
                return;
            case 6:
                TransferDetailActivity.onBalanceUpdateEvent((TransferDetailActivity) this.target, (Boolean) value);
                return;
            case 7:
                TransferHistoryActivity.onBalanceUpdated((TransferHistoryActivity) this.target, (Boolean) value);
                return;
            case 8:
                WithdrawDetailActivity.reloadOnWithdrawUpdate((WithdrawDetailActivity) this.target, (Boolean) value);
                return;
            case 9:
                // Cases 9, 10 and 25 receive the value cast to the raw ApiResult type, whose type
                // argument is not checked here.
                ItemAddActivity.onResultChanged((ItemAddActivity) this.target, (ApiResult) value);
                return;
            case 10:
                ItemRemovableListFragment.handleResult((ItemRemovableListFragment) this.target, (ApiResult) value);
                return;
            case 11:
                // Case 11 is the only one expecting an Integer; emitting a Long or another numeric
                // type throws ClassCastException here.
                MoreItemsActivity.onTotalChanged((MoreItemsActivity) this.target, (Integer) value);
                return;
            case 12:
                ApplyPOSActivity.onPosListChanged((ApplyPOSActivity) this.target, (List) value);
                return;
            case 13:
                POSListActivity.onBalanceStateChanged((POSListActivity) this.target, (BalanceStateResp) value);
                return;
            case 14:
                CustomerAddFragmentActivity.finishOnEvent((CustomerAddFragmentActivity) this.target, (Boolean) value);
                return;
            case 15:
                CustomerFragment.onRefreshEvent((CustomerFragment) this.target, (Boolean) value);
                return;
            case 16:
                // Cases 16 and 17 both take a CustomerItemModel but go to different activities, so
                // the constructor used, not the value, decides which activity receives it.
                CustomerEditSelectActivity.finishOnCartCustomerSelected((CustomerEditSelectActivity) this.target, (CustomerItemModel) value);
                return;
            case 17:
                CustomerSelectActivity.finishOnPartlyCustomerSelected((CustomerSelectActivity) this.target, (CustomerItemModel) value);
                return;
            case 18:
                EmployeeListFragment.onRefreshEvent((EmployeeListFragment) this.target, (Boolean) value);
                return;
            case 19:
                EmployeeRolePermissionActivity.onRefreshEvent((EmployeeRolePermissionActivity) this.target, (Boolean) value);
                return;
            case 20:
                LoginActivity.onCheckRouterChanged((LoginActivity) this.target, (Boolean) value);
                return;
            case 21:
                ServicesFragment.onActivityFinishEvent((ServicesFragment) this.target, (Boolean) value);
                return;
            case 22:
                // Case 22 expects a TransactionMoneyTotalModel and case 26 a MerchantEvent, the
                // only cases using those types.
                TransactionFragment.onMoneyTotalChanged((TransactionFragment) this.target, (TransactionMoneyTotalModel) value);
                return;
            case 23:
                DebtListActivity.finishOnEvent((DebtListActivity) this.target, (Boolean) value);
                return;
            case 24:
                DebtsMoreFragment.onReloadEvent((DebtsMoreFragment) this.target, (Boolean) value);
                return;
            case 25:
                TransactionDetailActivity.onResultLoaded((TransactionDetailActivity) this.target, (ApiResult) value);
                return;
            case 26:
                HomeFragment.onMerchantEventUpdate((HomeFragment) this.target, (MerchantEvent) value);
                return;
            // Only index 27 is meant to reach here, but any unmatched index does too, and then the
            // cast of target to HomeTransactionsFragment throws unless the target really is one.
            default:
                HomeTransactionsFragment.onTransactionUpdated((HomeTransactionsFragment) this.target, (Boolean) value);
                return;
        }
    }
}
