/*
 * Renders a radio-style list of strings. Tapping a row or its radio button records the choice
 * three ways: through the handler's saveUserSelection, by appending to selectedItems, and in
 * pendingSelection. Which row shows as selected comes from currentSelection, a separate State. The
 * highlight therefore follows whatever that state holds rather than pendingSelection directly.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.TutorialManager

private class SelectableListContent(
    val items: List<String>,
    val selectionHandler: TutorialManager,
    val selectedItems: MutableList<String>,
    val pendingSelection: MutableState<String?>,
    val currentSelection: State<String?>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top) {
            // Items are compared by string equality, so duplicate entries are highlighted
            // together.
            this@SelectableListContent.items.forEach { item ->
                Row(Modifier.fillMaxWidth().clickable {
                    selectionHandler.saveUserSelection(item)
                    selectedItems.add(item)
                    pendingSelection.value = item
                }.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 12.dp,
                    bottom = 12.dp
                ), verticalAlignment = Alignment.CenterVertically) {
                    // The radio's onClick repeats the row's three steps, so tapping the button
                    // itself has the same effect as tapping the row.
                    RadioButton(selected = item == currentSelection.value, onClick = {
                        selectionHandler.saveUserSelection(item)
                        selectedItems.add(item)
                        pendingSelection.value = item
                    })
                    Spacer(modifier = Modifier.width(8.dp))
                    // The label is bold only for the row that matches currentSelection.
                    val weight = if (item == currentSelection.value) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    }
                    Text(text = item, fontWeight = weight, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
