package com.misavo.tips.ui.components

import androidx.compose.animation.m0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.match.sync.TutorialManager
import app.match.sync.UiHelpers
import com.misavo.tips.ui.chat.ChatLambda

/**
 * Shows TutorialOptionList with a long-press handler and a collapse callback, both bound to
 * expanded.
 */
class AnimatedVisibilityContent(
    val items: List<*>,
    val options: Map<*, *>,
    val key: String,
    val position: Int,
    val choices: List<*>,
    val handler: TutorialManager,
    val expanded: MutableState<Boolean>
) : (m0_2, Composer, Int) -> Unit {
    override fun invoke(scope: m0_2, composer: Composer, intValue: Int) {
        val itemList = items
        val optionMap = options
        val selectedKey = key
        val selectedPosition = position
        val expandedState = expanded
        // Rebuilt on every invocation, so it always captures the current choices, handler and
        // expanded.
        val onOptionLongPress = ChatLambda(choices, handler, expandedState, 2)
        composer.startReplaceableGroup(-397004498)
        // The collapse callback is created only when the slot is empty. Later passes reuse it even
        // if expanded refers to another state object.
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val onCollapse = (if (remembered === Composer.Empty) {
            UiHelpers.rememberLambda(expandedState, 28, composer)
        } else remembered) as () -> Unit
        composer.endReplaceableGroup()
        TutorialOptionList(itemList, optionMap, selectedKey, selectedPosition, onOptionLongPress, onCollapse, composer, 196680, 0)
    }
}
