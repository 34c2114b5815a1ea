/*
 * Builds a two-tab premium screen: an animated unlock page and a support chat page, plus the
 * dialogs those pages open. LoginScreen keeps the dialog flags and passes callbacks that set them
 * down through PremiumTabsScreen to LoginContent. LoginContent sizes everything from the CardSize
 * returned by getWindowSize and the screen width in dp. Its button reads the top-level isLoggedIn
 * field when clicked and calls either onSubscribe or onLoginClick. Its terms link opens
 * TermsDialog, which checks connectivity once, asks TermsViewModel to load the terms, and shows
 * either the text or ConnectionErrorScreen.
 */
@file:JvmName("LoginScreenKt")

package com.misavo.tips.ui.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.misavo.tips.R
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.terms.TermsViewModel
import kotlinx.coroutines.launch
import app.layout.CardSize
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.misavo.tips.ui.chat.ChatScreen
import dialogs.AccessRequiredDialog
import sizing.getWindowSize
import theme.LinkColor

@JvmField
var isLoggedIn: Boolean = false

/**
 * Nullable top-level field, exposed like isLoggedIn as a static field of LoginScreenKt. It starts
 * as null.
 */
@JvmField
var errorMessage: String? = null

/**
 * Hosts the tab screen inside a Scaffold and owns the two dialog flags. Child callbacks only flip
 * these flags, and each dialog clears its own flag through the lambda it is given. onDismiss pops
 * the NavController back stack.
 */
@Composable
fun LoginScreen(
    navController: NavController,
    model: AuthViewModel = hiltViewModel(),
    jalveDorModel: JalveDorViewModel = hiltViewModel(),
    onNavigate: (String) -> Unit = {}
) {
    // Collecting the auth state makes this composable recompose whenever authState emits.
    val state = model.authState.collectAsState()
    // These flags use remember, not rememberSaveable, so they survive recomposition but reset when
    // the composition is recreated.
    var showLoginDialog by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }
    var showSubscribeDialog by remember { mutableStateOf(false) }
    // Passed to SubscribeDialog as the line shown under its title. It starts empty.
    var userEmail by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current

    LaunchedEffect(state.value) {
    }

    // A Unit key runs this once each time LoginScreen enters composition.
    LaunchedEffect(Unit) {
        isVisible = true
    }

    Scaffold { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // onTermsClick is a no-op here. The terms link in LoginContent opens TermsDialog
            // through its own local showTerms flag instead.
            PremiumTabsScreen(
                onLoginClick = { showLoginDialog = true },
                onTermsClick = {},
                onSubscribe = { showSubscribeDialog = true },
                model = model,
                onDismiss = { navController.popBackStack() }
            )
            // Unlock Premium while signed out asks for an approved account, as the bet slip's login flag does.
            if (showLoginDialog) {
                AccessRequiredDialog { showLoginDialog = false }
            }
            // Both SubscribeDialog buttons only clear the flag. Subscribing triggers nothing
            // further at this level.
            if (showSubscribeDialog) {
                SubscribeDialog(
                    email = userEmail,
                    onDismiss = { showSubscribeDialog = false },
                    onSubscribe = { showSubscribeDialog = false }
                )
            }
        }
    }
}

/**
 * Draws the unlock page. It derives every size from the CardSize bucket and the screen width, and
 * stacks a header glow, a scrolling column (animated logo, texts, card, animated button, terms
 * link) and an optional TermsDialog. All motion comes from two infinite transitions. The button
 * defers to the onSubscribe or onLoginClick callback and keeps no result of its own.
 */
