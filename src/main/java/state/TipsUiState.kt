package state

/** The tips list's state is the free tips view model's state. */
typealias TipsUiState = app.di.fragment.FreeTipsUiState
