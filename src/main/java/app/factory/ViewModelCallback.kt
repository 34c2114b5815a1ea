package app.factory

// The chat screen's callbacks are ProviderLambda's under another name (kind 18 clears the chat's
// reply target).
typealias ViewModelCallback = ProviderLambda