@Composable
fun LoginContent(
    onLoginClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: AuthViewModel = hiltViewModel(),
    onSubscribe: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Get screen dimensions for responsive design
    val screenSize = getWindowSize()
    // screenWidthDp and screenHeightDp are already in dp, so wrapping them in Dp needs no density
    // conversion.
    val configuration = LocalConfiguration.current
    val screenWidth = Dp(configuration.screenWidthDp.toFloat())
    val screenHeight = Dp(configuration.screenHeightDp.toFloat())

    // Calculate responsive values based on screen size
    val logoSize = when (screenSize) {
        // A width share clamped to a range. For example, SMALL at 360dp gives 90dp, raised to the
        // 100dp floor. MEDIUM at 700dp gives 140dp, which lies inside 130..160. LARGE at 1200dp
        // gives 180dp, exactly the cap.
        CardSize.SMALL -> minOf(maxOf(Dp(screenWidth.value * 0.25f), Dp(100f)), Dp(140f))
        CardSize.MEDIUM -> minOf(maxOf(Dp(screenWidth.value * 0.20f), Dp(130f)), Dp(160f))
        CardSize.LARGE -> minOf(maxOf(Dp(screenWidth.value * 0.15f), Dp(150f)), Dp(180f))
    }

    // Horizontal padding of the column as a share of the width. For example, SMALL at 360dp gives
    // 28.8dp on each side.
    val spacing = when (screenSize) {
        CardSize.SMALL -> Dp(screenWidth.value * 0.08f)
        CardSize.MEDIUM -> Dp(screenWidth.value * 0.12f)
        CardSize.LARGE -> Dp(screenWidth.value * 0.15f)
    }

    // Cap shared by the card, the button and the terms text. For example, MEDIUM at 700dp gives
    // min(560, 600) = 560dp, and LARGE at 1200dp gives min(720, 800) = 720dp.
    val maxWidth = when (screenSize) {
        CardSize.SMALL -> screenWidth
        CardSize.MEDIUM -> minOf(Dp(screenWidth.value * 0.8f), Dp(600f))
        CardSize.LARGE -> minOf(Dp(screenWidth.value * 0.6f), Dp(800f))
    }

    // Despite the name, this is used below as the height of the unlock button and its glow.
    val iconSize = when (screenSize) {
        CardSize.SMALL -> Dp(48f)
        CardSize.MEDIUM -> Dp(56f)
        CardSize.LARGE -> Dp(64f)
    }

    val titleFontSize = when (screenSize) {
        CardSize.SMALL -> 22.sp
        CardSize.MEDIUM -> 26.sp
        CardSize.LARGE -> 30.sp
    }

    val bodyFontSize = when (screenSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 16.sp
        CardSize.LARGE -> 18.sp
    }

    // Lets the column scroll when its content is taller than the screen, for example once
    // imePadding shrinks the space for the keyboard.
    val scrollState = rememberScrollState()
    var showTerms by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Read by the button content to swap the label for a spinner.
    var isLoading by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // A 160dp band pinned to the top, painted with a radial gradient that fades to
        // transparent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .align(Alignment.TopCenter)
                .background(
                    Brush.radialGradient(
                        colors = listOf(Color(0xFF5200A3).copy(alpha = 0.3f), Color.Transparent),
                        radius = 500f
                    )
                )
        )

        // verticalScroll comes before the padding modifiers, so the padding is applied inside the
        // scrolled content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(scrollState)
                .imePadding()
                .padding(horizontal = spacing)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // A single transition drives all five logo animations, so they share one clock and run
            // for as long as this page is composed.
            val infiniteTransition = rememberInfiniteTransition(label = "logoAnimation")
            // A linear 0 to 360 over 5000ms with Restart makes one full turn every 5s, which is 72
            // degrees per second with no jump because 360 and 0 look the same.
            val rotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(5000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "rotation"
            )

            // Reverse makes the value go 0.95 to 1.05 and back, so one full pulse takes 3000ms.
            val scale by infiniteTransition.animateFloat(
                initialValue = 0.95f,
                targetValue = 1.05f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1500, easing = EaseInOutSine),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "scale"
            )

            // Kept as a State and read through .value when the glow brush is built. The second
            // gradient stop uses half this alpha.
            val glowAlpha = infiniteTransition.animateFloat(
                initialValue = 0.15f,
                targetValue = 0.55f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1400, easing = EaseInOutSine),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "glowAlpha"
            )

            // Multiplies logoSize. For example, a 100dp logo gives a glow from 105dp to 130dp.
            val glowScale by infiniteTransition.animateFloat(
                initialValue = 1.05f,
                targetValue = 1.3f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1400, easing = EaseInOutSine),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "glowScale"
            )

            // Add ring animation
            val ringSweep by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(4000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "ringBorderSweep"
            )

            // At 1.6 times the logo size, a 100dp logo gets a 160dp box. That leaves room for the
            // largest glow (130dp) and the ring (114dp). Children are drawn in order, so the logo
            // disc ends up on top.
            Box(
                modifier = Modifier.size(logoSize * 1.6f),
                contentAlignment = Alignment.Center
            ) {
                // Add glow effect behind logo
                Box(
                    modifier = Modifier
                        .size(glowScale * logoSize)
                        .background(
                            Brush.radialGradient(
                                colors = listOf(
                                    Color(0xFF9500FF).copy(alpha = glowAlpha.value),
                                    Color(0xFF6200EE).copy(alpha = glowAlpha.value * 0.5f),
                                    Color.Transparent
                                )
                            ),
                            CircleShape
                        )
                )
                // Rotating gradient ring around the logo
                Box(
                    modifier = Modifier
                        .size(14.dp + logoSize)
                        .rotate(ringSweep)
                        .border(
                            2.dp,
                            Brush.sweepGradient(
                                listOf(
                                    Color(0xFFFFD700).copy(alpha = 0.9f),
                                    Color(0xFF9500FF).copy(alpha = 0.3f),
                                    Color(0xFFFFD700).copy(alpha = 0.9f)
                                )
                            ),
                            CircleShape
                        )
                )
                // A static, thin ring 4dp wider than the logo disc, sitting just outside its 2dp
                // border.
                Box(
                    modifier = Modifier
                        .size(4.dp + logoSize)
                        .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                )
                // The solid disc with a white border. Its child is centred inside it.
                Box(
                    modifier = Modifier
                        .size(logoSize)
                        .background(Color(0xFF1A237E).copy(alpha = 0.7f), CircleShape)
                        .border(2.dp, Color.White.copy(alpha = 0.5f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The image sits at 75% of the disc, so a 100dp logo gets a 75dp circle. The
                    // clip keeps the scaled and rotating square image inside the circle.
                    Box(
                        modifier = Modifier
                            .size(logoSize * 0.75f)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Crop fills the clipped circle. Scale is applied before rotate, and
                        // anything grown past the circle at scale 1.05 is cut off by the parent
                        // clip.
                        Image(
                            painter = painterResource(R.drawable.logo),
                            contentDescription = "Football Logo",
                            modifier = Modifier
                                .fillMaxSize()
                                .scale(scale)
                                .rotate(rotation),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Add welcome message
            Text(
                text = "Welcome to GoalGauge",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    brush = Brush.linearGradient(
                        listOf(Color.White, Color(0xFFBB86FC), Color(0xFFFFD700))
                    ),
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.ExtraBold
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Unlock to GoalGauge Premium for exclusive odds, tips and expert features",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                fontSize = bodyFontSize,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(14.dp))

            // Width is capped by maxWidth. The card currently holds only its heading.
            Card(
                modifier = Modifier.widthIn(max = maxWidth),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF1E0045).copy(alpha = 0.75f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                border = BorderStroke(
                    1.dp,
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF9500FF).copy(alpha = 0.6f),
                            Color(0xFFFFD700).copy(alpha = 0.4f),
                            Color(0xFF9500FF).copy(alpha = 0.6f)
                        )
                    )
                )
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = "Premium Features",
                        fontSize = bodyFontSize,
                        color = Color.White
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // A second transition, separate from the logo one, drives the button's four
            // animations.
            val buttonTransition = rememberInfiniteTransition(label = "subscriptionButtonAnimation")

            // Add animated border rotation
            val borderRotation by buttonTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(3000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "borderRotation"
            )

            // A position in button widths. For example, on a 300dp-wide button the band's right
            // edge moves from -450 to 750. It is visible only while shimmerX is between 0 and 1.5,
            // which is 1.5 of the 4 units, or about 825ms of each 2200ms cycle. The rest of the
            // cycle acts as a pause.
            val shimmerX = buttonTransition.animateFloat(
                initialValue = -1.5f,
                targetValue = 2.5f,
                animationSpec = infiniteRepeatable(
                    animation = tween(2200, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmerX"
            )

            // Read inside the glow brush, where the purple stops use half of this value and the
            // middle stop a quarter. At the peak of 0.85 that gives 0.425 and 0.2125.
            val buttonGlowAlpha = buttonTransition.animateFloat(
                initialValue = 0.35f,
                targetValue = 0.85f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = EaseInOutSine),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "buttonGlowAlpha"
            )

            // Add subtle scale animation for button
            val buttonGlowScale by buttonTransition.animateFloat(
                initialValue = 1f,
                targetValue = 1.07f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = EaseInOutSine),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "buttonGlowScale"
            )

            // Three layers stacked at the same size: the scaled glow, the clipped rotating sweep,
            // and the button. The button is padded 2dp inward, so only a 2dp rim of the sweep
            // stays visible and reads as a moving border.
            Box(
                modifier = Modifier
                    .widthIn(max = maxWidth)
                    .height(iconSize),
                contentAlignment = Alignment.Center
            ) {
                // Pulsing glow behind the button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(iconSize)
                        .scale(buttonGlowScale)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFF9500FF).copy(alpha = buttonGlowAlpha.value * 0.5f),
                                    Color(0xFFFFD700).copy(alpha = buttonGlowAlpha.value * 0.25f),
                                    Color(0xFF9500FF).copy(alpha = buttonGlowAlpha.value * 0.5f)
                                )
                            ),
                            RoundedCornerShape(10.dp)
                        )
                )
                // Rotating gradient border
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                        .drawBehind {
                            // The sweep turns about the centre; a circle with the longer side as
                            // radius covers the clipped box at every angle.
                            rotate(borderRotation) {
                                // drawCircle centres on the box by default. The colour list begins
                                // and ends with the same colour, so the sweep has no visible seam
                                // as it turns.
                                drawCircle(
                                    Brush.sweepGradient(
                                        colors = listOf(
                                            Color(0xFFFFD700),
                                            Color(0xFF9500FF),
                                            Color(0xFF6200EE),
                                            Color(0xFF4A0097),
                                            Color(0xFFFFD700)
                                        )
                                    ),
                                    radius = size.maxDimension
                                )
                            }
                        }
                )
                // The handler reads isLoggedIn when tapped, so the route reflects the flag at that
                // moment. isLoading is set before the callback and cleared after it, inside one
                // launched coroutine on the remembered scope.
                Button(
                    onClick = {
                        scope.launch {
                            isLoading = true
                            if (isLoggedIn) onSubscribe() else onLoginClick()
                            isLoading = false
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(2.dp)
                        .drawWithContent {
                            // The button is drawn first, so the shimmer rectangle is painted over
                            // its background and label.
                            drawContent()
                            // Converts the width fraction to pixels. The gradient runs diagonally
                            // from half a width to the left of this x at the top, to x itself at
                            // the bottom. Both outer stops are transparent, so only a thin bright
                            // band shows.
                            val shimmerOffset = size.width * shimmerX.value
                            drawRect(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color.White.copy(alpha = 0.3f),
                                        Color.Transparent
                                    ),
                                    start = Offset(shimmerOffset - size.width / 2, 0f),
                                    end = Offset(shimmerOffset, size.height)
                                )
                            )
                        },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF3D0082),
                        contentColor = Color.White
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 4.dp,
                        pressedElevation = 8.dp
                    )
                ) {
                    // While isLoading is true, a 24dp white spinner replaces the label inside the
                    // same button.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = "Unlock Premium",
                            fontWeight = FontWeight.Bold,
                            fontSize = when (screenSize) {
                                CardSize.SMALL -> 14.sp
                                CardSize.MEDIUM -> 16.sp
                                CardSize.LARGE -> 18.sp
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The string annotation is pushed before the styled span and popped after it. The
            // TERMS tag therefore covers only the "Terms of Service" characters, not the
            // surrounding sentences.
            val termsText = buildAnnotatedString {
                append("By continuing, you agree to our ")
                pushStringAnnotation(tag = "TERMS", annotation = "terms")
                withStyle(SpanStyle(color = LinkColor, textDecoration = TextDecoration.Underline)) {
                    append("Terms of Service")
                }
                pop()
                append(" and Privacy Policy. Use of this app is subject to these terms which include responsible gambling guidelines and data handling practices.")
            }

            val linkFontSize = when (screenSize) {
                CardSize.SMALL -> 12.sp
                CardSize.MEDIUM -> 14.sp
                CardSize.LARGE -> 16.sp
            }

            // The onClick offset is a character index. Looking up TERMS annotations at that one
            // index returns an empty list for any tap outside the link, so firstOrNull is null and
            // nothing happens.
            ClickableText(
                text = termsText,
                modifier = Modifier
                    .widthIn(max = maxWidth)
                    .padding(
                        horizontal = when (screenSize) {
                            CardSize.SMALL -> 8.dp
                            CardSize.MEDIUM -> 16.dp
                            CardSize.LARGE -> 24.dp
                        }
                    ),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                    fontSize = linkFontSize,
                    textAlign = TextAlign.Center
                ),
                onClick = { offset ->
                    termsText.getStringAnnotations(tag = "TERMS", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { showTerms = true }
                }
            )

            // The bottom spacer is 10% of the screen height, with a 16dp minimum. For example, an
            // 800dp screen gives 80dp and a 120dp screen gives the 16dp floor.
            Spacer(modifier = Modifier.height(maxOf(Dp(screenHeight.value * 0.1f), 16.dp)))
        }

        // Placed after the column in the outer Box, and shown only while the link has set
        // showTerms. Dismissal clears the flag.
        if (showTerms) {
            TermsDialog(onDismiss = { showTerms = false })
        }
    }
}

