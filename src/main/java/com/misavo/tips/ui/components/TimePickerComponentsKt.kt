/*
 * Renders a dialog that edits a silent-hours window and starts bulk follow or unfollow runs, plus
 * the time pickers it uses. SilentHoursDialog splits each minutes-of-day bound into hour and
 * minute state and shows a TimeInput for each bound, which in turn places two LabeledRangeSlider
 * dropdowns. Every pick updates local state and at once calls the matching callback with the
 * recombined minutes of day. Follow progress arrives through parameters, and the dialog closes
 * itself when a run completes.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Settings dialog for silent hours and following, sized to the screen width.
 * Silent hour start and end are given in minutes of the day.
 */
@Composable
fun SilentHoursDialog(
    silentHoursEnabled: Boolean,
    silentHoursStart: Int,
    silentHoursEnd: Int,
    isFollowing: Boolean,
    followProgress: Int,
    followTotal: Int,
    currentFollowingUser: String,
    successCount: Int = 0,
    failureCount: Int = 0,
    onDismiss: () -> Unit,
    onSilentHoursToggle: (Boolean) -> Unit,
    onSilentHoursStartChange: (Int) -> Unit,
    onSilentHoursEndChange: (Int) -> Unit,
    onFollowAll: () -> Unit,
    onUnfollowAll: () -> Unit,
) {
    // These values are remembered without keys, so they come from the parameters only on first
    // composition; later changes to silentHoursEnabled, silentHoursStart or silentHoursEnd are not
    // shown while the dialog stays composed. Example: silentHoursStart 1350 gives startHour 22 and
    // startMinute 30.
    var silentEnabled by remember { mutableStateOf(silentHoursEnabled) }
    var startHour by remember { mutableStateOf(silentHoursStart / 60) }
    var startMinute by remember { mutableStateOf(silentHoursStart % 60) }
    var endHour by remember { mutableStateOf(silentHoursEnd / 60) }
    var endMinute by remember { mutableStateOf(silentHoursEnd % 60) }

    // Restarts whenever progress or total changes and closes the dialog once the run is complete,
    // e.g. 10/10. The total > 0 check keeps an idle 0/0 state from dismissing it at once.
    LaunchedEffect(followProgress, followTotal) {
        if (followTotal > 0 && followProgress >= followTotal) {
            onDismiss()
        }
    }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    // The bands use strict less-than, so exactly 360 dp falls in the 0.9 band. A 400 dp screen
    // gives a 360 dp dialog, and any screen of 840 dp or more gets a fixed 700 dp.
    val dialogWidth = when {
        screenWidth < 360.dp -> screenWidth * 0.95f
        screenWidth < 600.dp -> screenWidth * 0.9f
        screenWidth < 840.dp -> screenWidth * 0.85f
        else -> 700.dp
    }
    val itemSpacing = when {
        screenWidth < 360.dp -> 6.dp
        screenWidth < 600.dp -> 8.dp
        else -> 12.dp
    }
    val contentPadding = when {
        screenWidth < 360.dp -> 12.dp
        screenWidth < 600.dp -> 16.dp
        else -> 20.dp
    }

    // usePlatformDefaultWidth = false lets the Card's computed width take effect instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Capping the height at the screen height and scrolling the column keeps all controls
        // reachable on short screens, such as in landscape.
        Card(modifier = Modifier.width(dialogWidth).heightIn(max = screenHeight)) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "Silent Hours", modifier = Modifier.weight(1f))
                    Switch(
                        checked = silentEnabled,
                        onCheckedChange = {
                            silentEnabled = it
                            onSilentHoursToggle(it)
                        },
                    )
                }
                if (silentEnabled) {
                    Text(text = "Start")
                    // Each callback combines the changed part with the other remembered part.
                    // Picking hour 7 while startMinute is 30 sends 7 * 60 + 30 = 450.
                    TimeInput(
                        hour = startHour,
                        minute = startMinute,
                        onHourChange = {
                            startHour = it
                            onSilentHoursStartChange(it * 60 + startMinute)
                        },
                        onMinuteChange = {
                            startMinute = it
                            onSilentHoursStartChange(startHour * 60 + it)
                        },
                        screenWidth = screenWidth,
                    )
                    Text(text = "End")
                    // Nothing here requires the end to be later than the start. A window such as
                    // 22:00 to 06:00 is passed through unchanged as 1320 and 360.
                    TimeInput(
                        hour = endHour,
                        minute = endMinute,
                        onHourChange = {
                            endHour = it
                            onSilentHoursEndChange(it * 60 + endMinute)
                        },
                        onMinuteChange = {
                            endMinute = it
                            onSilentHoursEndChange(endHour * 60 + it)
                        },
                        screenWidth = screenWidth,
                    )
                }
                // The progress text appears only while a run is active and shows the current user
                // and the count reported by the caller.
                if (isFollowing) {
                    Text(text = "$currentFollowingUser ($followProgress/$followTotal)")
                }
                if (successCount > 0 || failureCount > 0) {
                    Text(text = "$successCount / $failureCount")
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                ) {
                    // Both bulk buttons are disabled during a run, so a second run cannot start
                    // from this dialog while one is in progress. The weights split the row
                    // equally.
                    Button(
                        onClick = onFollowAll,
                        enabled = !isFollowing,
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = "Follow All")
                    }
                    OutlinedButton(
                        onClick = onUnfollowAll,
                        enabled = !isFollowing,
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = "Unfollow All")
                    }
                }
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text(text = "Close")
                }
            }
        }
    }
}

