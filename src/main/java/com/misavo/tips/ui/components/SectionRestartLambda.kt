/*
 * Dispatches on `kind` to one of four SectionComponents functions for `item`: 0 is header, 1 is
 * stats, 2 is details, and any other value is footer. Each receives `changedFlags or 1` through
 * `t_2.I`, and the incoming `changed` is ignored.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import model.DisplayItem

class SectionRestartLambda(
    val item: DisplayItem,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SectionComponents.headerSection(item, composer, androidx.compose.runtime.t_2.I(changedFlags or 1))
            1 -> SectionComponents.statsSection(item, composer, androidx.compose.runtime.t_2.I(changedFlags or 1))
            2 -> SectionComponents.detailsSection(item, composer, androidx.compose.runtime.t_2.I(changedFlags or 1))
            else -> SectionComponents.footerSection(item, composer, androidx.compose.runtime.t_2.I(changedFlags or 1))
        }
    }
}
