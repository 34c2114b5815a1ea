// Stands in for coil's shared bitmap paint under the shrinker's short name x5.l_2: filters when a bitmap is redrawn rotated or mirrored.
package x5

import android.graphics.Paint

object l_2 {
    @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG)
}
