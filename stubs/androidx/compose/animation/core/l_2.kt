// Stands in for the shrunk class l_2 of small helpers the shrinker outlined (hash folding, string joins, logging).
package androidx.compose.animation.core

import android.util.Log
import java.util.Locale

object l_2 {
    /** One step of a generated hashCode: (result + hash of value) * multiplier. */
    @JvmStatic fun b(value: Int, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun b(value: Long, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun b(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun b(value: Double, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun b(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun b(value: Any?, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** The three values joined as text. */
    @JvmStatic fun d(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** Logs message + detail as an error under tag. */
    @JvmStatic fun f(message: String, detail: String?, tag: String) {
        Log.e(tag, message + detail)
    }

    /** The value's hash code. */
    @JvmStatic fun g(value: Any?): Int = value.hashCode()

    /** The map's entry for key lower-cased in locale (what the name check message names). */
    @JvmStatic fun c(key: String, locale: Locale, @Suppress("UNUSED_PARAMETER") check: String, map: Map<*, *>): Any? =
        map[key.lowercase(locale)]
}
