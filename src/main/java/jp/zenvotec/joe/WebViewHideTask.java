/*
 * Removes the overlay, button and WebView from the container on the UI thread, stops and destroys
 * the WebView with its client cleared first, and drops the references.
 */
package jp.zenvotec.joe;

final class WebViewHideTask implements Runnable {
	private WebViewPlugin plugin;
	WebViewHideTask(WebViewPlugin plugin){
		this.plugin = plugin;
	}

	public final void run() {
		plugin.container.removeView(plugin.overlay);
		plugin.container.removeView(plugin.cancelButton);
		plugin.container.removeView(plugin.webView);
		plugin.webView.stopLoading();
		plugin.webView.setWebViewClient(null);
		plugin.webView.destroy();
		plugin.overlay  = null;
		plugin.cancelButton = null;
		plugin.webView = null;
	}
}
