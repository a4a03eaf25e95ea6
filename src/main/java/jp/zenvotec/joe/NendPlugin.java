/*
 * Holds the settings and views for one ad banner and forwards each lifecycle call to a UI-thread
 * task: initNEND stores settings and posts NendBannerSetupTask, and pauseNEND, resumeNEND and
 * quitNEND post the matching task, all sharing this object's fields.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.widget.RelativeLayout;

import net.nend.android.NendAdView;

/**
 * NENDバナープラグイン 用クラス
 * 
 * View追加要求はrunOnUiThreadでタスクとして処理します
 */
public class NendPlugin {
    // UI処理はrunOnUiThreadで実行するタスククラスで行う
    Activity activity;
    NendAdView adView;
    RelativeLayout container;
    int spotId;
    String apiKey;
    int width;
    int height;

    boolean loadAdOnStart;
    boolean paused;

    /**
     * 各種初期化をします
     *
     * @param activity
     * @param spotid     スポットIDを指定します
     * @param apikey     APIKeyを指定します
     * @param width      サイズをDIP値で指定します
     * @param height     サイズをDIP値で指定します
     * @param loadOnStart 開始時から読み込むかどうか
     */
    public void initNEND(Activity activity, int spotid, String apikey, int width, int height, boolean loadOnStart) {
        // 各種ステータス読み出し
        this.activity = activity;
        this.spotId = spotid;
        this.apiKey = apikey;
        // width is in dip and is scaled to pixels by the setup task for centering.
        this.width = width;
        this.height = height;

        // With loading deferred, the banner starts paused so the first resumeNEND performs the
        // initial loadAd instead of resume.
        if (loadOnStart) {
            this.paused = false;
            loadAdOnStart = true;
        } else {
            this.paused = true;
            loadAdOnStart = false;
        }
        // UIスレッドに実行依頼
        this.activity.runOnUiThread(new NendBannerSetupTask(this));
    }

    /**
     * バナーを一時停止して非表示にします
     *
     */
    public void pauseNEND() {
        activity.runOnUiThread(new NendBannerPauseTask(this));
    }

    /**
     * 終了処理を実行します
     *
     */
    public void quitNEND() {
        activity.runOnUiThread(new NendBannerQuitTask(this));
    }

    /**
     * バナーを再開して表示します
     *
     */
    public void resumeNEND() {
        activity.runOnUiThread(new NendBannerResumeTask(this));
    }

}
