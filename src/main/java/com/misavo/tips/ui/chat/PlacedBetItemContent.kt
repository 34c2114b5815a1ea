/*
 * Renders one list entry by index in one of two layouts, chosen by the public constructor that
 * built the object. Mode 0 draws a 52dp rounded, translucent clickable surface. Its click goes to
 * EmojiReactionAction and its body to ChatPanelLambda. Mode 1 draws a JalvedorCard for a placed
 * entity, with copy, copy-all, click and long-click handlers. The untyped fields owner, label and
 * holder hold different objects in each mode, and invoke casts them back.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.s_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.ui.screens.BetHistoryAction
import common.CardDependency

/**
 * mode decides how invoke casts owner, label and holder, so those three fields must match the
 * mode. Only the two public constructors set them.
 */
class PlacedBetItemContent private constructor(
    private val mode: Int,
    private val entities: List<*>,
    private val owner: Any?,
    private val label: Any?,
    private val holder: Any?
) {
    /**
     * Mode 0 stores the ChatViewModel as owner, the string as label and the mutable state as
     * holder.
     */
    constructor(
        viewModel: ChatViewModel,
        label: String,
        entities: List<*>,
        state: MutableState<Any?>
    ) : this(0, entities, viewModel, label, state)

    /**
     * Mode 1 stores the CardDependency as owner, the history view model as label and the
     * NavController as holder.
     */
    constructor(
        entities: List<*>,
        cardDependency: CardDependency,
        viewModel: PlacedBetHistoryViewModel,
        navController: NavController
    ) : this(1, entities, cardDependency, viewModel, navController)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                val modifier = Modifier.height(52.dp).clickable(
                    onClick = EmojiReactionAction(
                        owner as ChatViewModel,
                        label as String,
                        entities,
                        index,
                        holder as MutableState<Any?>
                    )
                )
                Surface(
                    modifier = modifier,
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White.copy(alpha = 0.08f),
                    content = ChatPanelLambda(index, 0, entities)
                )
            }


            else -> {
                // In mode 1 every entry must be a PlacedJalvedorEntity, or this cast throws.
                val payload = entities[index] as PlacedJalvedorEntity
                val vm = label as PlacedBetHistoryViewModel
                // onCopy and onCopyAll differ only in the mode value, 0 or 1, passed to
                // BetHistoryAction.
                JalvedorCard(
                    entity     = payload,
                    onCopy     = BetHistoryAction(vm, payload, 0),
                    onCopyAll  = BetHistoryAction(vm, payload, 1),
                    onClick    = s_2(vm, payload, holder as NavController, 24),
                    onLongClick = owner as CardDependency
                )
            }
        }
    }
}
