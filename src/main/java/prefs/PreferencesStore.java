/*
 * Opens the private "PLAYER" preferences file once and keeps one editor for it; writes through
 * that editor take effect only after apply or commit.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's preferences, where the saved playback positions live.
 */
public class PreferencesStore {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferencesStore(Context context) {
        sharedPreferences = context.getSharedPreferences("PLAYER", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
