// Stands in for Compose members that the shrinker merged into kotlin.jvm.internal.k_2: invalidApplier, currentCompositeKeyHash, IconButton, BackHandler.
package kotlin.jvm.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A host may load kotlin.* apart from the app (Robolectric loads it outside its sandbox), so this
 * class names no Compose type: each member hands on to androidx.compose.runtime.K2Members as the
 * caller's class loader (the composer's, else the thread's context loader) sees it.
 */
public final class k_2 {
    private k_2() {}

    private static final Map<ClassLoader, Map<String, Method>> MEMBERS = new ConcurrentHashMap<>();

    private static Object call(Object anchor, String name, Object... args) {
        ClassLoader loader = anchor != null ? anchor.getClass().getClassLoader() : Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = k_2.class.getClassLoader();
        Map<String, Method> members = MEMBERS.computeIfAbsent(loader, l -> {
            Map<String, Method> found = new ConcurrentHashMap<>();
            try {
                for (Method m : Class.forName("androidx.compose.runtime.K2Members", true, l).getMethods()) found.put(m.getName(), m);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return found;
        });
        try {
            return members.get(name).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** invalidApplier(): a node emitted under a composer whose applier is not the ui one. */
    public static void G() {
        call(null, "G");
    }

    /** currentCompositeKeyHash of a compiled-form composer (an r_2 or a real Composer). */
    public static int D(Object composer) {
        return (Integer) call(composer, "D", composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form. */
    public static void g(Function0<Unit> onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        call(composer, "g", onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** BackHandler(enabled, onBack) in compiled form; this shrunk form takes changed and default first. */
    public static void a(int changed, int defaults, Object composer, Function0<Unit> onBack, boolean enabled) {
        call(composer, "a", changed, defaults, composer, onBack, enabled);
    }
}
