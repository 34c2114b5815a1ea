/*
 * Shared no-op callback for any slot that requires a () -> Unit.
 */
package com.misavo.tips.ui.screens

internal val EmptyAction: () -> Unit = {}
