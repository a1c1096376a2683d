/*
 * Handles OkGo string requests: success is only logged, while an error gathers the request URL,
 * the HTTP status and the exception message into one JSON text. That text is logged and reported
 * to Bugly as a caught exception.
 */
package com.quanemex.mazona_sc.scale.utils.http;

import com.ch20.btblesdk.log.ULog;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpCallback extends StringCallback {

    @Override
    public void onSuccess(String s, Call call, Response response) {
        ULog.i("TAG", "--------------> HTTP onSuccess");
    }

    @Override
    public void onError(Call call, Response response, Exception except) {
        super.onError(call, response, except);
        try {
            // Each field is added only when its source is present, so a failure with no response
            // carries no errorCode; any exception while building or reporting is printed and
            // swallowed.
            JSONObject errorInfo = new JSONObject();
            if (call != null) {
                errorInfo.put("url", call.request().url());
            }
            if (response != null) {
                errorInfo.put("errorCode", response.code());
            }
            errorInfo.put("errorMsg", except.getMessage());
            String error = errorInfo.toString();
            ULog.e("TAG", "--------------> HTTP onError: " + error);

            //上报给Bugly
            CrashReport.postCatchedException(new Throwable(error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
