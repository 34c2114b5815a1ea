/*
 * Holds the settings dialog's card entry point and the tutorial's last-step icon. The card passes
 * every argument, including the composer and the changed and default flags, straight to
 * ComposeStateUtils.card, and it checks none of them.
 */
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.work.scheduling.ComposeStateUtils

/** The settings dialog's cards and the tutorial's last-step icon. */
object Widgets {
    /** The material3 Card in compiled form (see ComposeStateUtils.card). */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Any?, changed: Int, default: Int
    ) = ComposeStateUtils.card(modifier, shape, colors, elevation, border, content, composer, changed, default)

    /**
     * Static for Java callers. It returns Material's filled Check icon on each call.
     */
    @JvmStatic
    fun finishIcon(): ImageVector = Icons.Filled.Check
}
