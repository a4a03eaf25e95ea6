/*
 * Builds the web view screen for WebViewPluginActivity: a container added over the activity's
 * content, a black overlay, a cancel button, and a WebView placed beneath the button, then loads
 * the static url. It runs from onCreate through runOnUiThread and fills the activity fields that
 * ActivityFinishTask later clears.
 */
package jp.zenvotec.joe;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

final class ActivityInitTask implements Runnable {
	private WebViewPluginActivity activity;
	ActivityInitTask(WebViewPluginActivity activity){
		this.activity = activity;
	}

	public final void run() {
        // コンテナの実体生成
        activity.container = new RelativeLayout(activity.activity);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // ActivityRootContainerの直下に入れる
        activity.activity.addContentView(activity.container, containerParams );

        // 背景用オーバーレイViewの生成
        activity.overlay  = new View(activity.activity);
        activity.overlay.setBackgroundColor(Color.BLACK);

        // containerに追加
        activity.container.addView(activity.overlay,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        // キャンセルボタンの生成と内容、クリックイベントの登録
        activity.cancelButton  = new  Button(activity.activity);
        activity.cancelButton.setText("キャンセル");
        // WebViewをこのボタンの下に配置するためのID
        activity.cancelButton.setId(100);
        // cancelListener is created when the activity object is constructed, so it is already set
        // here; a click marks closed and starts teardown.
        activity.cancelButton.setOnClickListener(activity.cancelListener);

        activity.container.addView(activity.cancelButton,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        // WebView自体の生成
        activity.webView = new WebView(activity.activity);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // キャッシュを使わない
        activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The client keeps http and https pages in this WebView and hands other schemes to
        // external apps.
        activity.webView.setWebViewClient( new ActivityWebViewClient(activity));
        activity.webView.setVerticalScrollbarOverlay(true);


        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Id 100 is the one set on the cancel button above; both must stay equal for the WebView
        // to sit below the button.
        webViewParams.addRule(RelativeLayout.BELOW, 100);
        activity.container.addView(activity.webView,webViewParams );
        // URLロードは一番最後に
		activity.webView.loadUrl(WebViewPluginActivity.url);
	}
}
