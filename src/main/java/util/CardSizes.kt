package util

import androidx.compose.runtime.Composable
import app.layout.CardSize

// The screens import the card size from here; it is the one app.layout works out.
@Composable
fun rememberCardSize(): CardSize = app.layout.rememberCardSize()
