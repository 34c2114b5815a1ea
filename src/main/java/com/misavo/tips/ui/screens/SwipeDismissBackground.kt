/*
 * Draws the layer revealed behind a swipe-to-dismiss item. It reads dismissDirection and progress
 * from the shared SwipeToDismissBoxState on each composition. The direction picks three things: a
 * tint, the alignment of the content and which label appears. A start-to-end swipe shows green
 * with a restore icon and label, an end-to-start swipe shows red with a delete label and icon, and
 * a settled state shows a transparent box with no content. Progress sets how opaque the tint is.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizes and corner radius are fixed for each instance, while the swipe state is read again on
 * every composition, so only the state drives visual changes during a drag.
 */
class SwipeDismissBackground(private val dismissState: SwipeToDismissBoxState, private val cornerRadius: Dp, private val horizontalOffset: Dp, private val iconSize: Dp, private val textSize: TextUnit) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Alpha follows swipe progress, so the tint fades in as the user drags. For example,
        // progress 0.5 gives half-opaque green, and progress 0 stays invisible even once a
        // direction is set.
        val backgroundColor = when (dismissState.dismissDirection) {
            SwipeToDismissBoxValue.StartToEnd -> {
                Color.Green.copy(alpha = dismissState.progress)
            }
            SwipeToDismissBoxValue.EndToStart -> {
                Color.Red.copy(alpha = dismissState.progress)
            }
            SwipeToDismissBoxValue.Settled -> {
                Color.Transparent
            }
        }
        // The content is pinned to the edge the swipe starts from, so the label sits in the area
        // the moving item uncovers first.
        val alignment = when (dismissState.dismissDirection) {
            SwipeToDismissBoxValue.StartToEnd -> Alignment.CenterStart
            SwipeToDismissBoxValue.EndToStart -> Alignment.CenterEnd
            SwipeToDismissBoxValue.Settled -> Alignment.Center
        }

        // The order of the modifiers matters. Clip comes before background so the colour gets
        // rounded corners. Padding comes after background so the colour fills the whole box while
        // the content is inset by horizontalOffset.
        Box(
            contentAlignment = alignment,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius))
                .background(backgroundColor)
                .padding(horizontal = horizontalOffset)
        ) {
            // The Settled case falls through to the empty else branch, leaving only the
            // transparent box.
            when (dismissState.dismissDirection) {
                SwipeToDismissBoxValue.StartToEnd -> {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is drawn 4dp larger than iconSize, so 20dp becomes 24dp.
                        Icon(
                            imageVector = app.ui.helpers.getRestoreIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize + 4.dp),
                            tint = Color.Black
                        )
                        Spacer(Modifier.width(4.dp))
                        // The label adds 2 to the numeric value of textSize and applies it in sp,
                        // so 14 becomes 16sp.
                        Text(text = "RESTORE", color = Color.Black, fontSize = (textSize.value + 2).sp, fontWeight = FontWeight.Bold)
                    }
                }
                // The order mirrors the restore row, with text first and then icon, so the icon
                // lands at the trailing edge where this swipe begins.
                SwipeToDismissBoxValue.EndToStart -> {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "DELETE", color = Color.Black, fontSize = (textSize.value + 2).sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            imageVector = app.work.scheduling.ComposeStateUtils.deleteIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize + 4.dp),
                            tint = Color.Black
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
