/*
 * Builds and binds the INSERT OR REPLACE statements of six Room tables in one class. The `kind`
 * field, fixed at construction, picks both the SQL that `e()` returns and the binding that `h()`
 * performs, so the two must stay in step. Bind indexes start at 1 and follow the column order
 * written in each SQL string. List-valued fields are turned into JSON text by one shared Gson, and
 * the boolean `isLoaded` is stored as 1 or 0. `bindPlaced` is public and static so that another
 * adapter can reuse the same column order.
 */
package app.common;

import app.factory.d0_2;
import app.factory.k_2;

import app.leaderboard.FavoriteMatchEntity;

import com.google.gson.Gson;
import com.misavo.tips.data.entities.ArchiveEntity;
import com.misavo.tips.data.entities.BookingCodeEntity;
import com.misavo.tips.data.entities.JalveDorSelectionEntity;
import com.misavo.tips.data.entities.PlacedJalvedorEntity;
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity;

/**
 * The INSERT OR REPLACE adapters of the DAOs, one class for all tables; kind picks the table:
 * 8 jalvedor_selections, 9 recycler_bin_selections, 10 favorite_matches, 11 placed_betslips,
 * 12 booking_codes, 13 archive_matches. List columns are stored as JSON text.
 */
public final class ClickHandler extends k_2 {
    /**
     * A single Gson instance is shared by every adapter and by the static helpers below, and is
     * used only to turn selection lists into JSON text.
     */
    private static final Gson GSON = new Gson();

    public final Object owner;
    /**
     * Selects the table, e.g. kind 12 gives the booking_codes SQL with seven placeholders, and `h`
     * then binds indexes 1 through 7 for a `BookingCodeEntity`.
     */
    public final int kind;

