// The shrunk class of Room's RoomDatabase.Builder as the code names it, app.factory.DatabaseBuilder: its settings are
// plain fields, and build() hands them to the real builder.
package app.factory;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseBuilder {
    public final Context context;
    public final Class<? extends RoomDatabase> klass;
    public final String name;
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();
    public final List<Migration> migrations = new ArrayList<>();
    public boolean destructiveMigrationEnabled;
    public boolean destructiveDowngradeEnabled;
    /** 1 automatic, 2 truncate, 3 write-ahead logging (RoomDatabase.JournalMode, counted from 1). */
    public int journalMode = 1;
    /** Set when the database is shared between processes (multi-instance invalidation). */
    public Intent invalidationServiceIntent;

    public DatabaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public void addMigrations(Migration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
    }

    public RoomDatabase build() {
        RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, klass, name);
        builder.addMigrations(migrations.toArray(new Migration[0]));
        if (destructiveMigrationEnabled) {
            builder.fallbackToDestructiveMigration();
        }
        if (destructiveDowngradeEnabled) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        builder.setJournalMode(RoomDatabase.JournalMode.values()[journalMode - 1]);
        if (invalidationServiceIntent != null) {
            builder.setMultiInstanceInvalidationServiceIntent(invalidationServiceIntent);
        }
        return builder.build();
    }
}
