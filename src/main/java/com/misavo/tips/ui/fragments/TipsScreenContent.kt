/*
 * Renders the free-tips screen as one of four mutually exclusive layouts chosen from
 * FreeTipsUiState: a spinner while loading, an error message with retry, an empty message with
 * retry, or a scrollable list of tips. Every size, font size and spacing comes in as a parameter,
 * so the caller owns the layout metrics, and both retry buttons hand control back through onRetry.
 * In the list layout each FreeTip is drawn by FreeTipCard, and taps go to onTipClick. The bottom
 * pick button either calls onPickClick or navigates to loginRoute, depending on isAuthenticated
 * when it is pressed. The MutableState values isAuthenticated and expandedTipId are shared with
 * the caller: this code reads the first and clears the second.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.helpers.TipCard as FreeTipCard
import com.misavo.tips.domain.model.FreeTip
import ui.flows.PellaDexDefaults
import app.di.fragment.FreeTipsUiState
import app.theme.AppColors as Colors

/**
 * TipsScreenContent
 * -----------------------------------------------------------------------------
 * Handles loading, error, empty, and success states
 */
@Composable
fun TipsScreenContent(
    uiState: FreeTipsUiState,
    contentPadding: Dp,
    iconSize: Dp,
    bodyTextColor: TextUnit,
    titleFontSize: TextUnit,
    captionTextColor: TextUnit,
    sectionSpacing: Dp,
    buttonSpacing: Dp,
    buttonHeight: Dp,
    onRetry: () -> Unit,
    screenWidth: Dp,
    maxWidth: Dp,
    cornerRadius: Dp,
    cardElevation: Dp,
    tipSpacing: Dp,
    isAuthenticated: MutableState<Boolean>,
    expandedTipId: MutableState<String?>,
    onTipClick: (FreeTip) -> Unit,
    onPickClick: () -> Unit,
    navController: NavController,
    loginRoute: State<String>
) {
    // The outer column adds contentPadding only at the bottom, and this applies to every state
    // below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The branches are checked in order, so loading wins even when an error or tips are
        // present, and an error wins over an empty list; exactly one branch renders at a time.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Loading state
            if (uiState.isLoading) {
                // The column is centred on both axes so that the spinner and its label sit in the
                // middle of the available space.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The spinner is twice the icon size, so an iconSize of 24.dp gives a 48.dp
                    // indicator.
                    CircularProgressIndicator(
                        modifier = Modifier.size(iconSize * 2),
                        color = Colors.ButtonAccentBlue
                    )
                    // The gap between the spinner and its label reuses contentPadding rather than
                    // sectionSpacing.
                    Spacer(modifier = Modifier.height(contentPadding))
                    Text(
                        text = "Loading tips...",
                        color = Colors.TextPrimary,
                        fontSize = bodyTextColor
                    )
                }
            // Error state
            } else if (uiState.error != PellaDexDefaults.PLACEHOLDER) {
                // Any error other than PellaDexDefaults.PLACEHOLDER lands here, and its title is
                // shown as the message.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The fixed heading is drawn in plain red, unlike the themed colours used
                    // elsewhere on the screen.
                    Text(
                        text = "Error",
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        color = Color.Red,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    // The message comes from the error object's title, so whatever title the state
                    // carries is shown verbatim.
                    Text(
                        text = uiState.error.title,
                        fontSize = captionTextColor,
                        color = Colors.TextPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(buttonSpacing))
                    // These colours repeat the ones used for the empty-state and pick buttons, so
                    // all the buttons on the screen match.
                    val buttonColors = ButtonDefaults.buttonColors(
                        containerColor = Colors.ButtonAccentBlue,
                        contentColor = Color.White
                    )
                    // Retry only calls back to the caller; this code does not reset any state
                    // itself.
                    Button(
                        onClick = onRetry,
                        modifier = Modifier.height(buttonHeight),
                        colors = buttonColors
                    ) {
                        // The Box centres the label within the button's fixed height.
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = "Retry",
                                color = Color.White,
                                fontSize = captionTextColor
                            )
                        }
                    }
                }
            // Empty state
            } else if (uiState.tips.isEmpty()) {
                // This branch is reached only when the state is not loading, holds no error and
                // the tips list is empty.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The heading uses titleFontSize, while the hint below uses captionTextColor
                    // as its size.
                    Text(
                        text = "No Tips Available",
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        color = Colors.TextPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    // TextSecondary sets the hint apart from the primary-coloured heading.
                    Text(
                        text = "Please check back later for new tips",
                        fontSize = captionTextColor,
                        color = Colors.TextSecondary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(buttonSpacing))
                    // These colours are built again here instead of being shared with the error
                    // branch.
                    val buttonColors = ButtonDefaults.buttonColors(
                        containerColor = Colors.ButtonAccentBlue,
                        contentColor = Color.White
                    )
                    // The empty state offers the same onRetry callback as the error state, so the
                    // caller can reload from either.
                    Button(
                        onClick = onRetry,
                        modifier = Modifier.height(buttonHeight),
                        colors = buttonColors
                    ) {
                        // As in the error branch, the Box centres the Retry label.
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = "Retry",
                                color = Color.White,
                                fontSize = captionTextColor
                            )
                        }
                    }
                }
            // Success state with tips
            } else {
                // Padding is applied after verticalScroll, so it sits inside the scrolled content
                // and moves with it. The two padding calls add up at the top: with a
                // sectionSpacing of 8.dp, the top inset is 13.dp and the bottom inset is 8.dp.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 5.dp)
                        .padding(horizontal = contentPadding, vertical = sectionSpacing)
                ) {
                // Header, sized by screen width breakpoints
                val responsiveHeaderFontSize = when {
                    // The width is compared in dp: a screenWidth of 700.dp fails the first test
                    // and passes the second, so the header gets 24.sp.
                    screenWidth < 600.dp -> 20.sp  // Small phones
                    screenWidth < 840.dp -> 24.sp  // Tablets
                    else -> 28.sp  // Large tablets
                }

                // The header stretches to full width so that TextAlign.Center can centre it on the
                // screen.
                Text(
                    text = "ACMEBET PICKS",
                    fontSize = responsiveHeaderFontSize,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    letterSpacing = 1.5.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = sectionSpacing)
                )

                // Stats summary card
                Spacer(modifier = Modifier.height(sectionSpacing))

                // The stats card uses a fixed dark container colour rather than a theme colour.
                val statsCardColors = CardDefaults.cardColors(
                        containerColor = Color(0xFF0A1929)
                )
                // Elevation is taken from the cardElevation parameter, the same value that is
                // passed to each tip card.
                val statsCardElevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
                // The border and the card shape use the same RoundedCornerShape(cornerRadius), so
                // the white outline follows the card's rounded corners. The card body receives
                // only screenWidth.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(2.dp, Color.White, RoundedCornerShape(cornerRadius)),
                    shape = RoundedCornerShape(cornerRadius),
                    colors = statsCardColors,
                    elevation = statsCardElevation,
                    content = {
                        TipsStatsCardContent(screenWidth)
                    }
                )

                // This is the gap between the stats card and the section header row.
                Spacer(modifier = Modifier.height(contentPadding))

                // Today's Value Picks Section Header with horizontal lines
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = sectionSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Left horizontal line
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = Colors.ButtonAccentBlue.copy(alpha = 0.3f)
                    )

                    // Title text
                    Text(
                        text = "Today's Value Picks",
                        fontSize = bodyTextColor,
                        fontWeight = FontWeight.Bold,
                        color = Colors.TextPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = sectionSpacing)
                    )

                    // Right horizontal line
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = Colors.ButtonAccentBlue.copy(alpha = 0.3f)
                    )
                }

                // Tips List
                Spacer(modifier = Modifier.height(sectionSpacing))

                // filterIsInstance drops any element that is not a FreeTip, so if nothing
                // survives, no cards appear but the header, stats card and button still render.
                // The click lambda is remembered per tip and per onTipClick, so it is rebuilt only
                // when either changes. The unkeyed lambda sets expandedTipId to null.
                uiState.tips.filterIsInstance<FreeTip>().forEach { tip ->
                    FreeTipCard(
                        tip,
                        remember(onTipClick, tip) { { onTipClick(tip) } },
                        isAuthenticated,
                        remember { { expandedTipId.value = null } },
                        maxWidth,
                        cornerRadius,
                        cardElevation,
                        contentPadding,
                        sectionSpacing,
                        bodyTextColor,
                        captionTextColor,
                        iconSize
                    )
                    // This spacer follows every card, the last one included, so the gap before the
                    // pick button is tipSpacing plus the contentPadding spacer below it.
                    Spacer(modifier = Modifier.height(tipSpacing))
                }

                // Fixed spacing between tips and button
                Spacer(modifier = Modifier.height(contentPadding))

                // Bet Builder Button
                val pellaDexButtonColors = ButtonDefaults.buttonColors(
                    containerColor = Colors.ButtonAccentBlue,
                    contentColor = Color.White
                )
                // isAuthenticated and loginRoute are read inside the click lambda, so the choice
                // uses their values at the moment of the tap, not at composition. The button shape
                // halves the corner radius, so 16.dp becomes 8.dp.
                Button(
                    onClick = {
                        if (isAuthenticated.value) {
                            // Authenticated users are routed to onPickClick.
                            onPickClick()
                        } else {
                            // Everyone else is sent to whatever route loginRoute holds when the
                            // button is pressed.
                            navController.navigate(loginRoute.value)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonHeight),
                    shape = RoundedCornerShape(cornerRadius / 2),
                    colors = pellaDexButtonColors
                ) {
                    // The button content is given raw float values taken from iconSize and
                    // sectionSpacing, plus a packed form of bodyTextColor. It is then invoked with
                    // the button's RowScope and the current composer.
                    JalvedorButtonContent(isAuthenticated, iconSize.value, sectionSpacing.value, packedTextUnit(bodyTextColor), 0).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }

                // The note is shown only to users who are not authenticated, and only when it is
                // non-empty; an empty note hides the whole box and its spacer.
                val note = uiState.unauthenticatedNote

                // Display the unauthenticated note if present
                if (!isAuthenticated.value && note.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(contentPadding))

                    // The background and border come before the padding, so both cover the full
                    // box and the text is inset by contentPadding inside the border.
                    val updatedModifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0066CC), RoundedCornerShape(cornerRadius / 2))
                        .border(2.dp, Color(0xFF00FF00), RoundedCornerShape(cornerRadius / 2))
                        .padding(contentPadding)

                    Box(modifier = updatedModifier) {
                        // The line height is 1.5 times the font size, so a captionTextColor of
                        // 12.sp gives 18.sp lines.
                        Text(
                            text = note,
                            fontSize = captionTextColor,
                            fontWeight = FontWeight.Bold,
                            color = Color.White,
                            lineHeight = captionTextColor * 1.5f
                        )
                    }
                }
                // Fixed spacing between button and bottom of section
                Spacer(modifier = Modifier.height(buttonSpacing))
                } // Close scrollable Column
            }
        }
    }
}
