// Stands in for foundation's SelectionManager (internal) under its shrunk name i_2: m() is onRelease, which the selection container runs when it leaves composition.
package androidx.compose.foundation.text.selection

class i_2(private val onRelease: () -> Unit) {
    /** onRelease */
    fun m() = onRelease()
}
