// Stands in for kotlin.text StringsKt.take under the shrinker's short name wb.l_2.G1 (count first).
package wb

object l_2 {
    @JvmStatic fun G1(n: Int, text: String): String = text.take(n)
}
