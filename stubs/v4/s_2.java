// The shrunk class of Room's InvalidationTracker as the code names it, v4.s_2.
package v4;

import androidx.room.InvalidationTracker;

import app.factory.d0_2;

import java.util.Map;
import java.util.Set;

public class s_2 extends InvalidationTracker {
    public s_2(d0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
