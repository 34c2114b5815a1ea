/*
 * Supplies a value on demand: invoking throws IllegalStateException when variant is 0 and returns
 * 2 otherwise, with three shared instances in the companion.
 */
package com.misavo.tips.ui.fragments

class NamingUtilsProvider(val variant: Int) : () -> Any {

	override fun invoke(): Any {
		if (variant == 0) {
			throw IllegalStateException("No NamingUtils provided".toString())
		}
		return 2
	}

	companion object {
		@JvmField
		val UNPROVIDED = NamingUtilsProvider(0)

		@JvmField
		val PROVIDED = NamingUtilsProvider(1)

		@JvmField
		val FALLBACK = NamingUtilsProvider(2)
	}
}
