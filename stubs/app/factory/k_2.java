// The shrunk class of Room's EntityInsertionAdapter as the code names it, app.factory.k_2.
package app.factory;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class k_2 extends EntityInsertionAdapter<Object> {
    /** The shrunk class's own variant number, kept as given. */
    public final int variant;

    public k_2(d0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    /** createQuery */
    public abstract String e();

    /** bind */
    public abstract void h(z4.g_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return e();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        h(new z4.g_2(statement), entity);
    }
}
