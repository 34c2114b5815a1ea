/*
 * A three-argument function whose invoke ignores the scope and changed and passes the composer to
 * r_2.compose with a centred column of two lines. selectedCount is fixed when the object is built,
 * while fullTime1x2 is a MutableState read at each draw.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.PellaDexStyle

/**
 * The market picker's summary card content (compiled-form slot: scope, composer, changed): how many
 * markets are switched on, and whether the full-time result is among them.
 */
class SelectionSummaryContent(
    @JvmField val style: PellaDexStyle,
    @JvmField val selectedCount: Int,
    @JvmField val fullTime1x2: MutableState<Boolean>,
) : (ColumnScope, Any?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Any?, changed: Int) {
        r_2.compose(composer) {
            // The gap between lines is half the card padding: 16 dp padding gives 8 dp.
            Column(
                Modifier.fillMaxWidth().padding(style.cardPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(style.cardPadding / 2)
            ) {
                // The count is printed as given: 3 gives "3 markets selected", 0 gives "0 markets
                // selected".
                Text("$selectedCount markets selected", color = Color.White, fontWeight = FontWeight.Bold)
                Text(
                    if (fullTime1x2.value) "Full Time Result is included" else "Full Time Result is off",
                    color = Color.White.copy(alpha = 0.7f)
                )
            }
        }
    }
}
