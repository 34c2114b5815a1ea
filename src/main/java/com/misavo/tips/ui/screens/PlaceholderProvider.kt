package com.misavo.tips.ui.screens

/**
 * Indices 11 and 19 throw. The rest of 0–21 gives Unit, and anything else gives 3.
 */
fun placeholderProvider(index: Int): Any = when (index) {
    in 0..10 -> Unit
    11 -> error("No NavController provided")
    in 12..18 -> Unit
    19 -> error("No SubscriptionData provided")
    in 20..21 -> Unit
    else -> 3
}

/**
 * The empty callbacks that fill unused slots (an edge drag's end, a skeleton header's buttons, a
 * tab's click): each runs [placeholderProvider] with its own index.
 */
object PlaceholderProvider {
    class Slot(private val index: Int) : () -> Unit, (Any?) -> Unit {
        override fun invoke() {
            placeholderProvider(index)
        }

        override fun invoke(p1: Any?) {
            placeholderProvider(index)
        }
    }

    @JvmField val NoOpSlot2 = Slot(2)
    @JvmField val noOpSlot9 = Slot(9)
    @JvmField val NoOpSlot13 = Slot(13)
    @JvmField val NoOpSlot14 = Slot(14)
    @JvmField val NoOpSlot15 = Slot(15)
    @JvmField val NoOpSlot16 = Slot(16)
    @JvmField val NoOpSlot17 = Slot(17)
}
