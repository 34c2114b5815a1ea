// The shrunk class of Room's DatabaseConfiguration as the code names it, app.factory.i_2: the fields the database reads.
package app.factory;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class i_2 {
    public final DatabaseConfiguration config;
    /** context */
    public final Context a_2;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final z4.c_2 c;

    public i_2(DatabaseConfiguration config) {
        this.config = config;
        this.a_2 = config.context;
        this.b = config.name;
        this.c = new z4.c_2(config.sqliteOpenHelperFactory);
    }
}
