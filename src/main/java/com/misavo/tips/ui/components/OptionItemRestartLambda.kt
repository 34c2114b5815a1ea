/*
 * Re-invokes `OptionComponents.optionItem` with the captured arguments. It passes `changedFlags or
 * 1` through `t_2.I` and `defaultFlags` unchanged, and ignores the `changed` value it receives.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer

class OptionItemRestartLambda(
    val text: String,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val config: ItemConfig,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        OptionComponents.optionItem(
            text, firstFlag, secondFlag, thirdFlag, config, composer,
            androidx.compose.runtime.t_2.I(changedFlags or 1), defaultFlags
        )
    }
}
