/*
 * Draws a guided tour over the app in Compose. Elements register their window bounds under a tag
 * in a shared composition-local map. showTutorialSteps looks up the current step's tag in that map
 * to dim the screen, outline the target and place a step card in the half of the screen away from
 * it. It observes TutorialManager flows for the active flag, the one-based step and the step
 * count, and wires the card's Skip, Back, Next and Finish buttons to the manager extensions near
 * the end. Finish opens a section picker that jumps to the first step of a section.
 * TutorialOverlay converts TutorialStep records to NavRouteTarget and enters the same flow.
 */
package com.misavo.tips.ui.components

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import adaptive.getCardSize
import com.misavo.tips.ui.screens.LocalNavController
import app.layout.CardSize
import app.theme.AppColors
import app.match.sync.TutorialManager
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.flow.StateFlow
import tutorialicons.tutorialIcon

/**
 * Holds a mutable map of “tag → Rect (window coordinates)”.
 * Any component that wants to be highlighted writes its bounds here.
 */
val LocalTutorialMap = staticCompositionLocalOf<MutableMap<String, Rect>> {
    // The local holds this default lazily, so every reader without a provider shares one map:
    // tutorialTarget writes into it and showTutorialSteps reads from it. It is a plain map, not
    // snapshot state, so a write does not by itself cause any reader to recompose.
    mutableMapOf()
}

/**
 * Places one step card over the whole screen. With no target the card is centred with no offset;
 * otherwise it goes to the top or bottom centre, whichever is farther from the target. Sizes and
 * fonts grow one notch per CardSize, and the text and buttons are left to TutorialCardContent.
 */
@Composable
fun showTutorialCard(
    stepIndex: Int,
    totalSteps: Int,
    title: String,
    description: String,
    targetRect: Rect?,
    targetTag: String = "",
    showCard: Boolean = false,
    showHighlight: Boolean = false,
    interactionType: String = "General",
    onSkip: () -> Unit,
    onNext: () -> Unit,
    onPrev: () -> Unit,
    onComplete: () -> Unit,
    cardSize: CardSize,
    modifier: Modifier = Modifier,
) {
    // 1) DPs
    val cardMaxWidth = when (cardSize) {
        CardSize.SMALL -> 320.dp
        CardSize.MEDIUM -> 380.dp
        CardSize.LARGE -> 440.dp
    }
    // Padding, font and icon sizes below follow the same SMALL, MEDIUM, LARGE ladder as the width,
    // so changing one size class touches each table.
    val cardPadding = when (cardSize) {
        CardSize.SMALL -> 16.dp
        CardSize.MEDIUM -> 20.dp
        CardSize.LARGE -> 24.dp
    }

    // 2) SPs
    val titleFontSize = when (cardSize) {
        CardSize.SMALL -> 19.sp
        CardSize.MEDIUM -> 21.sp
        CardSize.LARGE -> 23.sp
    }
    val descriptionFontSize = when (cardSize) {
        CardSize.SMALL -> 15.sp
        CardSize.MEDIUM -> 16.sp
        CardSize.LARGE -> 17.sp
    }

    // 3) DPs for icon or spacing
    val imageSize = when (cardSize) {
        CardSize.SMALL -> 48.dp
        CardSize.MEDIUM -> 52.dp
        CardSize.LARGE -> 56.dp
    }

    // Density and Configuration
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // Compute alignment based on target position
    val alignmentState = remember(targetRect, screenHeight, screenWidth, title) {
        // Nothing read inside is snapshot state, so this value is recomputed only when the
        // remember keys change, not by derivedStateOf tracking.
        derivedStateOf {
            if (targetRect == null) {
                Alignment.Center
            } else {
                // The rect is in window pixels and the screen height in dp, so the centre is
                // converted first. With density 2 and screenHeightDp 800, a centre at y=1200px is
                // 600dp, which is past 400dp, so the card goes to TopCenter.
                val targetCenterY = with(density) { targetRect.center.y.toDp() }
                if (targetCenterY > screenHeight / 2) Alignment.TopCenter else Alignment.BottomCenter
            }
        }
    }
    val alignment = alignmentState.value
    // The offset keys on the alignment just computed, so it follows whenever the card switches
    // halves.
    val cardOffsetState = remember(alignment, targetRect, density, title) {
        derivedStateOf {
            if (targetRect == null) {
                IntOffset.Zero
            } else {
                // The 8dp gap moves the card toward the middle: down when it sits at the top, up
                // when it sits at the bottom. At density 2.5 that is 20px. It is added on top of
                // the Box's 16dp padding.
                val gap = with(density) { 8.dp.roundToPx() }
                if (alignmentState.value == Alignment.TopCenter) IntOffset(0, gap) else IntOffset(0, -gap)
            }
        }
    }

    // The offset lambda is read at placement, so a new offset moves the card without a new layout
    // pass.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .offset { cardOffsetState.value },
        contentAlignment = if (targetRect == null) Alignment.Center else alignmentState.value
    ) {
        // The card's own align repeats the Box's contentAlignment, so both must change together to
        // move the card.
        Card(
            modifier = Modifier
                .widthIn(max = cardMaxWidth)
                .align(if (targetRect == null) Alignment.Center else alignmentState.value),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF212121)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
        ) {
            // Every value the card shows is computed above from cardSize or passed straight
            // through; this function only arranges them.
            TutorialCardContent(
                cardPadding = cardPadding,
                titleFontSize = titleFontSize,
                title = title,
                targetRect = targetRect,
                stepIndex = stepIndex,
                totalSteps = totalSteps,
                onComplete = onComplete,
                interactionType = interactionType,
                descriptionFontSize = descriptionFontSize,
                description = description,
                onPrev = onPrev,
                imageSize = imageSize,
                onNext = onNext,
                onSkip = onSkip
            )
        }
    }
}

