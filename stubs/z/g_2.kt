// Stands in for foundation's RoundedCornerShapeKt under the shrinker's short name z.g_2.
package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object g_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size) */
    @JvmStatic @JvmName("aDp") fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(size), with the size as the raw dp value that Java callers pass. */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); a set bit of [defaults] takes 0.dp there. */
    @JvmStatic @JvmName("c") fun c(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart,
            if (defaults and 2 != 0) 0.dp else topEnd,
            if (defaults and 4 != 0) 0.dp else bottomEnd,
            if (defaults and 8 != 0) 0.dp else bottomStart,
        )
}
