/*
 * Drives the gallery screen against real files in /mnt/sdcard/ plus AppConfig.folderName. The
 * screen lists the images that pass its name and size filter into the static imagePaths and pages
 * them in a ViewPager with a 1-based "n/total" counter. It shares the current image and deletes it
 * after a confirm dialog. Each test writes its files, starts the screen through start() and acts
 * through clicks. setUp empties the static list and tearDown empties and removes the folder, so
 * neither files nor paths leak into the next test.
 */
package jsk.studio.lightingtextphotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import jsk.studio.lightingtextphotoframe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private final File folder = new File("/mnt/sdcard/" + AppConfig.folderName);
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        folder.mkdirs();
        // imagePaths is static, so without this a test would begin with the previous test's paths.
        MyCreationActivity.imagePaths.clear();
    }

    @After
    public void tearDown() {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing. The files go first because File.delete
        // does not remove a folder that still has entries.
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        folder.delete();
    }

    private MyCreationActivity start() {
        // Granted before the build, so the screen loads the folder while starting instead of
        // asking. The package's launch intent starts the screen as the home screen would.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class, launch).setup().get();
        // Lets posted main-thread work finish, so the pager and counter reflect the loaded list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void images(String... names) throws Exception {
        for (String name : names) {
            // Each file is a noise PNG well over 1024 bytes whatever its extension, so only the
            // name decides how the screen's filter treats it.
            TestSupport.writePng(new File(folder, name));
        }
    }

    private static String count(MyCreationActivity activity) {
        return ((TextView) activity.findViewById(R.id.textCount)).getText().toString();
    }

    private static boolean shown(MyCreationActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String current(MyCreationActivity activity) {
        int page = ((ViewPager) activity.findViewById(R.id.vpImage)).getCurrentItem();
        return MyCreationActivity.imagePaths.get(page);
    }

    private static void deleteThrough(int button) {
        // The latest dialog is the delete confirmation: positive deletes and negative cancels.
        // Idling then runs whatever the click posted.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherPagesSharesAndDeletesTwoImages() throws Exception {
        images("one.png", "two.jpg");
        MyCreationActivity activity = start();
        TestSupport.checkInsideTheScreen(activity.findViewById(R.id.home), activity.findViewById(R.id.ivPrev),
                activity.findViewById(R.id.ivNext), activity.findViewById(R.id.ivshare),
                activity.findViewById(R.id.ivdelete));
        // The counter is 1-based, so the first of two images reads "1/2".
        assertEquals("1/2", count(activity));
        activity.findViewById(R.id.ivNext).performClick();
        assertEquals("2/2", count(activity));
        String second = current(activity);
        activity.findViewById(R.id.ivshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the file URI of the page shown after Next, not of the first image.
        assertEquals(Uri.fromFile(new File(second)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(AppConfig.shareText + " Create By : " + AppConfig.storeLinkPrefix + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.ivdelete).performClick();
        deleteThrough(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        // Deleting the second of two leaves one image, so the counter drops to "1/1".
        assertEquals("1/1", count(activity));
    }

    @Test
    public void browseKeepsOnlyLargeImagesByName() throws Exception {
        // Of five noise images, only a.jpg, aviary_d.jpeg and b.png survive the filter. c.jpeg and
        // e.gif are dropped even though they are large, and small.jpg, exactly 1024 zero bytes, is
        // dropped as well.
        images("a.jpg", "b.png", "c.jpeg", "aviary_d.jpeg", "e.gif");
        FileOutputStream small = new FileOutputStream(new File(folder, "small.jpg"));
        small.write(new byte[1024]);
        small.close();
        MyCreationActivity activity = start();
        String[] names = new String[MyCreationActivity.imagePaths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(MyCreationActivity.imagePaths.get(i)).getName();
        }
        // Sorted because the screen's listing order is not what this assertion checks.
        Arrays.sort(names);
        assertEquals(Arrays.asList("a.jpg", "aviary_d.jpeg", "b.png"), Arrays.asList(names));
        assertEquals("1/3", count(activity));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vpImage)).getAdapter().getCount());
        assertTrue(shown(activity, R.id.linear_1));
        assertFalse(shown(activity, R.id.noImage));
    }

    @Test
    public void firstPageShowsItsImage() throws Exception {
        images("only.png");
        MyCreationActivity activity = start();
        ImageView page = activity.findViewById(R.id.ivPager);
        // Glide sets the drawable later on the main looper; the helper polls up to 100 times, 20
        // ms apart.
        TestSupport.awaitDrawable(page);
        assertNotNull(page.getDrawable());
    }

    @Test
    public void emptyFolderShowsNoImage() {
        // With no files, the noImage view shows and linear_1 hides.
        MyCreationActivity activity = start();
        assertTrue(shown(activity, R.id.noImage));
        assertFalse(shown(activity, R.id.linear_1));
    }

    @Test
    public void withoutPermissionItIsAskedAndImagesLoadOnceGranted() throws Exception {
        images("a.png");
        // Built with no granted permission and no launch intent, so the screen must request
        // storage access and show noImage with an empty list.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertTrue(MyCreationActivity.imagePaths.isEmpty());
        assertTrue(shown(activity, R.id.noImage));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not answer the request by itself, so the grant and the callback are
        // supplied here; the screen then loads the one image.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("1/1", count(activity));
        assertTrue(shown(activity, R.id.linear_1));
    }

    @Test
    public void prevAndNextWrapAtBothEnds() throws Exception {
        images("a.png", "b.png", "c.png");
        MyCreationActivity activity = start();
        // With three images the counter wraps both ways: Prev from 1/3 gives 3/3, Next from 3/3
        // gives 1/3, then Next gives 2/3 and Prev returns to 1/3.
        activity.findViewById(R.id.ivPrev).performClick();
        assertEquals("3/3", count(activity));
        activity.findViewById(R.id.ivNext).performClick();
        assertEquals("1/3", count(activity));
        activity.findViewById(R.id.ivNext).performClick();
        assertEquals("2/3", count(activity));
        activity.findViewById(R.id.ivPrev).performClick();
        assertEquals("1/3", count(activity));
    }

    @Test
    public void deleteRemovesTheCurrentFileAndTheLastOneShowsNoImage() throws Exception {
        images("a.png", "b.png", "c.png");
        MyCreationActivity activity = start();
        // Prev from the first page reaches the last image. The first delete takes the counter from
        // 3/3 to 2/2, the second to 1/1, and the third empties the folder.
        activity.findViewById(R.id.ivPrev).performClick();
        String last = current(activity);
        activity.findViewById(R.id.ivdelete).performClick();
        deleteThrough(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(last).exists());
        assertFalse(MyCreationActivity.imagePaths.contains(last));
        assertEquals("2/2", count(activity));
        String second = current(activity);
        activity.findViewById(R.id.ivdelete).performClick();
        deleteThrough(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        assertEquals("1/1", count(activity));
        activity.findViewById(R.id.ivdelete).performClick();
        deleteThrough(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, folder.listFiles().length);
        // Once the list is empty, the screen switches to noImage and hides linear_1.
        assertTrue(shown(activity, R.id.noImage));
        assertFalse(shown(activity, R.id.linear_1));
    }

    @Test
    public void deleteCancelChangesNothing() throws Exception {
        images("a.png", "b.png");
        MyCreationActivity activity = start();
        activity.findViewById(R.id.ivdelete).performClick();
        // Cancelling keeps both files, both paths and the counter at "1/2".
        deleteThrough(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, folder.listFiles().length);
        assertEquals(2, MyCreationActivity.imagePaths.size());
        assertEquals("1/2", count(activity));
    }

    @Test
    public void homeFinishes() {
        MyCreationActivity activity = start();
        activity.findViewById(R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }
}
