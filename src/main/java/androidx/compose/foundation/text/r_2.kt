package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState

/** The selection form of [n_2]: writes each value it receives into [state]. */
class r_2(state: MutableState<Any?>, kind: Int) : n_2(state, kind)
