/*
 * Emits one lazy-list row by looking up the entry in items at the row index and passing it, with
 * the shared showDivider flag, to FormRow.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class TipListItemContent(val items: List<FormItem>, val showDivider: Boolean): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        var i = i
        // When the caller left a field's bits unset, the composer comparison records 4 or 2 for
        // the scope, and 32 or 16 for the index.
        if (i and 6 == 0) {
            if (composer.changed(scope)) i = i or 4 else i = i or 2
        }
        if (i and 48 == 0) {
            if (composer.changed(index)) i = i or 32 else i = i or 16
        }
        // Skip the row when neither the scope nor the index changed
        if (i and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within items, or get throws IndexOutOfBoundsException.
            val item = items.get(index)
            composer.startReplaceGroup(1253637356)
            FormRow(
                item,
                showDivider,
                composer,
                8
            )
            composer.endReplaceGroup()
        }
    }
}
