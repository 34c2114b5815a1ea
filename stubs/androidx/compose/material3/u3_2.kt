// Stands in for material3's ListItemKt under its shrunk name u3_2: the padding beside a list item's leading and trailing content.
package androidx.compose.material3

object u3_2 {
    /** The gap, in dp, between a list item's headline and its leading or trailing content. */
    @JvmField val c: Float = 16f
}
