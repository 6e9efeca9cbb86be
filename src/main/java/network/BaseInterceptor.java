package network;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to each request: the fixed ones it is given, or what a subclass adds in
 * addHeaders.
 */
public class BaseInterceptor implements Interceptor {

    private final Map<String, String> headers;

    public BaseInterceptor() {
        this(null);
    }

    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    public Request.Builder addHeaders(Request request, Request.Builder builder) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(addHeaders(request, request.newBuilder()).build());
    }
}
