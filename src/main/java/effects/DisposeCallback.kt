package effects

// The effect cleanup chosen by kind is DisposableAction under another name (kind 4 clears the prefetch handle provider).
typealias DisposeCallback = app.callbacks.DisposableAction