/**
 * Shows a fixed-width premium prompt with the given email under the title. Neither back nor an
 * outside tap closes it, so the caller must clear its own flag from onSubscribe or onDismiss.
 * usePlatformDefaultWidth is false, so the width set on the Surface is the width that applies.
 */
@Composable
fun SubscribeDialog(
    email: String, // User's email
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit
) {
    val context = LocalContext.current
    val screenSize = getWindowSize()
    val screenWidth = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
    // Responsive dialog width
    val dialogWidth = when (screenSize) {
        // For example, SMALL at 360dp gives 331.2dp, and MEDIUM at 800dp gives min(600, 500) =
        // 500dp.
        CardSize.SMALL -> Dp(screenWidth.value * 0.92f)
        CardSize.MEDIUM -> minOf(Dp(screenWidth.value * 0.75f), Dp(500f))
        CardSize.LARGE -> minOf(Dp(screenWidth.value * 0.5f), Dp(600f))
    }

    val iconContainerSize = when (screenSize) {
        CardSize.SMALL -> Dp(100f)
        CardSize.MEDIUM -> Dp(110f)
        CardSize.LARGE -> Dp(120f)
    }

    val iconSize = when (screenSize) {
        CardSize.SMALL -> Dp(56f)
        CardSize.MEDIUM -> Dp(64f)
        CardSize.LARGE -> Dp(72f)
    }

    val buttonHeight = when (screenSize) {
        CardSize.SMALL -> Dp(52f)
        CardSize.MEDIUM -> Dp(56f)
        CardSize.LARGE -> Dp(60f)
    }

    val titleFontSize = when (screenSize) {
        CardSize.SMALL -> 18.sp
        CardSize.MEDIUM -> 20.sp
        CardSize.LARGE -> 22.sp
    }

    // The dialog can only be closed through its own buttons
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier
                .width(dialogWidth)
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            tonalElevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(iconContainerSize)
                        .background(Color(0xFF1A237E), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // contentDescription is null, so accessibility services treat the star as
                    // decorative.
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color(0xFFFFD700)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Go Premium",
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = email,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The button only forwards to onSubscribe. Any closing of the dialog happens in
                // that callback.
                Button(
                    onClick = onSubscribe,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonHeight)
                ) {
                    Text("Subscribe")
                }
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
            }
        }
    }
}

