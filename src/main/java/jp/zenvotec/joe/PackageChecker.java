/*
 * Reports whether a package with exactly the given name is installed.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 指定パッケージがインストール済みかどうかのチェック
 */
public class PackageChecker {
    public static boolean PackageCheckSingle(Activity activity, String packageName) {
        PackageManager manager = activity.getPackageManager();

        List<ApplicationInfo> ais = manager
                .getInstalledApplications(0);

        boolean result = false;
        // Scans every installed application and stops at the first exact, case-sensitive name
        // match; no match leaves false.
        for (ApplicationInfo ai : ais) {
            if (packageName.equals(ai.packageName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
