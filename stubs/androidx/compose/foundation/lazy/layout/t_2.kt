// Stands in for foundation's lazy-layout composables under the shrunk holder t_2, in compiled form: e SkippableItem, c LazyLayoutPinnableItem.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable

object t_2 {
    /** SkippableItem(itemProvider, saveableStateHolder, index, key): the provider's item at index, its saved state kept under key. */
    @JvmStatic fun e(provider: LazyLayoutItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: Any?, changed: Int) {
        val holder = stateHolder as SaveableStateHolder
        val itemKey = key!!
        runComposable(composer) { holder.SaveableStateProvider(itemKey) { provider.Item(index, itemKey) } }
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content): the item's content, pinnable while it is off screen. */
    @JvmStatic fun c(key: Any?, index: Int, pinnedItemList: w0_2, content: Any?, composer: Any?, changed: Int) {
        val inner = content0(content)
        runComposable(composer) { LazyLayoutPinnableItem(key, index, pinnedItemList, inner) }
    }
}
