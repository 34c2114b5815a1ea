package com.misavo.tips.ui.components

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import app.match.sync.TutorialManager

/**
 * Shows the tutorial steps of [tutorialManager] for [tutorialSectionsOrdered], passing on
 * [onDismissTutorial], [drawerState] and [onShowMainMenu].
 */
@Composable
fun TutorialStepsContent(
    tutorialManager: TutorialManager,
    tutorialSectionsOrdered: List<*>,
    onDismissTutorial: () -> Unit,
    drawerState: DrawerState,
    onShowMainMenu: () -> Unit
) {
    // All four arguments are passed on unchanged; the element type of the section list is not
    // checked here.
    tutorialManager.showTutorialSteps(
        tutorialSectionsOrdered,
        onDismissTutorial,
        drawerState,
        onShowMainMenu
    )
}
