/*
 * Adapts RatingDialog to the (Composer, Int) lambda shape by capturing its other arguments and
 * forwarding the composer it is given.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChatComposeWrapper(
    private val index: Int,
    private val flag: Boolean?,
    private val content: (Any?, Composer, Int) -> Unit,
    private val onAction: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1

        // Bit 0x1 is always set on the captured flags before they pass through updateChangedFlags.
        val changed = changedBits or 0x1

        RatingDialog(index, flag, content, onAction, composer, updateChangedFlags(changed), defaultBits)
    }
}
