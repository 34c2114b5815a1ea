package com.misavo.tips.ui.chat

/**
 * The context-and-state click action as the match screens name it; kind 1 is the "show all"
 * filter reset (a toast when the filter already shows all).
 */
typealias ContextStateAction = NavigationAction
