/*
 * Checks DeviceChecker against a fixed 360x640 dp xhdpi display: its screen metrics, and its user
 * agent request, which should give the WebView's own string. It also checks the phone-or-tablet
 * test on two sample agents.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceCheckerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void screenMetricsAreTheDisplays() {
        // xhdpi means density 2 and 320 dpi, so the 360x640 dp qualifiers give a 720x1280 px
        // display; the width and height are expected in pixels, not dp.
        assertEquals(720, DeviceChecker.ScreenWidth(activity));
        assertEquals(1280, DeviceChecker.ScreenHeight(activity));
        assertEquals(2.0f, DeviceChecker.Density(activity), 0f);
        assertEquals(320, DeviceChecker.Dpi(activity));
    }

    @Test
    public void userAgentIsTheWebViewsAndTellsPhoneFromTablet() {
        DeviceChecker.RequestUserAgent(activity);
        // The agent is expected to be ready right after the request, with no looper idling in
        // between.
        assertTrue(DeviceChecker.FinishUserAgent());
        assertEquals(new WebView(activity).getSettings().getUserAgentString(), DeviceChecker.GetUserAgentString());

        // The field is set directly so IsTablet is tested alone; only the agent without the Mobile
        // token counts as a tablet.
        DeviceChecker.userAgent = "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 Chrome/120.0 Mobile Safari/537.36";
        assertFalse(DeviceChecker.IsTablet());
        DeviceChecker.userAgent = "Mozilla/5.0 (Linux; Android 14; SM-X710) AppleWebKit/537.36 Chrome/120.0 Safari/537.36";
        assertTrue(DeviceChecker.IsTablet());
    }
}
