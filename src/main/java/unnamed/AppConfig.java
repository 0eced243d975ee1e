package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's share message, store link and save folder, and its connectivity check.
 */
public class AppConfig {

    public static String shareText = "Made with Lighting Text Photo Frame.";
    public static String storeLinkPrefix = "https://play.google.com/store/apps/details?id=";
    /** Folder under /mnt/sdcard/ that holds the saved creations. */
    public static String folderName = "Lighting Text Photo Frame";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
