// Stands in for the shrinker-outlined hash step of a Kotlin data class's hashCode (a Boolean field) under the name hashing.HashHelpers.
package hashing;

public final class HashHelpers {
    private HashHelpers() {}

    /** One step of a generated hashCode: (result + hash of value) * multiplier. */
    public static int hashBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
