package com.misavo.tips.ui.components

/** The toolbar's sort action when the caller gives none: a tap does nothing. */
object EmptyCallback {
    @JvmField val EMPTY: nb.a<Unit> = object : nb.a<Unit> { override fun invoke() {} }
}
