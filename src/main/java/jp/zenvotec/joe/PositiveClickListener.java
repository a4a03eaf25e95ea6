package jp.zenvotec.joe;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	private DialogShowTask task;
	PositiveClickListener(DialogShowTask task){
		this.task = task;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		// Result is set before decided, so a poller on another thread that sees decided also sees it.
		task.plugin.result = true;
		task.plugin.decided = true;
	}
}
