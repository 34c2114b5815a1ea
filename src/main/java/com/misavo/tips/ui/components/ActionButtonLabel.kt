/*
 * When invoked with a composer, it calls drawPercentRow with the captured title and score, and
 * passes index with its lowest bit set through t_2.I as the flags.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2
import kotlin.jvm.internal.Lambda

class ActionButtonLabel(
    val title: String,
    val score: Double,
    val index: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    override fun invoke(composer: n_2, changed: Int) {
        val flags = t_2.I(index or 1)
        drawPercentRow(title, score, composer, flags)
    }
}
