/*
 * Decides where links clicked in WebViewPluginActivity's WebView open: http and https load in
 * place, and any other scheme is sent to an external app through ACTION_VIEW.
 */
package jp.zenvotec.joe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ActivityWebViewClient extends WebViewClient {
	private WebViewPluginActivity activity;

	ActivityWebViewClient(WebViewPluginActivity activity){
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// webiewは http(s)のみ
		if (url.startsWith("http:") || url.startsWith("https:")) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// If no app handles the scheme the exception is swallowed, and true is still returned so
		// the WebView does not load it either.
		try {
			activity.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
		return true;
	}
}