/**
 * Dropdown that lets the user pick one value of [range].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabeledRangeSlider(
    value: Int,
    range: IntRange,
    label: String,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    screenWidth: Dp,
) {
    // Whether the menu is open is local to each picker, so the hour and minute menus open
    // independently.
    var expanded by remember { mutableStateOf(false) }
    val valueFontSize = if (screenWidth < 360.dp) 16.sp else 18.sp
    // Screens narrower than 360 dp get 10 sp labels and 16 sp values; wider screens get 11 sp and
    // 18 sp.
    val labelFontSize = (if (screenWidth < 360.dp) 10 else 11).sp

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier,
    ) {
        // The field is read-only and ignores typed input, so the value changes only through the
        // menu. padStart shows single digits with a leading zero, e.g. 5 as "05", and menuAnchor
        // marks the field as the point the menu opens from.
        OutlinedTextField(
            value = value.toString().padStart(2, '0'),
            onValueChange = {},
            readOnly = true,
            label = { Text(text = label, fontSize = labelFontSize) },
            textStyle = LocalTextStyle.current.copy(fontSize = valueFontSize),
            modifier = Modifier.menuAnchor().fillMaxWidth(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // There is one item per value in the range, so the hour menu lists 24 items and the
            // minute menu 60. Choosing an item reports it and closes the menu; the shown value
            // updates only when the caller passes the new value back in.
            range.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.toString().padStart(2, '0')) },
                    onClick = {
                        onValueChange(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Hour and minute pickers side by side.
 */
@Composable
fun TimeInput(
    hour: Int,
    minute: Int,
    onHourChange: (Int) -> Unit,
    onMinuteChange: (Int) -> Unit,
    screenWidth: Dp,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(if (screenWidth < 360.dp) 8.dp else 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both pickers take weight 1f, so they split the width left after the colon equally.
        LabeledRangeSlider(
            value = hour,
            range = 0..23,
            label = "Hour",
            onValueChange = onHourChange,
            modifier = Modifier.weight(1f),
            screenWidth = screenWidth,
        )
        // The colon is drawn in a fixed white color regardless of theme.
        Text(
            text = ":",
            color = Color.White,
            fontSize = (if (screenWidth < 360.dp) 20 else 24).sp,
            fontWeight = FontWeight.Bold,
        )
        LabeledRangeSlider(
            value = minute,
            range = 0..59,
            label = "Minute",
            onValueChange = onMinuteChange,
            modifier = Modifier.weight(1f),
            screenWidth = screenWidth,
        )
    }
}
