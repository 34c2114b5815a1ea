/*
 * Collects app-wide helpers in one class: image-size and disk-cache checks for MemoryCachePolicy,
 * lazy creation of the single AppDatabase, and building and parsing the Bundles of a Google ID
 * sign-in exchange. The cache check shares counters in FileCountLimiter under that class's lock.
 * The database is published through the static AppDatabase.INSTANCE, so once it exists every
 * caller of getDatabase gets that same object. The sign-in helpers are static and keep no state;
 * parseCredential reads a response Bundle by key into a SignInCredential.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.room.MultiInstanceInvalidationService;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;
import com.google.protobuf.v0_2;
import com.misavo.tips.data.database.AppDatabase;

import app.factory.DatabaseBuilder;
import app.signin.AndroidCompat;
import app.signin.SignInCredential;

import database.migration.AppDatabaseCallback;

import java.util.Objects;

import size.Dimension;
import size.ScaleMode;

import state.SharedState;

import util.Measure;

public final class AppServices implements MemoryCachePolicy, v0_2 {
    public static SharedState sharedState;
    @org.jetbrains.annotations.NotNull()
    public static final AppServices INSTANCE = new AppServices();

    public AppServices(int kind) {
        setUp(kind);
    }

    @java.lang.Override()
    public boolean isSizeAllowed(@org.jetbrains.annotations.NotNull()
    ScaleMode scaleMode) {
        Measure width = scaleMode.width;
        // Returns true only when neither side is a Dimension of 100 pixels or fewer; a side that
        // is not a Dimension always passes. For example, width 101 px with height 100 px gives
        // false, while width 101 px with a non-Dimension height gives true.
        if (!(width instanceof Dimension) || ((Dimension) width).pixels > 100) {
            Measure height = scaleMode.height;
            if (!(height instanceof Dimension) || ((Dimension) height).pixels > 100) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override()
    public boolean isCacheUnderLimit() {
        boolean underLimit;
        synchronized (FileCountLimiter.lock) {
            // The directory is re-counted after 30 calls or 30 seconds
            if (FileCountLimiter.callCount++ >= 30 || SystemClock.uptimeMillis() > FileCountLimiter.lastCheckTime + 30000) {
                FileCountLimiter.callCount = 0;
                FileCountLimiter.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileCountLimiter.directory.list();
                // A directory that cannot be listed gives null and is treated as empty, which
                // counts as under the limit; 800 or more entries make the answer false until the
                // next re-count.
                FileCountLimiter.underLimit = (files == null ? new String[0] : files).length < 800;
            }
            // Between re-counts the last computed answer is returned, read under the same lock
            // that guards the counters.
            underLimit = FileCountLimiter.underLimit;
        }
        return underLimit;
    }

    @org.jetbrains.annotations.NotNull()
    public AppDatabase getDatabase(@org.jetbrains.annotations.NotNull()
    Context context) {
        AppDatabase instance = AppDatabase.INSTANCE;
        // Double-checked: the unlocked read skips the lock once the database exists, and the
        // second read inside the lock stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (this) {
                instance = AppDatabase.INSTANCE;
                if (instance != null) {
                    return instance;
                }
                // Only the application context is passed to the builder, never the caller's own
                // context.
                Context applicationContext = context.getApplicationContext();
                DatabaseBuilder builder = Measure.databaseBuilder(applicationContext, "sampleapp_database", AppDatabase.class);
                builder.addMigrations(AppDatabase.MIGRATION_4, AppDatabase.MIGRATION_5, AppDatabase.MIGRATION_6,
                        AppDatabase.MIGRATION_7, AppDatabase.MIGRATION_8);
                builder.destructiveMigrationEnabled = true;
                builder.destructiveDowngradeEnabled = true;
                AppDatabaseCallback callback = new AppDatabaseCallback();
                builder.callbacks.add(callback);
                builder.journalMode = 3;
                // The invalidation service intent is created only when the builder has a name;
                // with a null name the field is set to null.
                builder.invalidationServiceIntent = builder.name != null
                        ? new Intent(builder.context, MultiInstanceInvalidationService.class) : null;
                instance = (AppDatabase) builder.build();
                // Assigned inside the lock so that the next caller's first null check finds it.
                AppDatabase.INSTANCE = instance;
            }
        }
        return instance;
    }

    @org.jetbrains.annotations.NotNull()
    public static final Bundle buildRequestBundle(boolean filterByAuthorizedAccounts, @org.jetbrains.annotations.NotNull()
    String serverClientId, boolean autoSelectEnabled) {
        // Only the client ID and the two flags vary; nonce, linked service ID and deposition
        // scopes are written as null and the verified-phone request as false on every call.
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                filterByAuthorizedAccounts);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
        bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                autoSelectEnabled);
        return bundle;
    }

    @org.jetbrains.annotations.NotNull()
    public static SignInCredential parseCredential(@org.jetbrains.annotations.NotNull()
    Bundle data) throws GoogleIdTokenParsingException {
        try {
            String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // On API level 33 and above the URI is read through
            // AndroidCompat.getProfilePictureUri; on older levels through getParcelable with the
            // same key constant.
            Uri profilePictureUri = Build.VERSION.SDK_INT >= 33 ? (Uri) AndroidCompat.getProfilePictureUri(data)
                    : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            // Only id and idToken are required; a missing one throws NullPointerException here,
            // which the catch below turns into GoogleIdTokenParsingException like any other error.
            // The name, picture and phone fields may be null.
            Objects.requireNonNull(id);
            Objects.requireNonNull(idToken);
            return new SignInCredential(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            throw new GoogleIdTokenParsingException(e);
        }
    }

    public AppServices(int kind, int variant) {
        setUpVariant(kind, variant);
    }

    public AppServices() {
        super();
    }

    private void setUp(int kind) {}

    private void setUpVariant(int kind, int variant) {
        // Kinds 15 to 29 are passed to setUp unchanged and every other kind becomes 0; variant is
        // not read.
        switch (kind) {
            case 15:
                setUp(15);
                return;
            case 16:
                setUp(16);
                return;
            case 17:
                setUp(17);
                return;
            case 18:
                setUp(18);
                return;
            case 19:
                setUp(19);
                return;
            case 20:
                setUp(20);
                return;
            case 21:
                setUp(21);
                return;
            case 22:
                setUp(22);
                return;
            case 23:
                setUp(23);
                return;
            case 24:
                setUp(24);
                return;
            case 25:
                setUp(25);
                return;
            case 26:
                setUp(26);
                return;
            case 27:
                setUp(27);
                return;
            case 28:
                setUp(28);
                return;
            case 29:
                setUp(29);
                return;
            default:
                setUp(0);
                return;
        }
    }
}
