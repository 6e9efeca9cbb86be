/*
 * Routes a click by kind to a static UserSettingActivity handler: 0 calls onProfileClick and any
 * other value calls onPosClick, passing the stored activity and clicked view.
 */
package com.jalrevo.module.user.ui;

import android.view.View;

public final class SettingClickListenerTwo implements View.OnClickListener {
	public final int kind;
	public final UserSettingActivity activity;

	public SettingClickListenerTwo(UserSettingActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				UserSettingActivity.onProfileClick(this.activity, view);
				return;
			default:
				UserSettingActivity.onPosClick(this.activity, view);
				return;
		}
	}
}
