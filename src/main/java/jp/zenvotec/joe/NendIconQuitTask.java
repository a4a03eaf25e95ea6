/*
 * Dismantles the icons on the UI thread: pauses the loader, clears the layout params, removes each
 * icon view from the container and the loader, then drops the arrays, loader and container, using
 * iconCount as the array length.
 */
package jp.zenvotec.joe;

final class NendIconQuitTask implements Runnable {

	private NendIconPlugin plugin;


	NendIconQuitTask(NendIconPlugin plugin) {
		this.plugin = plugin;
	}

	public final void run() {
        // 終了処理なので全部 エイヤで解体
        plugin.iconLoader.pause();
        for(int i=0; i< plugin.iconCount; i++)
        {
            plugin.iconParams[i] = null;
        }
        plugin.iconParams=null;
        for(int i=0; i<plugin.iconCount; i++)
        {
            plugin.container.removeView(plugin.iconViews[i]);
        }
        for(int i=0; i<plugin.iconCount; i++)
        {
            plugin.iconLoader.removeIconView(plugin.iconViews[i]);
        }
        for(int i=0; i<plugin.iconCount; i++)
        {
            plugin.iconViews[i] = null;
        }
        plugin.iconViews=null;
        plugin.iconLoader = null;
        plugin.container = null;
	}
}
