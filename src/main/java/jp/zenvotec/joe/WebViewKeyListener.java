package jp.zenvotec.joe;

import android.view.KeyEvent;
import android.view.View;

/**
 * Consumes every back-key press on the WebView, stepping back in its history when there is any;
 * key-up events and other keys return false and pass on.
 */
final class WebViewKeyListener implements View.OnKeyListener {
	private WebViewPlugin plugin;
	WebViewKeyListener(WebViewPlugin plugin){
		this.plugin = plugin;
	}
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
	    if((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode) )
	    {
	        if(plugin.webView.canGoBack())
	        {
	            plugin.webView.goBack();
	        }
	        return true;
	     }
	     return false;
	}
}
