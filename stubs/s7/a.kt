// Stands in for the members the shrinker merged into s7.a: hilt's view-model factory, lazy, mapOf, mapCapacity, areEqual, an icon.
package s7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatListNumbered
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object a {
    /** hilt-navigation-compose's createHiltViewModelFactory(owner): what hiltViewModel() builds its view model with. */
    @JvmStatic fun H(owner: ViewModelStoreOwner, composer: Any?): ViewModelProvider.Factory =
        stubs.shrunk.Lib.hiltViewModelFactory(owner, androidx.compose.runtime.r_2.real(composer))

    /** lazy(initializer) */
    @JvmStatic fun <T> n0(initializer: () -> T): za.n_2<T> = za.n_2(initializer)

    /** mapOf(pair) */
    @JvmStatic fun r0(pair: za.i_2<*, *>): Map<Any?, Any?> = mapOf(pair.a to pair.b)

    /** mapCapacity(expectedSize): the HashMap capacity that holds that many entries unresized. */
    @JvmStatic fun q0(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }

    /** Intrinsics.areEqual */
    @JvmStatic fun J(first: Any?, second: Any?): Boolean = first == second

    /** The selections-count icon. */
    @JvmStatic fun S(): ImageVector = Icons.Filled.FormatListNumbered
}
