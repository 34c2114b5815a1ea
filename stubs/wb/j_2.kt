// Stands in for kotlin.text StringsKt.toIntOrNull under the shrinker's short name wb.j_2.I0.
package wb

object j_2 {
    @JvmStatic fun I0(text: String): Int? = text.toIntOrNull()
}
