package app.common;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.factory.d0_2;

import com.misavo.tips.data.entities.AuthMatchEntity;
import com.misavo.tips.data.entities.PlacedJalvedorEntity;

/**
 * The delete and update adapters of the DAOs, one class for all; kind picks the statement:
 * 1 deletes an auth_matches row by id, 2 updates a placed betslip by jalvedorId.
 */
public final class ToggleHandler extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object owner;
    public final int kind;

    public ToggleHandler(Object owner, d0_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 1) {
            return "DELETE FROM `auth_matches` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `placed_betslips` SET `jalvedorId` = ?,`selections` = ?,`totalOdds` = ?,`totalStake` = ?,`potentialWinnings` = ?,`placedAt` = ?,`status` = ?,`checkedAt` = ? WHERE `jalvedorId` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 1) {
            statement.bindString(1, ((AuthMatchEntity) entity).getId());
            return;
        }
        PlacedJalvedorEntity row = (PlacedJalvedorEntity) entity;
        z4.g_2 wrapped = new z4.g_2(statement);
        ClickHandler.bindPlaced(wrapped, row);
        wrapped.k(9, row.getJalvedorId());
    }
}
