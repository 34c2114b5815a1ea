// Stands in for foundation's LazyListScope under its shrunk name c0_2 (with LazyDslKt's item(...) in compiled form).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.r_2

/** The scope a LazyColumn's content fills, as compiled-form code holds it (an [i_2] over the real one). */
interface c0_2 : LazyListScope {
    companion object {
        /** item(key, contentType, content) with defaults: bit 0 key, bit 1 contentType (null) */
        @JvmStatic fun a(scope: LazyListScope, key: Any?, content: Any?, default: Int) =
            scope.item(if (default and 1 != 0) null else key, null, r_2.content1<LazyItemScope>(content))
    }
}
