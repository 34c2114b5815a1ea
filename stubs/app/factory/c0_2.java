// The shrunk class of Room's RoomDatabase.Callback as the code names it, app.factory.c0_2: a onCreate, b onOpen.
package app.factory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class c0_2 extends RoomDatabase.Callback {
    /** onCreate */
    public void a(a5.b_2 db) {
    }

    /** onOpen */
    public void b(a5.b_2 db) {
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        a(new a5.b_2(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        b(new a5.b_2(db));
    }
}
