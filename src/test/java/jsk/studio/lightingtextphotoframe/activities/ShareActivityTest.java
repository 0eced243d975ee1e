/*
 * Drives the share screen under Robolectric. The screen previews the saved image and sends it to
 * pinned apps or to a chooser. One second after start it shows a star-rating prompt whose answers
 * set SetRateUs and lead to a feedback mail or to the store page. The tests also check the ad bar
 * on connectivity broadcasts, the back and home buttons, and that the prompt's controls fit on
 * screen. setUp writes a fresh saved image and clears the static rateDialogShown flag, so each
 * test starts like a new process.
 */
package jsk.studio.lightingtextphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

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
public class ShareActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.saveImage(temp);
        ShareActivity.rateDialogShown = false;
    }

    private ShareActivity start() {
        return Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)).setup().get();
    }

    /**
     * Sets the stars and confirms, then returns the dialog so a caller can check that it closed.
     */
    private static Dialog confirmRating(float rating) {
        Dialog dialog = TestSupport.rateDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(rating);
        dialog.findViewById(R.id.confirm).performClick();
        return dialog;
    }

    private boolean rated() {
        // Reads with a default of false, so true means the flag was actually written true.
        return PrefUtils.getBoolean(app, "SetRateUs", false);
    }

    @Test
    public void previewShowsTheSavedImage() throws Exception {
        ImageView preview = start().findViewById(R.id.savedImage);
        TestSupport.awaitDrawable(preview);
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void targetedSharesPinTheAppOrToastWhereItIsMissing() {
        ShareActivity activity = start();
        int[] buttons = {R.id.llWhatsApp, R.id.llFacebook, R.id.llInstagram};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        // The share screen's text reads " Created By : ", one word off the final save screen's.
        TestSupport.checkTargetedShares(activity, buttons, packages, names, AppConfig.shareText
                + " Created By : " + AppConfig.storeLinkPrefix + app.getPackageName());
    }

    @Test
    public void shareMoreOpensTheChooserForEveryAppAfterATargetedShare() {
        ShareActivity activity = start();
        activity.findViewById(R.id.llWhatsApp).performClick();
        // Takes the pinned share's intent off the queue, so the chooser check reads the next
        // intent and proves no package carries over.
        shadowOf(activity).getNextStartedActivity();
        TestSupport.checkChooser(activity, R.id.llShareMore);
    }

    @Test
    public void askMeLaterStoresFalseAndNoSorryStoresTrue() {
        start();
        Dialog dialog = TestSupport.rateDialog();
        dialog.findViewById(R.id.askmelater).performClick();
        assertFalse(dialog.isShowing());
        // The default is true here, so only a written false passes.
        assertFalse(PrefUtils.getBoolean(app, "SetRateUs", true));
        // Clearing the static flag lets a second start show the prompt again.
        ShareActivity.rateDialogShown = false;
        start();
        TestSupport.rateDialog().findViewById(R.id.nosorry).performClick();
        assertTrue(rated());
    }

    @Test
    public void ratingOfThreeAsksForFeedbackMail() {
        start();
        // Three stars closes the rating dialog and opens a feedback-mail question; its No keeps
        // SetRateUs false.
        Dialog rating = confirmRating(3f);
        assertFalse(rating.isShowing());
        TestSupport.rateDialog().findViewById(R.id.emailNo).performClick();
        assertFalse(PrefUtils.getBoolean(app, "SetRateUs", true));
        ShareActivity.rateDialogShown = false;
        ShareActivity activity = start();
        confirmRating(3f);
        TestSupport.rateDialog().findViewById(R.id.emailYes).performClick();
        assertTrue(rated());
        // Yes starts a chooser whose inner intent is a mail of type message/rfc822.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void ratingAboveThreeOpensTheStoreOrToasts() {
        ShareActivity activity = start();
        // Three and a half stars, above three, stores true and starts the store page instead of
        // the mail question.
        confirmRating(3.5f);
        assertTrue(rated());
        TestSupport.checkStorePageOrToast(activity, activity::openPlayStore);
    }

    @Test
    public void promptShowsOnceAcrossARotationAndOncePerProcessButNotAfterRating() {
        TestSupport.checkPromptOncePerProcess(ShareActivity.class, () -> ShareActivity.rateDialogShown = false);
    }

    @Test
    public void adBarLoadsOnceOnlineAndHidesOffline() {
        ShareActivity activity = start();
        // On this screen the bar llbottom is what shows or hides, while the ad goes into a
        // separate container.
        TestSupport.checkAdLoadsOnceOnlineAndHidesOffline(activity.findViewById(R.id.llbottom),
                (LinearLayout) activity.findViewById(R.id.Sharenative_ad_container));
    }

    @Test
    public void backAndHomeReturnOkAndFinishWithNoPromptButTheBackKeyDoesNothing() {
        int[] buttons = {R.id.imgback, R.id.imghome};
        // Each button gets a fresh screen, since each click finishes its screen with RESULT_OK and
        // no prompt.
        for (int button : buttons) {
            ShareActivity activity = start();
            activity.findViewById(button).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
            assertNull(TestSupport.rateDialog());
        }
        ShareActivity activity = start();
        // The hardware back key is ignored and leaves the screen open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateDialogShowsFiveWholeStarsAndItsButtons() {
        start();
        Dialog dialog = TestSupport.rateDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // The bar must be at least as wide as all its stars at their drawable's intrinsic width,
        // so no star is cut off.
        assertTrue(stars.getWidth() >= stars.getNumStars() * stars.getProgressDrawable().getIntrinsicWidth());
        TestSupport.checkInsideTheScreen(stars, dialog.findViewById(R.id.confirm),
                dialog.findViewById(R.id.askmelater), dialog.findViewById(R.id.nosorry));
    }
}
