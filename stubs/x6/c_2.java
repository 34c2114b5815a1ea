// Stands in for transport-runtime's Clock under the shrinker's short name x6.c_2: now is getTime.
package x6;

import com.google.android.datatransport.runtime.time.Clock;

public interface c_2 extends Clock {
    /** getTime */
    long now();

    @Override
    default long getTime() {
        return now();
    }
}
