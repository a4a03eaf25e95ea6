package jp.zenvotec.joe;

import android.view.View;

final class ActivityCancelClickListener implements View.OnClickListener {
	private WebViewPluginActivity activity;
	ActivityCancelClickListener(WebViewPluginActivity activity){
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Sets closed before teardown; it stays true for the poller until the next onCreate.
		WebViewPluginActivity.closed = true;
		activity.hideWebView();
	}
}
