package app.match.sync

/** Kotlin construction of the Java UpdateInfo with its defaults: nothing available, state NONE. */
fun UpdateInfo(): UpdateInfo = UpdateInfo(false, false, "", "", UpdateState.NONE, 0, "", null, 255)

/** A copy with a new state and error; 111 keeps every other field of the source. */
fun UpdateInfo.copy(state: UpdateState = this.state, error: Exception? = this.error): UpdateInfo =
    UpdateInfo.copy(this, state, error, 111)
