/*
 * Holds every argument of one LazyList call so the composition can run it again. Invoking it with
 * a Composer re-enters LazyList with the same captured values and the stored change masks, and
 * nothing is recomputed. The arguments are positional, so any change to LazyList's parameter list
 * must keep this constructor and the call below in matching order.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [LazyList] again with the captured arguments.
 */
class LazyListContentLambda(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal,
    private val verticalArrangement: Arrangement.Vertical,
    private val verticalAlignment: Alignment.Vertical,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val content: Function1<LazyListScope, Unit>,
    private val changedBits: Int,
    private val changedBits1: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit of the first mask marks the call as forced, so it is not skipped.
        // Both masks go through updateChangedFlags before reuse, while defaultBits passes
        // unchanged.
        LazyList(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsItemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits1),
            defaultBits
        )
    }
}
