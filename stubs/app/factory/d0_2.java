// The shrunk class of Room's RoomDatabase as the code names it, app.factory.d0_2: each short member hands on to the real one.
package app.factory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class d0_2 extends RoomDatabase {
    /** assertNotMainThread */
    public final void a() {
        assertNotMainThread();
    }

    /** beginTransaction */
    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    /** endTransaction */
    @SuppressWarnings("deprecation")
    public final void k() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    @SuppressWarnings("deprecation")
    public final void p() {
        setTransactionSuccessful();
    }

    /** getOpenHelper */
    public final z4.d_2 h() {
        return new z4.d_2(getOpenHelper());
    }

    /** The executor Room runs transactions on. */
    public final Executor getInternalTransactionExecutor() {
        return getTransactionExecutor();
    }

    /** clearAllTables */
    public abstract void d();

    /** createInvalidationTracker */
    public abstract v4.s_2 e();

    /** createOpenHelper */
    public abstract z4.d_2 f(i_2 configuration);

    /** getAutoMigrations */
    public abstract List g(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set i();

    /** getRequiredTypeConverters */
    public abstract Map j();

    @Override
    public void clearAllTables() {
        d();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new i_2(config)).helper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    // What Room's generated open-helper delegate does with the database's protected members; the
    // delegate here is a class of its own, so it calls these.

    /** The delegate's onOpen: keeps the open database, starts invalidation tracking, runs the callbacks. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** The delegate's onCreate: runs the callbacks. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** After the delegate dropped every table on a destructive migration: runs the callbacks. */
    public final void onDestructiveMigrationDone(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
