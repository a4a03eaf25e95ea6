/*
 * If the Twitter app is installed, opens its compose screen with the given text, percent-encoded
 * by Uri.encode, and returns true; otherwise starts nothing and returns false.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Twitterアプリがインストールされていれば、つぶやき画面を開きます
 */
public class TwitterPlugin {
    public static boolean TwitterInit(Activity activity, String twit){
        if (PackageChecker.PackageCheckSingle(activity, "com.twitter.android") == true) {
            String uri = "twitter://post?message=" + Uri.encode(twit);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(uri));
            activity.startActivity(i);
            return true;
        } else {
            return false;
        }
    }
}
