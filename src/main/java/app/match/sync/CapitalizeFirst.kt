/*
 * Lowercases the text, then uppercases its first character with the root locale, so "hELLO"
 * becomes "Hello".
 */
package app.match.sync

import java.util.Locale

internal object CapitalizeFirst : Function1<String, String> {
    override fun invoke(text: String): String =
        text.lowercase().replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }

}
