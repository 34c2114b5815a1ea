package errors

import app.util.compat.AppUtilsKt

/** The error of a screen state that has none: the screen shows its content or its spinner. */
object NoError : AppUtilsKt()
