// Stands in for material3's CardDefaults.cardElevation / cardColors in compiled form under the readable name cardstyles.CardStyles.
package cardstyles;

public final class CardStyles {
    private CardStyles() {}

    /** CardDefaults.cardElevation(defaultElevation) with the raw dp value; set bits of defaults take the filled card's own values. */
    public static androidx.compose.material3.CardElevation elevation(float defaultElevation, int defaults) {
        return stubs.shrunk.Lib.cardElevation(defaultElevation, defaults);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static androidx.compose.material3.CardColors colors(Object containerColor, Object composer, int changed) {
        return f8.c_2.k(containerColor, composer, changed);
    }
}
