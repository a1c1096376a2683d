// Stand-in for OkGo 2.x (com.lzy.okgo): a request's callback. convertSuccess runs on OkHttp's
// worker thread; onSuccess and onError are delivered on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns the response into the result handed to onSuccess. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** call and response may be null when no response arrived. */
    public void onError(Call call, Response response, Exception e) {
    }
}
