/*
 * Creates the banner view for NendPlugin on the UI thread, wraps it in a container added over the
 * activity's content, and loads an ad at once only when loadAdOnStart is set.
 */
package jp.zenvotec.joe;

import android.view.View;
import android.widget.RelativeLayout;

import net.nend.android.NendAdView;

final class NendBannerSetupTask implements Runnable {
	private NendPlugin plugin;


	NendBannerSetupTask(NendPlugin plugin) {
		this.plugin = plugin;
	}

	public final void run() {
        // コンテナの実体生成
        plugin.container = new RelativeLayout(plugin.activity);

        plugin.adView = new NendAdView(plugin.activity, plugin.spotId, plugin.apiKey);
        // width is in dip, so it is scaled by density to pixels; the left margin then centers it,
        // e.g. screen 1080 px, width 320 dip at density 3.0 gives 960 px and margin 540 - 480 =
        // 60.
        int currentWidth = (int)(plugin.width * DeviceChecker.Density(plugin.activity)) ;

        // 画面下端・水平中央に配置
        RelativeLayout.LayoutParams adContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainerParams.setMargins(DeviceChecker.ScreenWidth(plugin.activity)/2-(currentWidth/2),0,0,0);

        // adViewを親要素 container に入れて コンテナにする
        plugin.container.addView(plugin.adView, adContainerParams);
        plugin.adView.setVisibility(View.VISIBLE);

        if(plugin.loadAdOnStart)
        {
            plugin.adView.loadAd();
        }

        // 親要素をActivityのコンテンツに追加する
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            plugin.activity.addContentView(plugin.container, containerParams);

            // コンテナを表示
        plugin.container.setVisibility(View.VISIBLE);
	}
}
