/*
 * Stand-in for the nend ad SDK's banner view, so that the plug-ins build and run here; the game
 * brings the real SDK. It fetches no ad: it draws one solid placeholder colour at the standard
 * 320x50 dp banner size and logs each call with its spot id.
 */
package net.nend.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NendAdView extends View {
    private final int spotId;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        this.spotId = spotId;
        setBackgroundColor(0xFF2E7D32);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }

    public void loadAd() {
        Log.i("nend", "NendAdView.loadAd spot " + spotId);
    }

    public void pause() {
        Log.i("nend", "NendAdView.pause spot " + spotId);
    }

    public void resume() {
        Log.i("nend", "NendAdView.resume spot " + spotId);
    }
}