/* ───────── highlight overlay ───────── */
@Composable
fun showHighlightOverlay(
    targetRect: Rect,
    cardRect: Rect,
    modifier: Modifier = Modifier,
) {
    // The two centres are used directly as canvas coordinates. They line up with the window only
    // when this full-size canvas starts at the window origin, as it does inside the full-screen
    // Box of showTutorialSteps.
    Canvas(
        modifier = modifier.fillMaxSize()
    ) {
        // Connector between the tutorial card and its target
        drawLine(
            color = Color.White.copy(alpha = 0.6f),
            start = cardRect.center,
            end = targetRect.center,
            strokeWidth = 2.dp.toPx()
        )
    }
}

/* ───────── full tutorial flow ───────── */

@Composable
fun showTutorialSteps(
    tutorialManager: TutorialManager,
    steps: List<NavRouteTarget>,
    onComplete: () -> Unit,
    drawerState: DrawerState? = null,
    onDismiss: () -> Unit = {},
) {
    /* ── observe ─────────────────────────────────────────────── */
    val isActive by tutorialManager.isActiveFlow.collectAsState()
    val stepIndex by tutorialManager.stepIndexFlow.collectAsState()     // 1-based
    val totalSteps by tutorialManager.totalStepsFlow.collectAsState()
    // Returning before any remember below drops all of this function's remembered state. A tour
    // that is started again begins with the picker closed and the card rect unknown.
    if (!isActive) {
        return
    }

    val targetsMap = LocalTutorialMap.current

    // clamp index to available steps
    val stepNumber = stepIndex.coerceIn(1, steps.size.coerceAtLeast(1))
    // stepIndex is clamped into 1..steps.size before indexing. With 5 steps, a stepIndex of 7
    // gives step 5 and 0 gives step 1. An empty list clamps to 1 and getOrNull returns null, so
    // only the backdrop is drawn.
    val current = steps.getOrNull(stepNumber - 1)

    /* ── nav graph ───────────────────────────────────────────── */
    val navController = LocalNavController.current

    // Keyed on the raw step index, which reads from the same flow that onInteractionDone uses to
    // build its preference key, so a tap recorded on a step is found again when the user returns
    // to that step.
    val interactionCompleted = remember(stepIndex) {
        mutableStateOf(
            tutorialManager.preferences
                .getBoolean("interaction_completed:$stepIndex", false)
        )
    }
    // Not keyed on the step, so the picker stays open across step changes until a selection or
    // dismiss clears it.
    var showCpsPicker by remember { mutableStateOf(false) }

    // currentDestination is read as a plain value, not observed. It serves only as a remember key,
    // so the lookup below reruns when a recomposition sees a new route.
    val currentRoute = navController.currentDestination?.route
    // The map instance never changes, so as a key it never triggers anything. A tag that is not
    // registered yields null, which centres the card and draws no outline or touch box.
    val targetRectState = remember(current, targetsMap, currentRoute) {
        derivedStateOf {
            current?.let { step -> targetsMap[step.targetTag] }
        }
    }

    val cardSize = getCardSize()

    // Inside this Box the layers stack by zIndex: backdrop 1000, touch box and connector 1001,
    // card 1002, picker 1003.
    Box(
        Modifier
            .fillMaxSize()
            .zIndex(Float.MAX_VALUE)
    ) {
        // The density is captured here for converting the target's pixel bounds to dp in the touch
        // box below.
        val density = LocalDensity.current

        // Dimmed backdrop that swallows touches outside the highlighted target
        Canvas(
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
                .zIndex(1000f)
        ) {
            // The whole screen is dimmed to 60% black and the target is only outlined with a 2dp
            // white stroke. The target is not cut out, so it shows through the dimming.
            drawRect(Color.Black.copy(alpha = 0.6f))
            val rect = targetRectState.value
            if (rect != null) {
                drawRect(
                    color = Color.White,
                    topLeft = rect.topLeft,
                    size = rect.size,
                    style = Stroke(width = 2.dp.toPx())
                )
            }
        }

        // Touch target over the highlighted element, padded by 12dp on each side
        val targetRect = targetRectState.value
        // The touch box is composed only when the step's target is registered; otherwise taps
        // anywhere land on the backdrop and do nothing.
        if (targetRect != null) {
            // The box is 12dp larger on each side than the target. A 100px-wide target at density
            // 2 is 50dp, so the box is 74dp wide. A left edge at 40px is 20dp, so the box starts
            // at 8dp.
            val highlightWidth = 24.dp + with(density) { (targetRect.right - targetRect.left).toDp() }
            val highlightHeight = 24.dp + with(density) { (targetRect.bottom - targetRect.top).toDp() }
            Box(
                Modifier
                    .size(highlightWidth, highlightHeight)
                    .offset(
                        x = with(density) { targetRect.left.toDp() } - 12.dp,
                        y = with(density) { targetRect.top.toDp() } - 12.dp
                    )
                    .zIndex(1001f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Only the first tap on a step that requires interaction counts: it sets
                        // the local flag and persists it, and later taps do nothing. On other
                        // steps the tap is still consumed here and goes no further.
                        if (current != null && current.requiresInteraction && !interactionCompleted.value) {
                            interactionCompleted.value = true
                            tutorialManager.onInteractionDone()
                        }
                    }
            )
        }

        // This rect is filled only after the card's first layout, so the connector line appears
        // one frame later. It is not keyed on the step, so it keeps the previous card's bounds
        // until the card is laid out again.
        var cardRect by remember { mutableStateOf<Rect?>(null) }
        if (current != null) {
            // Skip both stops the tour and reports completion. Next and Back move one step. Finish
            // does not end the tour; it only opens the section picker.
            showTutorialCard(
                stepIndex        = stepNumber,
                totalSteps       = totalSteps,
                title            = current.title,
                description      = current.description,
                targetRect       = targetRectState.value,
                targetTag        = current.targetTag,
                showCard         = current.requiresInteraction,
                showHighlight    = interactionCompleted.value,
                interactionType  = current.interactionType,
                onSkip           = {
                    tutorialManager.stopTutorial()
                    onComplete()
                },
                onNext           = {
                    tutorialManager.nextStep()
                },
                onPrev           = {
                    tutorialManager.previousStep()
                },
                onComplete       = {
                    showCpsPicker = true
                },
                cardSize         = cardSize,
                modifier         = Modifier
                    .zIndex(1002f)
                    .onGloballyPositioned { coordinates ->
                        cardRect = coordinates.boundsInWindow()
                    }
            )

            // The connector is drawn only once both the target and the card bounds are known.
            if (targetRectState.value != null && cardRect != null) {
                showHighlightOverlay(
                    targetRectState.value!!,
                    cardRect!!,
                    Modifier.zIndex(1001f)
                )
            }
        }

        // Section picker overlay
        if (showCpsPicker) {
            // Sections keep the order in which they first appear in the steps. For types [Basics,
            // Basics, Matches], sections are [Basics, Matches] and the counts are {Basics=2,
            // Matches=1}. The current section falls back to the first section, then to "General".
            val sections = steps.map { it.interactionType }.distinct()
            val currentSection = current?.interactionType ?: sections.firstOrNull() ?: "General"
            val sectionStepCounts = steps.groupingBy { it.interactionType }.eachCount()
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.zIndex(1003f),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // indexOfFirst is zero-based and steps are one-based, so the first Matches step at
                // index 2 becomes goToStep(3). A section with no step leaves the step as it is but
                // still closes the picker.
                showSectionPicker(
                    sections          = sections,
                    sectionStepCounts = sectionStepCounts,
                    currentSection    = currentSection,
                    currentStep       = stepNumber,
                    onSectionSelected = { section ->
                        val firstStep = steps.indexOfFirst { it.interactionType == section }
                        if (firstStep >= 0) tutorialManager.goToStep(firstStep + 1)
                        showCpsPicker = false
                    },
                    onDismiss         = {
                        showCpsPicker = false
                    }
                )
            }
        }
    }

    // Logs once per step id. The rect is read when the effect starts, which can be before the
    // target has registered its bounds.
    LaunchedEffect(current?.id) {
        Log.d(
            "TutorialSteps",
            "step=${current?.id} tag=${current?.targetTag} rect=${targetRectState.value} targets=${targetsMap.size}"
        )
    }
}

