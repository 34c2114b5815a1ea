package com.misavo.tips.presentation.splash

/**
 * Splash result that opens the standalone login screen instead of the main shell.
 */
object NavigateToLogin
