/*
 * Writes one row of seven text values through AuthMatchDao.statementG. call() takes a statement
 * from statementG via c() and binds id, matchId, match, competition, country, kickoffTime and
 * selectionType to slots 1 to 7. It then runs the statement between the database's c and p calls,
 * with k in a finally, and hands the statement back through g. It returns y_2.a once the write is
 * done.
 */
package app.jalvedor;

import j.d_2;
import app.factory.d0_2;
import z4.g_2;
import collections.unsigned.y_2;

import java.util.concurrent.Callable;

public final class JalveDorInsertTask implements Callable<Object> {
    public final String competition;
    public final String country;
    public final String id;
    public final String kickoffTime;
    public final String match;
    public final String matchId;
    public final String selectionType;
    public final AuthMatchDao dao;

    public JalveDorInsertTask(AuthMatchDao authMatchDao, String id, String matchId, String match, String competition, String country, String kickoffTime, String selectionType) {
        this.dao = authMatchDao;
        this.id = id;
        this.matchId = matchId;
        this.match = match;
        this.competition = competition;
        this.country = country;
        this.kickoffTime = kickoffTime;
        this.selectionType = selectionType;
    }

    @Override
    public final Object call() {
        d_2 sharedSQLiteStatement = this.dao.statementG;
        d0_2 roomDatabase = this.dao.database;
        g_2 statement = sharedSQLiteStatement.c();
        // Slots 1 to 6 go to c0 when their field is null. selectionType at slot 7 is passed to k
        // with no null branch.
        if (this.id == null) {
            statement.c0(1);
        } else {
            statement.k(1, this.id);
        }
        if (this.matchId == null) {
            statement.c0(2);
        } else {
            statement.k(2, this.matchId);
        }
        if (this.match == null) {
            statement.c0(3);
        } else {
            statement.k(3, this.match);
        }
        if (this.competition == null) {
            statement.c0(4);
        } else {
            statement.k(4, this.competition);
        }
        if (this.country == null) {
            statement.c0(5);
        } else {
            statement.k(5, this.country);
        }
        if (this.kickoffTime == null) {
            statement.c0(6);
        } else {
            statement.k(6, this.kickoffTime);
        }
        statement.k(7, this.selectionType);
        try {
            roomDatabase.c();
            try {
                statement.o();
                roomDatabase.p();
                return y_2.a;
            } finally {
                roomDatabase.k();
            }
        } finally {
            // g runs after the inner finally's k, whether o succeeded or threw, so the statement
            // goes back to statementG on both paths.
            sharedSQLiteStatement.g(statement);
        }
    }
}
