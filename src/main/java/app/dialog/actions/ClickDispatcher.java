/*
 * Routes view clicks to static handler methods on twenty-two screen, dialog and widget types
 * through one View.OnClickListener class. Each constructor stores its argument as target together
 * with a fixed kind number. onClick then switches on kind, casts target back to the type that
 * constructor took, and passes it with the clicked view to that type's static handler. Both fields
 * are final and set together, so the cast in each case always matches the stored object. Adding a
 * target needs a new constructor with the next unused kind and a matching case in the switch.
 */
package app.dialog.actions;

import android.content.Context;
import android.view.View;

import com.jalrevo.lib.base.gallery.viewer.ImageViewerActivity;
import com.jalrevo.lib.base.widget.dialog.XAlertDialog;
import com.jalrevo.lib.base.widget.highlight.HighlightProImpl;
import com.jalrevo.module.balance.ui.balance.BalanceFragment;
import com.jalrevo.module.balance.ui.balance.BalanceNewBankAccountFragment;
import com.jalrevo.module.balance.ui.fund.FundNewBankCardFragment;
import com.jalrevo.module.balance.widget.NumberKeyboardView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.bookkeeping.ui.ItemAddActivity;
import com.jalrevo.module.bookkeeping.ui.debt.NewDebtActivity;
import com.jalrevo.module.bookkeeping.widget.CalculateViewLayout;
import com.jalrevo.module.cash.ui.CashHomeFragment;
import com.jalrevo.module.cash.ui.note.AddNoteActivity;
import com.jalrevo.module.customer.ui.CustomerAddFragment;
import com.jalrevo.module.employee.ui.employee.info.EmployeeDetailActivity;
import com.jalrevo.module.employee.ui.employee.info.EmployeeEditActivity;
import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionEditActivity;
import com.jalrevo.module.login.ui.LoginActivity;
import com.jalrevo.module.login.ui.SignUpActivity;
import com.jalrevo.module.main.ui.fragment.ServicesFragment;
import com.jalrevo.module.transaction.ui.debts.DebtsMoreFragment;
import com.jalrevo.module.user.ui.AboutActivity;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Object passed to the constructor; onClick recovers its type through the cast that kind
     * selects.
     */
    public final Object     target;
    /**
     * Selects the switch case in onClick. Only the constructors assign it, so it always lies
     * between 0 and 21.
     */
    public final int        kind;

    /**
     * Kinds run from 0 to 21 in constructor order, one per target type.
     */
    public ClickDispatcher(ImageViewerActivity target)           { this.target = target; this.kind = 0;  }
    public ClickDispatcher(XAlertDialog target)        { this.target = target; this.kind = 1;  }
    public ClickDispatcher(HighlightProImpl target)             { this.target = target; this.kind = 2;  }
    public ClickDispatcher(BalanceFragment target)        { this.target = target; this.kind = 3;  }
    public ClickDispatcher(BalanceNewBankAccountFragment target) { this.target = target; this.kind = 4;  }
    public ClickDispatcher(FundNewBankCardFragment target)          { this.target = target; this.kind = 5;  }
    public ClickDispatcher(NumberKeyboardView target)            { this.target = target; this.kind = 6;  }
    /**
     * Java picks a constructor by the argument's static type. An expression typed as Context
     * therefore lands here with kind 7 even when the runtime object also matches a more specific
     * constructor. Pass the specific type to reach that type's own handler.
     */
    public ClickDispatcher(Context target)             { this.target = target; this.kind = 7;  }
    public ClickDispatcher(ItemAddActivity target)             { this.target = target; this.kind = 8;  }
    public ClickDispatcher(NewDebtActivity target)         { this.target = target; this.kind = 9;  }
    public ClickDispatcher(CalculateViewLayout target)     { this.target = target; this.kind = 10; }
    public ClickDispatcher(CashHomeFragment target)       { this.target = target; this.kind = 11; }
    public ClickDispatcher(AddNoteActivity target)             { this.target = target; this.kind = 12; }
    public ClickDispatcher(CustomerAddFragment target)   { this.target = target; this.kind = 13; }
    public ClickDispatcher(EmployeeDetailActivity target)            { this.target = target; this.kind = 14; }
    public ClickDispatcher(EmployeeEditActivity target)             { this.target = target; this.kind = 15; }
    public ClickDispatcher(EmployeeRolePermissionEditActivity target) {
        this.target = target;
        this.kind = 16;
    }
    public ClickDispatcher(LoginActivity target)         { this.target = target; this.kind = 17; }
    public ClickDispatcher(SignUpActivity target)                { this.target = target; this.kind = 18; }
    public ClickDispatcher(ServicesFragment target)  { this.target = target; this.kind = 19; }
    public ClickDispatcher(DebtsMoreFragment target)  { this.target = target; this.kind = 20; }
    public ClickDispatcher(AboutActivity target)        { this.target = target; this.kind = 21; }

    @Override
    public final void onClick(View v) {
        // There is no default case because every value kind can hold has a case, so each click
        // reaches exactly one handler.
        switch (kind) {
            case 0:  ImageViewerActivity.onViewerClick((ImageViewerActivity) target, v); break;
            case 1:  XAlertDialog.onNegativeClick((XAlertDialog) target, v); break;
            case 2:  HighlightProImpl.onHighlightClick((HighlightProImpl) target, v); break;
            case 3:  BalanceFragment.onUpgradeDialogConfirmed((BalanceFragment) target, v); break;
            case 4:  BalanceNewBankAccountFragment.resetNextPagerBackground((BalanceNewBankAccountFragment) target, v); break;
            case 5:  FundNewBankCardFragment.onNextPagerGrayReset((FundNewBankCardFragment) target, v); break;
            case 6:  NumberKeyboardView.dispatchKeyClick((NumberKeyboardView) target, v); break;
            // Kind 7 is the only case whose handler is on a different class from the target:
            // XTitleBar handles back clicks for a bare Context.
            case 7:  XTitleBar.onLeftBackClick((Context) target, v); break;
            case 8:  ItemAddActivity.onConfirmClick((ItemAddActivity) target, v); break;
            case 9:  NewDebtActivity.onRootClick((NewDebtActivity) target, v); break;
            case 10: CalculateViewLayout.handleKeyBoardClick((CalculateViewLayout) target, v); break;
            case 11: CashHomeFragment.forwardShopNameClick((CashHomeFragment) target, v); break;
            case 12: AddNoteActivity.onConfirmClick((AddNoteActivity) target, v); break;
            case 13: CustomerAddFragment.onCustomerAddClick((CustomerAddFragment) target, v); break;
            case 14: EmployeeDetailActivity.onEditClick((EmployeeDetailActivity) target, v); break;
            case 15: EmployeeEditActivity.onSaveClicked((EmployeeEditActivity) target, v); break;
            case 16: EmployeeRolePermissionEditActivity.finishFromHintClick((EmployeeRolePermissionEditActivity) target, v); break;
            case 17: LoginActivity.onForgotPasswordClick((LoginActivity) target, v); break;
            case 18: SignUpActivity.onLoginClick((SignUpActivity) target, v); break;
            case 19: ServicesFragment.onComplianceUpgradeClick((ServicesFragment) target, v); break;
            case 20: DebtsMoreFragment.onToggleSpreadClick((DebtsMoreFragment) target, v); break;
            case 21: AboutActivity.onPrivacyClick((AboutActivity) target, v); break;
        }
    }
}
