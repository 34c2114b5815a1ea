// The shrunk interface of androidx.sqlite's SupportSQLiteOpenHelper as the code names it, z4.d_2: wraps one.
package z4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class d_2 {
    public final SupportSQLiteOpenHelper helper;

    public d_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** getWritableDatabase */
    public a O() {
        return new a(helper.getWritableDatabase());
    }
}
