/*
 * Reads a temporary WebView's default user-agent on the UI thread, stores it, then marks it ready.
 */
package jp.zenvotec.joe;

import android.webkit.WebView;

final class UserAgentFetcher implements Runnable {

	public final void run() {
		WebView w = new WebView(DeviceChecker.hostActivity);
		DeviceChecker.userAgent = w.getSettings().getUserAgentString();
		w.destroy();
		DeviceChecker.userAgentReady = true;
	}
}
