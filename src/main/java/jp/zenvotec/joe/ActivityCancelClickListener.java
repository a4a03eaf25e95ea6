package jp.zenvotec.joe;

import android.view.View;

final class ActivityCancelClickListener implements View.OnClickListener {
	private WebViewPluginActivity activity;
	ActivityCancelClickListener(WebViewPluginActivity activity){
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Sets closed before teardown; ActivityFinishTask sets it back to false, so a poller can
		// miss it.
		WebViewPluginActivity.closed = true;
		activity.hideWebView();
	}
}
