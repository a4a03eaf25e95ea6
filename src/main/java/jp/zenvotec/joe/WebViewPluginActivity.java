/*
 * Hosts the web page in its own activity: onCreate records itself as the static instance, clears
 * closed and runs ActivityInitTask to build the views; the cancel button or webViewHide then runs
 * ActivityFinishTask, which tears down and finishes. The static url must be set before creation,
 * because the init task loads it.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

/*
 * WebView表示用Activity
 */
public class WebViewPluginActivity extends Activity {

    // シングルトン実装
    private static WebViewPluginActivity instance;
    /**
     * Read once by ActivityInitTask when the views are built; changing it later does not reload
     * the page.
     */
    static String url;
    /**
     * Static so the polling caller can read it without an instance; onCreate resets it to false.
     */
    static boolean closed = false;

    // UI処理はrunOnUiThreadで実行するタスククラスで行う
    RelativeLayout container;
    View overlay;
    Button cancelButton;
    WebView webView;
    Activity activity;
    View.OnClickListener cancelListener = new ActivityCancelClickListener(this);

    public static WebViewPluginActivity GetInstance() {
        return instance;
    }

    public static void SetURL(String urlStr) {
        url = urlStr;
    }

    final void hideWebView() {
        if (activity != null) {
            activity.runOnUiThread(new ActivityFinishTask(this));
        }
    }

    public static boolean webViewIsClose() {
        return closed;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        activity = this;
        closed = false;

        // UIレイヤーでの準備処理
        runOnUiThread(new ActivityInitTask(this));
    }

    // BackキーではWebViewの履歴を戻るのみ
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so it does not close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void webViewHide() {
        hideWebView();
    }
}
