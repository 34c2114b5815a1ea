/*
 * Renders the label for an action button from an integer kind code, so callers pick a label by
 * number rather than passing text. Being a RowScope extension, it can only be called inside a Row
 * scope, such as a button's content slot.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors

/**
 * Label of an action button; [kind] picks the text and [fontSize] sizes it.
 */
@Composable
internal fun RowScope.ActionButtonContent(fontSize: TextUnit, kind: Int) {
    // Kinds 1 and 3 both show "Try Again" and kinds 2 and 4 both show "Refresh". Only kinds 0 and
    // 5 set their own color, so the others take the Text default color.
    when (kind) {
        0 -> {
            Text("Close", color = Color.White, fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        1 -> {
            Text("Try Again", fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        2 -> {
            Text("Refresh", fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        3 -> {
            Text("Try Again", fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        4 -> {
            Text("Refresh", fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        5 -> {
            Text("GOT IT", color = AppColors.PrimaryLight, fontSize = fontSize, fontWeight = FontWeight.Bold)
        }
        else -> {
            Text("Retry", fontSize = fontSize)
        }
    }
}
