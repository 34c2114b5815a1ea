/*
 * Runs one statement with no bound values for one of three DAO owners, selected by kind. execute()
 * casts owner to the type that kind stands for and takes a statement from that owner's holder with
 * c(). It then calls c on the owner's database, runs o and p, and finally calls k and, last, g to
 * hand the statement back. call() runs execute() and returns y_2.a. Owner and kind must agree,
 * since a mismatch shows up only as a ClassCastException inside execute().
 */
package app.jalvedor;

import app.leaderboard.FavoriteMatchDaoImpl;
import j.d_2;
import app.factory.d0_2;
import z4.g_2;
import collections.unsigned.y_2;

import java.util.concurrent.Callable;

public final class TransactionTask implements Callable<Object> {
    // 0: JalveDorDao, 1: RecyclerBinDaoImpl, otherwise FavoriteMatchDaoImpl
    public final int kind;
    public final Object owner;

    /**
     * Neither argument is checked here; JalveDorDao.clearAll passes itself with kind 0.
     */
    public TransactionTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final y_2 execute() {
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0: {
                JalveDorDao dao = (JalveDorDao) owner;
                d_2 statement = dao.deleteAllStatement;
                d_2 stmtWrapper = dao.deleteAllStatement;
                // For kind 0 the holder is deleteAllStatement, whose text deletes every row of
                // jalvedor_selections. Nothing is bound before o.
                g_2 sqlStmt = statement.c();
                try {
                    d0_2 db = ((JalveDorDao) this.owner).database;
                    db.c();
                    try {
                        sqlStmt.o();
                        ((JalveDorDao) this.owner).database.p();
                        return unit;
                    } finally {
                        ((JalveDorDao) this.owner).database.k();
                    }
                } finally {
                    // g runs after the database's k, whether o succeeded or threw.
                    stmtWrapper.g(sqlStmt);
                }
            }
            // Kind 1 follows the same sequence with RecyclerBinDaoImpl's statement field and
            // database.
            case 1: {
                RecyclerBinDaoImpl lambda = (RecyclerBinDaoImpl) owner;
                d_2 statement = lambda.statement;
                d_2 stmtWrapper = lambda.statement;
                g_2 sqlStmt = statement.c();
                try {
                    d0_2 db = ((RecyclerBinDaoImpl) this.owner).database;
                    db.c();
                    try {
                        sqlStmt.o();
                        ((RecyclerBinDaoImpl) this.owner).database.p();
                        return unit;
                    } finally {
                        ((RecyclerBinDaoImpl) this.owner).database.k();
                    }
                } finally {
                    stmtWrapper.g(sqlStmt);
                }
            }
            // Every other kind, negative ones included, casts to FavoriteMatchDaoImpl and uses its
            // statement field.
            default: {
                FavoriteMatchDaoImpl impl = (FavoriteMatchDaoImpl) owner;
                d_2 statement = impl.statement;
                d_2 stmtWrapper = impl.statement;
                g_2 sqlStmt = statement.c();
                try {
                    d0_2 db = ((FavoriteMatchDaoImpl) this.owner).database;
                    db.c();
                    try {
                        sqlStmt.o();
                        ((FavoriteMatchDaoImpl) this.owner).database.p();
                        return unit;
                    } finally {
                        ((FavoriteMatchDaoImpl) this.owner).database.k();
                    }
                } finally {
                    stmtWrapper.g(sqlStmt);
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Each branch runs execute() and returns the same y_2.a, so callers get one value whatever
        // kind is.
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0: {
                execute();
                return unit;
            }
            case 1: {
                execute();
                return unit;
            }
            default: {
                execute();
                return unit;
            }
        }
    }
}
