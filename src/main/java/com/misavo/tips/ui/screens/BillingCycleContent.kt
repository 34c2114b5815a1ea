/*
 * Draws a billing-cycle section as content for an animated-visibility block: a bold header above a
 * container that holds a DebugButton. It takes the three-argument composable lambda shape of
 * scope, composer and change flags, and passes its visibleState through to the button unchanged.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.c6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Neither the scope nor the changed flags are read, so the whole column is emitted each time
 * invoke runs.
 */
class BillingCycleContent(private val visibleState: MutableState<Boolean>): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Runs on the composition's real composer.
        r_2.compose(composer) {
        Column(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = b_2.o
        ) {
            Text(
                text = "BILLING CYCLE",
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = SectionHeaderColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The container takes 80% of the width left inside the column's padding. For example,
            // a 400dp screen leaves 360dp after 20dp on each side, which gives 288dp.
            c6_2.b(Modifier.fillMaxWidth(0.8f)) {
                DebugButton(
                    visibleState = visibleState
                )
            }
        }
        }
    }
}