    public ClickHandler(Object owner, d0_2 roomDatabase, int kind) {
        super(roomDatabase, 1);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Each SQL string has as many placeholders as it lists columns, and the placeholder positions
     * are the bind indexes that `h` uses for the same kind.
     */
    @Override
    public String e() {
        switch (kind) {
            case 8:
                return "INSERT OR REPLACE INTO `jalvedor_selections` (`id`,`matchId`,`match`,`competition`,`country`,`kickoffTime`,`selectionType`,`selection`,`odds`,`stake`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `recycler_bin_selections` (`id`,`matchId`,`match`,`competition`,`country`,`kickoffTime`,`selectionType`,`selection`,`odds`,`stake`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `favorite_matches` (`matchId`,`addedAt`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `placed_betslips` (`jalvedorId`,`selections`,`totalOdds`,`totalStake`,`potentialWinnings`,`placedAt`,`status`,`checkedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `booking_codes` (`code`,`userId`,`selections`,`createdAt`,`expiresAt`,`isLoaded`,`collection`) VALUES (?,?,?,?,?,?,?)";
            // The default covers kind 13 and every other unlisted kind, so any unexpected kind
            // writes to archive_matches.
            default:
                return "INSERT OR REPLACE INTO `archive_matches` (`id`,`collectionPath`,`competition`,`country`,`matchdate`,`kickofftime`,`hometeamleagueposition`,`awayteamleagueposition`,`homeoverallfulltimeform`,`awayoverallfulltimeform`,`matchoverallconsistencyscore`,`finaltip`,`tipodd`,`fulltime1x2result`,`statehdiff`,`stateddiff`,`stateadiff`,`rst`,`book`,`fire`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void h(z4.g_2 statement, Object entity) {
        // The entity is cast to the row class of this adapter's kind, so passing a row of another
        // table throws ClassCastException.
        switch (kind) {
            case 8: {
                JalveDorSelectionEntity row = (JalveDorSelectionEntity) entity;
                // Kinds 8 and 9 have identical eleven-column layouts, so both bind through
                // `bindSelection` with the same argument order.
                bindSelection(statement, row.getId(), row.getMatchId(), row.getMatch(), row.getCompetition(),
                        row.getCountry(), row.getKickoffTime(), row.getSelectionType(), row.getSelection(),
                        row.getOdds(), row.getStake(), row.getCreatedAt());
                return;
            }
            case 9: {
                RecyclerBinSelectionEntity row = (RecyclerBinSelectionEntity) entity;
                bindSelection(statement, row.getId(), row.getMatchId(), row.getMatch(), row.getCompetition(),
                        row.getCountry(), row.getKickoffTime(), row.getSelectionType(), row.getSelection(),
                        row.getOdds(), row.getStake(), row.getCreatedAt());
                return;
            }
            case 10: {
                FavoriteMatchEntity row = (FavoriteMatchEntity) entity;
                statement.k(1, row.getMatchId());
                statement.G(2, row.getAddedAt());
                return;
            }
            case 11: {
                PlacedJalvedorEntity row = (PlacedJalvedorEntity) entity;
                bindPlaced(statement, row);
                return;
            }
            case 12: {
                BookingCodeEntity row = (BookingCodeEntity) entity;
                statement.k(1, row.getCode());
                statement.k(2, row.getUserId());
                // The selections list is written as JSON text into column 3.
                statement.k(3, GSON.toJson(row.getSelections()));
                statement.G(4, row.getCreatedAt());
                statement.G(5, row.getExpiresAt());
                // The boolean becomes 1L for true and 0L for false at index 6.
                statement.G(6, row.isLoaded() ? 1L : 0L);
                statement.k(7, row.getCollection());
                return;
            }
            default: {
                ArchiveEntity row = (ArchiveEntity) entity;
                statement.k(1, row.getId());
                statement.k(2, row.getCollectionPath());
                statement.k(3, row.getCompetition());
                statement.k(4, row.getCountry());
                statement.k(5, row.getMatchdate());
                statement.k(6, row.getKickofftime());
                statement.k(7, row.getHometeamleagueposition());
                statement.k(8, row.getAwayteamleagueposition());
                statement.k(9, row.getHomeoverallfulltimeform());
                statement.k(10, row.getAwayoverallfulltimeform());
                statement.k(11, row.getMatchoverallconsistencyscore());
                statement.k(12, row.getFinaltip());
                // The Double is checked first because unboxing a null into `bindDouble`'s
                // primitive parameter would throw a NullPointerException.
                if (row.getTipodd() == null) {
                    statement.c0(13);
                } else {
                    statement.statement.bindDouble(13, row.getTipodd());
                }
                statement.k(14, row.getFulltime1x2result());
                statement.k(15, row.getStatehdiff());
                statement.k(16, row.getStateddiff());
                statement.k(17, row.getStateadiff());
                // Columns 18 to 20 may hold null, so they go through `bindNullable`, which picks
                // `c0` or `k` per value.
                bindNullable(statement, 18, row.getRst());
                bindNullable(statement, 19, row.getBook());
                bindNullable(statement, 20, row.getFire());
            }
        }
    }

    /** Binds a placed betslip in column order; the update adapter binds the key once more after it. */
    public static void bindPlaced(z4.g_2 statement, PlacedJalvedorEntity row) {
        // Indexes 1 to 8 follow the placed_betslips column order in `e()`, e.g. `totalOdds` is
        // index 3, and the selections in index 2 are stored as JSON.
        statement.k(1, row.getJalvedorId());
        statement.k(2, GSON.toJson(row.getSelections()));
        statement.statement.bindDouble(3, row.getTotalOdds());
        statement.statement.bindDouble(4, row.getTotalStake());
        statement.statement.bindDouble(5, row.getPotentialWinnings());
        statement.G(6, row.getPlacedAt());
        statement.k(7, row.getStatus());
        statement.G(8, row.getCheckedAt());
    }

    /**
     * The parameters are in the same order as the selection tables' columns. Odds and stake are
     * primitive doubles, so they are never null and bind straight through `bindDouble`.
     */
    private static void bindSelection(z4.g_2 statement, String id, String matchId, String match, String competition,
            String country, String kickoffTime, String selectionType, String selection, double odds, double stake,
            long createdAt) {
        statement.k(1, id);
        statement.k(2, matchId);
        statement.k(3, match);
        statement.k(4, competition);
        statement.k(5, country);
        statement.k(6, kickoffTime);
        statement.k(7, selectionType);
        statement.k(8, selection);
        statement.statement.bindDouble(9, odds);
        statement.statement.bindDouble(10, stake);
        statement.G(11, createdAt);
    }

    /**
     * A null value takes the `c0` call at `index` in place of `k`, so one helper serves every
     * optional text column.
     */
    private static void bindNullable(z4.g_2 statement, int index, String value) {
        if (value == null) {
            statement.c0(index);
        } else {
            statement.k(index, value);
        }
    }
}
