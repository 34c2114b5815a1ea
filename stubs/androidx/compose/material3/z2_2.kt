// Stands in for material3's FloatingActionButtonDefaults under its shrunk name z2_2: the FAB elevation its callers build.
package androidx.compose.material3

import androidx.compose.ui.dpOf
import androidx.compose.ui.wantsDefault

object z2_2 {
    /**
     * elevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation) with the FAB's defaults
     * (6, 6, 6, 8 dp) where [default] sets a bit. The constructor is private, so its public synthetic one is used.
     */
    @JvmStatic fun a(defaultElevation: Any?, pressedElevation: Any?, default: Int): FloatingActionButtonElevation =
        FloatingActionButtonElevation::class.java.getConstructor(
            Float::class.java, Float::class.java, Float::class.java, Float::class.java,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        ).newInstance(
            if (default.wantsDefault(0)) 6f else dpOf(defaultElevation).value,
            if (default.wantsDefault(1)) 6f else dpOf(pressedElevation).value,
            6f, 8f, null,
        )
}
