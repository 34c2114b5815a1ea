// Stands in for kotlin.text StringsKt members under the shrinker's short name wb.k_2.
package wb

object k_2 {
    /** trim() */
    @JvmStatic fun C1(text: CharSequence): CharSequence = text.trim()

    /** isBlank() */
    @JvmStatic fun a1(text: CharSequence): Boolean = text.isBlank()

    /** contains(other, ignoreCase) */
    @JvmStatic fun K0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** equals(other, ignoreCase) */
    @JvmStatic fun S0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /** split(delimiters, ignoreCase, limit); a set bit of [defaults] takes false and 0. */
    @JvmStatic fun r1(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, ignoreCase = if (defaults and 2 != 0) false else ignoreCase, limit = if (defaults and 4 != 0) 0 else limit)

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun t1(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** lastIndexOf(string), as the shrunk form calls it with its default start and case. */
    @JvmStatic fun c1(text: CharSequence, string: String, defaults: Int): Int = text.lastIndexOf(string)
}
