/*
 * Gives Room's open helper the app's SQLite schema and lifecycle hooks. createAllTables issues one
 * CREATE TABLE IF NOT EXISTS per table. dropAllTables and onValidateSchema both walk the shared
 * TABLES array, so a table added to createAllTables but not to TABLES is neither dropped nor
 * checked. onCreate, onOpen and the end of dropAllTables pass the database to the held database
 * object, and the two migration hooks do nothing.
 */
package app.work.scheduling;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.factory.d0_2;

/**
 * The schema of AppDatabase (version 16): creates and drops its seven tables, the columns of the
 * entities in com.misavo.tips.data.entities and app.leaderboard. List columns hold JSON text.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The names createAllTables creates, in the same order. No table declares a foreign key, so
     * dropping them in this order meets no constraint.
     */
    private static final String[] TABLES = {"auth_matches", "archive_matches", "favorite_matches",
            "placed_betslips", "booking_codes", "jalvedor_selections", "recycler_bin_selections"};

    /**
     * Receives the create, open and destructive-migration callbacks; the delegate keeps no other
     * state.
     */
    public final d0_2 database;
    /** The shrunk class's own variant number, kept as given. */
    public final int variant;

    /**
     * The version goes to the Delegate base unchanged, and variant is stored but read nowhere in
     * this class.
     */
    public OpenHelperDelegate(d0_2 database, int version, int variant) {
        super(version);
        this.database = database;
        this.variant = variant;
    }

    /**
     * IF NOT EXISTS leaves an existing table as it is, so this only adds missing tables and never
     * changes columns. Columns without NOT NULL are the nullable fields, and `totalOddsCount` is
     * the only required integer here.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The 37 columns of AuthMatchInsertAdapter's insert, in its order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_matches` (`id` TEXT NOT NULL, `match` TEXT NOT NULL, `competition` TEXT NOT NULL, `country` TEXT NOT NULL, `matchDate` TEXT NOT NULL, `kickoffTime` TEXT NOT NULL, `markets` TEXT NOT NULL, `formData` TEXT NOT NULL, `collectionDate` TEXT NOT NULL, `tipData` TEXT, `rst` TEXT, `statehdiff` TEXT, `stateddiff` TEXT, `stateadiff` TEXT, `book` TEXT, `fire` TEXT, `totalOddsCount` INTEGER NOT NULL, `count` INTEGER, `status` TEXT, `homeoverallfulltimemetrics` TEXT, `awayoverallfulltimemetrics` TEXT, `homeoverallfirsthalfmetrics` TEXT, `awayoverallfirsthalfmetrics` TEXT, `homeoverallsecondhalfmetrics` TEXT, `awayoverallsecondhalfmetrics` TEXT, `homeathomefulltimemetrics` TEXT, `awayatawayfulltimemetrics` TEXT, `homeathomefirsthalfmetrics` TEXT, `awayatawayfirsthalfmetrics` TEXT, `homeathomesecondhalfmetrics` TEXT, `awayatawaysecondhalfmetrics` TEXT, `homefulltimepoints` TEXT, `awayfulltimepoints` TEXT, `homefirsthalfpoints` TEXT, `awayfirsthalfpoints` TEXT, `homesecondhalfpoints` TEXT, `awaysecondhalfpoints` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `archive_matches` (`id` TEXT NOT NULL, `collectionPath` TEXT NOT NULL, `competition` TEXT NOT NULL, `country` TEXT NOT NULL, `matchdate` TEXT NOT NULL, `kickofftime` TEXT NOT NULL, `hometeamleagueposition` TEXT NOT NULL, `awayteamleagueposition` TEXT NOT NULL, `homeoverallfulltimeform` TEXT NOT NULL, `awayoverallfulltimeform` TEXT NOT NULL, `matchoverallconsistencyscore` TEXT NOT NULL, `finaltip` TEXT NOT NULL, `tipodd` REAL, `fulltime1x2result` TEXT NOT NULL, `statehdiff` TEXT NOT NULL, `stateddiff` TEXT NOT NULL, `stateadiff` TEXT NOT NULL, `rst` TEXT, `book` TEXT, `fire` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_matches` (`matchId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`matchId`))");
        // A slip is one row keyed by `jalvedorId`, and its picks are kept in the single
        // `selections` TEXT column rather than as rows of `jalvedor_selections`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `placed_betslips` (`jalvedorId` TEXT NOT NULL, `selections` TEXT NOT NULL, `totalOdds` REAL NOT NULL, `totalStake` REAL NOT NULL, `potentialWinnings` REAL NOT NULL, `placedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `checkedAt` INTEGER NOT NULL, PRIMARY KEY(`jalvedorId`))");
        // `isLoaded` is a boolean stored as INTEGER 0 or 1, the form Room uses for Boolean fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_codes` (`code` TEXT NOT NULL, `userId` TEXT NOT NULL, `selections` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `isLoaded` INTEGER NOT NULL, `collection` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // This table and `recycler_bin_selections` have the same eleven columns in the same order,
        // so a selection can move between them field for field.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jalvedor_selections` (`id` TEXT NOT NULL, `matchId` TEXT NOT NULL, `match` TEXT NOT NULL, `competition` TEXT NOT NULL, `country` TEXT NOT NULL, `kickoffTime` TEXT NOT NULL, `selectionType` TEXT NOT NULL, `selection` TEXT NOT NULL, `odds` REAL NOT NULL, `stake` REAL NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recycler_bin_selections` (`id` TEXT NOT NULL, `matchId` TEXT NOT NULL, `match` TEXT NOT NULL, `competition` TEXT NOT NULL, `country` TEXT NOT NULL, `kickoffTime` TEXT NOT NULL, `selectionType` TEXT NOT NULL, `selection` TEXT NOT NULL, `odds` REAL NOT NULL, `stake` REAL NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // The names come only from TABLES, so the concatenated statement takes no outside
            // text.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Runs after every drop, so the callback sees a database with none of the seven tables.
        database.onDestructiveMigrationDone(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** After a migration: each of the seven tables must be there with its columns. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            if (TableInfo.read(db, table).columns.isEmpty()) {
                // Stops at the first missing table, with a message such as "booking_codes: table
                // missing after migration".
                return new RoomOpenHelper.ValidationResult(false, table + ": table missing after migration");
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
