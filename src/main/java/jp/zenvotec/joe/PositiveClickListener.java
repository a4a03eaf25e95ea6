package jp.zenvotec.joe;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	private DialogShowTask task;
	PositiveClickListener(DialogShowTask task){
		this.task = task;
	}

	public final void onClick(DialogInterface xiInterface,
			int xiWhich) {
		// Set result before callers see decided? Here decided is set first, so a poller on another
		// thread may briefly read the stale false result.
		task.plugin.decided = true;
		task.plugin.result = true;
	}
}
