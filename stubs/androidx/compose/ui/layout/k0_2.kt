// Stands in for the ui library's LayoutNodeSubcompositionsState (internal to Kotlin, these fields private) under its shrunk name k0_2,
// with what its copied precompose cleanup reads: n the slot ids composed after lookahead (k is indexOf), e how many are in use.
// Nothing in the built app constructs it.
package androidx.compose.ui.layout

class k0_2 {
    /** postLookaheadComposedSlotIds */
    @JvmField val n: SlotIds = SlotIds()

    /** currentPostLookaheadIndex */
    @JvmField var e: Int = 0

    /** A vector of slot ids: k is indexOf. */
    class SlotIds {
        @JvmField val ids: MutableList<Any?> = mutableListOf()
        fun k(key: Any?): Int = ids.indexOf(key)
    }
}
