package jp.zenvotec.joe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewPluginClient extends WebViewClient {
	private WebViewPlugin plugin;
	WebViewPluginClient(WebViewPlugin plugin){
		this.plugin = plugin;
	}
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https stay in the WebView; any other scheme goes to an external app, and is
        // dropped if none handles it.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            plugin.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }
}
