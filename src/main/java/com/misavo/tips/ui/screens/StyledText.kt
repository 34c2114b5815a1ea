/*
 * Renders a string state as centered, full-width text in one of two styles, where the variant
 * chooses bold 18sp or regular 14sp.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

sealed class StyledText {
    /**
     * Holding a State rather than a String lets Content recompose when the text changes, without
     * rebuilding the variant.
     */
    data class Bold(val text: State<String>) : StyledText()
    data class Regular(val text: State<String>) : StyledText()
    
    @Composable
    fun Content() {
        /**
         * The sealed hierarchy makes this when exhaustive with no else branch, so a new subclass
         * must add its own case here.
         */
        when (this) {
            is Bold -> Text(
                text = text.value,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            is Regular -> Text(
                text = text.value,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Stores the first value of a (value, other) pair and ignores the second
fun floatStateSetter(state: MutableState<Float>): (Float, Float) -> Unit = { value, _ ->
    state.value = value
}
