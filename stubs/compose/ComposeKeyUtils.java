// Stands in for shrinker-outlined Kotlin helpers (a data class's hashCode step for a Long field, a string template with an Int) under the name compose.ComposeKeyUtils.
package compose;

public final class ComposeKeyUtils {
    private ComposeKeyUtils() {}

    /** One step of a generated hashCode: (result + hash of value) * multiplier. */
    public static int hashLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** prefix followed by the number, as "$prefix$value" builds it. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
