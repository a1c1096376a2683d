// Stand-in for OkGo 2.x (com.lzy.okgo): a POST request carrying a JSON body. execute sends it
// asynchronously through OkGo's OkHttpClient with the common headers; HTTP 404 and 5xx are errors,
// any other status is a success.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private final String url;
    private Object tag;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * The tag only goes onto the OkHttp request; this stub has no cancelTag to drop requests by
     * it, unlike OkGo.
     */
    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Request.Builder builder = new Request.Builder().url(url).tag(tag)
                .post(RequestBody.create(MEDIA_TYPE_JSON, json));
        for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        okGo.log("--> POST " + url + " " + json);
        okGo.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.log("<-- failed " + url + " " + e);
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                okGo.log("<-- " + code + " " + url);
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(callback, call, response, new IllegalStateException("HTTP " + code + " " + response.message()));
                    return;
                }
                try {
                    final T result = callback.convertSuccess(response);
                    okGo.getDelivery().post(() -> callback.onSuccess(result, call, response));
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(AbsCallback<?> callback, Call call, Response response, Exception e) {
        OkGo.getInstance().getDelivery().post(() -> callback.onError(call, response, e));
    }
}
