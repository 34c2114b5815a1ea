/*
 * Carries a new status, a check time and a jalvedorId into call(). call() gets a statement from
 * the DAO's updateStatusStatement, gives it the three values at positions 1 to 3, and returns what
 * dao.run returns for the holder and that statement.
 */
package jalvedor;

import app.jalvedor.PlacedJalvedorDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets a placed betslip's status and the time it was checked, by jalvedorId.
 */
public final class UpdateJalvedorStatusCallable implements Callable<Unit> {
    public final PlacedJalvedorDaoImpl dao;
    public final String status;
    public final long checkedAt;
    public final String jalvedorId;

    public UpdateJalvedorStatusCallable(PlacedJalvedorDaoImpl dao, String status, long checkedAt, String jalvedorId) {
        this.dao = dao;
        this.status = status;
        this.checkedAt = checkedAt;
        this.jalvedorId = jalvedorId;
    }

    @Override
    public Unit call() {
        // The positions are 1 for status, 2 for checkedAt and 3 for jalvedorId; swapping these
        // calls would move the values to other positions.
        z4.g_2 statement = dao.updateStatusStatement.c();
        statement.k(1, status);
        statement.G(2, checkedAt);
        statement.k(3, jalvedorId);
        return dao.run(dao.updateStatusStatement, statement);
    }
}
