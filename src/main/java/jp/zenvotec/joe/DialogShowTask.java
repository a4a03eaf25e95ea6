/*
 * Builds and shows the confirmation dialog on the UI thread from the plugin's stored title and
 * labels, keeping the dialog so Dismiss can close it.
 */
package jp.zenvotec.joe;

import android.app.AlertDialog;

final class DialogShowTask implements Runnable {
	DialogPlugin plugin;
	DialogShowTask(DialogPlugin plugin){
		this.plugin = plugin;
	}

	public final void run() {
	     plugin.dialog = new AlertDialog.Builder(plugin.activity)
         .setTitle(plugin.title)
         .setCancelable(false)
         .setPositiveButton(plugin.positiveLabel, new PositiveClickListener(this))
         .setNegativeButton(plugin.negativeLabel, new NegativeClickListener(this))
         .show();
	}
}
