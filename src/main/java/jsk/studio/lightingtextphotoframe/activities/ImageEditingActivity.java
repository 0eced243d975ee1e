package jsk.studio.lightingtextphotoframe.activities;

import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

/**
 * The editing screen, which is not part of this code. It sets these fields to the image it saved
 * before it starts the share and final save screens.
 */
public class ImageEditingActivity extends AppCompatActivity {

    public static Bitmap savedBitmap;
    public static String savedImagePath;
}
