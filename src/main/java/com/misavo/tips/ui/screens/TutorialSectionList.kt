/*
 * Composable header block that stacks a green strip, sized to the status bar inset, above the
 * bottom tab bar in a full-width column. On each composition it reads the selected index and five
 * integer State values and hands them to BottomTabBar.ShowTabBar. Because those reads happen
 * during composition, a change to any of them recomposes this block. Chat clicks go to a
 * ChatLambda built from the preferences, the selected index and the dialog state.
 */
package com.misavo.tips.ui.screens

import app.theme.AppColors
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import com.misavo.tips.ui.chat.ChatLambda

// ── TutorialSectionList ───────────────────────────────────────────────────────
class TutorialSectionList(
    val navController: NavHostController,
    val selectedIndex: MutableState<Int>,
    val preferences: SharedPreferences,
    val dialogState: MutableState<Boolean>,
    val balanceState: androidx.compose.runtime.State<Int>,
    val pendingState: androidx.compose.runtime.State<Int>,
    val loadingState: androidx.compose.runtime.State<Int>,
    val errorState: androidx.compose.runtime.State<Int>,
    val refreshState: androidx.compose.runtime.State<Int>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Content is drawn unless the changed flags equal 2 after masking with 0xb while the
        // composer is skipping, and in that case the whole group is skipped.
        if ((p2 and 0xb) != 2 || !p1.skipping) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                // Coloured strip behind the status bar
                Spacer(
                    modifier = Modifier.fillMaxWidth().background(AppColors.green, RectangleShape)
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                )
                // refreshState feeds the success parameter while the other states map by name, and
                // a new ChatLambda is built on every composition.
                BottomTabBar.ShowTabBar(
                    navController = navController, selectedIndex = selectedIndex.value,
                    onChatClick = ChatLambda(preferences, selectedIndex, dialogState, 8),
                    balance = balanceState.value, pending = pendingState.value,
                    loading = loadingState.value, error = errorState.value,
                    success = refreshState.value,
                )
            }
        } else p1.skipToGroupEnd()
    }
}