/* ---------------------  section-picker overlay ------------------------- */

/**
 * Section picker shown over the tutorial.
 *
 * @param sections          section keys (duplicates are ignored)
 * @param sectionStepCounts map[section] -> number of tutorial steps in it
 * @param currentSection    currently visible section key
 */
@Composable
fun showSectionPicker(
    sections: List<String>,
    sectionStepCounts: Map<String, Int> = emptyMap(),
    currentSection: String,
    currentStep: Int,
    onSectionSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Duplicates are removed here as well, so a caller may pass the raw per-step list.
    val uniqueSections = sections.distinct()
    // Every size below comes from one CardSize ladder, small to large, matching the tutorial card.
    val cardSize = getCardSize()
    val contentPadding = when (cardSize) {
        CardSize.SMALL -> 16.dp
        CardSize.MEDIUM -> 20.dp
        CardSize.LARGE -> 24.dp
    }
    val closeIconSize = when (cardSize) {
        CardSize.SMALL -> 22.dp
        CardSize.MEDIUM -> 26.dp
        CardSize.LARGE -> 30.dp
    }
    val titleFontSize = when (cardSize) {
        CardSize.SMALL -> 18.sp
        CardSize.MEDIUM -> 20.sp
        CardSize.LARGE -> 22.sp
    }
    val itemVerticalPadding = when (cardSize) {
        CardSize.SMALL -> 10.dp
        CardSize.MEDIUM -> 11.dp
        CardSize.LARGE -> 12.dp
    }
    val sectionIconSize = when (cardSize) {
        CardSize.SMALL -> 20.dp
        CardSize.MEDIUM -> 22.dp
        CardSize.LARGE -> 24.dp
    }
    val itemFontSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 15.sp
        CardSize.LARGE -> 16.sp
    }
    val closeButtonSize = when (cardSize) {
        CardSize.SMALL -> 40.dp
        CardSize.MEDIUM -> 44.dp
        CardSize.LARGE -> 48.dp
    }
    val countFontSize = when (cardSize) {
        CardSize.SMALL -> 13.sp
        CardSize.MEDIUM -> 14.sp
        CardSize.LARGE -> 15.sp
    }
    val itemSpacing = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }
    val badgePadding = when (cardSize) {
        CardSize.SMALL -> 4.dp
        CardSize.MEDIUM -> 5.dp
        CardSize.LARGE -> 6.dp
    }
    val headerSpacing = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    // Semi-transparent background overlay
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A tap anywhere on the dimmed area outside the panel closes the picker without
                // changing the step.
                onDismiss()
            },
        contentAlignment = Alignment.Center
    ) {
        // The panel's no-op clickable consumes taps, so a tap on the panel is not passed to the
        // dismissing backdrop behind it. Its height is capped at 400dp on SMALL and 520dp
        // otherwise.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .heightIn(max = if (cardSize == CardSize.SMALL) 400.dp else 520.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { /* consume */ }   // stop propagation
                ),
            shape = RoundedCornerShape(24.dp),
            color = AppColors.amber.copy(alpha = 0.95f),
            border = BorderStroke(2.dp, AppColors.error.copy(alpha = 0.5f))
        ) {
            Column(Modifier.padding(contentPadding)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Select Section",
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.SemiBold,
                        color = Color.Black,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(closeButtonSize)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            modifier = Modifier.size(closeIconSize)
                        )
                    }
                }
                Spacer(Modifier.height(headerSpacing))
                // Sections beyond the capped height scroll inside this list.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                    items(uniqueSections) { section ->
                        val isSelected = section == currentSection
                        // The row matching currentSection gets a darker rounded background and
                        // bold text. Tapping any row, the current one included, calls
                        // onSectionSelected.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (isSelected) Color.Black.copy(alpha = 0.15f) else Color.Transparent,
                                    RoundedCornerShape(12.dp)
                                )
                                .clickable { onSectionSelected(section) }
                                .padding(horizontal = contentPadding, vertical = itemVerticalPadding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                Modifier
                                    .size(sectionIconSize)
                                    .background(AppColors.error.copy(alpha = 0.5f), CircleShape)
                            )
                            Spacer(Modifier.width(headerSpacing))
                            Text(
                                text = section,
                                fontSize = itemFontSize,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                color = Color.Black,
                                modifier = Modifier.weight(1f)
                            )
                            // A section missing from the counts map shows 0.
                            Text(
                                text = (sectionStepCounts[section] ?: 0).toString(),
                                fontSize = countFontSize,
                                color = Color.Black.copy(alpha = 0.7f),
                                modifier = Modifier.padding(badgePadding)
                            )
                        }
                    }
                }
            }
        }
    }
}

