/*
 * Shows a two-button confirmation dialog and lets another thread poll for the answer: Show posts a
 * DialogShowTask, the button listeners set result and decided, and the caller reads GetDecide,
 * then GetResult, and calls Dismiss.
 */
package jp.zenvotec.joe;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 確認ダイアログプラグイン 用クラス
 *
 * 真ん中と右だけの2択の確認ダイアログを表示出来ます
 */
public class DialogPlugin {
    // UI処理はrunOnUiThreadで実行するタスククラスで行う
    volatile boolean decided = false;
    boolean result = false;
    Activity activity;
    AlertDialog dialog;
    String title;
    String positiveLabel;
    String negativeLabel;

    public boolean GetDecide() {
        return decided;
    }

    public boolean GetResult() {
        return result;
    }

    public void Show(Activity activity, String title, String positiveStr, String negativeStr) {
        decided = false;
        result = false;
        this.activity = activity;
        this.title = title;
        this.positiveLabel = positiveStr;
        this.negativeLabel = negativeStr;
        activity.runOnUiThread(new DialogShowTask(this));
    }

    /**
     * Only valid after the show task has run and stored the dialog.
     */
    public void Dismiss() {
        dialog.dismiss();
        dialog = null;
    }

}
