/*
 * Draws small composable pieces from one untyped state and an index that picks both the widget and
 * the state's real type. Three invoke overloads share the index. The Any? overload casts its
 * argument to whatever scope or list that index needs, then routes 0 and 2 to the RowScope labels,
 * 3 and 4 to the floating buttons, 1 to a tab indicator and anything else to a Monthly/Yearly
 * segmented pair. The state casts are unchecked, so a state of the wrong type only fails with a
 * ClassCastException when its value is read.
 */
package com.misavo.tips.debug

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.components.BookingMode
import com.misavo.tips.ui.components.PhoneVerificationColors
import app.theme.AppColors

// The type held by the state depends on the index of the content shown
@Suppress("UNCHECKED_CAST")
class DebugButtonContent(
    private val state: MutableState<*>,
    private val index: Int,
) {
    // Floating action buttons shown inside an AnimatedVisibility
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Index 3 draws the plain button. Every other index that reaches here, which in practice
        // is 4 from the Any? overload, adds 8dp resting and 12dp pressed elevation.
        when (index) {
            3 -> {
                val flag = state as MutableState<Boolean>
                // The click lambda is remembered so the same instance is kept across
                // recompositions. A press only sets the flag to true, and nothing in this class
                // sets it back to false.
                val onClick = remember { { flag.value = true } }
                FloatingActionButton(
                    onClick = onClick,
                    modifier = Modifier.size(64.dp),
                    shape = CircleShape,
                    containerColor = Color.Red,
                    contentColor = Color.White,
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
            else -> {
                val flag = state as MutableState<Boolean>
                val elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 8.dp,
                    pressedElevation = 12.dp,
                )
                val onClick = remember { { flag.value = true } }
                FloatingActionButton(
                    onClick = onClick,
                    modifier = Modifier.size(64.dp),
                    shape = CircleShape,
                    containerColor = Color.Red,
                    contentColor = Color.White,
                    elevation = elevation,
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }

    // Button labels
    @Composable
    operator fun invoke(scope: RowScope) {
        // Index 0 reads the state as a busy flag and shows a 16dp spinner while it is true,
        // otherwise the label. Any other index, reached with 2, treats the state as a countdown in
        // seconds.
        when (index) {
            0 -> {
                if ((state as MutableState<Boolean>).value) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp))
                } else {
                    Text("Check Subscription Days")
                }
            }
            else -> {
                val countdown = state as MutableState<Int>
                // The seconds split into minutes and zero-padded seconds, so 125 gives "Resend
                // code in 2:05". At 0 or below, the plain resend label shows instead.
                val text = if (countdown.value > 0) {
                    "Resend code in " + countdown.value / 60 + ":" + "%02d".format(countdown.value % 60)
                } else {
                    "Resend Code"
                }
                // The text colour follows the same test: color5 while the countdown runs, color1
                // once it has reached zero.
                val color = if (countdown.value > 0) {
                    androidx.compose.ui.graphics.Color(PhoneVerificationColors.color5.toULong())
                } else {
                    androidx.compose.ui.graphics.Color(PhoneVerificationColors.color1.toULong())
                }
                Text(text, color = color, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    @Composable
    operator fun invoke(arg: Any?) {
        when (index) {
            0 -> invoke(arg as RowScope)
            1 -> {
                // Here the state holds a BookingMode, and its ordinal picks which tab the 3dp
                // accent bar sits under. For example, ordinal 1 underlines the second tab. An
                // ordinal past the end of the list throws.
                val tabPositions = arg as List<TabPosition>
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[(state.value as BookingMode).ordinal]),
                    height = 3.dp,
                    color = AppColors.Accent,
                )
            }
            2 -> invoke(arg as RowScope)
            3 -> invoke(arg as AnimatedVisibilityScope)
            4 -> invoke(arg as AnimatedVisibilityScope)
            else -> {
                // Indexes above 4 and negative ones draw a two-segment toggle. One Boolean drives
                // both buttons: true selects Monthly and false selects Yearly, so exactly one
                // segment is selected at any time.
                val rowScope = arg as SingleChoiceSegmentedButtonRowScope
                val firstSelected = state as MutableState<Boolean>
                with(rowScope) {
                    val selectFirst = remember { { firstSelected.value = true } }
                    SegmentedButton(
                        selected = firstSelected.value,
                        onClick = selectFirst,
                        shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                        colors = SegmentedButtonDefaults.colors(
                            activeContainerColor = Color(0xFFF8D848),
                            activeContentColor = Color(0xFF0A192F),
                            inactiveContainerColor = Color(0xFF051630),
                            inactiveContentColor = Color.White,
                        ),
                        label = { Text("Monthly") },
                    )
                    // Both segment lambdas are remembered and only write the flag. Tapping the
                    // segment that is already selected therefore leaves the state unchanged.
                    val selectSecond = remember { { firstSelected.value = false } }
                    SegmentedButton(
                        selected = !firstSelected.value,
                        onClick = selectSecond,
                        shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                        colors = SegmentedButtonDefaults.colors(
                            activeContainerColor = Color(0xFFF8D848),
                            activeContentColor = Color(0xFF0A192F),
                            inactiveContainerColor = Color(0xFF051630),
                            inactiveContentColor = Color.White,
                        ),
                        label = { Text("Yearly") },
                    )
                }
            }
        }
    }
}
