/*
 * Builds the splash title as content for an animated-visibility block, greeting the signed-in user
 * by name or otherwise showing the app title.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.event.SplashState as User

/**
 * With compact set, the title is limited to one line, otherwise two, and longer text ends in an
 * ellipsis.
 */
fun AnimatedTitleContent(
    user: User,
    compact: Boolean,
    fontSize: TextUnit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val text: String
    if (user.isUserAuthenticated == true) {
        val userName: String? = user.userName
        // The greeting needs authentication to be exactly true and a non-null, non-empty name;
        // every other case falls back to the app title.
        if (userName != null && userName.length != 0) {
            text = "Welcome, $userName"
        } else {
            text = "MISAVO TIPS"
        }
    } else {
        text = "MISAVO TIPS"
    }

    Text(
        text,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (compact) 1 else 2
    )
}
