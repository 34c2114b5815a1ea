package historyview

// The history list's display options are its responsive card size.
typealias HistoryDisplayOptions = app.layout.CardSize
