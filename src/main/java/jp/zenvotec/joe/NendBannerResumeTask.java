/*
 * Shows the banner again if it is paused; loadAdOnStart doubles as an already-loaded flag, so the
 * first resume after a deferred start calls loadAd and later ones call resume.
 */
package jp.zenvotec.joe;

import android.view.View;

final class NendBannerResumeTask implements Runnable {

	private NendPlugin plugin;


	NendBannerResumeTask(NendPlugin plugin) {
		this.plugin = plugin;
	}

	public final  void run() {
		 if(plugin.paused){
	            plugin.paused = !plugin.paused;
	            // まだ読み込んでいなければ resume ではなく loadAd
	            if(plugin.loadAdOnStart)
	            {
	                plugin.adView.resume();
	            }else{
	                plugin.loadAdOnStart = true;
	                plugin.adView.loadAd();
	            }
	            plugin.container.setVisibility(View.VISIBLE);
	        }
	}
}
