package matches.state

import app.ui.helpers.UiEvent

/** The screen actions that callers name through MatchesAction; each is the event's shared instance. */
object MatchesAction {
    @JvmField
    val HideMatchDetails: UiEvent = matches.state.HideMatchDetails.INSTANCE

    @JvmField
    val ShowFilterDialog: UiEvent = matches.state.ShowFilterDialog.INSTANCE
}
