package com.misavo.tips.presentation.splash

/** Loading and error state of the privacy policy shown on the splash screen. */
data class PrivacyPolicyState(
    val hasPrivacyPolicyError: Boolean = false,
    val isPrivacyPolicyLoading: Boolean = false,
    val privacyPolicyRetryCount: Int = 0
)
