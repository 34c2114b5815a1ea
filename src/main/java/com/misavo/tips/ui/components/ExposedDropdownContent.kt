/*
 * Renders the anchor field and popup list of an exposed dropdown for picking one number from an
 * IntRange, and must run inside an ExposedDropdownMenuBoxScope. The read-only field shows the
 * current selection, and the menu lists options built by NumberOptionsContent, which is handed
 * onSelect for reporting picks. Open state lives in the shared expanded MutableState: the trailing
 * icon reads it, dismissing the menu writes false, and the same state is passed on to the option
 * list. Screens shorter than 360 dp get a shorter anchor box and a lower cap on menu height.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because the dropdown scope and anchor APIs used here are marked
 * experimental. Selected is only displayed here, so a new value must come back from the caller
 * after onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ExposedDropdownContent(
    private val screenheight: Dp,
    private val selected: Int,
    private val fontSize: TextUnit,
    private val placeholder: String,
    private val accent: Color,
    private val expanded: MutableState<Boolean>,
    private val range: IntRange,
    private val onSelect: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        with(scope) {
            // Smaller screens get a more compact field
            Box(
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth()
                    .height(if (screenheight < 360.dp) 70.dp else 74.dp)
            ) {
                // Zero-pads to at least two digits: 7 becomes "07", while 12 and 123 print
                // unchanged.
                val text = "%02d".format(selected)

                // The field ignores typing, since onValueChange is empty and readOnly is set, so
                // the value changes only through the menu. PrimaryNotEditable on the anchor box
                // makes the box the tap target for opening the menu.
                OutlinedTextField(
                    value = text,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    readOnly = true,
                    textStyle = LocalTextStyle.current.copy(
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                    label = {
                        Text(
                            text = placeholder,
                            color = accent
                        )
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedContainerColor = Color(0xFF0F2744),
                        unfocusedContainerColor = Color(0xFF0F2744),
                        cursorColor = Color(0xFFFFD700),
                        focusedBorderColor = Color(0xFFFFD700),
                        unfocusedBorderColor = Color.White.copy(alpha = 0.5f)
                    )
                )
            }

            // This uses the same 360 dp threshold as the anchor: the list is capped at 160 dp on
            // small screens and at 180 dp otherwise.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .background(Color(0xFF0A1929), RectangleShape)
                    .heightIn(max = if (screenheight < 360.dp) 160.dp else 180.dp)
            ) {
                // A fresh NumberOptionsContent is built on each recomposition and invoked with the
                // menu's column scope as its receiver.
                NumberOptionsContent(range, selected, onSelect, screenheight, expanded)(this)
            }
        }
    }
}
