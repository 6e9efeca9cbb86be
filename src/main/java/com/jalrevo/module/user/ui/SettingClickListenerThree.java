/*
 * Routes a click by kind to a static UserSettingActivity handler: 0 calls onPasswordClick and any
 * other value calls onReminderSwitchClick, passing the stored activity and the clicked view.
 */
package com.jalrevo.module.user.ui;

import android.view.View;

public final class SettingClickListenerThree implements View.OnClickListener {
	public final int kind;
	public final UserSettingActivity activity;

	public SettingClickListenerThree(UserSettingActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				UserSettingActivity.onPasswordClick(this.activity, view);
				return;
			default:
				UserSettingActivity.onReminderSwitchClick(this.activity, view);
				return;
		}
	}
}
