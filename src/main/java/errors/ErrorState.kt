package errors

import app.util.compat.AppUtilsKt

/** The error states the tips list tells apart: NONE is the free tips state's "no error" value. */
object ErrorState {
    @JvmField val NONE: AppUtilsKt = NoError
}
