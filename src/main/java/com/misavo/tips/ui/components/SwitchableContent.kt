/*
 * A two-argument function object that takes a composer and draws ResultStatusBadge when variant is
 * 0, or ResultStatusIcon for any other variant, with the stored values.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.layout.CardSize

class SwitchableContent(
    val title: String,
    val category: CardSize,
    val modifier: Modifier,
    val changedFlags: Int,
    val flags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        when (variant) {
            // The stored changedFlags, with bit 1 OR-ed in and passed through t_2.I, go on in
            // place of the changed value given to invoke.
            0 -> ResultStatusBadge(title, category, modifier, composer, t_2.I(changedFlags or 1), flags)
            else -> ResultStatusIcon(title, category, modifier, composer, t_2.I(changedFlags or 1), flags)
        }
    }
}
