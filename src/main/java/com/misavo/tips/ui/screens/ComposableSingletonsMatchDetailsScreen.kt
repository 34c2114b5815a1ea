/*
 * Top-level composable lambdas that serve as pieces of a match details UI: a First/Second tab
 * selector, arrow icons for moving between matches, headings, and locked placeholder panels built
 * from disabled gray buttons showing a lock glyph. None of them takes parameters, so everything
 * they show is fixed text or theme colors, and lambda1 is the only one that keeps state. lambda9
 * calls lambda8, and lambda12 calls lambda10 and lambda11 directly, so those must stay defined
 * with matching receiver types. The RowScope lambdas can only be invoked where a RowScope receiver
 * is available, such as a Button's content block.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.helpers.getArrowBackIcon
import app.ui.helpers.getArrowForwardIcon

/**
 * Two-tab selector whose choice lives in remember, so it is local to this call site and resets to
 * "First" whenever the lambda leaves composition. isFirst is derived again on each recomposition:
 * tapping Second stores "Second", the next recomposition gives isFirst false, and the two tabs
 * swap their fill and text colors.
 */
val lambda1: @Composable () -> Unit = {
    val season = remember { mutableStateOf("First") }
    val isFirst = season.value == "First"

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.Black,
        shape = RoundedCornerShape(0.dp),
        tonalElevation = 4.dp
    ) {
        // The row has a fixed 40dp height, and fillMaxSize lets each tab fill that height. Because
        // both tabs use weight(1f), they split the width in half and take all of it, so
        // SpaceEvenly leaves no room between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // First half button
            Surface(
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                color = if (isFirst) Color.White else Color.Black,
                border = BorderStroke(1.dp, AppColors.primary),
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clickable { season.value = "First" }
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The text color is always the opposite of the tab's fill, giving black on
                    // white when selected and white on black otherwise, so the label stays
                    // readable in both states.
                    Text(
                        text = "First",
                        style = MaterialTheme.typography.bodyLarge,
                        color = if (isFirst) Color.Black else Color.White
                    )
                }
            }

            // Second half button
            Surface(
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                color = if (!isFirst) Color.White else Color.Black,
                border = BorderStroke(1.dp, AppColors.primary),
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clickable { season.value = "Second" }
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "Second",
                        style = MaterialTheme.typography.bodyLarge,
                        color = if (!isFirst) Color.Black else Color.White
                    )
                }
            }
        }
    }
}
/**
 * Dimmed variant of the next arrow at 30% alpha; lambda4 draws the same icon at full opacity.
 */
val lambda2: @Composable () -> Unit = {
    Icon(
        imageVector = getArrowForwardIcon(),
        contentDescription = "Next Match",
        tint = AppColors.onPrimary.copy(alpha = 0.3f)
    )
}
/**
 * Back arrow drawn at full onPrimary tint, matching lambda4 rather than the dimmed lambda2.
 */
val lambda3: @Composable () -> Unit = {
    Icon(
        imageVector = getArrowBackIcon(),
        contentDescription = "Previous Match",
        tint = AppColors.onPrimary
    )
}
val lambda4: @Composable () -> Unit = {
    Icon(
        imageVector = getArrowForwardIcon(),
        contentDescription = "Next Match",
        tint = AppColors.onPrimary
    )
}
/**
 * Renders nothing when invoked.
 */
val lambda5: @Composable () -> Unit = {}
/**
 * Small black label with tight padding, using the labelSmall type style.
 */
val lambda6: @Composable () -> Unit = {
    androidx.compose.material3.Text(
        text = "Selection in jalvedor",
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.Black,
        style = androidx.compose.material3.MaterialTheme.typography.labelSmall
    )
}
/**
 * Bold, centered heading; it sets no color, so it takes its color from the surrounding content
 * color.
 */
val lambda7: @Composable () -> Unit = {
    Text(
        text = "See Teams Form",
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
/**
 * The RowScope receiver matches a Button's content lambda, which is why lambda9 can call this
 * inside its button.
 */
val lambda8: @Composable RowScope.() -> Unit = {
    Text(
        text = "🔒",
        color = Color.White,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyMedium,
    )
}
/**
 * Locked placeholder: onClick is empty and enabled is false, so taps do nothing. Both container
 * colors are set to the same half-transparent gray, so the button looks the same whether enabled
 * or disabled instead of using the theme's disabled color.
 */
val lambda9: @Composable () -> Unit = {
    Button(
        onClick = {},
        modifier = Modifier
            .padding(bottom = 16.dp)
            .width(80.dp)
            .height(36.dp),
        enabled = false,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Gray.copy(alpha = 0.5f),
            disabledContainerColor = Color.Gray.copy(alpha = 0.5f)
        )
    ) {
        // Provides Color.Unspecified as the content color inside the button. lambda8 sets white on
        // its Text explicitly, so this provider only affects content that sets no color of its
        // own.
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides Color.Unspecified
        ) {
            lambda8()
        }
    }
}
/**
 * White, centered title meant to sit on the black header surface that lambda12 places around it.
 */
val lambda10: @Composable () -> Unit = {
    Text(
        text = "Goal Expectation",
        modifier = Modifier
            .padding(vertical = 10.dp)
            .fillMaxWidth(),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
val lambda11: @Composable RowScope.() -> Unit = {
    Text(
        text = "🔒",
        color = Color.White,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyMedium,
    )
}
/**
 * Locked goal-expectation card: a black header with rounded top corners, a gray description ending
 * in a lock glyph, and a disabled gray button, stacked and centered horizontally.
 */
val lambda12: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header Bar - Goal Expectations
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            color = Color.Black
        ) {
            lambda10()
        }
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // Description
        Text(
            text = "Expected goals in range 🔒",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        
        Spacer(modifier = Modifier.height(12.dp))

        // Same disabled gray button as lambda9, written inline here with lambda11 as its lock
        // content.
        Button(
            onClick = {},
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(80.dp)
                .height(36.dp),
            enabled = false,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Gray.copy(alpha = 0.5f),
                disabledContainerColor = Color.Gray.copy(alpha = 0.5f)
            )
        ) {
            lambda11()
        }
    }
}
