// Stand-in for OkGo 2.x (com.lzy.okgo): global settings (timeouts, common headers, logging) over
// one OkHttpClient, and the static entry for POST requests. The client uses OkHttp's default
// proxy selector, so it follows the JVM's proxy settings; it is built at the first request after
// the settings, so it takes the JVM's trust store of then. It neither caches nor retries (the app
// asks for no cache and no retry).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public class OkGo {
    private static volatile OkGo instance;

    private Handler delivery;
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private Logger logger;
    private Level logLevel;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) {
                    instance = new OkGo();
                }
            }
        }
        return instance;
    }

    /** The stand-in needs nothing of the application. */
    public static void init(Application app) {
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Results are handed to callbacks on the main thread. */
    public synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /** Logs each request and its outcome to the java.util.logging logger named tag. */
    public OkGo debug(String tag, Level level, boolean isLogException) {
        logger = Logger.getLogger(tag);
        logLevel = level;
        return this;
    }

    public void log(String message) {
        if (logger != null) {
            logger.log(logLevel, message);
        }
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    public synchronized OkGo setConnectTimeout(long milliseconds) {
        builder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long milliseconds) {
        builder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long milliseconds) {
        builder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        okHttpClient = null;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        return this;
    }

    /** Headers sent with every later request; a header of the same name is replaced. */
    public synchronized OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public synchronized HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        copy.put(commonHeaders);
        return copy;
    }
}
