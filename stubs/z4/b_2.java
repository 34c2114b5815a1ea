// The shrunk class of androidx.sqlite's SupportSQLiteOpenHelper.Configuration as the code names it, z4.b_2.
package z4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class b_2 {
    public final SupportSQLiteOpenHelper.Configuration config;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.config = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory,
                allowDataLossOnRecovery);
    }
}
