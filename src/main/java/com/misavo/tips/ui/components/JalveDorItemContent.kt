/*
 * Holds every argument of one JalveDorItem call so that the call can be replayed later as a
 * (Composer?, Int) function. The constructor only captures values. On each invoke, the stored
 * arguments are passed back to JalveDorItem along with the composer that is supplied at that
 * moment.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.layout.d_2

/**
 * Re-invokes [JalveDorItem] with the captured arguments when its scope recomposes.
 */
internal class JalveDorItemContent : Function2<Composer?, Int, Unit> {

    /**
     * These fields are fixed at construction, so every replay draws the item with the same match,
     * view model, layout values and callback.
     */
    final val match: Match
    final val enabled: Boolean
    final val viewModel: JalveDorViewModel
    final val expanded: Boolean
    final val index: Int
    final val weight: Float
    final val spacing: Float
    final val modifier: Modifier
    final val onAction: d_2
    /**
     * These are the two flag words taken from the first call. Only changedFlags is altered when
     * the call is replayed.
     */
    final val changedFlags: Int
    final val extraFlags: Int

    constructor(
        match: Match,
        enabled: Boolean,
        viewModel: JalveDorViewModel,
        expanded: Boolean,
        index: Int,
        weight: Float,
        spacing: Float,
        modifier: Modifier,
        onAction: d_2,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        this.match = match
        this.enabled = enabled
        this.viewModel = viewModel
        this.expanded = expanded
        this.index = index
        this.weight = weight
        this.spacing = spacing
        this.modifier = modifier
        this.onAction = onAction
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    /**
     * p1 is ignored here, because the flags passed on come from the captured values.
     */
    override fun invoke(p0: Composer?, p1: Int) {
        JalveDorItem(
            match,
            enabled,
            viewModel,
            expanded,
            index,
            weight,
            spacing,
            modifier,
            onAction,
            p0,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
