/*
 * Declares the app's Room database as a set of abstract DAO accessors, together with its migration
 * objects and a volatile instance slot. Callers get the single database through getDatabase, which
 * hands off to AppServices.
 */
package com.misavo.tips.data.database

import android.content.Context
import androidx.room.RoomDatabase
import app.core.AppServices
import app.jalvedor.ArchiveDao
import app.jalvedor.AuthMatchesDao
import app.jalvedor.BookingCodeDao
import app.jalvedor.JalveDorSelectionDao
import app.jalvedor.PellaDexRepository
import app.jalvedor.PlacedJalvedorDao
import app.leaderboard.FavoriteMatchDao
import migration.DatabaseMigration

abstract class AppDatabase : app.factory.d0_2() {
    /**
     * Accessor names do not match the types they return. For example, tipDao returns
     * AuthMatchesDao, so callers should go by the return type.
     */
    abstract fun tipDao(): AuthMatchesDao
    abstract fun marketDao(): FavoriteMatchDao
    abstract fun archiveDao(): ArchiveDao
    abstract fun oddsDao(): JalveDorSelectionDao
    abstract fun statsDao(): BookingCodeDao
    abstract fun userDao(): PlacedJalvedorDao
    abstract fun settingsDao(): PellaDexRepository

    companion object {
        @JvmField val MIGRATION_4 = DatabaseMigration(4)

        @JvmField val MIGRATION_5 = DatabaseMigration(5)

        @JvmField val MIGRATION_6 = DatabaseMigration(6)

        @JvmField val MIGRATION_7 = DatabaseMigration(7, 0)

        @JvmField val MIGRATION_8 = DatabaseMigration(8)

        // Read and set by AppServices.getDatabase, so it is a plain static field.
        @Volatile
        @JvmField var INSTANCE: AppDatabase? = null

        /** The one process-wide database ("sampleapp_database"), built by AppServices. */
        fun getDatabase(context: Context): AppDatabase = AppServices.INSTANCE.getDatabase(context)
    }
}
