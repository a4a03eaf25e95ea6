/*
 * Checks the two plug-ins that leave the game through intents: the store page opened for a package
 * name, and a post to the Twitter app. TwitterInit starts the post only after PackageChecker finds
 * that app installed.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentPluginsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void marketOpensTheStorePage() {
        MarketPlugin.ShowMarket(activity, "jp.zenvotec.game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=jp.zenvotec.game", intent.getDataString());
    }

    @Test
    public void twitterPostOpensOnlyWhenTheAppIsInstalled() {
        // Robolectric's package manager starts with nothing installed, so the check fails, and
        // TwitterInit returns false and starts nothing.
        assertFalse(PackageChecker.PackageCheckSingle(activity, "com.twitter.android"));
        assertFalse(TwitterPlugin.TwitterInit(activity, "hi"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        assertTrue(PackageChecker.PackageCheckSingle(activity, "com.twitter.android"));
        // The match is on the whole package name, so a prefix of it is not found.
        assertFalse(PackageChecker.PackageCheckSingle(activity, "com.twitter"));

        assertTrue(TwitterPlugin.TwitterInit(activity, "スコア 100 & more"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("twitter", intent.getData().getScheme());
        assertEquals("post", intent.getData().getHost());
        // getQueryParameter decodes the URI. Getting the text back whole means the spaces, the &
        // and the Japanese text were encoded, and the & did not split the parameter.
        assertEquals("スコア 100 & more", intent.getData().getQueryParameter("message"));
    }
}
