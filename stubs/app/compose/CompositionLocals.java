// Stands in for compose runtime's staticCompositionLocalOf(defaultFactory) under the readable name app.compose.CompositionLocals.
package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static ProvidableCompositionLocal<Object> createLocal(Function0<?> defaultFactory) {
        @SuppressWarnings("unchecked")
        Function0<Object> factory = (Function0<Object>) defaultFactory;
        return CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
