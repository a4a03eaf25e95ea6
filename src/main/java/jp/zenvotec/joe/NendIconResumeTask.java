/*
 * Shows the icons again if paused; loadAdOnStart doubles as an already-loaded flag, so the first
 * resume after a deferred start calls loadAd and later ones call resume.
 */
package jp.zenvotec.joe;

import android.view.View;

final class NendIconResumeTask implements Runnable {

	private NendIconPlugin plugin;


	NendIconResumeTask(NendIconPlugin plugin) {
		this.plugin = plugin;
	}

	public final void run() {
        if(plugin.paused){
            plugin.paused = !plugin.paused;
            // まだ読み込んでいなければ resume ではなく loadAd
            if(plugin.loadAdOnStart)
            {
                plugin.iconLoader.resume();
            }else{
                plugin.loadAdOnStart = true;
                plugin.iconLoader.loadAd();
            }
            plugin.container.setVisibility(View.VISIBLE);
        }
	}
}
