// Stands in for material's ScaffoldKt under its shrunk name u2_2: LocalFabPlacement (internal to Kotlin, public in bytecode), which a Java bridge can reach.
package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u2_2 {
    private u2_2() {}

    /** LocalFabPlacement: the floating action button's placement that the scaffold hands to its bottom bar. */
    public static final ProvidableCompositionLocal<FabPlacement> a = ScaffoldKt.getLocalFabPlacement();
}
