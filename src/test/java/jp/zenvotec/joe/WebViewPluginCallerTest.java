/*
 * Checks the caller's round trip through WebViewPluginActivity. WebViewReady stores a URL,
 * WebViewCall starts the activity, and the activity loads that URL; then either its cancel button
 * or WebViewClose finishes it. WebViewCloseOK is polled to see the cancel, and each new page
 * resets it.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginCallerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startsThePageActivityThatCancelAndTheScriptClose() {
        WebViewPluginCaller.WebViewReady("https://example.org/page");
        WebViewPluginCaller.WebViewCall(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Resolves the intent to check that it targets WebViewPluginActivity.
        assertEquals(WebViewPluginActivity.class.getName(),
                activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        // Robolectric does not launch started activities, so the page is built from that intent.
        WebViewPluginActivity page = Robolectric.buildActivity(WebViewPluginActivity.class, started).setup().get();
        assertEquals("https://example.org/page", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("キャンセル", page.cancelButton.getText().toString());
        shadowOf(page.webView).pushEntryToHistory("https://example.org/page");
        shadowOf(page.webView).pushEntryToHistory("https://example.org/next");
        // With history present, back moves one page back and keeps the activity open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("https://example.org/page", page.webView.getUrl());
        assertFalse(page.isFinishing());
        // checkActivities(true) makes starting an intent that no app handles throw. The client
        // still returns true, so the failed start does not escape.
        shadowOf(page.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "line://msg/text/hello"));

        assertFalse(WebViewPluginCaller.WebViewCloseOK());
        page.cancelButton.performClick();
        assertTrue(page.isFinishing());
        assertTrue(WebViewPluginCaller.WebViewCloseOK());

        // A new page resets the flag to false.
        WebViewPluginActivity next = Robolectric.buildActivity(WebViewPluginActivity.class, started).setup().get();
        assertFalse(WebViewPluginCaller.WebViewCloseOK());
        // Closes the open page from the caller's side.
        WebViewPluginCaller.WebViewClose();
        assertTrue(next.isFinishing());
    }
}
