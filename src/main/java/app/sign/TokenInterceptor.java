/*
 * Adds a token header to each request, holding the stored sp_token value or an empty string when
 * none is stored; the class is registered as the token BaseInterceptor service.
 */
package app.sign;

import com.didi.drouter.annotation.Service;
import com.jalrevo.lib.cache.sp.SerializeKt;

import network.BaseInterceptor;

import okhttp3.Request;

/**
 * @desc token header 添加
 */

@Deprecated
@Service(
        alias = "token",
        function = BaseInterceptor.class
)
public class TokenInterceptor extends BaseInterceptor {
    @Override
    public Request.Builder addHeaders(Request request, Request.Builder builder) {
        String token = SerializeKt.deserialize("sp_token", String.class, "");
        builder.addHeader("token", token);
        return builder;
    }
}
