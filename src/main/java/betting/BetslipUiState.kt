package betting

// The bet slip's screen state is JalveDorState under another name.
typealias BetslipUiState = app.obnetro.JalveDorState