/* Registers the element's window bounds under [tag] so the tutorial can highlight it. */
@Composable
fun Modifier.Companion.tutorialTarget(tag: String?): Modifier {
    // The map is read during composition and captured, so the positioning callback always writes
    // to the map that was current when the modifier was built.
    val map = LocalTutorialMap.current
    // The callback runs after every placement. A null tag registers nothing, so a caller can turn
    // highlighting off without changing its modifier chain.
    return onGloballyPositioned { c ->
        if (tag == null) return@onGloballyPositioned
        val newRect = c.boundsInWindow()
        // The rect grows by 4px on every side: bounds (10,20,110,70) become (6,16,114,74). The
        // comparison below uses the enlarged rect.
        val finalRect = newRect.inflate(4f)

        // Only update if geometry actually changed
        map[tag]?.let { existing ->
            if (existing == finalRect) return@onGloballyPositioned
        }

        // Nothing here removes an entry, so a tag keeps its last bounds after its element leaves
        // the screen.
        map[tag] = finalRect
    }
}

/* ---------------------  tutorial state actions ------------------------- */

// The tour's state as the overlay reads and drives it, on the flows TutorialManager holds.

/** Whether the tour is showing. */
@Suppress("UNCHECKED_CAST")
val TutorialManager.isActiveFlow: StateFlow<Boolean> get() = tutorialActiveFlow as StateFlow<Boolean>

