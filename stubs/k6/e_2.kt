// Stands in for coil's Dimension.toPx(scale) under the shrinker's short name k6.e_2.
package k6

import coil.size.Dimension
import coil.size.Scale

object e_2 {
    /** A pixel dimension as is; an undefined one is unbounded for FIT and the smallest for FILL. */
    @JvmStatic fun e(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
