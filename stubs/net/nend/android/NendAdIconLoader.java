/*
 * Stand-in for the nend ad SDK's icon ad loader, so that the plug-ins build and run here; the game
 * brings the real SDK. It fetches no ad: it keeps the icon views handed to it and logs each call
 * with its spot id.
 */
package net.nend.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NendAdIconLoader {
    private final int spotId;
    private final List<NendAdIconView> iconViews = new ArrayList<NendAdIconView>();

    public NendAdIconLoader(Context context, int spotId, String apiKey) {
        this.spotId = spotId;
    }

    public void addIconView(NendAdIconView view) {
        iconViews.add(view);
        Log.i("nend", "NendAdIconLoader.addIconView spot " + spotId + ", icons " + iconViews.size());
    }

    public void removeIconView(NendAdIconView view) {
        iconViews.remove(view);
        Log.i("nend", "NendAdIconLoader.removeIconView spot " + spotId + ", icons " + iconViews.size());
    }

    public void loadAd() {
        Log.i("nend", "NendAdIconLoader.loadAd spot " + spotId + ", icons " + iconViews.size());
    }

    public void pause() {
        Log.i("nend", "NendAdIconLoader.pause spot " + spotId);
    }

    public void resume() {
        Log.i("nend", "NendAdIconLoader.resume spot " + spotId);
    }
}
