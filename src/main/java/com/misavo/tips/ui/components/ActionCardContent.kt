/*
 * Wraps booking-code card content in a Material 3 card. The class holds eighteen constructor
 * values and can be invoked from a composable. Each call draws a transparent, elevated card at 90%
 * of the available width. It then hands every held value, in the same order, to
 * BookingCodeCardContent and invokes that inside the card's content scope. Nothing is read or
 * changed here.
 */
package com.misavo.tips.ui.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.unit.dp
import app.layout.CardSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The two MutableState values are passed on as the same objects, so writes made inside are visible
 * to the code that created this object.
 */
class ActionCardContent(
    private val width: Float,
    private val height: Dp,
    private val seed: TextUnit,
    private val delay: TextUnit,
    private val context: Context,
    private val expanded: MutableState<BookingMode>,
    private val progress: MutableState<String>,
    private val hapticHost: h2_2,
    private val item: CardSize,
    private val title: String,
    private val subtitle: String,
    private val onDismiss: () -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onClick: (Any?) -> Unit,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val visible: Boolean
) {

    /**
     * Styling is fixed except for the corner radius, which comes from width.
     */
    @Composable
    operator fun invoke() {
        // width goes to RoundedCornerShape as a Float, which that overload reads as a corner size
        // in pixels, not dp. The transparent container lets the inner content supply its own
        // background.
        Card(
            modifier = Modifier.fillMaxWidth(0.9f).padding(16.dp),
            shape = RoundedCornerShape(width),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // Arguments are positional, so their order must match BookingCodeCardContent's
            // constructor exactly. invoke(this) hands the card's ColumnScope to the inner content.
            BookingCodeCardContent(
                this@ActionCardContent.width,
                this@ActionCardContent.height,
                this@ActionCardContent.seed,
                this@ActionCardContent.delay,
                this@ActionCardContent.context,
                this@ActionCardContent.expanded,
                this@ActionCardContent.progress,
                this@ActionCardContent.hapticHost,
                this@ActionCardContent.item,
                this@ActionCardContent.title,
                this@ActionCardContent.subtitle,
                this@ActionCardContent.onDismiss,
                this@ActionCardContent.onPrimary,
                this@ActionCardContent.onSecondary,
                this@ActionCardContent.onClick,
                this@ActionCardContent.selected,
                this@ActionCardContent.enabled,
                this@ActionCardContent.visible
            ).invoke(this)
        }
    }
}
