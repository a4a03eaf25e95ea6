/*
 * Builds the web view overlay inside the caller's activity on the UI thread: a container added
 * over its content, a black overlay, a cancel button wired to cancelListener, and a focusable
 * WebView below the button with JavaScript, plugins and WebViewPluginClient enabled, then loads
 * the url. It fills the fields WebViewHideTask later clears.
 */
package jp.zenvotec.joe;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

final class WebViewShowTask implements Runnable {
	private WebViewPlugin plugin;
	WebViewShowTask(WebViewPlugin plugin){
		this.plugin = plugin;
	}

	public final void run() {
        // コンテナの実体生成
        plugin.container = new RelativeLayout(plugin.activity);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // ActivityRootContainerの直下に入れる
        plugin.activity.addContentView(plugin.container, containerParams );

        // 背景用オーバーレイViewの生成
        plugin.overlay  = new View(plugin.activity);
        plugin.overlay.setBackgroundColor(Color.BLACK);

        // containerに追加
        plugin.container.addView(plugin.overlay,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        // キャンセルボタンの生成と内容、クリックイベントの登録
        plugin.cancelButton  = new  Button(plugin.activity);
        plugin.cancelButton.setText("キャンセル");
        // WebViewをこのボタンの下に配置するためのID
        plugin.cancelButton.setId(100);
        plugin.cancelButton.setOnClickListener(plugin.cancelListener);

        plugin.container.addView(plugin.cancelButton,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) );

        // WebView自体の生成
        plugin.webView = new WebView(plugin.activity);
        // Focus lets the WebView receive key events, which WebViewKeyListener needs to handle the
        // back key.
        plugin.webView.setFocusable(true);
        plugin.webView.setFocusableInTouchMode(true);
        plugin.webView.requestFocus();

        plugin.webView.setOnKeyListener(new WebViewKeyListener(plugin));
        plugin.webView.getSettings().setPluginsEnabled(true);
        plugin.webView.getSettings().setJavaScriptEnabled(true);
        // The client keeps http and https loads in place and sends other schemes to external apps.
        plugin.webView.setWebViewClient(new WebViewPluginClient(plugin));
        plugin.webView.setVerticalScrollbarOverlay(true);

        RelativeLayout.LayoutParams webViewParams = new
        RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Id 100 must match the id given to the cancel button above, or the WebView is not placed
        // below it.
        webViewParams.addRule(RelativeLayout.BELOW, 100);
        plugin.container.addView(plugin.webView,webViewParams );

        // URLロードは一番最後に
        plugin.webView.loadUrl(plugin.url);
	}
}
