/*
 * Exposes onEvent as a function value for callers that expect a SignInEvent handler.
 */
package com.misavo.tips.presentation.splash

import app.ui.event.SignInEvent

internal val SplashViewModel.resultHandlerReference: (SignInEvent) -> Unit
    get() = this::onEvent
