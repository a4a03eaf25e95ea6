/*
 * Checks the banner and icon ad plug-ins on a 720x1280 px screen at density 2: where their views
 * land, how many icons are made, and which SDK calls pause, resume and quit produce. The nend
 * classes log every call under the tag nend, and adCalls reads that log back in order. Each test
 * therefore compares lists of calls, not ad content.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NendPluginTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The ad SDK calls, as the nend stand-in logs them. */
    private static List<String> adCalls() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("nend")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void bannerSitsAtTheBottomCentredAndPausesResumesAndQuits() {
        NendPlugin banner = new NendPlugin();
        banner.initNEND(activity, 3174, "apikey", 320, 50, false);
        // Idles the main looper so pending work, layout included, runs before any positions are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        int[] bannerAt = new int[2];
        int[] contentAt = new int[2];
        banner.adView.getLocationOnScreen(bannerAt);
        content.getLocationOnScreen(contentAt);
        // 320 dp at density 2 on a 720 px screen: left margin 360 - 320
        assertEquals(40, bannerAt[0]);
        // The banner's bottom edge is expected to meet the bottom of the content view.
        assertEquals(contentAt[1] + content.getHeight(), bannerAt[1] + banner.adView.getHeight());
        // With the last init argument false, no SDK call is made yet. The first resumeNEND below
        // loads the ad, and only later resumes call resume.
        assertEquals(List.of(), adCalls());

        RelativeLayout container = banner.container;
        banner.resumeNEND();
        banner.pauseNEND();
        // Pause hides the container without removing it.
        assertEquals(View.INVISIBLE, container.getVisibility());
        banner.resumeNEND();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(List.of("NendAdView.loadAd spot 3174", "NendAdView.pause spot 3174",
                "NendAdView.resume spot 3174"), adCalls());

        View adView = banner.adView;
        banner.quitNEND();
        // Quit detaches the ad view and empties the container.
        assertNull(adView.getParent());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void iconsFillEqualSlotsUpToSixAndPauseResumeAndQuit() {
        NendIconPlugin many = new NendIconPlugin();
        many.initNENDIcon(activity, 101, "apikey", 600, 8, 50, true);
        // Eight icons are asked for but only six are made, so the count is capped at six.
        assertEquals(6, many.container.getChildCount());

        NendIconPlugin icons = new NendIconPlugin();
        icons.initNENDIcon(activity, 102, "apikey", 300, 3, 50, true);
        RelativeLayout container = icons.container;
        int[] margins = new int[3];
        for (int i = 0; i < 3; i++) {
            margins[i] = ((RelativeLayout.LayoutParams) container.getChildAt(i).getLayoutParams()).leftMargin;
        }
        // 300 px over 3 icons gives 100 px slots. A 50 px icon centred in each slot sits 25 px in,
        // which gives 25, 125 and 225.
        assertArrayEquals(new int[] {25, 125, 225}, margins);
        // The icon count in the log shows that all three views were added to the loader before
        // loadAd.
        assertTrue(adCalls().contains("NendAdIconLoader.loadAd spot 102, icons 3"));

        // Clears the log so the next check holds only the pause and resume calls.
        ShadowLog.clear();
        icons.pauseNENDIcon();
        assertEquals(View.INVISIBLE, container.getVisibility());
        icons.resumeNENDIcon();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(List.of("NendAdIconLoader.pause spot 102", "NendAdIconLoader.resume spot 102"), adCalls());
        icons.quitNENDIcon();
        assertEquals(0, container.getChildCount());
    }
}
