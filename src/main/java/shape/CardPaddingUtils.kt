package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shapes that cards, buttons and dialogs are cut to. */
object CardPaddingUtils {
    /** A circle, for round buttons. */
    @JvmField
    val CardShape: Shape = CircleShape

    /** Corners rounded by [radiusDp] dp, for the Java helpers (they hold Dp as a plain float). */
    @JvmStatic
    fun cornerShape(radiusDp: Float): Shape = RoundedCornerShape(radiusDp.dp)

    /** Corners rounded by [radius]. */
    fun cardShape(radius: Dp): Shape = RoundedCornerShape(radius)

    fun getCardShape(radius: Dp): Shape = cardShape(radius)
}
