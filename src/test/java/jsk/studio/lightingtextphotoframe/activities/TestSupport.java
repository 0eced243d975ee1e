package jsk.studio.lightingtextphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefUtils;

/** What the screens' tests share: real image files, Glide's wait, the rate prompt and the network. */
class TestSupport {

    /** A 48x48 PNG of noise, well over the gallery's 1024-byte floor. */
    static File writePng(File file) throws Exception {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(file.getName().hashCode());
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Sets the editing screen's saved image, as it does before it starts the share screens. */
    static void saveImage(TemporaryFolder temp) throws Exception {
        File saved = writePng(temp.newFile("saved.png"));
        ImageEditingActivity.savedImagePath = saved.getPath();
        ImageEditingActivity.savedBitmap = BitmapFactory.decodeFile(saved.getPath());
    }

    /** Glide decodes on its own threads and sets the drawable on the main looper. */
    static void awaitDrawable(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the one-second delay pass and returns the dialog then showing, or null. */
    static Dialog rateDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Sets the active network and sends the connectivity broadcast. */
    static void network(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each button sends the saved image pinned to its app, or toasts where that app is missing. */
    static void checkTargetedShares(Activity activity, int[] buttons, String[] packages, String[] names,
            String text) {
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("image/*", send.getType());
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(Uri.fromFile(new File(ImageEditingActivity.savedImagePath)),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The button opens a chooser of the saved image, open to every app. */
    static void checkChooser(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());
        assertEquals(Uri.fromFile(new File(ImageEditingActivity.savedImagePath)),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * The prompt shows on the first start only, once when the screen turns within its first second
     * (the new instance's), and in a new process not once SetRateUs is true.
     */
    static void checkPromptOncePerProcess(Class<? extends Activity> screen, Runnable newProcess) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Robolectric.buildActivity(screen, intent).setup().recreate();
        assertNotNull(rateDialog());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        rateDialog().dismiss();
        newProcess.run();
        Robolectric.buildActivity(screen, intent).setup();
        assertNotNull(rateDialog());
        rateDialog().dismiss();
        Robolectric.buildActivity(screen, intent).setup();
        assertNull(rateDialog());
        newProcess.run();
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "SetRateUs", true);
        Robolectric.buildActivity(screen, intent).setup();
        assertNull(rateDialog());
    }

    /** The store page opens where a store app is there, and a toast stands in where none is. */
    static void checkStorePageOrToast(Activity activity, Runnable openPlayStore) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openPlayStore.run();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /** Online shows the bar and loads one ad over two broadcasts; offline hides the bar. */
    static void checkAdLoadsOnceOnlineAndHidesOffline(View bar, LinearLayout container) {
        network(true);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        network(true);
        assertSame(ad, container.getChildAt(0));
        network(false);
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Each view lies whole within the screen's width, where a user can see and tap it. */
    static void checkInsideTheScreen(View... views) {
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(at[0] >= 0 && view.getWidth() > 0 && at[0] + view.getWidth() <= screen);
        }
    }
}
