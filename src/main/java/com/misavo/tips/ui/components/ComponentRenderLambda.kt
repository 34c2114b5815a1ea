/*
 * Replays a BallSimulation call with the captured modifier, config, value, enabled flag and
 * defaults. The int passed to invoke is ignored; bit 0 of the stored changed flags is set before
 * they go through t_2.I.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ComponentRenderLambda(
    private val modifier: Modifier,
    private val config: CardConfig,
    private val value: Int,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        MatchSimulationKt.BallSimulation(
            modifier,
            config,
            value,
            enabled,
            composer,
            t_2.I(changed or 1),
            defaults
        )
    }
}
