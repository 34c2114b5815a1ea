/*
 * Deletes every row from the seven tables, lists the same seven names for the tracker that e()
 * builds, and builds the open helper from the database configuration. It also hands out one DAO
 * per accessor. Each accessor creates its DAO on first use under this instance's lock and caches
 * it in a volatile field, so later calls get the same object without locking. Accessor names,
 * field names and return types don't line up with one another, so match each accessor to the type
 * it constructs.
 */
package com.misavo.tips.data.database;

import android.content.Context;

import app.jalvedor.ArchiveDao;
import app.jalvedor.ArchiveDaoImpl;
import app.jalvedor.AuthMatchDao;
import app.jalvedor.AuthMatchesDao;
import app.jalvedor.PellaDexRepository;
import app.jalvedor.JalveDorDao;
import app.jalvedor.JalveDorSelectionDao;
import app.jalvedor.BookingCodeDao;
import app.jalvedor.BookingCodeDaoImpl;
import app.jalvedor.PlacedJalvedorDao;
import app.jalvedor.PlacedJalvedorDaoImpl;
import app.jalvedor.RecyclerBinDaoImpl;

import app.leaderboard.FavoriteMatchDao;
import app.leaderboard.FavoriteMatchDaoImpl;

import app.work.scheduling.OpenHelperDelegate;

import app.util.compat.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.factory.h0;
import app.factory.i_2;

import z4.a;
import z4.b_2;
import z4.d_2;

