/*
 * Draws the shared close icon from ComposeStateUtils at a size and colour picked by an integer
 * variant. Variant 0 keeps the full size in white with a drawer-specific description. Every other
 * variant shrinks the icon by 4 dp and uses the app's close tint.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.work.scheduling.ComposeStateUtils
import app.theme.AppColors

/** Close icon; the variant selects the description, size and tint. */
class CloseIconContent(val size: Float, val variant: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched exactly; any other value, including negatives, takes the else
        // branch.
        when (variant) {
            0 -> Icon(
                imageVector = ComposeStateUtils.closeIcon(),
                contentDescription = "Close Drawer",
                modifier = Modifier.size(Dp(size)),
                tint = Color.White
            )
            // Subtracting 4.dp from Dp(size) gives the same result as the else branch's Dp(size -
            // 4): a size of 24 yields 20 dp either way.
            1 -> Icon(
                imageVector = ComposeStateUtils.closeIcon(),
                contentDescription = "Close",
                modifier = Modifier.size(Dp(size) - 4.dp),
                tint = AppColors.closeIconTint
            )
            else -> Icon(
                imageVector = ComposeStateUtils.closeIcon(),
                contentDescription = "Close",
                modifier = Modifier.size(Dp(size - 4)),
                tint = AppColors.closeIconTint
            )
        }
    }
}
