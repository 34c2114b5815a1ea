// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the shrinker's short name l4.b_2.
package l4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current: null where composition provides none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(composer: Any?): ViewModelStoreOwner? {
        val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (block as (Composer, Int) -> ViewModelStoreOwner?).invoke(androidx.compose.runtime.r_2.real(composer), 1)
    }
}
