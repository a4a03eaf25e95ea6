/*
 * A cancel click only sets the plugin's closed flag; removing the views waits for webViewHide.
 */
package jp.zenvotec.joe;

import android.view.View;

final class WebViewCancelClickListener implements View.OnClickListener {
	private WebViewPlugin plugin;
	WebViewCancelClickListener(WebViewPlugin plugin){
		this.plugin = plugin;
	}

	public final void onClick(View view) {
		plugin.closed = true;
	}
}
