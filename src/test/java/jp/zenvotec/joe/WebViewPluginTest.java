/*
 * Checks the web view plug-in that is added to the activity's layout. It covers the page loaded
 * below a cancel button and back navigation through the view's key listener. It also checks how
 * the WebViewClient keeps http links in the view but sends other schemes out as ACTION_VIEW
 * intents, and the cancel flag and the hide that removes the views.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsThePageUnderCancelSendsOtherLinksOutAndHides() {
        // Hiding a plug-in that was never shown must not throw.
        new WebViewPlugin().webViewHide();

        WebViewPlugin plugin = new WebViewPlugin();
        plugin.webViewShow(activity, "https://example.org/");
        WebView webView = plugin.webView;
        RelativeLayout container = plugin.container;
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("キャンセル", plugin.cancelButton.getText().toString());
        RelativeLayout.LayoutParams below = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // The web view is laid out below the cancel button.
        assertEquals(plugin.cancelButton.getId(), below.getRule(RelativeLayout.BELOW));
        assertEquals(3, container.getChildCount());

        shadowOf(webView).pushEntryToHistory("https://example.org/");
        shadowOf(webView).pushEntryToHistory("https://example.org/next");
        // Robolectric's WebView hands key events to no listener: take the one that the plug-in set
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(webView, "getListenerInfo"), "mOnKeyListener");
        // The listener consumes back and moves one history entry back.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("https://example.org/", webView.getUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.org/more"));
        // An http link stays in the web view and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:support@example.org"));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("mailto:support@example.org", outside.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "line://msg/text/hello"));

        assertFalse(plugin.webViewIsClose());
        // Cancel only sets the flag; the views stay until webViewHide.
        plugin.cancelButton.performClick();
        assertTrue(plugin.webViewIsClose());
        plugin.webViewHide();
        // Hide removes every view and drops the WebView reference.
        assertEquals(0, container.getChildCount());
        assertNull(plugin.webView);
    }
}