/** The one-based step shown. */
@Suppress("UNCHECKED_CAST")
val TutorialManager.stepIndexFlow: StateFlow<Int> get() = stepFlow as StateFlow<Int>

/** The number of steps, the upper bound of the step. */
@Suppress("UNCHECKED_CAST")
val TutorialManager.totalStepsFlow: StateFlow<Int> get() = maxStepFlow as StateFlow<Int>

/** Moves to [step]; setTutorialStep keeps it within 1 and the step count. */
fun TutorialManager.goToStep(step: Int) = setTutorialStep(step)

/**
 * Adds one to the current value and hands it on with no bound check here: on step 3 this requests
 * step 4.
 */
fun TutorialManager.nextStep() = setTutorialStep((stepFlow.value as Int) + 1)

/**
 * Subtracts one the same way: on step 1 this requests step 0.
 */
fun TutorialManager.previousStep() = setTutorialStep((stepFlow.value as Int) - 1)

/** Ends the tour and records it as completed, as skipping it does. */
fun TutorialManager.stopTutorial() {
    // The active flag is cleared and a completion flag is stored under "tutorial_completed". Both
    // happen on any exit through this method, including Skip.
    tutorialActive.value = false
    preferences.edit().putBoolean("tutorial_completed", true).apply()
}

/** Records that the user tapped the highlighted element of the current step. */
fun TutorialManager.onInteractionDone() {
    // The key is built from the current step value, the same value showTutorialSteps reads from to
    // build its key, so the next composition of that step starts out completed.
    preferences.edit().putBoolean("interaction_completed:${stepFlow.value}", true).apply()
}

