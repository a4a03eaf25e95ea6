/*
 * Holds the settings and views for a row of ad icons and forwards each lifecycle call to a
 * UI-thread task: initNENDIcon stores settings and posts NendIconSetupTask, and the pause, resume
 * and quit methods post the matching task, all sharing this object's fields.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.widget.RelativeLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

/**
 * NENDアイコンプラグイン 用クラス
 * 
 * View追加要求はrunOnUiThreadでタスクとして処理します
 */
public class NendIconPlugin {
	// UI処理はrunOnUiThreadで実行するタスククラスで行う
	Activity activity;
	NendAdIconLoader iconLoader;
	NendAdIconView[] iconViews;
	RelativeLayout.LayoutParams[] iconParams;
	RelativeLayout container;
	int spotId;
	String apiKey;
	int containerWidth;
	int iconSize;
	int iconCount;

	boolean loadAdOnStart;
	boolean paused;

	/**
	 * 各種初期化をします
	 * 
	 * @param activity
	 * @param spotid　スポットIDを指定します
	 * @param apikey　APIKeyを指定します
	 * @param containerWidth　コンテナ幅をピクセル値で指定します
	 * @param iconCount　アイコン数指定します 最大6に丸めます
	 * @param iconSize　アイコンサイズをピクセル値で指定します
	 * @param loadOnStart　開始時からアイコンの追加読み込みをするかどうか
	 */
	public void initNENDIcon(Activity activity, int spotid, String apikey, int containerWidth, int iconCount, int iconSize, boolean loadOnStart) {
		// 各種ステータス読み出し
		this.activity = activity;
		spotId = spotid;
		apiKey = apikey;
		this.containerWidth = containerWidth;
		this.iconSize = iconSize;

		// paused starts true when loading is deferred, so the first resume passes its paused check
		// and performs the initial loadAd.
		if (loadOnStart) {
			paused = false;
			loadAdOnStart = true;
		} else {
			paused = true;
			loadAdOnStart = false;
		}

		// アイコンは最大 6個
		this.iconCount = iconCount;
		// Counts of 6 or more become 6, so at most six icon views are created; e.g. 8 yields 6 and
		// 4 stays 4.
		if (this.iconCount >= 6) {
			this.iconCount = 6;
		}

		// UIスレッドに実行依頼
		this.activity.runOnUiThread(new NendIconSetupTask(this));
	}

	/**
	 * アイコンを一時停止して非表示にします
	 * 
	 */
	public void pauseNENDIcon() {
		activity.runOnUiThread(new NendIconPauseTask(this));
	}

	/**
	 * 終了処理を実行します
	 * 
	 */
	public void quitNENDIcon() {
		activity.runOnUiThread(new NendIconQuitTask(this));
	}

	/**
	 * アイコンを再開して表示します
	 * 
	 */
	public void resumeNENDIcon() {
		activity.runOnUiThread(new NendIconResumeTask(this));
	}
}
