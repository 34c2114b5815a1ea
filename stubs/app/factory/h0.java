// The shrunk class of Room's RoomOpenHelper as the code names it, app.factory.h0.
package app.factory;

import androidx.room.RoomOpenHelper;

public class h0 extends RoomOpenHelper {
    public h0(i_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
