/*
 * Exception filter that acts only on the login-expired server code. It deletes five stored session
 * entries, navigates to the "/login" route with flags that start a new task and clear the old one,
 * and clears the tracker's login user id when tracking is on.
 */
package app.auth;

import android.content.Intent;

import appcontext.AppContextHolder;

import com.growingio.android.sdk.track.GrowingTracker;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.login.exception.LoginErrorCode;

import config.TrackingSwitch;
import filter.ExceptionFilter;
import service.ServiceLocator;

/**
 * 收到错误码 1010030007 时清除本地登录数据并跳转登录页
 */
public class TokenExpiryHandler implements ExceptionFilter {

    @Override
    public boolean accept(ServerException serverException) {
        if (LoginErrorCode.CODE_LOGIN_EXPIRED == serverException.code) {
            SerializeKt.remove("sp_token");
            SerializeKt.remove("sp_user");
            SerializeKt.remove("sp_merchant");
            SerializeKt.remove("sp_poster_cur_shop_id");
            SerializeKt.remove("sp_role_permission_list");
            ServiceLocator.navigate(AppContextHolder.context, "/login", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (TrackingSwitch.getInstance().enabled) {
                GrowingTracker.get().cleanLoginUserId();
            }
        }
        // Returns false whether or not the code matched.
        return false;
    }
}
