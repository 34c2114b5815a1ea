/*
 * Binds an AuthMatchEntity to the 37 placeholders of an auth_matches insert. The SQL text comes
 * from e(), which picks one of two statements by kind, and both statements name the same 37
 * columns in the same order. h() receives each row as a plain Object, casts it to AuthMatchEntity
 * and passes it to bindEntity, which fills slot n with the value for the nth column of that list.
 * The adapter keeps no per-row state, so one instance can bind row after row. Each call sets every
 * slot from 1 to 37. AuthMatchDao builds one with kind 0 and keeps it.
 */
package app.jalvedor;

import com.misavo.tips.data.entities.AuthMatchEntity;
import app.factory.d0_2;
import app.factory.k_2;
import z4.g_2;

/**
 * Subclass of k_2 whose only own state is kind, fixed at construction. The constructor hands k_2
 * the database and the constant 1 whatever kind is, so the two kinds differ only in the statement
 * text that e() returns. The binding order in bindEntity is written out twice, once per switch
 * branch. Both branches must stay in step with each other and with the column list in e().
 */
public final class AuthMatchInsertAdapter extends k_2 {
    // 0: insert or replace, otherwise insert or ignore
    public final int kind;

    /**
     * kind is stored without validation. 0 takes the first branch in e(), h() and bindEntity, and
     * every other int, negative or large, takes the second. Passing 1, as AuthMatchDao does for
     * its second adapter, behaves exactly like passing 5.
     */
    public AuthMatchInsertAdapter(d0_2 roomDatabase, int i) {
        super(roomDatabase, 1);
        this.kind = i;
    }