/**
 * Opens a dismissible dialog showing the terms. One connectivity check runs when the dialog first
 * composes. Its result is kept in isConnected and passed to loadTerms, and the same value then
 * decides between the terms text and the error screen. The view model is obtained outside the
 * Dialog, from the caller's ViewModelStoreOwner.
 */
@Composable
fun TermsDialog(
    onDismiss: () -> Unit
) {
    val viewModel: TermsViewModel = hiltViewModel()
    val terms = viewModel.state.collectAsState()
    val connectivityManager = LocalContext.current.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Starts false, so the error branch is what composes until the effect below has run its check.
    val isConnected = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // activeNetwork is null with no network, and the capabilities are then null as well. The
        // comparison with true maps both null and a missing internet capability to false. The
        // check is not repeated while the dialog stays open.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        isConnected.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        viewModel.loadTerms(isConnected.value)
    }

    // Responsive dialog width
    val screenSize = getWindowSize()
    val screenWidth = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
    // For example, LARGE at 1200dp gives min(720, 600) = 600dp, the cap.
    val dialogWidth = when (screenSize) {
        CardSize.SMALL -> Dp(screenWidth.value * 0.90f)
        CardSize.MEDIUM -> minOf(Dp(screenWidth.value * 0.75f), Dp(500f))
        CardSize.LARGE -> minOf(Dp(screenWidth.value * 0.6f), Dp(600f))
    }

    // Unlike SubscribeDialog, a back press or an outside tap both call onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier
                .width(dialogWidth)
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            tonalElevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
            ) {
                if (isConnected.value) {
                    // The safe cast yields null for every state other than TermsSuccess, so
                    // loading or failed states show an empty text above the Close button.
                    Text(text = (terms.value as? com.misavo.tips.presentation.terms.TermsSuccess)?.content ?: "")
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Text("Close")
                    }
                } else {
                    // Offline, the error screen replaces both the text and the Close button. Its
                    // own button calls the same onDismiss.
                    ConnectionErrorScreen(onDismiss = onDismiss)
                }
            }
        }
    }
}

