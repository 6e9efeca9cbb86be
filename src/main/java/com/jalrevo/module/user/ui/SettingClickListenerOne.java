/*
 * Routes a click to a static UserSettingActivity handler chosen by kind: 0 calls
 * onReminderConfirmClick, and every other value, negative ones included, calls onAboutClick, each
 * given the stored activity and the clicked view.
 */
package com.jalrevo.module.user.ui;

import android.view.View;

public final class SettingClickListenerOne implements View.OnClickListener {
	public final int kind;
	public final UserSettingActivity activity;

	public SettingClickListenerOne(UserSettingActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				UserSettingActivity.onReminderConfirmClick(this.activity, view);
				return;
			default:
				UserSettingActivity.onAboutClick(this.activity, view);
				return;
		}
	}
}