    @Override
    public final String e() {
        // Both strings list the columns in the order bindEntity binds them and end with 37
        // question marks. A column added, removed or reordered here has to change in both strings
        // and in both branches of bindEntity. For example, inserting a column after country would
        // send matchDate's value into the new column and put every later value one column before
        // its own.
        return this.kind != 0 ? "INSERT OR IGNORE INTO `auth_matches` (`id`,`match`,`competition`,`country`,`matchDate`,`kickoffTime`,`markets`,`formData`,`collectionDate`,`tipData`,`rst`,`statehdiff`,`stateddiff`,`stateadiff`,`book`,`fire`,`totalOddsCount`,`count`,`status`,`homeoverallfulltimemetrics`,`awayoverallfulltimemetrics`,`homeoverallfirsthalfmetrics`,`awayoverallfirsthalfmetrics`,`homeoverallsecondhalfmetrics`,`awayoverallsecondhalfmetrics`,`homeathomefulltimemetrics`,`awayatawayfulltimemetrics`,`homeathomefirsthalfmetrics`,`awayatawayfirsthalfmetrics`,`homeathomesecondhalfmetrics`,`awayatawaysecondhalfmetrics`,`homefulltimepoints`,`awayfulltimepoints`,`homefirsthalfpoints`,`awayfirsthalfpoints`,`homesecondhalfpoints`,`awaysecondhalfpoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" : "INSERT OR REPLACE INTO `auth_matches` (`id`,`match`,`competition`,`country`,`matchDate`,`kickoffTime`,`markets`,`formData`,`collectionDate`,`tipData`,`rst`,`statehdiff`,`stateddiff`,`stateadiff`,`book`,`fire`,`totalOddsCount`,`count`,`status`,`homeoverallfulltimemetrics`,`awayoverallfulltimemetrics`,`homeoverallfirsthalfmetrics`,`awayoverallfirsthalfmetrics`,`homeoverallsecondhalfmetrics`,`awayoverallsecondhalfmetrics`,`homeathomefulltimemetrics`,`awayatawayfulltimemetrics`,`homeathomefirsthalfmetrics`,`awayatawayfirsthalfmetrics`,`homeathomesecondhalfmetrics`,`awayatawaysecondhalfmetrics`,`homefulltimepoints`,`awayfulltimepoints`,`homefirsthalfpoints`,`awayfirsthalfpoints`,`homesecondhalfpoints`,`awaysecondhalfpoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void h(g_2 supportSQLiteStatement, Object obj) {
        // The cast to AuthMatchEntity runs before any slot is bound, so an object of another type
        // raises ClassCastException with the statement untouched. The switch on kind then leads to
        // the same bindEntity call either way, and bindEntity makes its own switch on kind.
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (AuthMatchEntity) obj);
                break;
            default:
                bindEntity(supportSQLiteStatement, (AuthMatchEntity) obj);
                break;
        }
    }

    /**
     * Slot layout: 1 to 9 are id, match, competition, country, matchDate, kickoffTime, markets,
     * formData and collectionDate. 10 to 16 are tipData, rst, the three state diff strings, book
     * and fire. 17 is totalOddsCount, 18 count and 19 status. 20 to 31 hold the twelve metrics
     * columns and 32 to 37 the six points columns.
     */
    public final void bindEntity(g_2 supportSQLiteStatement, AuthMatchEntity authMatchEntity) {
        switch (this.kind) {
            case 0:
                // The first nine getters go straight to k with no null branch, so these nine
                // columns are written from whatever the entity holds. The null checks begin at
                // slot 10.
                supportSQLiteStatement.k(1, authMatchEntity.getId());
                supportSQLiteStatement.k(2, authMatchEntity.getMatch());
                supportSQLiteStatement.k(3, authMatchEntity.getCompetition());
                supportSQLiteStatement.k(4, authMatchEntity.getCountry());
                supportSQLiteStatement.k(5, authMatchEntity.getMatchDate());
                supportSQLiteStatement.k(6, authMatchEntity.getKickoffTime());
                supportSQLiteStatement.k(7, authMatchEntity.getMarkets());
                supportSQLiteStatement.k(8, authMatchEntity.getFormData());
                supportSQLiteStatement.k(9, authMatchEntity.getCollectionDate());
                // Every nullable field from here on follows one pattern. The getter is called once
                // for the test and again for the value, and a null result sends the slot index to
                // c0 instead of k. For example, an entity whose tipData is null but whose rst is
                // set makes the calls c0(10) and then k(11, rst).
                if (authMatchEntity.getTipData() == null) {
                    supportSQLiteStatement.c0(10);
                } else {
                    supportSQLiteStatement.k(10, authMatchEntity.getTipData());
                }
                if (authMatchEntity.getRst() == null) {
                    supportSQLiteStatement.c0(11);
                } else {
                    supportSQLiteStatement.k(11, authMatchEntity.getRst());
                }
                if (authMatchEntity.getStatehdiff() == null) {
                    supportSQLiteStatement.c0(12);
                } else {
                    supportSQLiteStatement.k(12, authMatchEntity.getStatehdiff());
                }
                if (authMatchEntity.getStateddiff() == null) {
                    supportSQLiteStatement.c0(13);
                } else {
                    supportSQLiteStatement.k(13, authMatchEntity.getStateddiff());
                }
                if (authMatchEntity.getStateadiff() == null) {
                    supportSQLiteStatement.c0(14);
                } else {
                    supportSQLiteStatement.k(14, authMatchEntity.getStateadiff());
                }
                if (authMatchEntity.getBook() == null) {
                    supportSQLiteStatement.c0(15);
                } else {
                    supportSQLiteStatement.k(15, authMatchEntity.getBook());
                }
                if (authMatchEntity.getFire() == null) {
                    supportSQLiteStatement.c0(16);
                } else {
                    supportSQLiteStatement.k(16, authMatchEntity.getFire());
                }
                // Slot 17 is the only number bound without a null check: getTotalOddsCount goes to
                // G as is. Slot 18 reads count as a boxed Integer, so it is tested for null before
                // intValue unboxes it. A count of 5 becomes G(18, 5), and a null count becomes
                // c0(18) rather than an unboxing NullPointerException.
                supportSQLiteStatement.G(17, authMatchEntity.getTotalOddsCount());
                if (authMatchEntity.getCount() == null) {
                    supportSQLiteStatement.c0(18);
                } else {
                    supportSQLiteStatement.G(18, authMatchEntity.getCount().intValue());
                }
                if (authMatchEntity.getStatus() == null) {
                    supportSQLiteStatement.c0(19);
                } else {
                    supportSQLiteStatement.k(19, authMatchEntity.getStatus());
                }
                // Slots 20 to 25 take the overall metrics, home then away, for full time, first
                // half and second half. Slots 26 to 31 repeat that order for the home-at-home and
                // away-at-away metrics.
                if (authMatchEntity.getHomeoverallfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(20);
                } else {
                    supportSQLiteStatement.k(20, authMatchEntity.getHomeoverallfulltimemetrics());
                }
                if (authMatchEntity.getAwayoverallfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(21);
                } else {
                    supportSQLiteStatement.k(21, authMatchEntity.getAwayoverallfulltimemetrics());
                }
                if (authMatchEntity.getHomeoverallfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(22);
                } else {
                    supportSQLiteStatement.k(22, authMatchEntity.getHomeoverallfirsthalfmetrics());
                }
                if (authMatchEntity.getAwayoverallfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(23);
                } else {
                    supportSQLiteStatement.k(23, authMatchEntity.getAwayoverallfirsthalfmetrics());
                }
                if (authMatchEntity.getHomeoverallsecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(24);
                } else {
                    supportSQLiteStatement.k(24, authMatchEntity.getHomeoverallsecondhalfmetrics());
                }
                if (authMatchEntity.getAwayoverallsecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(25);
                } else {
                    supportSQLiteStatement.k(25, authMatchEntity.getAwayoverallsecondhalfmetrics());
                }
                if (authMatchEntity.getHomeathomefulltimemetrics() == null) {
                    supportSQLiteStatement.c0(26);
                } else {
                    supportSQLiteStatement.k(26, authMatchEntity.getHomeathomefulltimemetrics());
                }
                if (authMatchEntity.getAwayatawayfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(27);
                } else {
                    supportSQLiteStatement.k(27, authMatchEntity.getAwayatawayfulltimemetrics());
                }
                if (authMatchEntity.getHomeathomefirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(28);
                } else {
                    supportSQLiteStatement.k(28, authMatchEntity.getHomeathomefirsthalfmetrics());
                }
                if (authMatchEntity.getAwayatawayfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(29);
                } else {
                    supportSQLiteStatement.k(29, authMatchEntity.getAwayatawayfirsthalfmetrics());
                }
                if (authMatchEntity.getHomeathomesecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(30);
                } else {
                    supportSQLiteStatement.k(30, authMatchEntity.getHomeathomesecondhalfmetrics());
                }
                if (authMatchEntity.getAwayatawaysecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(31);
                } else {
                    supportSQLiteStatement.k(31, authMatchEntity.getAwayatawaysecondhalfmetrics());
                }
                // Slots 32 to 37 take the points strings, home then away, for full time, first
                // half and second half, matching the tail of the column list in e().
                if (authMatchEntity.getHomefulltimepoints() == null) {
                    supportSQLiteStatement.c0(32);
                } else {
                    supportSQLiteStatement.k(32, authMatchEntity.getHomefulltimepoints());
                }
                if (authMatchEntity.getAwayfulltimepoints() == null) {
                    supportSQLiteStatement.c0(33);
                } else {
                    supportSQLiteStatement.k(33, authMatchEntity.getAwayfulltimepoints());
                }
                if (authMatchEntity.getHomefirsthalfpoints() == null) {
                    supportSQLiteStatement.c0(34);
                } else {
                    supportSQLiteStatement.k(34, authMatchEntity.getHomefirsthalfpoints());
                }
                if (authMatchEntity.getAwayfirsthalfpoints() == null) {
                    supportSQLiteStatement.c0(35);
                } else {
                    supportSQLiteStatement.k(35, authMatchEntity.getAwayfirsthalfpoints());
                }
                if (authMatchEntity.getHomesecondhalfpoints() == null) {
                    supportSQLiteStatement.c0(36);
                } else {
                    supportSQLiteStatement.k(36, authMatchEntity.getHomesecondhalfpoints());
                }
                if (authMatchEntity.getAwaysecondhalfpoints() == null) {
                    supportSQLiteStatement.c0(37);
                } else {
                    supportSQLiteStatement.k(37, authMatchEntity.getAwaysecondhalfpoints());
                }
                // Slot 37 is the last placeholder in either statement, so after this break all 37
                // have been set for the current row.
                break;
            // Every kind except 0 lands here. The body binds the same getters to the same slots,
            // with the same null handling, as case 0, so a row carries the same values whichever
            // statement it is bound for. Any edit to one branch needs the same edit here.
            default:
                supportSQLiteStatement.k(1, authMatchEntity.getId());
                supportSQLiteStatement.k(2, authMatchEntity.getMatch());
                supportSQLiteStatement.k(3, authMatchEntity.getCompetition());
                supportSQLiteStatement.k(4, authMatchEntity.getCountry());
                supportSQLiteStatement.k(5, authMatchEntity.getMatchDate());
                supportSQLiteStatement.k(6, authMatchEntity.getKickoffTime());
                supportSQLiteStatement.k(7, authMatchEntity.getMarkets());
                supportSQLiteStatement.k(8, authMatchEntity.getFormData());
                supportSQLiteStatement.k(9, authMatchEntity.getCollectionDate());
                if (authMatchEntity.getTipData() == null) {
                    supportSQLiteStatement.c0(10);
                } else {
                    supportSQLiteStatement.k(10, authMatchEntity.getTipData());
                }
                if (authMatchEntity.getRst() == null) {
                    supportSQLiteStatement.c0(11);
                } else {
                    supportSQLiteStatement.k(11, authMatchEntity.getRst());
                }
                if (authMatchEntity.getStatehdiff() == null) {
                    supportSQLiteStatement.c0(12);
                } else {
                    supportSQLiteStatement.k(12, authMatchEntity.getStatehdiff());
                }
                if (authMatchEntity.getStateddiff() == null) {
                    supportSQLiteStatement.c0(13);
                } else {
                    supportSQLiteStatement.k(13, authMatchEntity.getStateddiff());
                }
                if (authMatchEntity.getStateadiff() == null) {
                    supportSQLiteStatement.c0(14);
                } else {
                    supportSQLiteStatement.k(14, authMatchEntity.getStateadiff());
                }
                if (authMatchEntity.getBook() == null) {
                    supportSQLiteStatement.c0(15);
                } else {
                    supportSQLiteStatement.k(15, authMatchEntity.getBook());
                }
                if (authMatchEntity.getFire() == null) {
                    supportSQLiteStatement.c0(16);
                } else {
                    supportSQLiteStatement.k(16, authMatchEntity.getFire());
                }
                // As in case 0, totalOddsCount is bound straight through G, and count at slot 18
                // is unboxed only after its null test.
                supportSQLiteStatement.G(17, authMatchEntity.getTotalOddsCount());
                if (authMatchEntity.getCount() == null) {
                    supportSQLiteStatement.c0(18);
                } else {
                    supportSQLiteStatement.G(18, authMatchEntity.getCount().intValue());
                }
                if (authMatchEntity.getStatus() == null) {
                    supportSQLiteStatement.c0(19);
                } else {
                    supportSQLiteStatement.k(19, authMatchEntity.getStatus());
                }
                // The metrics and points slots 20 to 37 follow the same order as in the first
                // branch, each with a null test before k.
                if (authMatchEntity.getHomeoverallfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(20);
                } else {
                    supportSQLiteStatement.k(20, authMatchEntity.getHomeoverallfulltimemetrics());
                }
                if (authMatchEntity.getAwayoverallfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(21);
                } else {
                    supportSQLiteStatement.k(21, authMatchEntity.getAwayoverallfulltimemetrics());
                }
                if (authMatchEntity.getHomeoverallfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(22);
                } else {
                    supportSQLiteStatement.k(22, authMatchEntity.getHomeoverallfirsthalfmetrics());
                }
                if (authMatchEntity.getAwayoverallfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(23);
                } else {
                    supportSQLiteStatement.k(23, authMatchEntity.getAwayoverallfirsthalfmetrics());
                }
                if (authMatchEntity.getHomeoverallsecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(24);
                } else {
                    supportSQLiteStatement.k(24, authMatchEntity.getHomeoverallsecondhalfmetrics());
                }
                if (authMatchEntity.getAwayoverallsecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(25);
                } else {
                    supportSQLiteStatement.k(25, authMatchEntity.getAwayoverallsecondhalfmetrics());
                }
                if (authMatchEntity.getHomeathomefulltimemetrics() == null) {
                    supportSQLiteStatement.c0(26);
                } else {
                    supportSQLiteStatement.k(26, authMatchEntity.getHomeathomefulltimemetrics());
                }
                if (authMatchEntity.getAwayatawayfulltimemetrics() == null) {
                    supportSQLiteStatement.c0(27);
                } else {
                    supportSQLiteStatement.k(27, authMatchEntity.getAwayatawayfulltimemetrics());
                }
                if (authMatchEntity.getHomeathomefirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(28);
                } else {
                    supportSQLiteStatement.k(28, authMatchEntity.getHomeathomefirsthalfmetrics());
                }
                if (authMatchEntity.getAwayatawayfirsthalfmetrics() == null) {
                    supportSQLiteStatement.c0(29);
                } else {
                    supportSQLiteStatement.k(29, authMatchEntity.getAwayatawayfirsthalfmetrics());
                }
                if (authMatchEntity.getHomeathomesecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(30);
                } else {
                    supportSQLiteStatement.k(30, authMatchEntity.getHomeathomesecondhalfmetrics());
                }
                if (authMatchEntity.getAwayatawaysecondhalfmetrics() == null) {
                    supportSQLiteStatement.c0(31);
                } else {
                    supportSQLiteStatement.k(31, authMatchEntity.getAwayatawaysecondhalfmetrics());
                }
                if (authMatchEntity.getHomefulltimepoints() == null) {
                    supportSQLiteStatement.c0(32);
                } else {
                    supportSQLiteStatement.k(32, authMatchEntity.getHomefulltimepoints());
                }
                if (authMatchEntity.getAwayfulltimepoints() == null) {
                    supportSQLiteStatement.c0(33);
                } else {
                    supportSQLiteStatement.k(33, authMatchEntity.getAwayfulltimepoints());
                }
                if (authMatchEntity.getHomefirsthalfpoints() == null) {
                    supportSQLiteStatement.c0(34);
                } else {
                    supportSQLiteStatement.k(34, authMatchEntity.getHomefirsthalfpoints());
                }
                if (authMatchEntity.getAwayfirsthalfpoints() == null) {
                    supportSQLiteStatement.c0(35);
                } else {
                    supportSQLiteStatement.k(35, authMatchEntity.getAwayfirsthalfpoints());
                }
                if (authMatchEntity.getHomesecondhalfpoints() == null) {
                    supportSQLiteStatement.c0(36);
                } else {
                    supportSQLiteStatement.k(36, authMatchEntity.getHomesecondhalfpoints());
                }
                if (authMatchEntity.getAwaysecondhalfpoints() == null) {
                    supportSQLiteStatement.c0(37);
                } else {
                    supportSQLiteStatement.k(37, authMatchEntity.getAwaysecondhalfpoints());
                }
                // Ends the second branch with slot 37 bound, as in case 0.
                break;
        }
    }
}
