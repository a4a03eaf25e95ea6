/*
 * Records a negative answer for the dialog that DialogShowTask built: decided becomes true with
 * result false.
 */
package jp.zenvotec.joe;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	private DialogShowTask task;
	NegativeClickListener(DialogShowTask task){
		this.task = task;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		task.plugin.decided = true;
		task.plugin.result = false;
	}
}
