package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jsk.studio.lightingtextphotoframe.activities.ShareActivity;

/**
 * Hands each connectivity broadcast to the share screen, which shows or hides its ad bar.
 */
public class ShareNetworkReceiver extends BroadcastReceiver {

    private final ShareActivity activity;

    public ShareNetworkReceiver(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshAdBanner();
    }
}
