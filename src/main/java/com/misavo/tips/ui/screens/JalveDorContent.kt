/*
 * Holds the arguments of one of two composable calls so Compose can replay that call with a new
 * composer when the scope restarts. Each public constructor fixes the mode and packs its differing
 * argument types into the shared payload, extra, onAction and hostPayload slots. invoke then casts
 * those slots back to the types that the same mode stored.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.layout.CardSize
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

// Re-runs one of two bet slip composables, chosen by [mode], with the captured arguments.
class JalveDorContent private constructor(
	private val mode: Int,
	private val title: String,
	private val subtitle: String,
	private val flag: Boolean,
	private val jalveDorViewModel: JalveDorViewModel,
	private val flag2: Boolean,
	private val changedFlags: Int,
	private val defaultFlags: Int,
	private val payload: Any?,
	private val extra: Any?,
	private val onAction: Function<*>,
	private val hostPayload: Any?,
) : (Composer, Int) -> Unit {

	/**
	 * Match-card form: mode 1, with the match in payload, the verdict in extra and the card size
	 * in hostPayload.
	 */
	constructor(
		match: Match,
		title: String,
		subtitle: String,
		verdict: Verdict,
		flag: Boolean,
		jalveDorViewModel: JalveDorViewModel,
		flag2: Boolean,
		onAction: (Composer, Int) -> Unit,
		cardSize: CardSize,
		changedFlags: Int,
		defaultFlags: Int,
	) : this(1, title, subtitle, flag, jalveDorViewModel, flag2, changedFlags, defaultFlags, match, verdict, onAction, cardSize)

	/**
	 * Screen form: mode 0, with the two strings in payload and extra and the nav controller in
	 * hostPayload.
	 */
	constructor(
		title: String,
		subtitle: String,
		payload: String,
		extra: String,
		onAction: () -> Unit,
		jalveDorViewModel: JalveDorViewModel,
		navHostController: NavHostController,
		flag: Boolean,
		flag2: Boolean,
		changedFlags: Int,
		defaultFlags: Int,
	) : this(0, title, subtitle, flag, jalveDorViewModel, flag2, changedFlags, defaultFlags, payload, extra, onAction, navHostController)

	/**
	 * Only mode 0 selects the screen and every other mode selects the match card, so each cast
	 * holds only while mode agrees with the constructor that filled the slots. The changed
	 * argument is ignored: the saved flags get bit 0, the force bit, set before updateChangedFlags
	 * runs.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(selectionKey: Composer, changed: Int): Unit {
		when (this.mode) {
			0 -> JalveDorScreenKt.JalveDorScreen(
				title,
				subtitle,
				payload as String,
				extra as String,
				onAction as () -> Unit,
				jalveDorViewModel,
				hostPayload as NavHostController,
				flag,
				flag2,
				selectionKey,
				updateChangedFlags(changedFlags or 1),
				defaultFlags
			)
			else -> JalveDorScreenKt.JalveDorMatchCard(
				payload as Match,
				title,
				subtitle,
				extra as Verdict,
				flag,
				jalveDorViewModel,
				flag2,
				onAction as (Composer, Int) -> Unit,
				hostPayload as CardSize,
				selectionKey,
				updateChangedFlags(changedFlags or 1),
				defaultFlags
			)
		}
	}
}
