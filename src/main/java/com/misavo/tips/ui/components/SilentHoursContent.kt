/*
 * Draws the silent-hours settings block of a card: a header with a gold icon, a title and a
 * switch, then a short explanation, and, only while the switch is on, start and end time inputs.
 * SilentHoursContent holds the card width and the caller's MutableState values and callbacks, and
 * invoke builds the UI from them. The states are read during composition, so any write to them,
 * here or by the caller, recomposes the block. User edits update the shared state first and then
 * report to the matching callback. Widths under 360dp switch every size to a compact variant.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import symbols.silentHoursOffIcon
import vectors.silentHoursOnIcon

/**
 * The five MutableState fields are written here as well as read, so the caller owns them and sees
 * each change. The callbacks only report changes and are not needed to keep the UI in step.
 */
internal class SilentHoursContent(
    private val cardWidth: Dp,
    private val onStartHourChange: (Pair<Int, Int>) -> Unit,
    private val onEndHourChange: (Pair<Int, Int>) -> Unit,
    private val onToggleChanged: (Boolean) -> Unit,
    private val silentEnabled: MutableState<Boolean>,
    private val startHour: MutableState<Int>,
    private val startMinute: MutableState<Int>,
    private val endHour: MutableState<Int>,
    private val endMinute: MutableState<Int>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Every size below uses the same test. For example, a 340dp card gets 10dp by 8dp padding
        // here, while a 360dp card is not under the limit and gets 12dp by 10dp.
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = if (cardWidth < 360.dp) 10.dp else 12.dp,
                vertical = if (cardWidth < 360.dp) 8.dp else 10.dp
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the icon and title all the width the Switch does not take, so
                // with SpaceBetween the Switch sits at the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(if (cardWidth < 360.dp) 6.dp else 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = (if (silentEnabled.value) silentHoursOnIcon() else silentHoursOffIcon()),
                        contentDescription = "Silent Hours",
                        modifier = Modifier.size(
                            if (cardWidth < 360.dp) 18.dp else 20.dp
                        ),
                        tint = Color(0xFFFFD700)
                    )
                    Text(
                        text = "Silent Hours",
                        color = Color.White,
                        fontSize = (if (cardWidth < 360.dp) 13.sp else 14.sp),
                        fontWeight = FontWeight.Bold
                    )
                }
                // checked is read from silentEnabled, so the handler writes that state before
                // calling onToggleChanged. The Switch therefore moves even if the callback does
                // nothing.
                Switch(
                    checked = silentEnabled.value,
                    onCheckedChange = { enabled: Boolean ->
                        silentEnabled.value = enabled
                        onToggleChanged(enabled)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color(0xFFFFD700),
                        checkedTrackColor = Color(0xFFFFD700).copy(alpha = 0.5f),
                        uncheckedThumbColor = Color.Gray,
                        uncheckedTrackColor = Color.Gray.copy(alpha = 0.3f)
                    )
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Receive silent notifications (no sound/vibration) during specific hours",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = (if (cardWidth < 360.dp) 10.sp else 11.sp),
                lineHeight = (if (cardWidth < 360.dp) 13.sp else 14.sp)
            )
            // Turning the switch off drops both time inputs from the composition. The four hour
            // and minute states keep their values, so turning it back on shows the same times.
            if (silentEnabled.value) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Start Time",
                    color = Color.White,
                    fontSize = (if (cardWidth < 360.dp) 11.sp else 12.sp),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Each change stores the new value and reports the full (hour, minute) pair
                TimeInput(
                    hour = startHour.value,
                    minute = startMinute.value,
                    onHourChange = { hour: Int ->
                        startHour.value = hour
                        onStartHourChange(hour to startMinute.value)
                    },
                    onMinuteChange = { minute: Int ->
                        startMinute.value = minute
                        onStartHourChange(startHour.value to minute)
                    },
                    screenWidth = cardWidth
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "End Time",
                    color = Color.White,
                    fontSize = (if (cardWidth < 360.dp) 11.sp else 12.sp),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                // As with the start input, both hour and minute edits go through onEndHourChange
                // with the whole pair. With endHour at 22, choosing minute 30 stores 30 and
                // reports (22, 30).
                TimeInput(
                    hour = endHour.value,
                    minute = endMinute.value,
                    onHourChange = { hour: Int ->
                        endHour.value = hour
                        onEndHourChange(hour to endMinute.value)
                    },
                    onMinuteChange = { minute: Int ->
                        endMinute.value = minute
                        onEndHourChange(endHour.value to minute)
                    },
                    screenWidth = cardWidth
                )
            }
        }
    }
}
