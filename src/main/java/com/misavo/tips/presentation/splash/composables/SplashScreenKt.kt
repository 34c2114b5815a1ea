/*
 * Draws the splash screen: a gradient backdrop with drifting particles, a gently pulsing pitch
 * card and logo, staged text reveals, and a bottom status area that depends on the authentication
 * state. SplashContent is the entry point. It reads a SplashState snapshot, collects the loading
 * StateFlow, and composes ParticleBackground, PitchPulseBackground and GoogleSignInButton as
 * children. Sizes come from two sources: the ScreenSize class returned by rememberScreenSize, and
 * a separate small-screen test on the configuration's dp dimensions. Where both apply, the
 * small-screen test is checked first. Sign-in clicks leave through onLoginClick, and three reveal
 * flags plus a terms-dialog flag are the booleans remembered locally.
 */
package com.misavo.tips.presentation.splash.composables

import adaptive.rememberScreenSize
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.misavo.tips.R
import com.misavo.tips.ui.components.PitchFieldStyle
import com.misavo.tips.ui.components.PitchMarkingStyle
import com.misavo.tips.ui.screens.TermsDialog as TermsAndConditionsDialog
import app.ui.event.SignInEvent as SplashEvent
import app.ui.event.SplashState
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import app.match.sync.SplashLoadingState
import pitch.PitchGraphic
import screen.ScreenSize
import theme.PrimaryAccent
import theme.SecondaryAccent

/**
 * Pulsing pitch graphic with a soft glow
 */
@Composable
fun PitchPulseBackground(
    modifier: Modifier = Modifier
) {
    // One infinite transition drives all three animated values, so they share a clock but run
    // 2000, 3000 and 1500 ms one way. That gives full back-and-forth cycles of 4, 6 and 3 seconds,
    // which only line up again every 12 seconds.
    val transition = rememberInfiniteTransition(label = "PitchPulse")
    
    // Scale breathes between 100% and 102%. Because the clip comes before the graphics layer, at
    // 1.02 about 1% of the content on each side is cut by the rounded edge instead of spilling
    // out.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "PitchScale"
    )
    
    // Very subtle rotation for a "tilting" effect
    val rotation by transition.animateFloat(
        initialValue = -0.3f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "PitchRotation"
    )
    
    // Glow intensity around the pitch
    val glowIntensity by transition.animateFloat(
        initialValue = 0.5f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "PitchGlow"
    )
    
    // Corner radius grows with the screen class: 12dp on COMPACT, 14dp on MEDIUM, 16dp for any
    // other class. The same radius is reused for the shadow, clip and border, so the three
    // outlines coincide.
    val screenSize = rememberScreenSize()
    val glowRadius = when (screenSize) {
        ScreenSize.COMPACT -> 12.dp
        ScreenSize.MEDIUM -> 14.dp
        else -> 16.dp
    }
    
    // Shadow elevation stays fixed at 6dp and only the spot colour's alpha is animated, so the
    // glow brightens and dims without changing its spread.
    val baseGlowRadius = 6.dp
    
    // Modifier order matters here. Shadow, clip and border come before graphicsLayer, so they stay
    // on the unscaled, unrotated box while only the children inside the layer breathe and tilt.
    Box(
        modifier = modifier
            .shadow(
                elevation = baseGlowRadius,
                shape = RoundedCornerShape(glowRadius),
                spotColor = PrimaryAccent.copy(alpha = glowIntensity)
            )
            .clip(RoundedCornerShape(glowRadius))
            .border(1.dp, PrimaryAccent.copy(alpha = 0.6f), RoundedCornerShape(glowRadius))
            .graphicsLayer {
                // Both axes get the same factor, so the pitch keeps its aspect ratio. rotationZ
                // turns it in the screen plane in degrees, so the tilt spans only 0.6 degrees end
                // to end.
                scaleX = scale
                scaleY = scale
                rotationZ = rotation
            },
        contentAlignment = Alignment.Center
    ) {
        // The overlay's visible opacity is the modifier alpha times the gradient's centre alpha. A
        // glowIntensity of 0.5 gives 0.5 × 0.4 × 0.3 = 0.06 and 0.8 gives 0.096, fading to
        // transparent toward the edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(glowIntensity * 0.4f)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            PrimaryAccent.copy(alpha = 0.3f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Composed after the overlay, so the pitch graphic is drawn on top of the glow within the
        // same centred Box.
        PitchGraphic(fieldStyle = PitchFieldStyle, markingStyle = PitchMarkingStyle)
    }
}

