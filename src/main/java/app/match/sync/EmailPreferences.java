/*
 * Saves the user's email to the injected SharedPreferences under user_email and reads it back from
 * the same key.
 */
package app.match.sync;

import android.content.SharedPreferences;

import javax.inject.Inject;

public final class EmailPreferences {
    public final SharedPreferences preferences;

    @Inject
    public EmailPreferences(SharedPreferences sharedPreferences) {
        eb.h_2.Q(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
    public final void setEmail(String email) {
        eb.h_2.Q(email, "email");

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getUserEmail already sees the new value.
        this.preferences.edit().putString("user_email", email).apply();
    }

    // Read back under the key setEmail writes; empty when none was saved.
    public final String getUserEmail() {
        return this.preferences.getString("user_email", "");
    }

}
