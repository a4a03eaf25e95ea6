/*
 * On the UI thread, pauses the banner and hides its container only if not already paused, so
 * repeated pause calls do nothing.
 */
package jp.zenvotec.joe;

import android.view.View;

final class NendBannerPauseTask implements Runnable {

	private NendPlugin plugin;


	NendBannerPauseTask(NendPlugin plugin) {
		this.plugin = plugin;
	}

	public final void run() {
	     if(!plugin.paused){
	            plugin.paused = !plugin.paused;
	            // pauseして非表示にする
	            plugin.adView.pause();
	            plugin.container.setVisibility(View.INVISIBLE);
	        }
		}
}
