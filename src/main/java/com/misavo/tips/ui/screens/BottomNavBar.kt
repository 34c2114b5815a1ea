/*
 * Draws a five-tab bottom navigation bar whose highlighted tab comes from the caller's
 * currentIndex, or from the current back-stack route when that index is negative. Sign-in and
 * premium state, collected from AuthViewModel, decide the labels, icons and click targets of tabs
 * 2 and 3. Every tap while signed out goes to the login route. Sizes come from the card size
 * class. The background, border and pulse animations share one infinite transition. Tab changes
 * reach the caller through onTabSelected, both on taps and when the route changes, and the caller
 * is expected to pass the new value back as currentIndex.
 */
package com.misavo.tips.ui.screens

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
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState

import com.misavo.tips.R
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

import adaptive.rememberCardSize
import app.layout.CardSize
import app.theme.AppColors

/**
 * The badge counts map to tabs 0, 1, 3 and 4. A non-negative currentIndex always wins over the
 * index derived from the route when choosing the highlighted tab.
 */
@Composable
fun BottomNavBar(
    navController: NavController,
    authViewModel: AuthViewModel,
    currentIndex: Int,
    onTabSelected: (Int) -> Unit,
    betsCount: Int,
    historyCount: Int,
    archiveCount: Int = 0,
    tipsCount: Int = 0,
    showSignOutDialog: MutableState<Boolean>
) {
    val context = LocalContext.current
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null before any destination is on the back stack, which falls to the else branch of
    // the route mapping and gives -1.
    val currentRoute = navBackStackEntry?.destination?.route

    authViewModel.isLoading.collectAsState()
    val authState by authViewModel.authState.collectAsState()
    // Only a LoggedIn state counts as signed in.
    val isLoggedIn = authState is com.misavo.tips.domain.model.AuthState.LoggedIn
    // Later checks compare with == true, so a null value counts the same as not premium.
    val isPremium by authViewModel.isPremium.collectAsState()

    // Ensure currentIndex stays in sync with navigation
    val syncedIndex = when (currentRoute) {
        "tips", "tipsList" -> 0
        "betsList", "betsList/0", "betsList/1", "bets" -> 1
        "archive" -> 4
        "login" -> 2
        // Subscription / history page uses slot 3
        "subscription", "history" -> 3
        else -> -1
    }

    // Report the route's tab index when it differs from the current one
    LaunchedEffect(syncedIndex) {
        // The effect is keyed only on syncedIndex, so it runs once per change in the route
        // mapping. For example, navigating to "archive" while currentIndex is 0 reports 4. An
        // unmapped route reports -1; once the caller feeds that back, activeIndex becomes -1 and
        // no tab is highlighted.
        if (syncedIndex != currentIndex) {
            onTabSelected(syncedIndex)
        }
    }

    // Use currentIndex if set, otherwise use synced index
    val activeIndex = if (currentIndex >= 0) currentIndex else syncedIndex

    // MOBILE RESPONSIVE: Get card size and configuration
    val cardSize = rememberCardSize()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // MOBILE RESPONSIVE: Calculate responsive icon size
    val iconSize = when (cardSize) {
        // The icon container is 1.5 times this size and the selection glow is 1.8 times it. With
        // MEDIUM, that gives 36dp and 43.2dp.
        CardSize.SMALL -> 22.dp
        CardSize.MEDIUM -> 24.dp
        CardSize.LARGE -> 28.dp
    }

    // MOBILE RESPONSIVE: Calculate responsive text size
    val labelFontSize = when (cardSize) {
        CardSize.SMALL -> 10.sp
        CardSize.MEDIUM -> 12.sp
        CardSize.LARGE -> 14.sp
    }

    // MOBILE RESPONSIVE: Bar height
    val labelMinWidth = when (cardSize) {
        // This value sets the fixed height of the bar row, and the dividers are 0.6 times it. With
        // MEDIUM, the bar is 72dp and a divider is 43.2dp.
        CardSize.SMALL -> 64.dp
        CardSize.MEDIUM -> 72.dp
        CardSize.LARGE -> 80.dp
    }

    // MOBILE RESPONSIVE: Top corner radius of the bar
    val verticalPadding = when (cardSize) {
        // This value is the radius of the top-start and top-end corners of every rounded shape on
        // the bar, so the bottom corners stay square.
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    // Bottom bar tabs, in display order
    val items = listOf(
        BottomNavItem.TIPS,
        BottomNavItem.BET_SLIP,
        BottomNavItem.UPGRADE,
        BottomNavItem.HISTORY,
        BottomNavItem.ARCHIVE,
    )

    // ULTRA PREMIUM GREEN GRADIENT ANIMATION
    val infiniteTransition = rememberInfiniteTransition(label = "navBarTransition")

    // Slower gradient animation for smooth ultra-premium shifting
    val greenGradientAnim by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(10000, easing = LinearEasing), // Slower, smoother
            repeatMode = RepeatMode.Reverse
        ),
        label = "gradientAnim"
    )

    // Ultra-premium green-blue gradient colors
    val premiumGradientColors = listOf(
        AppColors.green,                          // Primary Green
        AppColors.blue.copy(alpha = 0.8f),        // Secondary Blue
        AppColors.navy                            // Deep Tertiary color
    )

    // Each cycle takes 1.5s and reverses, so the border's alpha swings between 0.6 and 1. The
    // dividers copy this color but replace the alpha with a fixed 0.4.
    val borderAnim by infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "borderAlphaAnim"
    )

    // Green border with animated alpha
    val borderColor = Color(0xFF22C55E).copy(alpha = borderAnim)

    // MOBILE RESPONSIVE: Horizontal padding around the bar
    val barSpacing = when (cardSize) {
        // This is the side inset of the outer Box. The bar row fills the width that remains inside
        // it.
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 12.dp
        CardSize.LARGE -> 16.dp
    }

    // The gradient's startX is greenGradientAnim times 100 pixels. The colour band therefore
    // slides between 0 and 100 px and back over two 10-second legs.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = barSpacing)
            .wrapContentHeight(),
    ) {
        // Nav bar with animated gradient background, border and shadow
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(labelMinWidth)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = premiumGradientColors,
                        startX = greenGradientAnim * 100f
                    ),
                    shape = RoundedCornerShape(topStart = verticalPadding, topEnd = verticalPadding)
                )
                .border(
                    0.8.dp,
                    borderColor,
                    RoundedCornerShape(topStart = verticalPadding, topEnd = verticalPadding)
                )
                .shadow(
                    16.dp,
                    RoundedCornerShape(topStart = verticalPadding, topEnd = verticalPadding),
                    clip = true
                )
                .clip(RoundedCornerShape(topStart = verticalPadding, topEnd = verticalPadding)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Labels, icons, badges and click handling all branch on the position index rather
            // than on the item. Reordering the items list therefore needs matching changes in each
            // index-based when block and condition below.
            items.forEachIndexed { index, item ->
                val isSelected = activeIndex == index

                // Tabs 2 and 3 change label with the sign-in state
                val labelToDisplay = when (index) {
                    // Signed out, tab 2 reads "Booking". Signed in, it reads "Unlock" when
                    // isPremium is true and "Lock" otherwise. Tab 3 reads "Bet History" when
                    // signed in and "Upgrade" when signed out.
                    2 -> if (isLoggedIn) (if (isPremium == true) "Unlock" else "Lock") else "Booking"
                    3 -> if (isLoggedIn) "Bet History" else "Upgrade"
                    else -> item.label
                }

                val iconToDisplay = when (index) {
                    // Tab 2 shows the sign-in icon while signed in, and tab 3 shows it while
                    // signed out. All other tabs use their item's own icon.
                    2 -> if (isLoggedIn) R.drawable.ic_signin_color else R.drawable.ic_booking_codes_color
                    3 -> if (isLoggedIn) R.drawable.ic_history_color else R.drawable.ic_signin_color
                    else -> item.icon
                }

                // Enhanced animation for premium feel
                val scaleAnim by animateFloatAsState(
                    targetValue = if (isSelected) 1.2f else 1.0f,
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f), // Snappy
                    label = "scaleAnim"
                )

                // Animated icon rotation for the selected item
                val glowAlpha by if (isSelected) {
                    // This coroutine runs only while the tab is selected and restarts when
                    // isSelected changes. It loops forever through a 2000ms triangle wave, writing
                    // a value every 16ms. At 500ms, t is 0.25 and the value is 0.25×2×0.7 = 0.35.
                    // At 1000ms it peaks at 0.7, and at 1500ms it falls back to 0.35. The icons
                    // use this value as rotationZ in degrees.
                    produceState(initialValue = 0f, isSelected) {
                        while (true) {
                            val startTime = System.currentTimeMillis()
                            while (true) {
                                val elapsed = System.currentTimeMillis() - startTime
                                if (elapsed > 2000) break
                                val t = elapsed / 2000f
                                val alpha = if (t < 0.5f) {
                                    t * 2f * 0.7f
                                } else {
                                    0.7f * (1f - (t - 0.5f) * 2f)
                                }
                                value = alpha
                                kotlinx.coroutines.delay(16)
                            }
                        }
                    }
                } else {
                    // Tabs that are not selected get a constant 0, so their icons are never
                    // rotated.
                    remember { mutableStateOf(0f) }
                }

                // Pulse effect for selected items
                val pulseScale by if (isSelected) {
                    // Only the selected tab adds this 1 to 1.1 pulse, which runs 800ms each way on
                    // the shared transition. It scales both the icon container and the badge.
                    infiniteTransition.animateFloat(
                        initialValue = 1f,
                        targetValue = 1.1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(800, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "pulseAnim"
                    )
                } else {
                    // Tabs that are not selected keep a fixed scale of 1.
                    remember { mutableStateOf(1f) }
                }

                // MOBILE RESPONSIVE: Icon container size
                val iconContainerSize = iconSize * 1.5f

                // MOBILE RESPONSIVE: Badge count display
                val badgeCount = when(index) {
                    // Tab 2 always gets 0 here, but the badge condition further down never draws a
                    // badge on that tab.
                    0 -> tipsCount
                    1 -> betsCount
                    2 -> 0
                    3 -> historyCount
                    4 -> archiveCount
                    else -> 0
                }

                // MOBILE RESPONSIVE: Vertical divider height
                val dividerHeight = labelMinWidth * 0.6f

                // PREMIUM RED COLOR FOR THEME
                val premiumRedColor = AppColors.error
                // The selected tab's label and plain icon use AppColors.error, and all others use
                // white. The badged icon applies the same rule inline.
                val textHighlightColor = if (isSelected) premiumRedColor else Color.White

                // Divider logic
                if (index > 0) {
                    // A 1dp divider comes before every cell except the first, which gives four
                    // dividers between the five cells. The weighted cells share the width left
                    // after them.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(dividerHeight)
                            .background(
                                borderColor.copy(alpha = 0.4f),
                                RectangleShape
                            )
                    )
                }

                // Weighted tab cell
                Column(
                    modifier = Modifier
                        .weight(1f)                    // Expands to take exactly 1 share of the Row
                        .fillMaxHeight()
                        .then(
                            if (isSelected) {
                                // Black background when selected
                                Modifier
                                    .background(Color.Black, RectangleShape)
                            } else {
                                Modifier.background(Color.Transparent, RectangleShape)
                            }
                        )
                        .clickable {
                            // If not logged in, go to sign in.
                            if (!isLoggedIn) {
                                // Every tab routes to login while signed out, and onTabSelected is
                                // not called here. The route mapping turns "login" into index 2,
                                // and the LaunchedEffect reports it.
                                navController.navigate("login")
                            } else if (index == 3) {
                                // Tab 3 opens the subscription / bet history page
                                navController.navigate("subscription") {
                                    // findStartDestination walks into nested graphs to their start
                                    // destination, so everything above that destination is popped
                                    // before "subscription" is pushed.
                                    popUpTo(navController.graph.findStartDestination().id)
                                    launchSingleTop = true
                                }
                                onTabSelected(3)
                            } else {
                                // The upgrade route gets a fresh query parameter on each tap
                                val route = item.route
                                val navRoute = when {
                                    // The millisecond timestamp appended as a query argument makes
                                    // the upgrade route string differ on every tap.
                                    route == BottomNavItem.UPGRADE.route -> "$route?_=${System.currentTimeMillis()}"
                                    else -> route
                                }
                                // This compares against the bare item route. When the bar is
                                // already there, no navigation happens, but onTabSelected still
                                // runs.
                                if (navController.currentDestination?.route != route) {
                                    navController.navigate(navRoute) {
                                        // This branch pops to the graph's own startDestinationId,
                                        // not to the nested-graph lookup used for tab 3.
                                        popUpTo(navController.graph.startDestinationId)
                                        launchSingleTop = true
                                    }
                                }
                                onTabSelected(index)
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The pulse scale applies to the whole container, so the glow and the icon
                    // grow together, and the icon's own spring scale of 1.2 stacks on top.
                    Box(
                        modifier = Modifier
                            .size(iconContainerSize)
                            .scale(pulseScale),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Soft glow behind the selected icon
                        if (isSelected) {
                            // This is a radial fade from 20% red to transparent, drawn behind the
                            // icon only for the selected tab.
                            Box(
                                modifier = Modifier
                                    .size(iconSize * 1.8f)
                                    .background(
                                        brush = Brush.radialGradient(
                                            listOf(premiumRedColor.copy(alpha = 0.2f), Color.Transparent)
                                        ),
                                        shape = CircleShape
                                    )
                            )
                        }

                        // This condition gives a plain icon to tab 2 always and to tab 3 only when
                        // signed out. Tabs 0, 1 and 4, and tab 3 when signed in, take the badged
                        // branch.
                        if (index != 0 && index != 1 && (index != 3 || !isLoggedIn) && index != 4) {
                            // Tabs without a badge: plain icon
                            Icon(
                                painter = painterResource(id = iconToDisplay),
                                contentDescription = labelToDisplay,
                                modifier = Modifier
                                    .size(iconSize)
                                    .scale(scaleAnim)
                                    .graphicsLayer(rotationZ = glowAlpha),
                                tint = textHighlightColor,
                            )
                        } else {
                            // MOBILE RESPONSIVE: Icons with proportional badges
                            val badgeText = if (index == 4) "$badgeCount+" else badgeCount.toString()
                            // The badge is drawn whenever this branch runs, even when the count is
                            // 0. For the archive tab, the text gets a plus sign, so 5 shows as
                            // "5+". The badge shifts 4dp right and 4dp up, and it pulses with the
                            // selected tab.
                            BadgedBox(
                                badge = {
                                    Badge(
                                        containerColor = Color.Red.copy(alpha = 0.9f),
                                        modifier = Modifier
                                            .offset(x = 4.dp, y = (-4).dp)
                                            .graphicsLayer { scaleX = pulseScale; scaleY = pulseScale }
                                    ) {
                                        Text(text = badgeText)
                                    }
                                }
                            ) {
                                Icon(
                                    painter = painterResource(id = iconToDisplay),
                                    contentDescription = labelToDisplay,
                                    tint = if (isSelected) AppColors.error else Color.White,
                                    modifier = Modifier
                                        .size(iconSize)
                                        .scale(scaleAnim)
                                        .graphicsLayer(rotationZ = glowAlpha),
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.size(4.dp))

                    // The label is limited to one line and ends with an ellipsis, so longer texts
                    // such as "Bet History" cannot wrap on SMALL cells.
                    Text(
                        text = labelToDisplay,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = labelFontSize,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal, // Bolder on selection
                        ),
                        color = textHighlightColor, // Apply themed highlight
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
