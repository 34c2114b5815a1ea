package ui.flows

import app.util.compat.AppUtilsKt
import errors.NoError

/** The starting values that the screen states take before anything is loaded. */
object PellaDexDefaults {
    /** The no-error value that a state's error is reset to, and compared with to show content. */
    @JvmField
    val NONE: AppUtilsKt = NoError

    @JvmField
    val DEFAULT_VALUE: AppUtilsKt = NoError

    @JvmField
    val DEFAULT_ERROR: AppUtilsKt = NoError

    @JvmField
    val PLACEHOLDER: AppUtilsKt = NoError

    /** The bet builder's target odds before the user sets one. */
    const val DEFAULT_TARGET_ODDS: Double = 2.0
}
