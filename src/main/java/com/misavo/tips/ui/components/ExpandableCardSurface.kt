/*
 * Wraps ExpandableCardBody in a Material 3 card with a fixed width, a height that follows its
 * content up to a cap, and rounded 16.dp corners. Only width, height and contentPadding are used
 * here; every other argument goes straight to the body. The body gets the caller's own
 * MutableState objects, so any value it writes is seen by the caller.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/**
 * The height cap is 90% of the given height, so 400.dp allows at most 360.dp. Padding comes after
 * the size limits, so it is taken out of that width and cap rather than added to them.
 */
@Composable
private fun ExpandableCardSurface(
    width: Dp,
    height: Dp,
    contentPadding: Dp,
    titleSize: Dp,
    isEnabled: Boolean,
    elevation: Dp,
    onClick: () -> Unit,
    onItemClick: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    inputText: MutableState<String>,
    focusState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    maxLines: Int,
    minLines: Int,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cardVisualShape: Int,
    cardBracketSize: Int,
    textLabel: String
) {
    // The card may take at most 90% of the given height
    Card(
        modifier = Modifier
            .width(width)
            .wrapContentHeight()
            .heightIn(max = height * 0.9f)
            .padding(contentPadding),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // Arguments are passed by position, so their order must match ExpandableCardBody's
        // parameter order exactly. A swap between two parameters of the same type, such as two Dp
        // or two MutableState<Boolean> values, would still compile.
        ExpandableCardBody(
            titleSize,
            isEnabled,
            elevation,
            onClick,
            onItemClick,
            onValueChange,
            onDismiss,
            inputText,
            focusState,
            errorState,
            selectedState,
            visibleState,
            maxLines,
            minLines,
            onConfirm,
            onCancel,
            cardVisualShape,
            cardBracketSize,
            textLabel
        )
    }
}
