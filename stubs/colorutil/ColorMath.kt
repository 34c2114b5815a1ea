// Stands in for androidx.core's ColorUtils under its shrunk name: the XYZ scratch buffer and the colour calls used.
package colorutil

import androidx.core.graphics.ColorUtils

object ColorMath {
    /** ColorUtils keeps its per-thread XYZ buffer private, so this one plays that part. */
    @JvmField
    val tempXyz: ThreadLocal<DoubleArray> = ThreadLocal()

    @JvmStatic
    fun compositeColors(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
