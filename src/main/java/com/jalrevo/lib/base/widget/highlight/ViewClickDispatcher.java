/*
 * A single View.OnClickListener that serves eleven kinds of owner. Each constructor stores its
 * owner in target and a fixed code from 0 to 10 in type. onClick switches on that code, casts
 * target back to the owner's class and calls that class's static click handler with the clicked
 * view. Both fields are final and set together, so each case's cast matches the constructor that
 * was used. The one exception is the PosDetailHeaderView case, which does its work inline instead
 * of delegating.
 */
package com.jalrevo.lib.base.widget.highlight;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalrevo.module.analytics.ui.AnalyticsDataFragment;
import com.jalrevo.module.balance.widget.PosDetailHeaderView;
import com.jalrevo.module.base.widget.XLinearLayout;
import com.jalrevo.module.cash.widget.CalculateViewLayout;
import com.jalrevo.module.employee.ui.employee.info.EmployeeDetailActivity;
import com.jalrevo.module.login.ui.LoginActivity;
import com.jalrevo.module.transaction.ui.home.HomeFragment;
import com.jalrevo.module.upgrade.dialog.UpgradeDialog;
import com.jalrevo.module.user.ui.AboutActivity;
import com.jalrevo.module.user.ui.ProfileEditFragment;
import com.jalrevo.module.user.ui.UserPwdSettingActivity;

/**
 * Shared click listener that forwards the click to the handler of the target it was created for.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructors; it picks the onClick branch. UpgradeDialog is 7, HomeFragment
     * 6, HighlightProImpl 0, and so on up to UserPwdSettingActivity at 10.
     */
    public final int type;

    /**
     * The owner passed to the constructor. It is held for as long as the listener is referenced
     * and is cast back in onClick according to type.
     */
    public final Object target;

    public ViewClickDispatcher(UpgradeDialog target) {
        type = 7;
        this.target = target;
    }

    public ViewClickDispatcher(HomeFragment target) {
        type = 6;
        this.target = target;
    }

    public ViewClickDispatcher(HighlightProImpl target) {
        type = 0;
        this.target = target;
    }

    public ViewClickDispatcher(PosDetailHeaderView target) {
        type = 2;
        this.target = target;
    }

    public ViewClickDispatcher(LoginActivity target) {
        type = 5;
        this.target = target;
    }

    public ViewClickDispatcher(AboutActivity target) {
        type = 8;
        this.target = target;
    }

    public ViewClickDispatcher(ProfileEditFragment target) {
        type = 9;
        this.target = target;
    }

    public ViewClickDispatcher(EmployeeDetailActivity target) {
        type = 4;
        this.target = target;
    }

    public ViewClickDispatcher(CalculateViewLayout target) {
        type = 3;
        this.target = target;
    }

    public ViewClickDispatcher(UserPwdSettingActivity target) {
        type = 10;
        this.target = target;
    }

    public ViewClickDispatcher(AnalyticsDataFragment target) {
        type = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 9 each have their own case, and default is reached only by code 10. A new
        // constructor therefore needs its own case here; otherwise its target would fall into
        // default, be cast to UserPwdSettingActivity and throw ClassCastException.
        switch (this.type) {
            case 0:
                HighlightProImpl.onHighlightClick((HighlightProImpl) this.target, view);
                return;
            case 1:
                AnalyticsDataFragment.onFloatButtonClick((AnalyticsDataFragment) this.target, view);
                return;
            case 2: {
                // closes the activity hosting the header view
                XLinearLayout headerView = (PosDetailHeaderView) this.target;
                // Only a context that is itself an Activity can be finished. Any other context,
                // including a wrapper around an activity, makes this click do nothing.
                Context context = headerView.mContext;
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            case 3:
                CalculateViewLayout.dispatchKeyBoardClick((CalculateViewLayout) this.target, view);
                return;
            case 4:
                EmployeeDetailActivity.onDeleteClick((EmployeeDetailActivity) this.target, view);
                return;
            case 5:
                LoginActivity.onLoginClick((LoginActivity) this.target, view);
                return;
            case 6:
                HomeFragment.startUpgradeFromDialog((HomeFragment) this.target, view);
                return;
            case 7:
                UpgradeDialog.onUpdateClick((UpgradeDialog) this.target, view);
                return;
            case 8:
                AboutActivity.onToStoreClick((AboutActivity) this.target, view);
                return;
            case 9:
                ProfileEditFragment.onSaveClick((ProfileEditFragment) this.target, view);
                return;
            // Reached only with type 10, the UserPwdSettingActivity constructor.
            default:
                UserPwdSettingActivity.onChangeClick((UserPwdSettingActivity) this.target, view);
                return;
        }
    }
}
