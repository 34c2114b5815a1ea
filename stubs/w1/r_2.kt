// Stands in for compose ui's SemanticsProperties under its shrunk name w1.r_2: the keys that compiled-form code sets.
package w1

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r_2 {
    /** SemanticsProperties.ProgressBarRangeInfo */
    @JvmField val d: Key<ProgressBarRangeInfo> = Key(SemanticsProperties.ProgressBarRangeInfo)

    /** SemanticsProperties.PaneTitle */
    @JvmField val e: Key<String> = Key(SemanticsProperties.PaneTitle)

    /** A semantics key as compiled-form code sets it: a(receiver, value) is `receiver[key] = value`. */
    class Key<T>(@JvmField val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}
