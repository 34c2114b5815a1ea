package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Runs the drawer's pointer handlers on the given pointer input scope. */
private suspend fun drawerStateObserverCoroutine(
    pointerScope: o1.u_2,
    scope: CoroutineScope,
    drawerState: DrawerState,
) {
    u.g1_2.f(
        pointerScope,
        DrawerGestureHandler(scope, drawerState, 0),
        {},
        {},
        LearningCoroutine(scope, drawerState, 0)
    )
}
