/*
 * In invoke, the variant picks a fixed behaviour. The companion holds one shared instance per
 * variant, so callers pass those instances as ready-made lambdas. Variants 0 and 1 map a count to
 * a text or box size that changes with its digit count. Most other variants edit a navigation or
 * popUpTo builder in place and return Unit, but 2 returns null. Each branch casts its argument, so
 * a wrong type throws ClassCastException.
 */
package com.misavo.tips.ui.screens

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// One class backs several small sizing and navigation lambdas; [variant] selects which one runs.
class NavigationActions(
	private val variant: Int,
) : (Any?) -> Any? {
	override operator fun invoke(obj: Any?): Any? = when (variant) {
		0 -> {
			// Text shrinks as digits grow: for example, 42 fails the 1000 and 100 checks and meets
			// n >= 10, giving 11.sp, while 7 gives 12.sp.
			val n = (obj as Number).toInt()
			when {
				n >= 1000 -> 9.sp
				n >= 100 -> 10.sp
				n >= 10 -> 11.sp
				else -> 12.sp
			}
		}
		1 -> {
			// Boxes grow 4.dp per extra digit: 5 gives 20.dp and 250 gives 28.dp, and anything of
			// 1000 or more is capped at 32.dp.
			val n = (obj as Number).toInt()
			when {
				n >= 1000 -> 32.dp
				n >= 100 -> 28.dp
				n >= 10 -> 24.dp
				else -> 20.dp
			}
		}
		2 -> null
		// These variants avoid stacking a second copy of the top destination and restore its
		// previously saved state.
		3, 6, 7 -> {
			(obj as NavOptionsBuilder).apply {
				launchSingleTop = true
				restoreState = true
			}
			Unit
		}
		// Variant 4 makes popUpTo remove its target destination as well.
		4 -> {
			(obj as PopUpToBuilder).inclusive = true
			Unit
		}
		// Pops back to the matchesList route, and removes that route too through the shared
		// popUpToInclusive instance. It then allows a new copy of the destination on top.
		5 -> {
			val builder = obj as NavOptionsBuilder
			builder.popUpTo("matchesList") { popUpToInclusive.invoke(this) }
			builder.launchSingleTop = false
			Unit
		}
		in 8..28 -> {
			(obj as PopUpToBuilder).saveState = true
			Unit
		}
		else -> (obj as Number).toInt()
	}

	/**
	 * The instances are shared singletons, and variant 5 calls popUpToInclusive from here.
	 * Variants 8 through 28 save the popped entries' state.
	 */
	companion object {
		val textUnitByDigits = NavigationActions(0)

		val dpByDigits = NavigationActions(1)

		val navigateSingleTop = NavigationActions(2)

		val navigateRestoreState = NavigationActions(3)

		val popUpToInclusive = NavigationActions(4)

		val navigateMatches = NavigationActions(5)

		val navigateRestoreTop = NavigationActions(6)

		val popUpSaveState7 = NavigationActions(7)

		val popUpSaveState8 = NavigationActions(8)

		val popUpSaveState9 = NavigationActions(9)

		val popUpSaveState10 = NavigationActions(10)

		val popUpSaveState11 = NavigationActions(11)

		val popUpSaveState12 = NavigationActions(12)

		val popUpSaveState13 = NavigationActions(13)

		val popUpSaveState14 = NavigationActions(14)

		val popUpSaveState15 = NavigationActions(15)

		val popUpSaveState16 = NavigationActions(16)

		val popUpSaveState17 = NavigationActions(17)

		val popUpSaveState18 = NavigationActions(18)

		val popUpSaveState19 = NavigationActions(19)

		val popUpSaveState20 = NavigationActions(20)

		val popUpSaveState21 = NavigationActions(21)

		val popUpSaveState22 = NavigationActions(22)

		val popUpSaveState23 = NavigationActions(23)

		val popUpSaveState24 = NavigationActions(24)

		val popUpSaveState25 = NavigationActions(25)

		val popUpSaveState26 = NavigationActions(26)

		val popUpSaveState27 = NavigationActions(27)

		val popUpSaveState28 = NavigationActions(28)

		val popUpSaveState29 = NavigationActions(29)
	}
}
