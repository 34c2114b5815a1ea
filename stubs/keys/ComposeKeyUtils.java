// Stands in for the shrinker-outlined hash step of a Kotlin data class's hashCode (a Long field) under the name keys.ComposeKeyUtils.
package keys;

public final class ComposeKeyUtils {
    private ComposeKeyUtils() {}

    /** One step of a generated hashCode: (result + hash of value) * multiplier. */
    public static int hashLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
