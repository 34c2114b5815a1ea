// Stands in for foundation's lazy-layout composables under the shrunk holder t_2, in compiled form: e SkippableItem, c LazyLayoutPinnableItem, b LazyLayout.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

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

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): the items that the provider
     * lambda gives, measured by the policy; set bits of [default] take the defaults (bit 1 modifier,
     * bit 2 prefetchState).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(itemProvider: Any?, modifier: Modifier?, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any?, composer: Any?, changed: Int, default: Int) {
        val provider = itemProvider as () -> LazyLayoutItemProvider
        val mod = if (default.wantsDefault(1) || modifier == null) Modifier else modifier
        val prefetch = if (default.wantsDefault(2)) null else prefetchState
        val policy = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
        runComposable(composer) { LazyLayout(provider, mod, prefetch, policy) }
    }
}
