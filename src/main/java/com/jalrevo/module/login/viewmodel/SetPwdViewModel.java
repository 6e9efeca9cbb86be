/*
 * Drives a two-step password reset. checkOtp verifies an OTP for a phone account and then opens
 * the confirm screen with the same account and OTP. resetPwd sends those values again with the new
 * password and returns to the login screen on success. Each request shows the progress dialog
 * before it starts and hides it in both callbacks. Results are observed through the view model's
 * lifecycle owner, so the callbacks follow that owner's lifecycle.
 */
package com.jalrevo.module.login.viewmodel;

import callback.HttpCallback;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.AppUtils2;

import com.jalrevo.lib.base.http.ApiProvider;
import com.jalrevo.lib.live.BaseViewModel;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.login.api.LoginApi;
import com.jalrevo.module.login.param.ResetPwdParam;

import phone.PhoneFormatter;

public class SetPwdViewModel extends BaseViewModel {

    public SetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkOtp(final String account, final String otp) {
        showProgressDialog();
        final ResetPwdParam param = new ResetPwdParam();
        // Only the request gets the formatted account. The bundle below stores the account exactly
        // as the caller passed it.
        param.account = PhoneFormatter.format(account);
        param.otp = otp;
        ApiProvider.Holder.INSTANCE.create(LoginApi.class).checkOtp(param)
                .observe(getLifecycleOwner(), new HttpCallback<CommonEntry>() {
                    @Override
                    public void onSuccess(CommonEntry entry) {
                        super.onSuccess(entry);
                        hideProgressDialog();

                        // The raw account and OTP are forwarded so the confirm screen can pass
                        // them back into resetPwd.
                        Bundle bundle = new Bundle();
                        bundle.putString("account", account);
                        bundle.putString("otp", otp);
                        startUri("/reset/password/confirm", bundle);
                    }

                    @Override
                    public void onError(@NonNull ServerException ex) {
                        super.onError(ex);
                        hideProgressDialog();
                        showErrorToast(ex.message);
                    }
                });
    }

    public void resetPwd(final String account, final String otp, final String password) {
        showProgressDialog();
        final ResetPwdParam param = new ResetPwdParam();
        param.account = PhoneFormatter.format(account);
        param.otp = otp;
        // Only the password is encrypted before sending. The account and OTP go as plain fields,
        // in the same form as in checkOtp.
        param.password = AppUtils2.rsaEncrypt(password);
        ApiProvider.Holder.INSTANCE.create(LoginApi.class).resetPwd(param)
                .observe(getLifecycleOwner(), new HttpCallback<CommonEntry<BooleanModel>>() {
                    @Override
                    public void onSuccess(CommonEntry<BooleanModel> entry) {
                        super.onSuccess(entry);
                        hideProgressDialog();
                        // A successful HTTP call can still carry a false result. In that case the
                        // user stays on this screen and sees the server's message.
                        if (entry.getEntry().isResult()) {
                            // 重置成功回到登录页
                            startUri("/login");
                            // The current screen is closed after the login route is started, so
                            // going back does not return to the reset form.
                            finish();
                        } else {
                            showErrorToast(entry.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull ServerException ex) {
                        // Transport and server failures end here. The error path hides the dialog
                        // just as the success path does, so it never stays on screen.
                        super.onError(ex);
                        hideProgressDialog();
                        showErrorToast(ex.message);
                    }
                });
    }
}
