/*
 * Returns a callback that asks the given InPlayViewModel to refresh.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.presentation.matches.InPlayViewModel

fun InPlayRefreshAction(viewModel: InPlayViewModel): () -> Unit = {
    viewModel.refresh()
}
