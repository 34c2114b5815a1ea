package app.util.compat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The error a screen state carries (MatchesUiState.error and the ui error kinds that extend it).
 * Its class also holds the null and equality checks that the decompiled state classes call, as the
 * Kotlin runtime's Intrinsics does them, and two small drawing helpers.
 */
abstract class AppUtilsKt {
    companion object {
        /** Equality that accepts nulls on either side. */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first == second

        /** Throws when a non-null parameter [name] was given null. */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, name: String) {
            if (value == null) throw sanitizeStackTrace(AppUtilsKt::class.java.name, NullPointerException(parameterNullMessage(name)))
        }

        @JvmStatic
        fun checkNotNullParameter(value: Any?, name: String) = checkParameterNotNull(value, name)

        /** Throws when a value that must be there is null. */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) throw sanitizeStackTrace(AppUtilsKt::class.java.name, NullPointerException())
        }

        /** Throws when a platform call's result [expression] that must not be null is null. */
        @JvmStatic
        fun checkNotNullExpression(value: Any?, expression: String) {
            if (value == null) {
                throw sanitizeStackTrace(AppUtilsKt::class.java.name, NullPointerException("$expression must not be null"))
            }
        }

        @JvmStatic
        fun parameterNullMessage(name: String): String = "Parameter specified as non-null is null: parameter $name"

        /** Drops the frames of [className] (the checks themselves) from the top of [error]'s trace. */
        @JvmStatic
        fun <T : Throwable> sanitizeStackTrace(className: String, error: T): T {
            val trace = error.stackTrace
            val last = trace.indexOfLast { it.className == className }
            error.stackTrace = trace.copyOfRange(last + 1, trace.size)
            return error
        }

        /** An indexed loop ran past Int.MAX_VALUE. */
        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        /** The point (x, y). */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Offset = Offset(x, y)

        @JvmStatic
        fun refreshIcon(): ImageVector = Icons.Filled.Refresh

        @JvmStatic
        fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh
    }
}
