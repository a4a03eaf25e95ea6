/*
 * Static entry points for WebViewPluginActivity, meant to be called in order: WebViewReady with
 * the url, WebViewCall to start the activity, poll WebViewCloseOK, then WebViewClose once onCreate
 * has set the instance.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.content.Intent;

/**
 * WebViewPluginActivity呼び出し用のラッパー
 */
public class WebViewPluginCaller {
    public static void WebViewCall(Activity activity) {
        Intent webViewIntent = new Intent(activity, WebViewPluginActivity.class);
        activity.startActivity(webViewIntent);
    }

    public static void WebViewClose() {
        WebViewPluginActivity.GetInstance().webViewHide();
    }

    public static boolean WebViewCloseOK() {
        return WebViewPluginActivity.webViewIsClose();
    }

    public static void WebViewReady(String url) {
        WebViewPluginActivity.SetURL(url);
    }
}
