/*
 * Supplies initial values through a no-argument factory chosen by variant. Variant 0 gives null,
 * variant 3 gives a new empty LinkedHashMap on each call, and every other variant gives Unit.
 */
package com.misavo.tips.ui.components

class InitialValueProvider(
    val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> null
            1 -> Unit
            2 -> Unit
            3 -> LinkedHashMap<Any?, Any?>()
            4 -> Unit
            5 -> Unit
            else -> Unit
        }
    }

    /**
     * Shared instances, one for each variant from 0 to 5.
     */
    companion object {
        val nullProvider = InitialValueProvider(0)
        val firstProvider = InitialValueProvider(1)
        val secondProvider = InitialValueProvider(2)
        val mapProvider = InitialValueProvider(3)
        val thirdProvider = InitialValueProvider(4)
        val fourthProvider = InitialValueProvider(5)
    }
}
