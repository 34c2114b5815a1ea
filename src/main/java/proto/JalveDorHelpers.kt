package proto

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.customview.widget.ViewDragHelper
import app.compose.composed

/**
 * The drag callback base of the swipe-to-dismiss views (it captures nothing unless a subclass
 * says so) and of a few shared marker objects. Its class also holds helpers of the bet slip
 * screens: the material3 Button as compiled-form code calls it, the bet slip size class, two icons
 * and a drawable lookup.
 */
abstract class JalveDorHelpers : ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean = false

    /** Size class of the bet slip screens by screen width, smallest first (callers key on the ordinal). */
    enum class JalveDorSize {
        MICRO,
        COMPACT,
        REGULAR
    }

    companion object {
        /** Under 360dp is MICRO (small phones), under 600dp COMPACT, wider REGULAR. */
        @JvmStatic
        fun sizeForWidth(widthDp: Int): JalveDorSize = when {
            widthDp < 360 -> JalveDorSize.MICRO
            widthDp < 600 -> JalveDorSize.COMPACT
            else -> JalveDorSize.REGULAR
        }

        @Composable
        fun currentSize(): JalveDorSize {
            val widthDp = LocalConfiguration.current.screenWidthDp
            return remember(widthDp) { sizeForWidth(widthDp) }
        }

        /** The same from compiled-form code, which passes its composer. */
        @JvmStatic
        fun currentSize(composer: Any?): JalveDorSize = composed(composer) { currentSize() }

        @JvmStatic
        fun thumbUp(): ImageVector = Icons.Filled.ThumbUp

        /** The bell of a tipster whose notifications are off. */
        @JvmStatic
        fun getInactiveIcon(): ImageVector = Icons.Filled.NotificationsNone

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        /**
         * The material3 Button in compiled form: [content] is a compiled-form lambda (RowScope,
         * composer, changed) and each set bit of [default] (by parameter position: 1 modifier,
         * 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding, 8
         * interactionSource) asks for that parameter's default.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun button(
            onClick: Function0<*>,
            modifier: Modifier?,
            enabled: Boolean,
            shape: Shape?,
            colors: ButtonColors?,
            elevation: ButtonElevation?,
            border: BorderStroke?,
            contentPadding: PaddingValues?,
            interactionSource: MutableInteractionSource?,
            content: Any?,
            composer: Any?,
            changed: Int,
            default: Int
        ) {
            fun wants(bit: Int) = default and (1 shl bit) != 0
            val body = r_2.content1<RowScope>(content)
            r_2.compose(composer) {
                Button(
                    onClick = { onClick.invoke() },
                    modifier = if (wants(1) || modifier == null) Modifier else modifier,
                    enabled = if (wants(2)) true else enabled,
                    shape = if (wants(3) || shape == null) ButtonDefaults.shape else shape,
                    colors = if (wants(4) || colors == null) ButtonDefaults.buttonColors() else colors,
                    elevation = if (wants(5)) ButtonDefaults.buttonElevation() else elevation,
                    border = if (wants(6)) null else border,
                    contentPadding = if (wants(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                    interactionSource = if (wants(8)) null else interactionSource,
                    content = body
                )
            }
        }

        @JvmStatic
        fun actionButton(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
            elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
            interactionSource: MutableInteractionSource?, content: Any?, composer: Any?, changed: Int, default: Int
        ) = button(
            onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
            content, composer, changed, default
        )
    }
}
