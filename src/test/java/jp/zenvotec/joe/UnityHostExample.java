/*
 * Calls each plug-in's methods in an order a game script might use, and prints one line per call
 * with what the game would get back. Results that Android acts on later are read from Robolectric
 * shadows: started intents, shown dialogs, loaded URLs and view visibility. The main looper is
 * idled after calls whose effect is read on the UI thread. Activities that the plug-ins start are
 * built by hand from their intents.
 */
package jp.zenvotec.joe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the part of the Unity game's C# script, which Unity itself is not rebuilt for.
 * Under Robolectric an Activity stands for Unity's current activity; each plug-in is called as a
 * game calls it, one printed line a call. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UnityHostExample {
    private final Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Handle on the main looper, used to run work that was posted to the UI thread.
     */
    private final ShadowLooper uiThread = shadowOf(Looper.getMainLooper());

    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    /** What the activity was asked to start, as Android would get it. */
    private String started() {
        // getNextStartedActivity takes the intent off the queue, so each call reports at most one
        // start and a later call will not see it again.
        Intent intent = shadowOf(unity).getNextStartedActivity();
        return intent == null ? "nothing started" : "started " + intent.getAction() + " " + intent.getDataString();
    }

    private static String shown(View view) {
        // Only VISIBLE prints as shown; INVISIBLE and GONE both print false.
        return "shown " + (view.getVisibility() == View.VISIBLE);
    }

    /** A player's tap on one of the dialog's buttons. */
    private void tap(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the work posted by the click run before the plug-in's flags are read.
        uiThread.idle();
    }

    @Test
    public void playTheGame() {
        print("DeviceChecker.ScreenWidth", DeviceChecker.ScreenWidth(unity));
        print("DeviceChecker.ScreenHeight", DeviceChecker.ScreenHeight(unity));
        print("DeviceChecker.Density", DeviceChecker.Density(unity));
        print("DeviceChecker.Dpi", DeviceChecker.Dpi(unity));
        DeviceChecker.RequestUserAgent(unity);
        // Polls the way a script would each frame, idling the looper between checks so a request
        // posted to the UI thread can complete.
        while (!DeviceChecker.FinishUserAgent()) {
            uiThread.idle();
        }
        print("DeviceChecker.FinishUserAgent", true);
        print("DeviceChecker.GetUserAgentString", DeviceChecker.GetUserAgentString());
        print("DeviceChecker.IsTablet", DeviceChecker.IsTablet());

        DialogPlugin dialog = new DialogPlugin();
        dialog.Show(unity, "続きから遊びますか？", "はい", "いいえ");
        print("DialogPlugin.Show", "showing " + ShadowDialog.getLatestDialog().isShowing());
        print("DialogPlugin.GetDecide", dialog.GetDecide());
        // Each Show opens a new dialog, and tap always presses a button on the latest one.
        tap(DialogInterface.BUTTON_POSITIVE);
        print("DialogPlugin.GetDecide after はい", dialog.GetDecide());
        print("DialogPlugin.GetResult", dialog.GetResult());
        dialog.Show(unity, "最初から遊びますか？", "はい", "いいえ");
        tap(DialogInterface.BUTTON_NEGATIVE);
        print("DialogPlugin.GetDecide after いいえ", dialog.GetDecide());
        print("DialogPlugin.GetResult", dialog.GetResult());
        dialog.Show(unity, "終了しますか？", "はい", "いいえ");
        // Dismiss from code; the print confirms the latest dialog is no longer showing.
        dialog.Dismiss();
        print("DialogPlugin.Dismiss", "showing " + ShadowDialog.getLatestDialog().isShowing());

        MarketPlugin.ShowMarket(unity, "jp.zenvotec.game");
        print("MarketPlugin.ShowMarket", started());

        NendPlugin banner = new NendPlugin();
        banner.initNEND(unity, 3174, "apikey", 320, 50, true);
        uiThread.idle();
        int[] at = new int[2];
        banner.adView.getLocationOnScreen(at);
        // The banner measures 320x50 dp, which is 640x100 px at density 2. Centred on the 720 px
        // screen, it sits (720 - 640) / 2 = 40 px from the left.
        print("NendPlugin.initNEND", "banner " + banner.adView.getWidth() + "x" + banner.adView.getHeight()
                + " px at " + at[0] + "," + at[1]);
        banner.pauseNEND();
        print("NendPlugin.pauseNEND", shown(banner.container));
        banner.resumeNEND();
        print("NendPlugin.resumeNEND", shown(banner.container));
        // The view is kept before quit so that whether it is still attached can be checked
        // afterwards.
        View adView = banner.adView;
        banner.quitNEND();
        print("NendPlugin.quitNEND", "banner on screen " + (adView.getParent() != null));

        NendIconPlugin icons = new NendIconPlugin();
        // Four 120 px icons across 720 px stay under the cap of six, so all four are made.
        icons.initNENDIcon(unity, 101, "apikey", 720, 4, 120, true);
        print("NendIconPlugin.initNENDIcon", icons.container.getChildCount() + " icons");
        icons.pauseNENDIcon();
        print("NendIconPlugin.pauseNENDIcon", shown(icons.container));
        icons.resumeNENDIcon();
        print("NendIconPlugin.resumeNENDIcon", shown(icons.container));
        RelativeLayout iconRow = icons.container;
        icons.quitNENDIcon();
        print("NendIconPlugin.quitNENDIcon", iconRow.getChildCount() + " icons");

        print("PackageChecker.PackageCheckSingle com.twitter.android",
                PackageChecker.PackageCheckSingle(unity, "com.twitter.android"));
        // Twitter is not installed yet, so this prints false and nothing started. The
        // concatenation calls TwitterInit before started(), so the intent is read after the call.
        print("TwitterPlugin.TwitterInit", TwitterPlugin.TwitterInit(unity, "スコア 100 点！") + ", " + started());
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Installs the app in the shadow package manager, so the same check now returns true and
        // TwitterInit starts the post intent.
        shadowOf(unity.getPackageManager()).installPackage(twitter);
        print("PackageChecker.PackageCheckSingle com.twitter.android, once installed",
                PackageChecker.PackageCheckSingle(unity, "com.twitter.android"));
        print("TwitterPlugin.TwitterInit", TwitterPlugin.TwitterInit(unity, "スコア 100 点！") + ", " + started());

        WebViewPlugin web = new WebViewPlugin();
        web.webViewShow(unity, "https://example.org/");
        print("WebViewPlugin.webViewShow", "loaded " + shadowOf(web.webView).getLastLoadedUrl() + " under "
                + web.cancelButton.getText());
        // This is false while the page is open; the cancel tap below sets it.
        print("WebViewPlugin.webViewIsClose", web.webViewIsClose());
        web.cancelButton.performClick();
        print("WebViewPlugin.webViewIsClose after キャンセル", web.webViewIsClose());
        // The cancel tap only sets the flag; webViewHide removes the views and leaves the
        // container empty.
        web.webViewHide();
        print("WebViewPlugin.webViewHide", "views left " + web.container.getChildCount());

        // The URL must be stored with WebViewReady before WebViewCall starts the page activity.
        WebViewPluginCaller.WebViewReady("https://example.org/news");
        WebViewPluginCaller.WebViewCall(unity);
        Intent intent = shadowOf(unity).getNextStartedActivity();
        // Robolectric does not launch started activities, so the page is built from the intent
        // that was asked for.
        WebViewPluginActivity page = Robolectric.buildActivity(WebViewPluginActivity.class, intent).setup().get();
        print("WebViewPluginCaller.WebViewCall", "started " + intent.getComponent().getShortClassName()
                + ", loaded " + shadowOf(page.webView).getLastLoadedUrl());
        print("WebViewPluginCaller.WebViewCloseOK", WebViewPluginCaller.WebViewCloseOK());
        // Cancel finishes the page and makes WebViewCloseOK true.
        page.cancelButton.performClick();
        print("WebViewPluginCaller.WebViewCloseOK after キャンセル", WebViewPluginCaller.WebViewCloseOK()
                + ", page closed " + page.isFinishing());
        WebViewPluginCaller.WebViewCall(unity);
        // A second call builds a fresh page from its own intent.
        page = Robolectric.buildActivity(WebViewPluginActivity.class, shadowOf(unity).getNextStartedActivity()).setup().get();
        // WebViewClose finishes the open page from the script's side, with no tap.
        WebViewPluginCaller.WebViewClose();
        print("WebViewPluginCaller.WebViewClose", "page closed " + page.isFinishing());
    }
}
