// Stands in for material3's SwipeToDismissBoxState under its shrunk name m8_2, and its constructor as compiled-form code calls it.
package androidx.compose.material3

import androidx.compose.ui.unit.Density

typealias m8_2 = SwipeToDismissBoxState

/** SwipeToDismissBoxState(initialValue, density, confirmValueChange, positionalThreshold), its lambdas passed untyped. */
@Suppress("UNCHECKED_CAST")
fun m8_2(
    initialValue: SwipeToDismissBoxValue, density: Density, confirmValueChange: Function1<*, *>, positionalThreshold: Function1<*, *>,
): SwipeToDismissBoxState = SwipeToDismissBoxState(
    initialValue, density, confirmValueChange as (SwipeToDismissBoxValue) -> Boolean, positionalThreshold as (Float) -> Float,
)
