/*
 * Both calls go through the default SharedPreferences of the given Context, so every screen reads
 * and writes one shared set of flags.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean flags, such as "SetRateUs", in the app's default SharedPreferences.
 */
public class PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() changes the in-memory value at once, so a getBoolean right after already sees
        // it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
