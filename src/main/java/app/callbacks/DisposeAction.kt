package app.callbacks

// The effect cleanup chosen by kind is DisposableAction under another name.
typealias DisposeAction = DisposableAction
