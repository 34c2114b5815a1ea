package util;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.factory.DatabaseBuilder;

/**
 * One side of a requested image size; Dimension is a side of a fixed number of pixels. Also holds
 * the Room builder call that AppServices makes.
 */
public abstract class Measure {
    /** A builder for the Room database [klass] stored in the file [name]. */
    public static DatabaseBuilder databaseBuilder(Context context, String name, Class<? extends RoomDatabase> klass) {
        return new DatabaseBuilder(context, klass, name);
    }
}
