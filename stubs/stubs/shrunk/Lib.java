// Helper for the shrunk-name bridges: library members that are public to Java but hidden from Kotlin callers.
package stubs.shrunk;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Lib {
    private Lib() {}

    /** ComposedModifierKt.materializeModifier, as a Layout materializes its node's modifier. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * A filled Card's elevation, as CardDefaults.cardElevation builds it: a set bit of [defaults] (bits 1 to 5)
     * takes the filled card's own pressed, focused, hovered, dragged and disabled elevation (0, 0, 1, 6, 0 dp).
     */
    public static CardElevation cardElevation(float defaultElevation, int defaults) {
        // The constructor is internal to material3 (javac sees only its synthetic form), so it is called reflectively.
        try {
            return CardElevation.class.getDeclaredConstructor(float.class, float.class, float.class, float.class,
                    float.class, float.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(defaultElevation, 0f, 0f, (defaults & 8) != 0 ? 1f : 0f,
                            (defaults & 16) != 0 ? 6f : 0f, 0f, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Button (kind 0), TextButton (1) or OutlinedButton (2) in compiled form, with the content lifted and the composer unwrapped. */
    @SuppressWarnings("unchecked")
    public static void button(int kind, Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Object composer, int changed, int defaults) {
        Function3 lifted = (Function3) r_2.lift(content);
        if (kind == 1) {
            ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                    interactionSource, lifted, r_2.real(composer), changed, defaults);
        } else if (kind == 2) {
            ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                    interactionSource, lifted, r_2.real(composer), changed, defaults);
        } else {
            ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                    interactionSource, lifted, r_2.real(composer), changed, defaults);
        }
    }

    /** hilt-navigation-compose's createHiltViewModelFactory, which Kotlin callers cannot name. */
    public static androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory(
            androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras) in compiled form. */
    public static androidx.lifecycle.ViewModel viewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass,
            androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras,
                composer, 0, 0);
    }
}
