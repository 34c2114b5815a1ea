package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.match.sync.UiHelpers
import kotlin.jvm.internal.Lambda
import node.LayoutNodeUpdaters
import app.collections.TextUnits
import utils.ComposeModifierUtils

/**
 * Content of the reaction picker: a "React" title over a grid of emoji. viewModel, messageId and
 * pickerVisible are not read here; they are only handed on to a, together with the emoji list.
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
        if ((changed and 0xb) != 2 || !(composer as androidx.compose.runtime.ComposerImpl).skipping) {
            // The whole column gets 20 dp padding, and its children are centered horizontally.
            val rootModifier = Modifier.padding(Dp(20f))
            val horizontal = Alignment.CenterHorizontally
            val columnModifier = rootModifier
            val alignment = horizontal
            val title = "React"
            val vm = viewModel
            val id = messageId
            val visibleState = pickerVisible
            val arrangement = Arrangement
            val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment, composer, 48)
            val cmp = composer as androidx.compose.runtime.ComposerImpl
            val compositeKeyHash = cmp.compoundKeyHash
            val locals = cmp.currentCompositionLocalMap
            val modifier = ComposeModifierUtils.materializeModifier(composer, columnModifier)
            val nodeFactory = LayoutNodeUpdaters.node
            if (cmp.applier !is Applier<*>) throw IllegalStateException()
            // This startNode pairs with the endNode after the grid. Both the title and the grid
            // become children of the column node.
            cmp.startNode()
            if (cmp.inserting) {
                cmp.createNode(nodeFactory)
            } else {
                cmp.useNode()
            }
            Updater(composer).set(columnPolicy, LayoutNodeUpdaters.setMeasurePolicy)
            Updater(composer).set(locals, LayoutNodeUpdaters.setLocals)
            val setCompositeKeyHash = LayoutNodeUpdaters.setCompositeKeyHash
            if (cmp.inserting || cmp.rememberedValue() != compositeKeyHash) {
                UiHelpers.emitGroup(compositeKeyHash, cmp, compositeKeyHash, setCompositeKeyHash)
            }
            Updater(composer).set(modifier, LayoutNodeUpdaters.setModifier)
            val textColor = Color.White.copy(alpha = 0.7f)
            TextKt.Text(
                title,
                Modifier.padding(bottom = Dp(12f)),
                textColor,
                TextUnits.sp(12),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3510,
                0,
                131056
            )
            // Order sets grid position: with five fixed columns, entry i lands in row i / 5 and
            // column i % 5. These ten entries fill exactly two full rows.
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
            // Changing the column count reflows the list. For example, 10 entries over 4 columns
            // would leave a short last row of 2.
            val columns = GridCells.Fixed(5)
            // The gaps are 8 dp both between columns and between rows.
            val emojiSpacing = arrangement.spacedBy(Dp(8.0f))
            val emojiRowSpacing = arrangement.spacedBy(Dp(8.0f))
            LazyGridDslKt.LazyVerticalGrid(
                columns,
                Modifier.fillMaxWidth(),
                null,
                null,
                false,
                emojiRowSpacing,
                emojiSpacing,
                null,
                false,
                androidx.compose.animation.core.a(emojis, vm, id, visibleState, 8),
                composer,
                1769520,
                412
            )
            cmp.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
