/*
 * Shows a web page over the caller's own activity: webViewShow stores the url, clears closed and
 * posts WebViewShowTask, the cancel button sets closed, and the caller polls webViewIsClose, then
 * calls webViewHide.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

public class WebViewPlugin {
    // UI処理はrunOnUiThreadで実行するタスククラスで行う

    RelativeLayout container;
    View overlay;
    Button cancelButton;
    WebView webView;
    Activity activity;
    String url;

    View.OnClickListener cancelListener = new WebViewCancelClickListener(this);
    boolean closed;

    public void webViewHide() {
        // Before the first webViewShow, activity is null and nothing happens.
        if (activity != null) {
            activity.runOnUiThread(new WebViewHideTask(this));
        }
    }

    public boolean webViewIsClose() {
        return closed;
    }

    public void webViewShow(Activity activity, String urlStr) {
        this.activity = activity;
        this.url = urlStr;
        closed = false;
        this.activity.runOnUiThread(new WebViewShowTask(this));
    }
}
