// Stands in for foundation's LazyDslKt under its shrunk name b_2 (LazyColumn).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content); a set bit in default (0..7 in
     * that order) takes that parameter's default. The content gets the list scope as an [i_2].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // A null argument with its default bit clear falls back to a default here; the library's
        // LazyColumn takes these as non-null.
        val m = if (given(0)) modifier ?: Modifier else Modifier
        val padding = if (given(2)) contentPadding ?: PaddingValues(Dp(0f)) else PaddingValues(Dp(0f))
        val reverse = if (given(3)) reverseLayout else false
        val arrangement = if (given(4)) verticalArrangement ?: Arrangement.Top
            else if (reverse) Arrangement.Bottom else Arrangement.Top
        val alignment = if (given(5)) horizontalAlignment ?: Alignment.Start else Alignment.Start
        val scrollEnabled = if (given(7)) userScrollEnabled else true
        // changed and changed1 are ignored, unlike the compiled LazyColumn, which skips unchanged
        // calls by them.
        r_2.compose(composer) {
            LazyColumn(
                m,
                if (given(1) && state != null) state else rememberLazyListState(),
                padding, reverse, arrangement, alignment,
                if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                scrollEnabled,
            ) { (content as Function1<Any?, Any?>).invoke(i_2(this)) }
        }
    }
}
