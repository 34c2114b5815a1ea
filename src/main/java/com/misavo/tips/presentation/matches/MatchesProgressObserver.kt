/*
 * Turns ProcessingMatches progress reports into a whole percentage and posts each one on the main
 * dispatcher through MatchesProgressUpdate. Every other progress kind is ignored.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.MatchesProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchesProgressObserver(
    private val scope: CoroutineScope,
    private val viewModel: MatchesViewModel
) : (MatchesProgress) -> Unit {

    override fun invoke(progress: MatchesProgress) {
        val proc = progress as? MatchesProgress.ProcessingMatches
        if (proc != null) {
            // For example, 3 of 8 gives 37.5, which truncates to 37. Clamping bounds the result,
            // so a zero total yields 0 or 100 instead of throwing.
            val percent = ((proc.current.toFloat() / proc.total.toFloat()) * 100).toInt().coerceIn(0, 100)
            proc.current
            proc.total
            scope.launch(Dispatchers.Main) { MatchesProgressUpdate(viewModel, percent, progress, null).invokeSuspend(Unit) }
        }
    }
}
