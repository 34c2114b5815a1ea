package result

/** A successful load, as the bet builder screen checks it. */
typealias Success = uistate.LoadedListState
