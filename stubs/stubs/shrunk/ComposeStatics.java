// Stands in for the Compose members that the shrinker merged into kotlin.jvm.internal.k_2 (invalidApplier,
// currentCompositeKeyHash, IconButton), for callers that run under a test's sandbox class loader: a class in a
// kotlin.* package is loaded outside the sandbox, where the composer wrapper and the Compose runtime are other
// classes. Each member does what k_2's does.
package stubs.shrunk;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStatics {
    private ComposeStatics() {}

    /** invalidApplier() */
    public static void G() {
        ComposablesKt.invalidApplier();
    }

    /** currentCompositeKeyHash of a compiled-form composer (an r_2 or a real Composer). */
    public static int D(Object composer) {
        return r_2.real(composer).getCompoundKeyHash();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form. */
    @SuppressWarnings("unchecked")
    public static void g(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource,
                (Function2<Object, Integer, Unit>) r_2.lift(content), r_2.real(composer), changed, defaults);
    }
}
