/*
 * Builds the reaction picker content for one message: a React caption above a five-column grid of
 * ten strings. The composer and changed flags arrive through the Function2 invoke. Unless the skip
 * check passes, the body runs inside r_2.compose and emits a Column. The grid items come from
 * androidx.compose.animation.core.a, which receives the list, the view model, the message id and
 * the picker visibility state.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import app.collections.TextUnits

/**
 * viewModel, messageId and pickerVisible are never read here; they are only passed on to the grid
 * content.
 */
class ReactionBarLambda2(
    val viewModel: ChatViewModel,
    val messageId: String,
    val pickerVisible: MutableState<Boolean>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Compose the content unless nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The fields are copied into locals before the content lambda, so the lambda captures
            // these values.
            val rootModifier = Modifier.padding(Dp(20f))
            val horizontal = Alignment.CenterHorizontally
            val columnModifier = rootModifier
            val alignment = horizontal
            val title = "React"
            val vm = viewModel
            val id = messageId
            val visibleState = pickerVisible
            val arrangement = Arrangement
            // The column and its children run on the composition's real composer.
            r_2.compose(composer) {
                Column(columnModifier, arrangement.Top, alignment) {
                    val textColor = Color.White.copy(alpha = 0.7f)
                    // The caption is white at 70% alpha and 12 sp, with 12 dp of space below it
                    // before the grid.
                    Text(title, Modifier.padding(bottom = Dp(12f)), textColor, TextUnits.sp(12))
            val emojis = listOf(
                "\u2764\ufe0f",
                "\ud83d\udc4d",
                "\ud83d\ude02",
                "\ud83d\ude2e",
                "\ud83d\udd25",
                "\ud83d\ude22",
                "\ud83d\ude21",
                "\ud83c\udfaf",
                "\u2705",
                "\ud83d\udc4e"
            )
                    // Ten strings over five fixed columns give two rows, with 8 dp between cells
                    // both ways.
                    val columns = GridCells.Fixed(5)
                    // Grid content comes from a, invoked with the grid scope as receiver; it gets
                    // 8 along with the list and the captured values.
                    LazyVerticalGrid(
                        columns,
                        Modifier.fillMaxWidth(),
                        verticalArrangement = arrangement.spacedBy(Dp(8.0f)),
                        horizontalArrangement = arrangement.spacedBy(Dp(8.0f)),
                    ) { androidx.compose.animation.core.a(emojis, vm, id, visibleState, 8).invoke(this) }
                }
            }
        } else {
            // On a skipped pass the group's previous content is kept and nothing above runs.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
