package jsk.studio.lightingtextphotoframe.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import adnetwork.NativeAdLoader;

/**
 * The screens that show a native ad from the ad network.
 */
public class BaseAdActivity extends AppCompatActivity {

    /**
     * Asks the ad network for a native ad and shows it in the container in place of what was there.
     */
    public void loadNativeAd(Context context, LinearLayout container) {
        container.removeAllViews();
        container.addView(NativeAdLoader.load(context));
    }
}
