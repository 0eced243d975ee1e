/*
 * Drives the final save screen under Robolectric. The screen shows the saved bitmap, sends it to
 * pinned apps or to a chooser, and asks for a rating one second after start. It also loads an ad
 * on connectivity and finishes only from its home button. setUp writes a fresh PNG into
 * ImageEditingActivity's static fields and clears the static rateDialogShown flag, because both
 * outlive a single screen and would otherwise carry over between tests.
 */
package jsk.studio.lightingtextphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jsk.studio.lightingtextphotoframe.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class ImageSaveFinalActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.saveImage(temp);
        ImageSaveFinalActivity.rateDialogShown = false;
    }

    private ImageSaveFinalActivity start() {
        return Robolectric.buildActivity(ImageSaveFinalActivity.class,
                new Intent(app, ImageSaveFinalActivity.class)).setup().get();
    }

    @Test
    public void showsTheSavedBitmap() {
        ImageView image = start().findViewById(R.id.ivSaveImage);
        assertSame(ImageEditingActivity.savedBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void targetedSharesPinTheAppOrToastWhereItIsMissing() {
        ImageSaveFinalActivity activity = start();
        int[] buttons = {R.id.ivFacebook, R.id.ivWhatsApp, R.id.ivHike, R.id.ivInsta};
        String[] packages = {"com.facebook.katana", "com.whatsapp", "com.bsb.hike", "com.instagram.android"};
        String[] names = {"Facebook", "WhatsApp", "Hike", "Instagram"};
        // This screen's share text reads " Create By : ", where the share screen's reads " Created
        // By : ".
        TestSupport.checkTargetedShares(activity, buttons, packages, names, AppConfig.shareText
                + " Create By : " + AppConfig.storeLinkPrefix + app.getPackageName());
    }

    @Test
    public void moreOpensTheChooser() {
        TestSupport.checkChooser(start(), R.id.ivMore);
    }

    @Test
    public void laterStoresFalseAndRateItNowStoresTrueAndOpensTheStore() {
        start();
        Dialog dialog = TestSupport.rateDialog();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        // Read with a default of true, so the assertion passes only if "Later" wrote false rather
        // than leaving the key unset.
        assertFalse(PrefUtils.getBoolean(app, "SetRateUs", true));
        // Clearing the static flag acts as a new process, so the second start shows the prompt
        // again.
        ImageSaveFinalActivity.rateDialogShown = false;
        ImageSaveFinalActivity activity = start();
        TestSupport.rateDialog().findViewById(R.id.rateitnow).performClick();
        assertTrue(PrefUtils.getBoolean(app, "SetRateUs", false));
        // Tapping "rate it now" has already started the store page. The helper checks that intent,
        // then calls openPlayStore again with no matching app to get the toast.
        TestSupport.checkStorePageOrToast(activity, activity::openPlayStore);
    }

    @Test
    public void promptShowsOnceAcrossARotationAndOncePerProcessButNotAfterRating() {
        TestSupport.checkPromptOncePerProcess(ImageSaveFinalActivity.class, () -> ImageSaveFinalActivity.rateDialogShown = false);
    }

    @Test
    public void adLoadsOnceOnlineAndHidesOffline() {
        LinearLayout container = start().findViewById(R.id.llAdView);
        // This screen hides and fills the same container, so it is passed both as the bar and as
        // the ad's parent.
        TestSupport.checkAdLoadsOnceOnlineAndHidesOffline(container, container);
    }

    @Test
    public void homeFinishesWithNoPromptButTheBackKeyDoesNothing() {
        ImageSaveFinalActivity activity = start();
        // The back key leaves the screen open; only the home button finishes it, and the prompt
        // then never appears, even after its one-second delay.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_home).performClick();
        assertTrue(activity.isFinishing());
        assertNull(TestSupport.rateDialog());
    }

    @Test
    public void everyShareButtonFitsTheScreen() {
        ImageSaveFinalActivity activity = start();
        TestSupport.checkInsideTheScreen(activity.findViewById(R.id.ivFacebook),
                activity.findViewById(R.id.ivWhatsApp), activity.findViewById(R.id.ivHike),
                activity.findViewById(R.id.ivInsta), activity.findViewById(R.id.ivMore));
    }
}
