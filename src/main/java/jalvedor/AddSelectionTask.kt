package jalvedor

// The coroutine body that adds a pick to the bet slip is AddSelectionCoroutine under another name.
typealias AddSelectionTask = app.alleto.AddSelectionCoroutine
