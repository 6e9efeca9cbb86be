/*
 * Signs requests bound for the configured API host. It adds timestamp and token headers, then
 * gathers those two values, every existing request header and a param entry into a key-sorted map.
 * It joins each key with its value, computes an HMAC-SHA1 over that text and puts the Base64
 * result in a sign header. For GET, all query parameters are folded into one JSON string, which
 * enters the signature and also replaces the URL's query as a single param parameter; for POST,
 * the body text is used. After signing, device and app details are added as headers and also
 * persisted under sp_ keys.
 */
package app.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import appcontext.AppContextHolder;

import appinfo.AppInfoProvider;

import cn.zenbedex.android.shell.FMAgent;

import com.didi.drouter.annotation.Service;
import com.google.gson.Gson;
import com.jalrevo.lib.base.http.ApiProvider;
import com.jalrevo.lib.cache.sp.SerializeKt;

import util.AppUtils2;

import screen.ScreenUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import network.BaseInterceptor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import service.ServiceLocator;

/**
 * @desc 加签拦截器
 *
 * 签名原文：timestamp、token、请求头及请求参数（GET 为 query 参数转成的 JSON，POST 为 body 完整内容），
 * 按 key 排序后依次拼接 key + value。
 *
 * 使用 HMAC-SHA1 加密，密钥由 timestamp 计算得到；结果进行 Base64 编码后放到 sign 这个 header 里面。
 */
@Service(
        alias = "sign",
        function = BaseInterceptor.class
)
public class SignInterceptor extends BaseInterceptor {

    private static final String PARAM_TIMESTAMP = "timestamp";
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_SIGN = "sign";

