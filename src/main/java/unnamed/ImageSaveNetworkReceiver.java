package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import jsk.studio.lightingtextphotoframe.R;
import jsk.studio.lightingtextphotoframe.activities.ImageSaveFinalActivity;

/**
 * Shows the final screen's ad container with a native ad while online and hides it while offline.
 * The ad is requested once per receiver; later broadcasts only change visibility.
 */
public class ImageSaveNetworkReceiver extends BroadcastReceiver {

    private final ImageSaveFinalActivity activity;
    private boolean adLoaded;

    public ImageSaveNetworkReceiver(ImageSaveFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LinearLayout adContainer = activity.findViewById(R.id.llAdView);
        if (AppConfig.isNetworkAvailable(activity)) {
            adContainer.setVisibility(View.VISIBLE);
            if (!adLoaded) {
                activity.loadNativeAd(activity, adContainer);
                adLoaded = true;
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
