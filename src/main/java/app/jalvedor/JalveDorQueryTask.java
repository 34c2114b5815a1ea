/*
 * Runs a prepared query against JalveDorDao's database and turns the cursor into a result whose
 * shape depends on kind. call() handles the count case itself and sends the list cases to
 * readSelections, which maps each row to a JalveDorSelectionEntity. Kinds 0 and 1 release the
 * query once the cursor is closed. Kind 2 keeps the query so the same task can run again for each
 * flow emission, and releases it only in finalize.
 */
package app.jalvedor;

import android.database.Cursor;

import app.collections.TextUnits;
import app.common.ComposeModifierUtils;
import com.misavo.tips.data.entities.JalveDorSelectionEntity;
import app.factory.d0_2;
import app.factory.i0;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JalveDorQueryTask implements Callable<Object> {
    // 0: count query, 1: selections with the query released after reading,
    // otherwise selections with the query released on finalize
    public final int kind;
    public final JalveDorDao dao;
    public final i0 statement;

    public JalveDorQueryTask(JalveDorDao jalveDorDao, i0 statement, int kind) {
        this.kind = kind;
        this.dao = jalveDorDao;

        this.statement = statement;
    }


    /**
     * Column indexes are looked up by name through TextUnits.W once per run. The loop then reads
     * each row by index: eight strings, odds and stake as double, and createdAt as long, in the
     * order the JalveDorSelectionEntity constructor takes them. An empty table gives an empty
     * list.
     */
    public final ArrayList<JalveDorSelectionEntity> readSelections() {
        switch (this.kind) {
            case 1: {
                Cursor cursor = ComposeModifierUtils.Y0(dao.database, statement);
                try {
                    int idColumn = TextUnits.W("id", cursor);
                    int matchIdColumn = TextUnits.W("matchId", cursor);
                    int matchColumn = TextUnits.W("match", cursor);
                    int competitionColumn = TextUnits.W("competition", cursor);
                    int countryColumn = TextUnits.W("country", cursor);
                    int kickoffTimeColumn = TextUnits.W("kickoffTime", cursor);
                    int selectionTypeColumn = TextUnits.W("selectionType", cursor);
                    int selectionColumn = TextUnits.W("selection", cursor);
                    int oddsColumn = TextUnits.W("odds", cursor);
                    int stakeColumn = TextUnits.W("stake", cursor);
                    int createdAtColumn = TextUnits.W("createdAt", cursor);
                    // The list is presized to the cursor's row count, so three rows give a list
                    // with initial capacity 3.
                    ArrayList<JalveDorSelectionEntity> selections = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        selections.add(new JalveDorSelectionEntity(cursor.getString(idColumn), cursor.getString(matchIdColumn), cursor.getString(matchColumn), cursor.getString(competitionColumn), cursor.getString(countryColumn), cursor.getString(kickoffTimeColumn), cursor.getString(selectionTypeColumn), cursor.getString(selectionColumn), cursor.getDouble(oddsColumn), cursor.getDouble(stakeColumn), cursor.getLong(createdAtColumn)));
                    }
                    return selections;
                } finally {
                    cursor.close();
                    // Kind 1 runs once, so the query is released here right after the cursor is
                    // closed, even if reading threw.
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = ComposeModifierUtils.Y0(dao.database, statement);
                try {
                    int idColumn = TextUnits.W("id", cursor);
                    int matchIdColumn = TextUnits.W("matchId", cursor);
                    int matchColumn = TextUnits.W("match", cursor);
                    int competitionColumn = TextUnits.W("competition", cursor);
                    int countryColumn = TextUnits.W("country", cursor);
                    int kickoffTimeColumn = TextUnits.W("kickoffTime", cursor);
                    int selectionTypeColumn = TextUnits.W("selectionType", cursor);
                    int selectionColumn = TextUnits.W("selection", cursor);
                    int oddsColumn = TextUnits.W("odds", cursor);
                    int stakeColumn = TextUnits.W("stake", cursor);
                    int createdAtColumn = TextUnits.W("createdAt", cursor);
                    ArrayList<JalveDorSelectionEntity> selections = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        selections.add(new JalveDorSelectionEntity(cursor.getString(idColumn), cursor.getString(matchIdColumn), cursor.getString(matchColumn), cursor.getString(competitionColumn), cursor.getString(countryColumn), cursor.getString(kickoffTimeColumn), cursor.getString(selectionTypeColumn), cursor.getString(selectionColumn), cursor.getDouble(oddsColumn), cursor.getDouble(stakeColumn), cursor.getLong(createdAtColumn)));
                    }
                    return selections;
                } finally {
                    // Only the cursor is closed here, because the query must stay usable for the
                    // next run of the flow.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                d0_2 database = dao.database;
                Cursor cursor = ComposeModifierUtils.Y0(database, statement);
                try {
                    // An empty cursor makes moveToFirst return false and yields 0. Otherwise
                    // column 0 of the first row is returned, so a COUNT(*) of 3 comes back as
                    // Integer 3.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 1:
                return readSelections();
            default:
                return readSelections();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 2 releases the query here and does not call super.finalize. Kinds 0 and 1 released
        // the query in call() and only run super.finalize.
        switch (kind) {
            case 2: {
                statement.release();
                break;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
