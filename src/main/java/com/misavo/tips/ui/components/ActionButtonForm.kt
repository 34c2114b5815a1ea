package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.textUnitOf

/**
 * ActionButtonContent as compiled-form content takes it (row scope, composer, changed), the font
 * size packed as compiled form carries a TextUnit.
 */
internal fun ActionButtonContent(fontSize: Long, kind: Int): (RowScope, n_2, Int) -> Unit = { scope, composer, _ ->
    r_2.compose(composer) { with(scope) { ActionButtonContent(textUnitOf(fontSize), kind) } }
}
