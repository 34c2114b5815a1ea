/*
 * Draws a five-tab bottom navigation bar whose highlight, sizes and animations follow the current
 * route and the screen width. The route on top of the back stack decides whether the caller's
 * selectedTab is highlighted at all. The card-size breakpoint and the screen width pick the label
 * size, bar height and label padding. One infinite transition drives the sweeping gradient, the
 * pulsing border alpha, the spinning ball glyph and the selected tab's pulse. A tap first reports
 * the tab index through onTabSelected, then navigates to that tab's route and clears the back
 * stack; icons are matched to tabs by position from the five resource ids.
 */
package com.misavo.tips.ui.screens

import adaptive.rememberCardSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import com.misavo.mpesa.ui.VerticalSpacer
import app.layout.CardSize
import app.theme.AppColors

@Composable
fun ShowTabBar(
        navController: NavController,
        selectedTab: Int,
        onTabSelected: (Int) -> Unit,
        tabIcon0: Int,
        tabIcon1: Int,
        tabIcon2: Int,
        tabIcon3: Int,
        tabIcon4: Int
) {
    // The back stack entry is read as state, so the bar recomposes after every navigation. A null
    // route, as before any destination exists, is not in the list, so selectedTab is used in that
    // case.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // On these routes no tab is shown as selected
    val activeTab =
            if (listOf("tips", "bets", "login", "history", "archive").contains(currentRoute)) -1
            else selectedTab

    // Breakpoint-based tokens for responsive bottom navigation
    val breakpoint = rememberCardSize()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The width checks below run before the breakpoint checks. For example, a 380dp screen gets
    // 9.sp labels even when the breakpoint is LARGE.
    val screenWidthDp = configuration.screenWidthDp.dp

    // Responsive text size based on card size and screen width
    val navTextSize =
            when {
                // Order matters here: a 350dp screen stops at this branch and gets 8.sp whatever
                // the breakpoint is.
                screenWidthDp < 360.dp -> 8.sp // Very small screens
                screenWidthDp < 400.dp -> 9.sp // Small screens
                // The breakpoint only decides the size once the width is at least 400dp: SMALL
                // gives 10.sp and MEDIUM gives 12.sp.
                breakpoint == CardSize.SMALL -> 10.sp // Compact cards
                breakpoint == CardSize.MEDIUM -> 12.sp // Medium cards
                else -> 14.sp // Large cards
            }

    // Responsive navbar height based on card size
    val navHeight =
            when (breakpoint) {
                // This when has no else branch, so it compiles only while every CardSize case is
                // listed. The chosen height also sets the divider height further down.
                CardSize.SMALL -> 64.dp // Compact navbar
                CardSize.MEDIUM -> 72.dp // Standard navbar
                CardSize.LARGE -> 80.dp // Large navbar
            }

    // Icon size based on card size
    val baseIconSize =
            when (breakpoint) {
                CardSize.SMALL -> 12.dp
                CardSize.MEDIUM -> 16.dp
                CardSize.LARGE -> 20.dp
            }

    // Horizontal padding of the tab labels
    val selectedIndicatorWidth =
            when {
                // This padding is applied to every label, selected or not. For example, a 380dp
                // screen gets 3.dp on each side.
                screenWidthDp < 360.dp -> 2.dp
                screenWidthDp < 400.dp -> 3.dp
                else -> 4.dp
            }

    // The position in this list is the tab index. Index i picks tabIcon i, is compared with
    // activeTab and is passed to onTabSelected, so reordering the list changes all three together.
    val filters =
            listOf(
                    TabItems.allEvents,
                    TabItems.live,
                    TabItems.upcoming,
                    TabItems.weekend,
                    TabItems.bigLeagues
            )
    // Animated topNavBar background transition
    val topNavBarTransition = rememberInfiniteTransition(label = "topNavBarTransition")

    val gradientAnim by
            topNavBarTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec =
                            infiniteRepeatable(
                                    animation = tween(10000, easing = LinearEasing),
                                    repeatMode = RepeatMode.Reverse
                            ),
                    label = "gradientAnim"
            )

    val particleColors =
            listOf(AppColors.NavyLight, AppColors.VLRGOldAlt.copy(alpha = 0.8f), AppColors.ManilaYellowDark)

    // Animate border color alpha
    val borderAlpha by
            topNavBarTransition.animateFloat(
                    initialValue = 0.6f,
                    targetValue = 1f,
                    animationSpec =
                            infiniteRepeatable(
                                    animation = tween(1500, easing = FastOutSlowInEasing),
                                    repeatMode = RepeatMode.Reverse
                            ),
                    label = "borderAlphaAnim"
            )

    // The base green's alpha cycles between 0.6 and 1 and back every 1.5s. The bottom border uses
    // it directly, while the dividers multiply it down to a fixed 0.4 alpha.
    val borderColor = Color(0xFF22C55E).copy(alpha = borderAlpha)

    // Rotation of the football icon
    val baseRotation by
            topNavBarTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec =
                            infiniteRepeatable(
                                    animation = tween(3000, easing = LinearEasing),
                                    repeatMode = RepeatMode.Restart
                            ),
                    label = "rotation"
            )

    // Shimmer effect position
    val shimmerPosition by
            topNavBarTransition.animateFloat(
                    initialValue = -300f,
                    targetValue = 1300f,
                    animationSpec =
                            infiniteRepeatable(
                                    animation = tween(3000, easing = FastOutSlowInEasing),
                                    repeatMode = RepeatMode.Restart
                            ),
                    label = "shimmerPosition"
            )

    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The gradient runs 500px across and 100px down, starting at shimmerPosition. That start
        // moves from -300 to 1300 px every 3s and then restarts, so the lighter middle colour
        // sweeps across the bar. The shadow comes after the background in the modifier chain.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Main navigation container with gradient background
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(navHeight)
                            .background(
                                    brush = Brush.linearGradient(
                                            colors = listOf(
                                                    Color(0xFF001326),
                                                    AppColors.NavyLight,
                                                    Color(0xFF485D82),
                                                    AppColors.NavyLight,
                                                    Color(0xFF001326)
                                            ),
                                            start = Offset(shimmerPosition, 0f),
                                            end = Offset(
                                                    shimmerPosition + 500f,
                                                    100f
                                            )
                                    )
                            )
                            .shadow(elevation = 16.dp, clip = false),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tab calls animateFloatAsState once, and the selected tab also adds its own
                // pulse animation.
                filters.forEachIndexed { idx, option ->
                    val isSelected = activeTab == idx

                    // Only indices 0 to 4 occur while filters holds five items, so the else branch
                    // is not reached.
                    val animatedIcon =
                            when (idx) {
                                0 -> tabIcon0
                                1 -> tabIcon1
                                2 -> tabIcon2
                                3 -> tabIcon3
                                4 -> tabIcon4
                                else -> 0
                            }

                    // The label springs to 1.2x when its tab is selected and back to 1x when it is
                    // not. A damping ratio of 0.5 lets it overshoot and bounce before settling.
                    val selectedScaleFactor = if (isSelected) 1.2f else 1f
                    val scale = animateFloatAsState(
                            targetValue = selectedScaleFactor,
                            animationSpec = spring(
                                    dampingRatio = 0.5f,
                                    stiffness = 1500f
                            ),
                            label = "scaleAnim"
                    )

                    // Only the selected tab pulses
                    val pulseAnim by
                            if (isSelected) {
                                // Only the selected tab gets this pulse, which runs from 1 to 1.1
                                // over 800ms and then reverses. It shares the bar-wide transition.
                                topNavBarTransition.animateFloat(
                                        initialValue = 1f,
                                        targetValue = 1.1f,
                                        animationSpec =
                                                infiniteRepeatable(
                                                        animation =
                                                                tween(
                                                                        800,
                                                                        easing = FastOutSlowInEasing
                                                                ),
                                                        repeatMode = RepeatMode.Reverse
                                                ),
                                        label = "pulseAnim"
                                )
                            } else {
                                // An unselected tab gets a remembered constant 1f state, so the
                                // delegated pulseAnim reads a State in both branches.
                                remember { mutableStateOf(1f) }
                            }
                    // A divider goes before every tab except the first, so five tabs get four
                    // dividers. Each divider is 60% of the bar height: a 72dp bar gives 43.2dp.
                    if (idx > 0) {
                        // Use a subtle divider color based on the border
                        Box(
                                modifier =
                                        Modifier.width(1.dp)
                                                .height(navHeight * 0.6f)
                                                .background(borderColor.copy(alpha = 0.4f))
                        )
                    }

                    // Every tab takes weight 1, so after the fixed 1dp dividers the tabs split the
                    // remaining width equally. The selected tab's column is filled black.
                    Column(
                            modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .background(
                                            color =
                                                    if (isSelected) Color.Black
                                                    else Color.Transparent
                                    )
                                    .clickable {
                                        // The callback runs before navigation is requested, so the
                                        // caller's selection updates even if the route is already
                                        // on top.
                                        onTabSelected(idx)
                                        // The tab's route comes from the matching filters entry.
                                        navController.navigate(option.route) {
                                            // Popping up to the start destination with inclusive
                                            // true removes that destination too. Back then does
                                            // not walk through earlier tabs.
                                            popUpTo(navController.graph.findStartDestination().id) {
                                                inclusive = true
                                            }
                                            // With launchSingleTop, tapping the tab that is
                                            // already on top does not stack a second copy of it.
                                            launchSingleTop = true
                                        }
                                    },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The pulse scales the whole badge box. For the selected tab it combines
                        // with the badge's own 1.1x, reaching about 1.21x at the pulse peak.
                        Box(
                                modifier = Modifier.scale(pulseAnim),
                                contentAlignment = Alignment.Center
                        ) {
                            // The badge's 1.1x applies only while the tab is selected; unselected
                            // tabs stay at 1x.
                            Badge(
                                    modifier = Modifier.scale(if (isSelected) 1.1f else 1f),
                                    containerColor = AppColors.BadgeContainer
                            ) {
                                Icon(
                                        painter = painterResource(id = animatedIcon),
                                        contentDescription = null
                                )
                            }
                        }
                        VerticalSpacer(4, Modifier)
                        // Use navTextSize for all label texts
                        if (idx == 1) {
                            // Only the second tab gets the ball glyph beside its label. Here the
                            // spring scale applies to the whole row, glyph included.
                            Row(
                                    modifier = Modifier.scale(scale.value),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The glyph turns from 0 to 360 degrees every 3s and restarts at
                                // 0. Because 0 and 360 look the same, the spin has no visible
                                // jump.
                                Text(
                                        "\u26bd",
                                        modifier = Modifier
                                                .graphicsLayer(rotationZ = baseRotation)
                                                .padding(end = 2.dp),
                                        style = MaterialTheme.typography.bodyMedium
                                )
                                // The styling matches the other tabs' labels so all five look the
                                // same apart from the ball.
                                Text(
                                        text = option.label,
                                        modifier =
                                                Modifier.padding(
                                                        horizontal = selectedIndicatorWidth
                                                ),
                                        color =
                                                if (isSelected)
                                                        AppColors
                                                                .SelectedLabel
                                                else
                                                        Color
                                                                .White,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style =
                                                MaterialTheme.typography.labelMedium.copy(
                                                        fontSize =
                                                                navTextSize,
                                                        fontWeight =
                                                                if (isSelected)
                                                                        FontWeight
                                                                                .Bold
                                                                else
                                                                        FontWeight
                                                                                .Normal
                                                )
                                )
                            }
                        } else {
                            // Here the spring scale applies to the label alone. Selected labels
                            // turn bold and use the selected colour, while the rest stay white and
                            // normal weight.
                            Text(
                                    text = option.label,
                                    modifier =
                                            Modifier.scale(scale.value)
                                                    .padding(
                                                            horizontal = selectedIndicatorWidth
                                                    ),
                                    color = if (isSelected) AppColors.SelectedLabel else Color.White,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style =
                                            MaterialTheme.typography.labelMedium.copy(
                                                    fontSize = navTextSize,
                                                    fontWeight =
                                                            if (isSelected)
                                                                    FontWeight
                                                                            .Bold
                                                            else
                                                                    FontWeight
                                                                            .Normal
                                            )
                            )
                        }
                    }
                }
            }
            // Border below nav bar
            Box(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .height(2.dp)
                                    .background(borderColor)
            )
        }
    }
}