    /**
     * Returns the same builder it was given, with headers (and for GET, the URL) changed; the
     * incoming request is only read.
     */
    @Override
    public Request.Builder addHeaders(Request request, Request.Builder builder) {
        HttpUrl httpUrl = request.url();

        String host = httpUrl.host();
        // Requests to any host other than the base URL's host are returned untouched, with no
        // timestamp, token or sign headers.
        if(!host.equals(HttpUrl.get(ApiProvider.Holder.instance.getBaseUrl()).host())){
            return builder;
        }

        String method = request.method();

        StringBuilder paramsBuilder = new StringBuilder();

        // 按key的ascii码排序
        TreeMap<String, String> signTreeMap = new TreeMap<>();

        // The same millisecond string goes into the header, the signed text and the HMAC key, so
        // all three always match.
        long now = System.currentTimeMillis();
        String timestamp = now + "";
        // When no token is stored, the default is an empty string, and the token header is still
        // added with that empty value.
        String token = SerializeKt.deserialize("sp_token", String.class, "");
        builder.addHeader(PARAM_TIMESTAMP, timestamp);
        builder.addHeader(PARAM_TOKEN, token);
        signTreeMap.put(PARAM_TIMESTAMP, timestamp);
        signTreeMap.put(PARAM_TOKEN, token);

        Headers headers = request.headers();
        // Every existing header joins the map; headers.get returns the last value for a repeated
        // name, and a request header named timestamp or token would replace the values put above.
        for (int i = 0, size = headers.size(); i < size; i++) {
            String headName = headers.name(i);
            signTreeMap.put(headName, headers.get(headName));
        }

        // The method is compared ignoring case; methods other than GET and POST, or a POST without
        // a body, add no param entry at all.
        if ("GET".equalsIgnoreCase(method)) {
            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            Map<String, Object> urlRequest = new HashMap<>();
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if(queryParameterNames.size() > 0) {
                for (String name : queryParameterNames) {
                    List<String> values = httpUrl.queryParameterValues(name);
                    // A name repeated in the query, e.g. ?id=1&id=2, becomes the JSON array
                    // ["1","2"], while a single occurrence becomes a plain string.
                    if (values.size() > 1) {
                        urlRequest.put(name, values);
                    } else {
                        urlRequest.put(name, values.get(0));
                    }

                    // 可以删除了
                    urlBuilder.removeAllQueryParameters(name);
                }

                // Gson serializes the HashMap in its own unsorted key order; this exact string is
                // both signed and sent, so both sides carry identical text.
                String paramGson = new Gson().toJson(urlRequest);
                signTreeMap.put("param", paramGson);
                // 防止URL进行自动进行encode转换，在请求的时候，url的value的encode需要再次encode一次，底层才回去再转码regular
                try {
                    // The JSON is URL-encoded here and added as an already-encoded value, so the
                    // sent query is only param=<encoded JSON> with all original parameters
                    // removed; if encoding throws, the URL is not rewritten.
                    builder.url(urlBuilder.addEncodedQueryParameter("param", URLEncoder.encode(paramGson, "UTF-8")).build()).build();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else{
                // With no query parameters, param is signed as an empty string and the URL keeps
                // its original form.
                signTreeMap.put("param", "");
            }
        } else if ("POST".equalsIgnoreCase(method) && request.body() != null) {
            RequestBody requestBody = request.body();
            // The body is copied into a separate Buffer and read as text in the charset from its
            // content type, defaulting to UTF-8; any exception is printed and param is left out of
            // the map.
            Buffer requestBuffer = new Buffer();
            try {
                requestBody.writeTo(requestBuffer);

                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                if (charset != null) {
                    String readString = requestBuffer.readString(charset);
                    signTreeMap.put("param", readString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 拼装固定参数
        if (signTreeMap.size() > 0) {
            // The map holds at least timestamp and token here, so this runs for every signed
            // request. TreeMap orders keys by String.compareTo, so uppercase names sort first:
            // Accept=x, param=, timestamp=1000, token=abc gives Acceptxparamtimestamp1000tokenabc.
            for (Map.Entry<String, String> item : signTreeMap.entrySet()) {
                paramsBuilder.append(item.getKey());
                paramsBuilder.append(item.getValue());
            }
            // 将所有参数进行HMac-SHA1加密
            try {
                String params = paramsBuilder.toString();
                // The HMAC key is the UTF-8 bytes of the string AppUtils2.md5 returns for the
                // timestamp, so the key changes together with the timestamp header on every
                // request.
                String sign = AppUtils2.md5(timestamp);
                byte[] bytesKey = sign.getBytes("UTF-8");
                SecretKeySpec secretKey = new SecretKeySpec(bytesKey, "HmacSHA1");
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(secretKey);
                byte[] text = params.getBytes("UTF-8");
                byte[] signBytes = mac.doFinal(text);
                // NO_WRAP keeps the Base64 text on one line, since a header value cannot contain
                // line breaks.
                String signBase64 = Base64.encodeToString(signBytes, Base64.NO_WRAP);
                builder.addHeader(PARAM_SIGN, signBase64);

                // header 添加
                AppInfoProvider appProvider = ServiceLocator.get(AppInfoProvider.class);
                // The device headers sit in the same try block as the signature, so an exception
                // anywhere above skips all of them; each value is also serialized under an sp_
                // key.
                Context requireContext = AppContextHolder.context;
                String blackBox = FMAgent.onEvent(requireContext);
                addDeviceHeader(builder, "black-box", blackBox);
                SerializeKt.serialize("sp_black_box", blackBox);

                String appVersion = appProvider.getAppInfo().versionName;
                addDeviceHeader(builder, "app-version", appVersion);
                SerializeKt.serialize("sp_app_version", appVersion);

                @SuppressLint("HardwareIds")
                String deviceInfo = Settings.Secure.getString(requireContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                addDeviceHeader(builder, "device-info", deviceInfo);
                SerializeKt.serialize("sp_device_info", deviceInfo);

                // 手机品牌
                String brand = Build.BRAND;
                addDeviceHeader(builder, "brand", brand);
                SerializeKt.serialize("sp_brand", brand);

                // 手机型号
                String model = Build.MODEL;
                String deviceModelTemp = "";
                if (model != null) {
                    // The \s* pattern strips every whitespace character, so a model of "AB 12 C"
                    // becomes AB12C; a null model sends an empty value.
                    deviceModelTemp = model.trim().replaceAll("\\s*", "");
                }
                addDeviceHeader(builder, "device-model", deviceModelTemp);
                SerializeKt.serialize("sp_device_model", deviceModelTemp);

                // 手机系统版本
                String deviceVersion = "Android" + Build.VERSION.RELEASE;
                addDeviceHeader(builder, "device-version", deviceVersion);
                SerializeKt.serialize("sp_device_version",deviceVersion);

                String width = ScreenUtils.getScreenWidth(requireContext) + "";
                String height = ScreenUtils.getScreenHeight(requireContext) + "";
                DisplayMetrics displayMetrics = requireContext.getResources().getDisplayMetrics();
                int dpi = displayMetrics.densityDpi;
                // 分辨率+分辨率密度
                String resolution = width + "X" + height + "_" + dpi;
                addDeviceHeader(builder, "resolution", resolution);
                SerializeKt.serialize("sp_resolution",resolution);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return builder;
    }

    /**
     * OkHttp's addHeader throws on a null value or unexpected characters; catching the exception
     * here skips only the bad value while the other device headers are still added.
     */
    private static void addDeviceHeader(Request.Builder builder, String name, String value) {
        try {
            builder.addHeader(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
