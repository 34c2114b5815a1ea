// Stands in for the members the shrinker merged into a9.e4_2: the key-hash update of a node, a Row spacer, a toString helper.
package a9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.dp

object e4_2 {
    /**
     * The inserting-or-changed branch of a node's SetCompositeKeyHash update: remembers [hash], then applies
     * [value] to the node with [block].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(hash: Int, composer: Any?, value: Int, block: Any?) {
        val real = androidx.compose.runtime.r_2.real(composer)
        real.updateRememberedValue(hash)
        real.apply(value, block as Function2<Any?, Int, Unit>)
    }

    /** Spacer(modifier.width(width.dp)): the gap between a Row's icon and its label. */
    @JvmStatic fun v(width: Int, modifier: Modifier, composer: Any?) {
        val block: @Composable () -> Unit = { Spacer(modifier.width(width.dp)) }
        runComposable(composer, block)
    }

    /** The end of a data class's toString: builder + value + suffix. */
    @JvmStatic fun s(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
