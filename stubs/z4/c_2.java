// The shrunk interface of androidx.sqlite's SupportSQLiteOpenHelper.Factory as the code names it, z4.c_2: wraps one.
package z4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public c_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    /** create */
    public d_2 g(b_2 configuration) {
        return new d_2(factory.create(configuration.config));
    }
}