/** The overlay shown over the screen it explains, as the tutorial content calls it. */
@Composable
@JvmName("showTutorialStepsOf")
fun TutorialManager.showTutorialSteps(
    steps: List<*>,
    onComplete: () -> Unit,
    drawerState: DrawerState? = null,
    onDismiss: () -> Unit = {},
) {
    // The cast is unchecked because of erasure. A list of other element types passes here and
    // fails only when an element is read as NavRouteTarget.
    @Suppress("UNCHECKED_CAST")
    showTutorialSteps(this, steps as List<NavRouteTarget>, onComplete, drawerState, onDismiss)
}

/* ---------------------  tutorial card body ------------------------- */

/**
 * The tutorial card's content: the step's title beside its icon, the description, the step count,
 * and Skip, Back and Next (Finish on the last step, which runs onComplete).
 */
@Composable
private fun TutorialCardContent(
    cardPadding: Dp,
    titleFontSize: TextUnit,
    title: String,
    targetRect: Rect?,
    stepIndex: Int,
    totalSteps: Int,
    onComplete: () -> Unit,
    interactionType: String,
    descriptionFontSize: TextUnit,
    description: String,
    onPrev: () -> Unit,
    imageSize: Dp,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) {
    // Content is stacked top to bottom with fixed 12dp gaps; only the fonts and icon size vary
    // with CardSize.
    Column(modifier = Modifier.padding(cardPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = tutorialIcon(),
                contentDescription = null,
                tint = AppColors.PrimaryLight,
                modifier = Modifier.size(imageSize)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = title, color = Color.White, fontSize = titleFontSize, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = description, color = Color.White.copy(alpha = 0.85f), fontSize = descriptionFontSize)
        Spacer(modifier = Modifier.height(12.dp))
        // Reads like "Basics · Step 2 of 5", using the step's section as a label.
        Text(
            text = "$interactionType · Step $stepIndex of $totalSteps",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = descriptionFontSize
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onSkip) { Text("Skip", color = Color.White.copy(alpha = 0.7f)) }
            Spacer(modifier = Modifier.weight(1f))
            // Back is hidden on the first step, so step 1 shows only Skip and Next.
            if (stepIndex > 1) {
                TextButton(onClick = onPrev) { Text("Back", color = Color.White) }
            }
            // A step is last when it reaches or passes the count. On step 5 of 5 the button reads
            // Finish and runs onComplete; with a count of 0 every step is last.
            val isLast = stepIndex >= totalSteps
            TextButton(onClick = if (isLast) onComplete else onNext) {
                Text(if (isLast) "Finish" else "Next", color = AppColors.PrimaryLight, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/* ---------------------  main screen overlay ------------------------- */

/**
 * The guided tour over the main screen, for the steps as the main screen loads them: each
 * TutorialStep becomes the step the tour reads, keyed by the content description of the element it
 * highlights, on its navigation route, in its category's section.
 */
@Composable
fun TutorialOverlay(
    tutorialManager: TutorialManager,
    steps: List<TutorialStep>,
    onComplete: () -> Unit,
    onOpenDialog: () -> Unit = {},
) {
    // The category fills both category and interactionType, so the picker's sections and the
    // card's label are the step categories. The content description becomes the tag looked up in
    // LocalTutorialMap.
    val targets = steps.map { step ->
        NavRouteTarget(
            id = step.id,
            route = step.navigationRoute,
            targetTag = step.targetContentDescription,
            title = step.title,
            description = step.description,
            category = step.category,
            requiresInteraction = step.interactionRequired,
            interactionType = step.category,
        )
    }
    // There is no drawer state, and onOpenDialog is passed in the onDismiss position.
    showTutorialSteps(tutorialManager, targets, onComplete, null, onOpenDialog)
}
