// updateChangedFlags is @PublishedApi internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import proto.JalveDorHelpers

/**
 * Recomposition lambda that calls [JalveDorHelpers.ContentBlock] again with the captured arguments.
 */
class ContentBlockWrapper(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isCheckboxSelected: Boolean,
    val hasAccessToDetails: Boolean,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val content: (Any?) -> Unit,
    val onDetailsClick: () -> Unit,
    val onHistoryClick: () -> Unit,
    val additionalContent: (Any?) -> Unit,
    val flags: Int,
    val flags1: Int,
    val flags2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the changed argument and replays ContentBlock with the arguments captured when it
     * last ran, so the block redraws with the same inputs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets 0x01, the force bit that makes the callee recompose
        // instead of skipping. The second word only passes through updateChangedFlags, and flags2
        // goes on unchanged.
        JalveDorHelpers.ContentBlock(
            isSelected,
            isEnabled,
            isCheckboxSelected,
            hasAccessToDetails,
            title,
            subtitle,
            onClick,
            content,
            onDetailsClick,
            onHistoryClick,
            additionalContent,
            composer,
            updateChangedFlags(flags or 0x01),
            updateChangedFlags(flags1),
            flags2
        )
    }
}