/**
 * Create particle effect background animation
 */
@Composable
fun ParticleBackground(
    screenSize: ScreenSize
) {
    // Particle count scales with screen class: 8 on COMPACT, 12 on MEDIUM, 15 otherwise. Each
    // particle adds four animated values to the shared transition below.
    val particleCount = when (screenSize) {
        ScreenSize.COMPACT -> 8
        ScreenSize.MEDIUM -> 12
        else -> 15
    }
    val configuration = LocalConfiguration.current
    // Drift range is 60% of the screen dimension in dp, floored at 200. A 360dp-wide screen gives
    // 216, while a 300dp one gives 180, which coerceAtLeast raises to 200. The same value bounds
    // the random start position and scales the swing.
    val maxX = (configuration.screenWidthDp * 0.6f).toInt().coerceAtLeast(200)
    val maxY = (configuration.screenHeightDp * 0.6f).toInt().coerceAtLeast(200)
    val particleSize = when (screenSize) {
        ScreenSize.COMPACT -> 5.dp
        ScreenSize.MEDIUM -> 6.dp
        else -> 8.dp
    }
    // A single transition hosts every particle's animations, and each animation's label carries
    // the particle index so the labels differ per particle.
    val transition = rememberInfiniteTransition(label = "ParticleAnimation")
    for (index in 0 until particleCount) {
        // Seeded per index so every particle keeps its own stable parameters
        val particle = remember(index) {
            // Seeding with index × 100 (0, 100, 200, …) yields the same sequence on every run. The
            // six draws fall, in order, in [0, maxX), [0, maxY), 4000–7999, 5000–7999, 1500–2499
            // and 2000–3499.
            val random = Random(index * 100)
            ParticleParams(
                random.nextInt(maxX),
                random.nextInt(maxY),
                4000 + random.nextInt(4000),
                random.nextInt(3000) + 5000,
                random.nextInt(1000) + 1500,
                random.nextInt(1500) + 2000
            )
        }
        // Horizontal and vertical offsets each sweep −1..1 on their own per-particle duration, so
        // a particle follows a looping path rather than a straight line unless the two durations
        // happen to match.
        val xOffset by transition.animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(particle.xDuration, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "XOffset_$index"
        )
        val yOffset by transition.animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(particle.yDuration, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "YOffset_$index"
        )
        // Scale and alpha also vary per particle, so neighbours pulse out of step. With the MEDIUM
        // base of 6dp, the size swings between 5.1dp and 6.9dp.
        val particleScale by transition.animateFloat(
            initialValue = 0.85f,
            targetValue = 1.15f,
            animationSpec = infiniteRepeatable(
                animation = tween(particle.scaleDuration, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Scale_$index"
        )
        // Alpha runs from 0.2 to 0.7 and is applied both inside the colour and through
        // Modifier.alpha, so visible opacity is the product. At peak, for index % 5 == 0, that is
        // 0.7 × (0.7 × 0.9) ≈ 0.44.
        val particleAlpha by transition.animateFloat(
            initialValue = 0.2f,
            targetValue = 0.7f,
            animationSpec = infiniteRepeatable(
                animation = tween(particle.alphaDuration, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Alpha_$index"
        )
        // Colours cycle by index modulo 5. With 8 COMPACT particles, indices 0–7 map to groups
        // 0,1,2,3,4,0,1,2, so groups 0 to 2 appear twice and groups 3 and 4 once.
        val color = when (index % 5) {
            0 -> PrimaryAccent.copy(alpha = particleAlpha * 0.9f)
            1 -> SecondaryAccent.copy(alpha = particleAlpha * 0.8f)
            2 -> Color.White.copy(alpha = particleAlpha * 0.7f)
            3 -> Color(0xFF64B5F6).copy(alpha = particleAlpha * 0.8f)
            else -> Color(0xFFFFD700).copy(alpha = particleAlpha * 0.9f)
        }
        // Position is the random start plus the scaled swing. With maxX 216 and startX 100, x
        // moves between −116dp and 316dp, so some particles pass partly off screen.
        val x = xOffset * maxX + particle.startX
        val y = yOffset * maxY + particle.startY
        // Size is set before offset, and the circular clip happens in a graphics layer ahead of
        // background, so the square fill is drawn as a round dot.
        Box(
            modifier = Modifier
                .size(particleScale * particleSize)
                .offset(x.dp, y.dp)
                .alpha(particleAlpha)
                .graphicsLayer {
                    shape = CircleShape
                    clip = true
                }
                .background(color)
        )
    }
}

/**
 * Google sign-in button
 */
@Composable
fun GoogleSignInButton(
    onClick: () -> Unit = {},
    isSmallScreen: Boolean = false
) {
    // Every dimension switches on the one flag. Small screens get 44dp height, 13sp text, an 18dp
    // icon and 16dp side padding; others get 52dp, 15sp, 22dp and 24dp.
    val buttonHeight = if (isSmallScreen) 44.dp else 52.dp
    val fontSize = if (isSmallScreen) 13.sp else 15.sp
    val iconSize = if (isSmallScreen) 18.dp else 22.dp
    val contentPadding = if (isSmallScreen) 16.dp else 24.dp
    val context = LocalContext.current
    // The lookup runs once while the button stays composed. getIdentifier returns 0 for an absent
    // resource, and runCatching turns any thrown exception into false. A missing drawable
    // therefore just drops the icon instead of reaching painterResource.
    val hasGoogleLogo = remember {
        runCatching {
            context.resources.getIdentifier("google_logo", "drawable", context.packageName) != 0
        }.getOrDefault(false)
    }
    val currentOnClick = remember(onClick) { onClick }
    // A corner radius of half the height gives fully rounded ends, so a 44dp-tall button gets 22dp
    // corners. The shadow uses the same shape so it follows that outline.
    Surface(
        onClick = currentOnClick,
        modifier = Modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(buttonHeight / 2),
                spotColor = Color.Black.copy(alpha = 0.3f)
            )
            .height(buttonHeight),
        shape = RoundedCornerShape(buttonHeight / 2),
        color = Color.White,
        border = BorderStroke(1.dp, Color(0xFFDDDDDD))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The identifier is resolved again from the current context with the same name and
            // type as the check above, which has already confirmed it is non-zero.
            if (hasGoogleLogo) {
                val logoContext = LocalContext.current
                Image(
                    painter = painterResource(
                        id = logoContext.resources.getIdentifier("google_logo", "drawable", logoContext.packageName)
                    ),
                    contentDescription = "Google",
                    modifier = Modifier.size(iconSize)
                )
                // The gap after the icon is added only together with the icon, so the label stays
                // centred when the drawable is absent.
                Spacer(modifier = Modifier.width(if (isSmallScreen) 8.dp else 12.dp))
            }
            Text(
                text = "Sign in with Google",
                color = Color.DarkGray,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Builds the screen from an immutable state snapshot plus the collected loading flow. The
 * three-way isAuthenticated value picks the bottom block: null shows a checking spinner, false
 * shows the sign-in prompt, and true shows sync progress.
 */
@Composable
fun SplashContent(
    state: SplashState,
    loadingState: StateFlow<SplashLoadingState>,
    onEvent: (SplashEvent) -> Unit,
    onLoginClick: () -> Unit = {}
) {
    // Reveal flags start false so the AnimatedVisibility blocks can animate in. Because they are
    // remembered, a recomposition does not replay the sequence.
    var showTitle by remember { mutableStateOf(false) }
    var showTagline by remember { mutableStateOf(false) }
    var showFooter by remember { mutableStateOf(false) }
    var showTermsDialog by remember { mutableStateOf(false) }
    val screenSize = rememberScreenSize()
    val configuration = LocalConfiguration.current
    // This test is independent of ScreenSize and takes precedence in every size choice below. A
    // 592×360dp display counts as small, while 640×360 does not, because the width comparison is
    // strict.
    val isSmallScreen = configuration.screenHeightDp < 600 || configuration.screenWidthDp < 360
    // Collecting here recomposes the content whenever the flow emits. Only message and progress
    // are read from the collected value.
    val loadingUiState by loadingState.collectAsState()
    // For example, MEDIUM and not small gives 24dp. The same value later sets spacer heights,
    // which are halved on small screens, 8dp becoming 4dp.
    val contentPadding = when {
        isSmallScreen -> 8.dp
        screenSize == ScreenSize.COMPACT -> 12.dp
        screenSize == ScreenSize.MEDIUM -> 24.dp
        else -> 32.dp
    }
    val logoSize = when {
        isSmallScreen -> 80.dp
        screenSize == ScreenSize.COMPACT -> 100.dp
        screenSize == ScreenSize.MEDIUM -> 140.dp
        else -> 160.dp
    }
    // Title size scales with the screen class, and the tagline is derived from it at 55%, so 28sp
    // becomes 15.4sp.
    val titleFontSize = when {
        isSmallScreen -> 18.sp
        screenSize == ScreenSize.COMPACT -> 22.sp
        screenSize == ScreenSize.MEDIUM -> 28.sp
        else -> 32.sp
    }

    // Reveal title, tagline and footer one after another
    LaunchedEffect(Unit) {
        // The title shows at once, the tagline 300ms later and the footer at 600ms. Their own fade
        // delays of 300ms and 600ms push the tagline and footer fades to start around 600ms and
        // 1200ms.
        showTitle = true
        delay(300)
        showTagline = true
        delay(300)
        showFooter = true
    }

    val backgroundGradient = Brush.verticalGradient(
        listOf(Color(0xFF000D1A), Color(0xFF001F3F), Color(0xFF002B50))
    )
    // Layers stack in order inside the full-size Box: gradient background, then particles, then
    // the content column drawn above both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradient)
    ) {
        ParticleBackground(screenSize)
        // SpaceBetween together with weight(1f) on the upper column keeps the branding at the top
        // and pushes the status, footer and terms block down to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Height is a fraction of screen height: 15% of 800dp gives 120dp, and on a small
                // 560dp screen 10% gives 56dp.
                PitchPulseBackground(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((configuration.screenHeightDp * (if (isSmallScreen) 0.1f else 0.15f)).dp)
                )
                Spacer(modifier = Modifier.height(if (isSmallScreen) contentPadding * 0.5f else contentPadding))
                // Clip comes before border and background, so both follow the circle rather than
                // the square bounds.
                Box(
                    modifier = Modifier
                        .size(logoSize)
                        .clip(CircleShape)
                        .border(
                            if (isSmallScreen) 1.dp else 2.dp,
                            Color.White.copy(alpha = 0.2f),
                            CircleShape
                        )
                        .background(
                            Brush.radialGradient(listOf(Color(0xFF1A237E), Color(0xFF0D47A1)))
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The logo has its own transition, running 1000ms each way between 0.9 and
                    // 1.1. The image is 80% of the circle, for example 112dp in a 140dp circle, so
                    // even at 1.1 (about 123dp) it stays inside the clip.
                    val logoTransition = rememberInfiniteTransition(label = "logoPulse")
                    val logoScale by logoTransition.animateFloat(
                        initialValue = 0.9f,
                        targetValue = 1.1f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1000, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "logoScale"
                    )
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = "App Logo",
                        modifier = Modifier
                            .size(0.8f * logoSize)
                            .scale(logoScale)
                    )
                }
                Spacer(modifier = Modifier.height(if (isSmallScreen) contentPadding * 0.5f else contentPadding))
                AnimatedVisibility(
                    visible = showTitle,
                    enter = fadeIn() + slideInVertically()
                ) {
                    // Only an explicit true shows "Welcome Back"; both null and false show the
                    // default title.
                    Text(
                        text = if (state.isAuthenticated == true) "Welcome Back" else "Football Tips",
                        modifier = Modifier.padding(top = if (isSmallScreen) 4.dp else 8.dp),
                        color = Color.White,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                // tween(500, 300) is a 500ms fade after a 300ms delay, counted from the moment
                // showTagline turns true.
                AnimatedVisibility(
                    visible = showTagline,
                    enter = fadeIn(tween(500, 300)) + expandVertically()
                ) {
                    Text(
                        text = "Expert predictions for every match",
                        modifier = Modifier.padding(
                            horizontal = contentPadding,
                            vertical = if (isSmallScreen) 4.dp else 8.dp
                        ),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = titleFontSize * 0.55f,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The bottom block holds the status area, the footer and the terms link, and the outer
            // SpaceBetween keeps it at the bottom.
            Column(
                modifier = Modifier.padding(bottom = if (isSmallScreen) contentPadding * 0.5f else contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = if (isSmallScreen) contentPadding * 0.5f else contentPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // The when lists null, false and true explicitly, which covers every value of
                    // the nullable Boolean, so no else branch is required.
                    when (state.isAuthenticated) {
                        null -> {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(if (isSmallScreen) 12.dp else 20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(if (isSmallScreen) 36.dp else 48.dp),
                                    color = Color(0xFF2196F3),
                                    strokeWidth = if (isSmallScreen) 3.dp else 4.dp
                                )
                                Text(
                                    text = "Checking authentication...",
                                    color = Color.White.copy(alpha = 0.9f),
                                    fontSize = if (isSmallScreen) {
                                        13.sp
                                    } else if (screenSize == ScreenSize.COMPACT) {
                                        15.sp
                                    } else {
                                        17.sp
                                    },
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                        false -> {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(if (isSmallScreen) 12.dp else 20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // While a sign-in is in flight, the prompt and button are replaced
                                // by a spinner and the current loading message. Otherwise the
                                // prompt and button appear.
                                if (state.isSigningIn) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(if (isSmallScreen) 36.dp else 48.dp),
                                        color = Color(0xFF2196F3),
                                        strokeWidth = if (isSmallScreen) 3.dp else 4.dp
                                    )
                                    Text(
                                        text = loadingUiState.message,
                                        color = Color.White.copy(alpha = 0.9f),
                                        fontSize = if (isSmallScreen) {
                                            13.sp
                                        } else if (screenSize == ScreenSize.COMPACT) {
                                            15.sp
                                        } else {
                                            17.sp
                                        },
                                        fontWeight = FontWeight.Medium
                                    )
                                    // The hint appears only when the state sets showSignInHint,
                                    // sliding in below the loading message.
                                    AnimatedVisibility(
                                        visible = state.showSignInHint,
                                        enter = fadeIn() + slideInVertically()
                                    ) {
                                        Text(
                                            text = "This may take a moment...",
                                            color = Color.White.copy(alpha = 0.6f),
                                            fontSize = if (isSmallScreen) {
                                                11.sp
                                            } else if (screenSize == ScreenSize.COMPACT) {
                                                12.sp
                                            } else {
                                                14.sp
                                            }
                                        )
                                    }
                                } else {
                                    Text(
                                        text = "Sign in to proceed",
                                        color = Color.White,
                                        fontSize = when {
                                            isSmallScreen -> 14.sp
                                            screenSize == ScreenSize.COMPACT -> 16.sp
                                            screenSize == ScreenSize.MEDIUM -> 18.sp
                                            else -> 20.sp
                                        },
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Center
                                    )
                                    GoogleSignInButton(
                                        onClick = onLoginClick,
                                        isSmallScreen = isSmallScreen
                                    )
                                }
                            }
                        }
                        true -> {
                            // Spacing scales with the padding: 24dp × 0.5 = 12dp on MEDIUM, and
                            // 8dp × 0.25 = 2dp on small screens.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(
                                    contentPadding * (if (isSmallScreen) 0.25f else 0.5f)
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(if (isSmallScreen) 36.dp else 48.dp),
                                    color = Color(0xFF2196F3),
                                    strokeWidth = if (isSmallScreen) 3.dp else 4.dp
                                )
                                // An empty message hides both this text and the whole progress
                                // block below, leaving only the spinner.
                                if (loadingUiState.message.isNotEmpty()) {
                                    Text(
                                        text = loadingUiState.message,
                                        color = Color.White.copy(alpha = 0.9f),
                                        fontSize = when {
                                            isSmallScreen -> 13.sp
                                            screenSize == ScreenSize.COMPACT -> 15.sp
                                            screenSize == ScreenSize.MEDIUM -> 17.sp
                                            else -> 19.sp
                                        },
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                                if (loadingUiState.message.isNotEmpty()) {
                                    Column(
                                        modifier = Modifier.padding(top = 8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Row(
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Progress is shown as given with a percent sign
                                            // appended, so 40 becomes "40%". No clamping is
                                            // applied here.
                                            Text(
                                                text = "${loadingUiState.progress}%",
                                                color = Color(0xFF2196F3),
                                                fontSize = when {
                                                    isSmallScreen -> 11.sp
                                                    screenSize == ScreenSize.COMPACT -> 13.sp
                                                    screenSize == ScreenSize.MEDIUM -> 15.sp
                                                    else -> 17.sp
                                                },
                                                fontWeight = FontWeight.Bold
                                            )
                                            // The step and match-count segments are appended only
                                            // when positive, so zeros leave just the percentage. A
                                            // full line reads, for example, "40% • Step 2/5 • 120
                                            // matches".
                                            if (state.currentStepNumber > 0) {
                                                Text(
                                                    text = " \u2022 Step ${state.currentStepNumber}/${state.totalSteps}",
                                                    color = Color.White.copy(alpha = 0.7f),
                                                    fontSize = when {
                                                        isSmallScreen -> 10.sp
                                                        screenSize == ScreenSize.COMPACT -> 12.sp
                                                        screenSize == ScreenSize.MEDIUM -> 14.sp
                                                        else -> 16.sp
                                                    }
                                                )
                                            }
                                            if (state.matchCount > 0) {
                                                Text(
                                                    text = " \u2022 ${state.matchCount} matches",
                                                    color = Color.White.copy(alpha = 0.7f),
                                                    fontSize = when {
                                                        isSmallScreen -> 10.sp
                                                        screenSize == ScreenSize.COMPACT -> 12.sp
                                                        screenSize == ScreenSize.MEDIUM -> 14.sp
                                                        else -> 16.sp
                                                    }
                                                )
                                            }
                                        }
                                        // The refreshing label sits inside the non-empty-message
                                        // block, so it needs both isRefreshing and a non-empty
                                        // message to appear.
                                        if (state.isRefreshing) {
                                            Text(
                                                text = "\u00f0\u0178\u201d\u201e Refreshing data",
                                                modifier = Modifier.padding(top = 2.dp),
                                                color = Color(0xFFFFB74D),
                                                fontSize = when {
                                                    isSmallScreen -> 9.sp
                                                    screenSize == ScreenSize.COMPACT -> 10.sp
                                                    screenSize == ScreenSize.MEDIUM -> 11.sp
                                                    else -> 12.sp
                                                },
                                                fontWeight = FontWeight.Medium
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The footer fades over 500ms after a 600ms delay, counted from when showFooter
                // becomes true.
                AnimatedVisibility(
                    visible = showFooter,
                    enter = fadeIn(tween(500, 600))
                ) {
                    Text(
                        text = "18+ | Please gamble responsibly",
                        modifier = Modifier.padding(bottom = if (isSmallScreen) 4.dp else 8.dp),
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = if (isSmallScreen) {
                            9.sp
                        } else if (screenSize == ScreenSize.COMPACT) {
                            10.sp
                        } else {
                            12.sp
                        },
                        textAlign = TextAlign.Center
                    )
                }
                // The Box fills the width so the link can be aligned to its bottom-end corner.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 4.dp, bottom = 4.dp)
                ) {
                    val context = LocalContext.current
                    Text(
                        text = "Terms and Conditions Apply",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clickable {
                                // Only an explicit true opens the dialog; both null and false show
                                // a short toast instead.
                                if (state.isAuthenticated == true) {
                                    showTermsDialog = true
                                } else {
                                    Toast.makeText(context, "Sign in to view the terms", Toast.LENGTH_SHORT).show()
                                }
                            },
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = when {
                            isSmallScreen -> 9.sp
                            screenSize == ScreenSize.COMPACT -> 10.sp
                            screenSize == ScreenSize.MEDIUM -> 11.sp
                            else -> 12.sp
                        },
                        fontWeight = FontWeight.Light
                    )
                }
            }
        }
    }
    // The dialog is composed outside the layout Box so it overlays everything. It shows only while
    // the flag is set and the user is still authenticated, and dismissing it clears the flag.
    if (showTermsDialog && state.isAuthenticated == true) {
        TermsAndConditionsDialog(onDismiss = { showTermsDialog = false })
    }
}
