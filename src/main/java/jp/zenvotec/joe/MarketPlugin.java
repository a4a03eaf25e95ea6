package jp.zenvotec.joe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MarketPlugin {
	public static void ShowMarket(Activity activity, String appid){
	        activity.startActivity(
	                new Intent(
	                        Intent.ACTION_VIEW,
	                        Uri.parse("market://details?id=" + appid)));
	}
}
