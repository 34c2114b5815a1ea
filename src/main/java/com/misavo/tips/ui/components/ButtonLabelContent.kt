package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A button's label (compiled-form slot: scope, composer, changed) in the packed text size
 * [fontSize]: variant 3 is the retry after an error, any other the refresh of an empty list.
 */
class ButtonLabelContent(@JvmField val fontSize: Long, @JvmField val variant: Int) : (RowScope, Any?, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Any?, changed: Int) {
        val value = Float.fromBits((fontSize and 0xffffffffL).toInt())
        val size = when (fontSize and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
        r_2.compose(composer) {
            Text(if (variant == 3) "Retry" else "Refresh", color = Color.White, fontSize = size, fontWeight = FontWeight.Bold)
        }
    }
}
