/*
 * Adds an Accept header of application/json to every outgoing request; when the request has no
 * Accept-Language, it also adds a User-Agent and an Accept-Language of "ar".
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor instance = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // addHeader appends, so an Accept already set on the request is kept next to this one.
        builder.addHeader("Accept", "application/json");
        if (chain.request().header("Accept-Language") == null) {
            builder.addHeader("User-Agent", "Streamplay1-25");
            String language = chain.request().header("Accept-Language");
            if (language == null) {
                language = "ar";
            }
            builder.addHeader("Accept-Language", language);
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
