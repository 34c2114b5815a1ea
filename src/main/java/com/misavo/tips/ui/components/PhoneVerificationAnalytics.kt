package com.misavo.tips.ui.components

import com.misavo.tips.common.utils.AnalyticsManager

// The analytics event PhoneVerificationDialog logs when it opens, and its parameters.

/** Events of the phone verification flow, by their Firebase event name. */
enum class AnalyticsEvent(val eventName: String) {
    OTP_REQUESTED("otp_requested")
}

internal const val PARAM_METHOD = "method"
internal const val METHOD_PHONE = "phone"
internal const val PARAM_LOGIN_TYPE = "login_type"
internal const val LOGIN_FIRST_TIME = "first_time"

/** Logs [event] with [params] through the manager's Firebase Analytics. */
internal fun AnalyticsManager.trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    logEvent(event.eventName, params)
}
