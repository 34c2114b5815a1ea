/*
 * Draws the tips list's header card: a bold white title over a dimmer, centred line of help text,
 * in a full-width column padded by 12 dp. Both font sizes are picked from the width given at
 * construction before anything is composed, so a new width needs a new instance.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The tips list's header card content (compiled-form slot: scope, composer, changed): what the list
 * is, with text that grows at the 600 and 840 dp width breakpoints like the list's title.
 */
class TipsHeaderContent(@JvmField val screenWidthDp: Float) : (ColumnScope, Any?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Any?, changed: Int) {
        // The bounds are exclusive below: 599 dp gives 16 sp, 600 gives 18 sp, and 840 or more
        // gives 20 sp.
        val titleSize = if (screenWidthDp < 600f) 16.sp else if (screenWidthDp < 840f) 18.sp else 20.sp
        // Body text stays 4 sp under the title at each tier: 12, 14 or 16 sp.
        val bodySize = if (screenWidthDp < 600f) 12.sp else if (screenWidthDp < 840f) 14.sp else 16.sp
        r_2.compose(composer) {
            // spacedBy(4.dp) puts the gap only between the two texts, not above or below them.
            Column(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text("TODAY'S FREE TIPS", color = Color.White, fontSize = titleSize, fontWeight = FontWeight.Bold)
                // White at 70% alpha sets the hint apart from the title while keeping the same
                // hue.
                Text(
                    "Tap a tip for its match, or send them all to your Jalvedor slip.",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = bodySize,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
