package com.misavo.tips.data.database

import androidx.room.RoomDatabase
import app.jalvedor.ArchiveDao
import dao.MarketDao
import dao.OddsDao
import dao.SettingsDao
import dao.TipDao
import dao.UserDao
import migration.DatabaseMigration
import stats.StatsDao

/**
 * Room generates the implementation of these abstract DAO accessors.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun tipDao(): TipDao
    abstract fun marketDao(): MarketDao
    abstract fun archiveDao(): ArchiveDao
    abstract fun oddsDao(): OddsDao
    abstract fun statsDao(): StatsDao
    abstract fun userDao(): UserDao
    abstract fun settingsDao(): SettingsDao

    companion object {
        val MIGRATION_4 = DatabaseMigration(4)

        val MIGRATION_5 = DatabaseMigration(5)

        val MIGRATION_6 = DatabaseMigration(6)

        val MIGRATION_7 = DatabaseMigration(7, 0)

        val MIGRATION_8 = DatabaseMigration(8)

        @Volatile
        private var INSTANCE: AppDatabase? = null
    }
}
