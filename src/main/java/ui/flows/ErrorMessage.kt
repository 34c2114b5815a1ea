package ui.flows

import app.util.compat.AppUtilsKt

/** A failure that the screen shows as [message], with a retry. */
data class ErrorMessage(val message: String) : AppUtilsKt()
