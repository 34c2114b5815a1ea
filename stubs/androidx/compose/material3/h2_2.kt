// Stands in for helpers the shrinker outlined into material3's class h2_2: hash and toString steps, spacers and group ends.
package androidx.compose.material3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.dpOf
import androidx.compose.ui.runComposable

object h2_2 {
    /** One data-class hashCode step: (value.hashCode() + result) * factor. */
    @JvmStatic fun d(value: Any?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor

    /** The end of a data-class toString: appends the last value (boxed when primitive, which prints the same) and the closing text. */
    @JvmStatic fun m(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** The start of a data-class toString: a builder holding the first two names and values and the next name. */
    @JvmStatic fun r(name1: String, value1: Any?, name2: String, value2: Any?, name3: String): StringBuilder =
        StringBuilder(name1).append(value1).append(name2).append(value2).append(name3)

    /** A middle step of a data-class toString: two values, each followed by the next name. */
    @JvmStatic fun x(builder: StringBuilder, value1: Any?, name1: String, value2: Any?, name2: String) {
        builder.append(value1).append(name1).append(value2).append(name2)
    }

    /** Spacer(modifier.height(height)). */
    @JvmStatic fun s(height: Any?, modifier: Modifier?, composer: Any?) {
        val m = (modifier ?: Modifier).height(dpOf(height))
        runComposable(composer) { Spacer(m) }
    }

    /** Three group ends in a row, as the closing of nested layouts: end(isNode) for each flag. */
    @JvmStatic fun u(composer: Any?, first: Boolean, second: Boolean, third: Boolean) {
        val c = composer as? n_2 ?: r_2.of(composer as Composer)
        c.s(first)
        c.s(second)
        c.s(third)
    }
}
