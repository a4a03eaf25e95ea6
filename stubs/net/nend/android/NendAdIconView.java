/*
 * Stand-in for the nend ad SDK's icon view, so that the plug-ins build and run here; the game
 * brings the real SDK. It shows no ad: it draws one solid placeholder colour in the size that its
 * layout gives it and logs each call.
 */
package net.nend.android;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NendAdIconView extends View {

    public NendAdIconView(Context context) {
        super(context);
        setBackgroundColor(0xFFF9A825);
    }

    public void setTitleVisible(boolean visible) {
        Log.i("nend", "NendAdIconView.setTitleVisible " + visible);
    }

    public void setTitleColor(int color) {
        Log.i("nend", "NendAdIconView.setTitleColor " + Integer.toHexString(color));
    }

    public void setIconSpaceEnabled(boolean enabled) {
        Log.i("nend", "NendAdIconView.setIconSpaceEnabled " + enabled);
    }
}
