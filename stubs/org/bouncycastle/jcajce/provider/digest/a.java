// Stands in for the shrinker's outlined string and hash helpers that it parked in this package as org.bouncycastle.jcajce.provider.digest.a.
package org.bouncycastle.jcajce.provider.digest;

import android.util.Log;

public final class a {
    private a() {
    }

    /** prefix + value, as the outlined string concatenation. */
    public static String g(String prefix, String value) {
        return prefix + value;
    }

    /** Logs prefix + message as an error under tag. */
    public static void q(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /** One step of a data-class hash: (hash of the ULong value + result) * multiplier. */
    public static int b(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }
}
