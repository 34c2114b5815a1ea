package app.match.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Injectable booking store backed by SharedPreferences.
 */
public final class LastUsedBookingStore {
    public final Gson gson;
    public final SharedPreferences preferences;

    /**
     * @param context Android application context managed by Hilt
     */
    @Inject
    public LastUsedBookingStore(@ApplicationContext Context context) {
        eb.h_2.Q(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file.
        SharedPreferences sharedPrefs = context.getSharedPreferences("misavo_prefs", 0);
        eb.h_2.P(sharedPrefs, "getSharedPreferences(...)");
        this.preferences = sharedPrefs;
        this.gson = new Gson();
    }

    /**
     * @return the last used booking code, or null if none is stored
     */
    public final String getLastUsedBookingCode() {
        // Returns null until a code has been stored under this key.
        return this.preferences.getString("last_used_booking_code", null);
    }

    /**
     * Stores the collection the last code was generated in.
     *
     * @param pathName collection name
     */
    public final void setLastGeneratedCodeCollection(String pathName) {
        eb.h_2.Q(pathName, "collection");
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("last_generated_code_collection", pathName);
        // apply updates the in-memory value at once and writes to disk in the background, with no
        // success or failure reported.
        editor.apply();
    }
}
