// Stands in for the ui library's FontWeight.Companion under its shrunk name y_2: the weights its callers read.
package androidx.compose.ui.text.font

object y_2 {
    /** Bold, as the screens' headlines use it. */
    @JvmStatic fun a(): FontWeight = FontWeight.Bold
    /** Medium, as the screens' secondary lines use it. */
    @JvmStatic fun d(): FontWeight = FontWeight.Medium
}
