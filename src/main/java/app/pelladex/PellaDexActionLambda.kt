/*
 * Wraps one of three actions for the premium view model, chosen by kind. Kinds 0 and 1 build a
 * ShowError from the view model's odds or selection limits. Any other kind sends RetryRequested
 * and returns Unit.
 */
package app.pelladex

import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel

class PellaDexActionLambda(
    private val viewModel: PremiumPellaDexViewModel,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> validationError()
        1 -> validationError()
        else -> {
            viewModel.handleEvent(RetryRequested)
            Unit
        }
    }

    private fun validationError(): PellaDexResult = when (kind) {
        0 -> ShowError("Please enter odds between ${viewModel.minLegOdds} and ${viewModel.maxLegOdds}")
        else -> ShowError("Please enter between 1 and ${viewModel.maxSelections} games")
    }
}
