// Stands in for a shrinker-outlined Kotlin string-template step (text, a number, more text, in one StringBuilder) under the name app.compose.ComposeKeyUtils.
package app.compose;

public final class ComposeKeyUtils {
    private ComposeKeyUtils() {}

    /** A StringBuilder holding first, then value, then second; the caller appends the rest. */
    public static StringBuilder builderOf(String first, int value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
