/*
 * Reads screen metrics from an activity and fetches the WebView user-agent string asynchronously:
 * RequestUserAgent posts a UserAgentFetcher to the UI thread, callers poll FinishUserAgent, then
 * read GetUserAgentString or IsTablet.
 */
package jp.zenvotec.joe;

import android.app.Activity;

/**
 * デバイス情報取得用ライブラリ
 *
 * タブレット判定はWebViewのユーザーエージェント文字列で行います
 */
public class DeviceChecker {

    static boolean userAgentReady = false;
    static String userAgent = null;
    static Activity hostActivity;

    public static int ScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int ScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static float Density(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    public static int Dpi(Activity activity) {
        return activity.getResources().getDisplayMetrics().densityDpi;
    }

    public static void RequestUserAgent(Activity activity) {
        hostActivity = activity;
        // Reset before posting so a poll returns false and the string reads empty until the
        // fetcher finishes.
        userAgentReady = false;
        userAgent = "";
        activity.runOnUiThread(new UserAgentFetcher());
    }

    public static boolean FinishUserAgent() {
        return userAgentReady;
    }

    public static String GetUserAgentString() {
        return userAgent;
    }

    /**
     * A string counts as a tablet unless it contains both "Android" and "Mobile" at an index above
     * 0; for example "...Android 4.0...Mobile Safari" gives false, while one without "Mobile"
     * gives true.
     */
    public static boolean IsTablet() {
        boolean result = false;
        String agentString = GetUserAgentString();
        if (agentString != null) {
            result = true;
            if (agentString.indexOf("Android") > 0) {
                if (agentString.indexOf("Mobile") > 0) {
                    result = false;
                }
            }
        }
        return result;
    }
}
