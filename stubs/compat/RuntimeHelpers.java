// Stands in for kotlin.jvm.internal.Intrinsics and the kotlin.collections list builders under the name compat.RuntimeHelpers.
package compat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** Null-safe equality, as Kotlin's == compiles to. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws NullPointerException when value is null, as Kotlin's !! does. */
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** A read-only list of the elements, as listOf(...). */
    public static List listOf(Object[] elements) {
        return java.util.Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** A new mutable list of the elements, as mutableListOf(...). */
    public static List mutableListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
