/*
 * Holds the one Retrofit NetUrl and the state its requests read at send time. getNetUrl builds the
 * OkHttp client and the Retrofit service on the first call and reuses them until onDestory. The
 * client's interceptor reads the authorization field on every request, so setAuthorization applies
 * to later calls without a rebuild. Converter order decides how bodies are written: org.json
 * objects by the local factory, everything else by Gson.
 */
package com.talrezo.netlib.retrofit_okhttp;

import android.text.TextUtils;

import com.talrezo.netlib.constant.UrlManager;
import com.talrezo.netlib.retrofit_okhttp.interfaces.NetUrl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit NetUrl that RequestManager3 sends through: RxJava2 call adapter, org.json
 * bodies written as JSON text, answers read with Gson. Each NetUrl method takes the full URL from
 * UrlManager, so the base URL given to Retrofit only has to be a valid one.
 * <p>
 * RequestManager3 parks the body (setJson) and the stored token (setAuthorization) here before each
 * call; the token goes out as the Authorization header when there is one.
 */
public class RetrofitManager {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static RetrofitManager retrofitManager;

    private NetUrl netUrl;
    /**
     * Both fields are volatile: they are written outside the lock that guards netUrl, and
     * authorization is read from OkHttp's request threads in the interceptor.
     */
    private volatile JSONObject json;
    private volatile String authorization = "";

    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    public synchronized NetUrl getNetUrl() {
        if (netUrl == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read once into a local, so the check and the header use the same value
                        // even if setAuthorization runs in between.
                        String token = authorization;
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("Authorization", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // The base address is read once here, with "/" added because Retrofit rejects a base
            // URL that does not end in one; an address changed later reaches requests only through
            // the full URLs.
            netUrl = new Retrofit.Builder()
                    .baseUrl(UrlManager.getBaseApi6() + "/")
                    .client(client)
                    .addConverterFactory(new JsonBodyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(NetUrl.class);
        }
        return netUrl;
    }

    /**
     * The body of the request about to be sent.
     */
    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * The token to send with the next requests; null or "" sends none.
     */
    public void setAuthorization(String authorization) {
        this.authorization = authorization == null ? "" : authorization;
    }

    /**
     * Drops the built NetUrl; the next getNetUrl builds a new one.
     */
    public synchronized void onDestory() {
        // Synchronized with getNetUrl so a rebuild cannot interleave with the reset; the token is
        // left in place and applies to the new client too.
        netUrl = null;
        json = null;
    }

    /**
     * Writes an org.json JSONObject body as its JSON text (Gson would write the object's inner
     * fields instead). Other types are left to the next converter.
     */
    private static class JsonBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // The identity check matches only the exact JSONObject type; a subclass or a generic
            // type is left to Gson.
            if (type != JSONObject.class) {
                return null;
            }
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_JSON, value.toString());
        }
    }
}
