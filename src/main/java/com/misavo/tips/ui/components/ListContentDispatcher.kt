/*
 * Supplies content for a card: invoke draws one SelectableChipRow with the captured list, title,
 * event callback and size, unless Compose lets it skip.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import app.layout.CardSize

/**
 * Content lambda that shows [SelectableChipRow]; every [index] renders the same row.
 */
class ListContentDispatcher(
    val context: List<Any?>,
    val title: String,
    val onEvent: (Any?) -> Unit,
    val items: CardSize,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 (not forced and unchanged) and the composer is
        // skipping.
        if (changed and 0xb != 2 || !composer.skipping) {
            when (index) {
                0 -> SelectableChipRow(context, title, onEvent, items, composer, 8, 0)
                1 -> SelectableChipRow(context, title, onEvent, items, composer, 8, 0)
                else -> SelectableChipRow(context, title, onEvent, items, composer, 8, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
