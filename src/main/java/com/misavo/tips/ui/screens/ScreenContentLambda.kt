/*
 * Lets a composition scope run ArchiveContent again later. ScreenContentLambda stores every
 * argument of a call together with its change and default flags. When invoked with a Composer, it
 * hands them to a private ArchiveContent. That helper casts the stored list, map and callbacks
 * back to their typed forms and wraps the typed ArchiveContent call in a composable block. It then
 * runs that block with the given composer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.misavo.tips.domain.model.Match
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import kotlin.jvm.internal.Lambda
import app.archive.ArchiveState

// Runs ArchiveContent again with the captured arguments when its scope recomposes.
class ScreenContentLambda(
    val navigator: ArchiveState,
    val slips: List<Any>,
    val title: String,
    val state: SortState,
    val amounts: Map<String, Any>,
    val onAction: (Any, Any) -> Unit,
    val onSelect: (Any) -> Unit,
    val onDismiss: (Any) -> Unit,
    val jalveDorModel: JalveDorViewModel,
    val namingModel: NamingViewModel,
    val onConfirm: (Any) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored changedFlags get bit 0 set before updateChangedFlags, which forces the call
        // to run instead of being skipped. For example, a stored 0 is sent as 1, and a stored 6 as
        // 7.
        ArchiveContent(
            navigator,
            slips,
            title,
            state,
            amounts,
            onAction,
            onSelect,
            onDismiss,
            jalveDorModel,
            namingModel,
            onConfirm,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
        )
    }
}

/** ArchiveContent's compiled form that this restart lambda calls (its lists, map and callbacks as their erased types). */
@Suppress("UNCHECKED_CAST")
private fun ArchiveContent(navigator: ArchiveState, slips: List<Any>, title: String, state: SortState, amounts: Map<String, Any>, onAction: (Any, Any) -> Unit, onSelect: (Any) -> Unit, onDismiss: (Any) -> Unit, jalveDorModel: JalveDorViewModel, namingModel: NamingViewModel, onConfirm: (Any) -> Unit, composer: Composer, changed: Int, changed1: Int) {
    // Generic types are erased, so these unchecked casts do not check list elements, map values or
    // callback parameters here. A value of another type fails only at the point where it is used.
    val block: @Composable () -> Unit = {
        ArchiveContent(navigator, slips as List<Match>, title, state, amounts as Map<String, Boolean>, onAction as (String, Boolean) -> Unit,
            onSelect as (Match) -> Unit, onDismiss as (String) -> Unit, jalveDorModel, namingModel, onConfirm as (Int) -> Unit)
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