/**
 * Holds seven tables, and each DAO is built on first request and then reused. Field names don't
 * match their types: jalvedorDao holds a BookingCodeDaoImpl, bookingDao a PlacedJalvedorDaoImpl and
 * placedJalvedorDao a JalveDorDao, so go by the type.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    /**
     * All seven DAO fields are volatile because the accessors read them outside the lock; without
     * that, a thread could see a non-null reference before the DAO's construction is visible to
     * it.
     */
    public volatile AuthMatchDao authMatchDao;
    public volatile FavoriteMatchDaoImpl favoriteDao;
    public volatile BookingCodeDaoImpl jalvedorDao;
    public volatile ArchiveDaoImpl archiveDao;
    public volatile PlacedJalvedorDaoImpl bookingDao;
    public volatile JalveDorDao placedJalvedorDao;
    public volatile RecyclerBinDaoImpl recyclerBinDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void d() {
        // The deletes run only after c(). p() is reached only if every DELETE succeeds, so a
        // failing statement skips it and goes straight to the finally block.
        a();
        a writableDatabase = h().O();
        try {
            c();
            // These statements delete rows, not tables, and cover the same seven names that e()
            // passes, in the same order.
            writableDatabase.j("DELETE FROM `auth_matches`");
            writableDatabase.j("DELETE FROM `archive_matches`");
            writableDatabase.j("DELETE FROM `favorite_matches`");
            writableDatabase.j("DELETE FROM `placed_betslips`");
            writableDatabase.j("DELETE FROM `booking_codes`");
            writableDatabase.j("DELETE FROM `jalvedor_selections`");
            writableDatabase.j("DELETE FROM `recycler_bin_selections`");
            p();
        } finally {
            // k() and the checkpoint run even when a DELETE threw. The checkpoint's cursor is
            // closed at once, since only the statement's effect is used, and VACUUM is skipped
            // whenever f0() returns true.
            k();
            writableDatabase.P("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.f0()) {
                writableDatabase.j("VACUUM");
            }
        }
    }

    @Override
    public final v4.s_2 e() {
        // Both maps start empty, and the seven table names must stay in step with the ones d()
        // deletes from.
        int i = 0;
        return new v4.s_2(this, new HashMap(i), new HashMap(i), "auth_matches", "archive_matches", "favorite_matches", "placed_betslips", "booking_codes", "jalvedor_selections", "recycler_bin_selections");
    }

    @Override
    public final d_2 f(i_2 databaseConfiguration) {
        // h0 is built from the configuration, an OpenHelperDelegate bound to this database with 16
        // and 1, and two fixed hex strings. The context is checked by name before the b_2 is built
        // and passed to databaseConfiguration.c.g.
        h0 r = new h0(databaseConfiguration, new OpenHelperDelegate(this, 16, 1), "54ddfe01b789c0f0c9f0068e8b7287bd", "f98a32b9c31c98fe3435045b68021d96");
        Context context = databaseConfiguration.a_2;
        h_2.Q(context, "context");
        return databaseConfiguration.c.g(new b_2(context, databaseConfiguration.b, r, false, false));
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        // Returns a new empty list on every call and ignores the map passed in.
        return new ArrayList();
    }

    @Override
    public final Set i() {
        // Returns a new empty set on every call.
        return new HashSet();
    }

    @Override
    public final Map j() {
        // Has one key per DAO type the accessors return, each with an empty list. A new accessor
        // needs its type added here. PellaDexRepository is the type settingsDao returns.
        HashMap hashMap = new HashMap();
        hashMap.put(AuthMatchesDao.class, Collections.emptyList());
        hashMap.put(ArchiveDao.class, Collections.emptyList());
        hashMap.put(FavoriteMatchDao.class, Collections.emptyList());
        hashMap.put(PlacedJalvedorDao.class, Collections.emptyList());
        hashMap.put(BookingCodeDao.class, Collections.emptyList());
        hashMap.put(JalveDorSelectionDao.class, Collections.emptyList());
        hashMap.put(PellaDexRepository.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final ArchiveDao archiveDao() {
        ArchiveDaoImpl archiveDaoImpl;
        if (this.archiveDao != null) {
            return this.archiveDao;
        }
        synchronized (this) {
            if (this.archiveDao == null) {
                this.archiveDao = new ArchiveDaoImpl(this);
            }
            archiveDaoImpl = this.archiveDao;
        }
        return archiveDaoImpl;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final AuthMatchesDao tipDao() {
        AuthMatchDao authMatchDao;
        if (this.authMatchDao != null) {
            return this.authMatchDao;
        }
        synchronized (this) {
            if (this.authMatchDao == null) {
                this.authMatchDao = new AuthMatchDao(this);
            }
            authMatchDao = this.authMatchDao;
        }
        return authMatchDao;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final JalveDorSelectionDao oddsDao() {
        JalveDorDao jalveDorDao;
        if (this.placedJalvedorDao != null) {
            return this.placedJalvedorDao;
        }
        synchronized (this) {
            if (this.placedJalvedorDao == null) {
                this.placedJalvedorDao = new JalveDorDao(this);
            }
            jalveDorDao = this.placedJalvedorDao;
        }
        return jalveDorDao;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final BookingCodeDao statsDao() {
        BookingCodeDaoImpl bookingCodeDaoImpl;
        if (this.jalvedorDao != null) {
            return this.jalvedorDao;
        }
        synchronized (this) {
            if (this.jalvedorDao == null) {
                this.jalvedorDao = new BookingCodeDaoImpl(this);
            }
            bookingCodeDaoImpl = this.jalvedorDao;
        }
        return bookingCodeDaoImpl;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final FavoriteMatchDao marketDao() {
        FavoriteMatchDaoImpl favoriteMatchDaoImpl;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteMatchDaoImpl(this);
            }
            favoriteMatchDaoImpl = this.favoriteDao;
        }
        return favoriteMatchDaoImpl;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final PlacedJalvedorDao userDao() {
        PlacedJalvedorDaoImpl placedJalvedorDaoImpl;
        if (this.bookingDao != null) {
            return this.bookingDao;
        }
        synchronized (this) {
            if (this.bookingDao == null) {
                this.bookingDao = new PlacedJalvedorDaoImpl(this);
            }
            placedJalvedorDaoImpl = this.bookingDao;
        }
        return placedJalvedorDaoImpl;
    }

    @Override // com.misavo.tips.data.database.AppDatabase
    public final PellaDexRepository settingsDao() {
        RecyclerBinDaoImpl recyclerBinDaoImpl;
        if (this.recyclerBinDao != null) {
            return this.recyclerBinDao;
        }
        synchronized (this) {
            if (this.recyclerBinDao == null) {
                this.recyclerBinDao = new RecyclerBinDaoImpl(this);
            }
            recyclerBinDaoImpl = this.recyclerBinDao;
        }
        return recyclerBinDaoImpl;
    }
}
