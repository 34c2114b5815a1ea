// Stands in for the ui-text library's SaversKt under its shrunk name m_2: the AnnotatedString and TextRange savers and save().
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object m_2 {
    // The savers are internal to ui-text, so they are read through their public JVM getters.
    private val savers = Class.forName("androidx.compose.ui.text.SaversKt")

    /** AnnotatedStringSaver. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: Saver<AnnotatedString, Any> = savers.getMethod("getAnnotatedStringSaver").invoke(null) as Saver<AnnotatedString, Any>

    /** TextRange.Saver. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val p: Saver<TextRange, Any> =
        savers.getMethod("getSaver", TextRange.Companion::class.java).invoke(null, TextRange.Companion) as Saver<TextRange, Any>

    /** save(value, saver, scope): the saved form of [value], or false where it is null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any =
        value?.let { with(saver as Saver<Any, Any>) { scope.save(it) } } ?: false
}
