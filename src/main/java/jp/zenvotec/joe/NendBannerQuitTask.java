/*
 * Pauses the banner, detaches it from its container and clears both plugin references.
 */
package jp.zenvotec.joe;

final class NendBannerQuitTask implements Runnable {

	private NendPlugin plugin;


	NendBannerQuitTask(NendPlugin plugin) {
		this.plugin = plugin;
	}

	public final  void run() {
        // 終了処理なので全部解体
		plugin.adView.pause();
		plugin.container.removeView(plugin.adView);
		plugin.adView = null;
		plugin.container = null;

	}
}
