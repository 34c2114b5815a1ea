// Helper for the bridges that stand in for a library type under the shrinker's short interface name.
package za;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A short-named interface (fb.a, za.y_2) must hold the library's own singleton so that identity
 * checks in the library still match. An explicit cast to an interface type passes any reference
 * through, as the bytecode verifier treats interfaces; a typed caller invokes the handle exactly.
 */
public final class Alias {
    private Alias() {}

    public static MethodHandle to(Class<?> type) {
        return MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                MethodType.methodType(type, Object.class));
    }
}
