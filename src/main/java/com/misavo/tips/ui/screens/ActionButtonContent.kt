/*
 * Builds reusable composable lambdas from sizes given once: one draws a snackbar message, and two
 * fill a button's RowScope with an icon, a 4 dp gap and a bold one-line label. Callers hand the
 * returned lambdas to slots that take SnackbarData or RowScope content.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.helpers.getRestoreIcon
import app.theme.AppColors

// Yellow rounded snackbar showing the message centred
fun snackbarContent(padding: Dp, fontSize: TextUnit): @Composable (SnackbarData) -> Unit = { data ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = padding / 2)
            .background(Color.Yellow, RoundedCornerShape(8.dp))
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // The Box's first padding is the margin outside the yellow background, with half the value
        // vertically. The second padding insets the text inside it, so padding 16.dp gives a 16/8
        // dp margin and a 16 dp inset. The message comes from data.visuals.message, and only
        // fontSize overrides bodyMedium.
        Text(
            text = data.visuals.message,
            color = Color.Black,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = fontSize)
        )
    }
}

/**
 * The icon is drawn 6 dp smaller than iconSize, so 24.dp gives an 18.dp icon and iconSize must
 * exceed 6 dp. The icon and text set no colour, so they take the enclosing content colour.
 */
fun removeAllButtonContent(iconSize: Dp, fontSize: TextUnit): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.DeleteForever,
        contentDescription = "Remove All",
        modifier = Modifier.size(iconSize - 6.dp)
    )
    Spacer(Modifier.width(4.dp))
    Text(
        text = "REMOVE ALL",
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}

/**
 * The layout matches removeAllButtonContent, but the icon comes from getRestoreIcon() and both
 * icon and text are set to AppColors.black instead of the inherited colour.
 */
fun restoreAllButtonContent(iconSize: Dp, fontSize: TextUnit): @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = getRestoreIcon(),
        contentDescription = "Restore All",
        modifier = Modifier.size(iconSize - 6.dp),
        tint = AppColors.black
    )
    Spacer(Modifier.width(4.dp))
    Text(
        text = "RESTORE ALL",
        color = AppColors.black,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
