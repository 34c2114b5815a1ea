package ma

// The app's card size class under the short name the shrinker gave it (its package ma is app.layout:
// the size goes where MatchAnalysisItem takes an app.layout.CardSize).
typealias d_2 = app.layout.CardSize
