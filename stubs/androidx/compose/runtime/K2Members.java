// Stands in for nothing: the Compose side of kotlin.jvm.internal.k_2, which reaches it through the caller's class loader.
package androidx.compose.runtime;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** k_2's members, each taking its Compose arguments as Object (see k_2 for why). */
public final class K2Members {
    private K2Members() {}

    public static void G() {
        ComposablesKt.invalidApplier();
    }

    public static int D(Object composer) {
        return r_2.real(composer).getCompoundKeyHash();
    }

    @SuppressWarnings("unchecked")
    public static void g(Function0<Unit> onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, (Modifier) modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource,
                (Function2<Object, Integer, Unit>) r_2.lift(content), r_2.real(composer), changed, defaults);
    }

    public static void a(int changed, int defaults, Object composer, Function0<Unit> onBack, boolean enabled) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, r_2.real(composer), changed, defaults);
    }
}
