/*
 * Drives DialogPlugin through three dialogs: a positive tap, a negative tap and a dismiss from
 * code. It checks that either button sets the decided flag, that only the positive one sets the
 * result, and that each new Show clears both flags before any tap.
 */
package jp.zenvotec.joe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogPluginTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eitherButtonDecidesAndOnlyThePositiveOneAgrees() {
        DialogPlugin plugin = new DialogPlugin();
        plugin.Show(activity, "セーブしますか？", "はい", "いいえ");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so back or an outside tap cannot close it before a
        // decision is made.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(plugin.GetDecide());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main looper before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plugin.GetDecide());
        assertTrue(plugin.GetResult());
        assertFalse(dialog.isShowing());

        plugin.Show(activity, "セーブしますか？", "はい", "いいえ");
        // A new Show clears the last dialog's answer, so polling sees no stale true.
        assertFalse(plugin.GetDecide());
        assertFalse(plugin.GetResult());
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plugin.GetDecide());
        assertFalse(plugin.GetResult());

        plugin.Show(activity, "セーブしますか？", "はい", "いいえ");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        plugin.Dismiss();
        assertFalse(dialog.isShowing());
        // Dismissing from code closes the dialog but records no decision.
        assertFalse(plugin.GetDecide());
    }
}
