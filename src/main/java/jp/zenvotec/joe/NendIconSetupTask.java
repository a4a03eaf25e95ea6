/*
 * Builds the icon row on the UI thread: creates the loader, one untitled icon view per iconCount
 * registered with it, a layout slot for each, adds them to a container, loads ads only when
 * loadAdOnStart is set, and adds the container over the activity's content.
 */
package jp.zenvotec.joe;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

final class NendIconSetupTask implements Runnable {

	private NendIconPlugin plugin;


	NendIconSetupTask(NendIconPlugin plugin) {
		this.plugin = plugin;
	}

	public final void run() {
        // コンテナの実体生成
        plugin.container = new RelativeLayout(plugin.activity);

        plugin.iconLoader = new NendAdIconLoader(plugin.activity, plugin.spotId, plugin.apiKey);

        plugin.iconViews = new NendAdIconView[plugin.iconCount];

        // アイコンの生成&オプション入力
        for (int i = 0; i < plugin.iconCount; i++) {
            plugin.iconViews[i] = new NendAdIconView(plugin.activity);

            plugin.iconViews[i].setTitleVisible(false);
            plugin.iconViews[i].setTitleColor(Color.WHITE);
            plugin.iconViews[i].setIconSpaceEnabled(false);

            plugin.iconLoader.addIconView(plugin.iconViews[i]);
        }

        plugin.iconParams = new RelativeLayout.LayoutParams[plugin.iconCount];

        // アイコンの親要素引数を構成（コンテナ幅を等分した各区画の中央に配置）
        for (int i = 0; i < plugin.iconCount; i++) {
            // Each slot is iconSize wide and 8 px taller, with 4 px top and bottom margins; the
            // left margin centers the icon in its equal share of containerWidth, e.g. width 600, 4
            // icons, size 80: share 150, icon 0 at 150 - 75 - 40 = 35, icon 1 at 300 - 75 - 40 =
            // 185.
            plugin.iconParams[i] = new RelativeLayout.LayoutParams(plugin.iconSize, plugin.iconSize + 8);
            int centerX = (plugin.containerWidth * (i + 1) / plugin.iconCount) - ((plugin.containerWidth / plugin.iconCount) / 2) - (plugin.iconSize / 2);
            plugin.iconParams[i].setMargins(centerX, 4, 0, 4);
        }

        // アイコンをコンテナに追加・引数投入
        for (int i = 0; i < plugin.iconCount; i++) {
            plugin.container.addView(plugin.iconViews[i], plugin.iconParams[i]);
        }

        // コンテナを表示
        plugin.container.setVisibility(View.VISIBLE);
        if (plugin.loadAdOnStart) {
            plugin.iconLoader.loadAd();
        }

        RelativeLayout.LayoutParams iconContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, plugin.iconSize + 8);
        plugin.activity.addContentView(plugin.container, iconContainerParams);
	}
}
