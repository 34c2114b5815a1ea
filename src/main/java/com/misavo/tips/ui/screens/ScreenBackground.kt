package com.misavo.tips.ui.screens

import androidx.compose.ui.Modifier
import com.misavo.tips.ui.theme.screenStyle

/** The screen background the list screens (finished, all events, archive, main) draw behind. */
fun Modifier.screenBackground(): Modifier = screenStyle()