/**
 * Shows a two-segment tab bar over a HorizontalPager. Page 0 is LoginContent and page 1 is
 * ChatScreen. Tapping a segment animates the pager, and swiping moves it directly. Both paths
 * update currentPage, which drives the tab highlight and the onPageChanged reports.
 */
@Composable
private fun PremiumTabsScreen(
    onLoginClick: () -> Unit,
    onTermsClick: () -> Unit,
    onSubscribe: () -> Unit = {},
    model: AuthViewModel = hiltViewModel(),
    onPageChanged: (Int) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The list only supplies the page count. The two tab labels are written out again in the
    // Surfaces below.
    val tabs = listOf("Unlock", "Chat With Us")
    // The lambda returns tabs.size, so the pager has 2 pages.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val scope = rememberCoroutineScope()

    // Keyed on currentPage, so the effect restarts and reports the new index after each page
    // change.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    // Reports page 0 when this screen leaves composition, so a listener is not left on the chat
    // page.
    DisposableEffect(Unit) {
        onDispose { onPageChanged(0) }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color(0xFF0F1923), RectangleShape)
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The pager's animateScrollToPage suspends, so it runs in the remembered scope. The
            // selected segment gets a 4dp shadow and white text, while the other gets none and
            // gray text.
            Surface(
                onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                shadowElevation = if (pagerState.currentPage == 0) 4.dp else 0.dp
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = "Unlock",
                        color = if (pagerState.currentPage == 0) Color.White else Color.Gray
                    )
                }
            }
            Surface(
                onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(8.dp),
                color = Color.Transparent,
                shadowElevation = if (pagerState.currentPage == 1) 4.dp else 0.dp
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = "Chat With Us",
                        color = if (pagerState.currentPage == 1) Color.White else Color.Gray
                    )
                }
            }
        }

        // A 3dp gradient strip separating the tab bar from the pages.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(Brush.horizontalGradient(listOf(Color(0xFFF8D848), Color(0xFF38BDF8))))
        )

        // weight(1f) gives the pager all the height left below the 48dp tab bar and the 3dp strip.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) { page ->
            if (page == 0) {
                // The login page receives the shared AuthViewModel and every callback unchanged
                // from LoginScreen.
                LoginContent(
                    onLoginClick = onLoginClick,
                    onTermsClick = onTermsClick,
                    model = model,
                    onSubscribe = onSubscribe,
                    onDismiss = onDismiss
                )
            } else {
                // Chat With Us: the support chat, left by the same back action as the login page
                ChatScreen(onDismiss, rememberNavController(), null, currentComposer, 0, 4)
            }
        }
    }
}

/**
 * A static offline message with a warning icon. Its single button forwards to onDismiss, which in
 * TermsDialog closes the dialog.
 */
@Composable
private fun ConnectionErrorScreen(
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = "Connection Error",
            modifier = Modifier.size(56.dp),
            tint = Color.Red
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "CONNECTION FAILED",
            color = Color.Red,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "PLEASE CHECK YOUR NETWORK CONNECTIVITY",
            color = Color.DarkGray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Uses a dark container colour to match the logo disc background.
        Button(
            onClick = onDismiss,
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1A237E))
        ) {
            Text("Dismiss")
        }
    }
}
