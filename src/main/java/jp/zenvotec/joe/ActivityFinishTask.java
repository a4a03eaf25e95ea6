/*
 * Tears down the web view screen on the UI thread and then finishes the activity; posted by
 * hideWebView, it expects container, overlay, cancelButton and webView to be non-null.
 */
package jp.zenvotec.joe;

final class ActivityFinishTask implements Runnable {
	private WebViewPluginActivity activity;
	ActivityFinishTask(WebViewPluginActivity activity){
		this.activity = activity;
	}

	public final void run() {
		activity.container.removeView(activity.overlay);
		activity.container.removeView(activity.cancelButton);
		activity.container.removeView(activity.webView);
		activity.webView.stopLoading();
		// clinetは先に
		activity.webView.setWebViewClient(null);
		activity.webView.destroy();
		activity.overlay  = null;
		activity.cancelButton = null;
		activity.webView = null;
		// 最後にActivityを終了
		activity.finish();
	}
}
