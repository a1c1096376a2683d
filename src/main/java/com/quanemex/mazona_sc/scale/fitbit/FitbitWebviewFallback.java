/*
 * Serves as the Custom Tab fallback by showing the sign-in page in a full-screen dialog that holds
 * a WebView. The WebViewClient loads ordinary pages in place and catches only URLs with the
 * redirect scheme. When one arrives it closes the dialog and sends that URL back into this app as
 * a VIEW intent.
 */
package com.quanemex.mazona_sc.scale.fitbit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Fitbit sign-in in an in-app WebView, for phones without a Custom Tabs browser. The kainkript://
 * redirect carrying the token is passed to the app (ActivityMain) like a browser would.
 */
public class FitbitWebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    private static final String REDIRECT_SCHEME = "kainkript";

    @Override
    public void openUri(final Activity activity, Uri uri) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                // Returning false lets the WebView load http and https pages itself. The equals
                // test is case-sensitive, so only this exact scheme is caught.
                if (!REDIRECT_SCHEME.equals(url.getScheme())) return false;
                // Dismissed first so the dialog does not stay over the activity that handles the
                // redirect.
                dialog.dismiss();
                // setPackage limits the intent to this app, so no other app is offered the URL
                // that carries the token.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, url).setPackage(activity.getPackageName()));
                return true;
            }
        });
        dialog.setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
        webView.loadUrl(uri.toString());
    }
}
