package com.misavo.tips.ui.screens

import com.misavo.tips.domain.model.BetSelection

/** Item keys and content types of the bet slip's lazy list, as compiled-form callers pass them. */
object ScreenLambdas {
    /** A selection is keyed by its id, so rows keep their state when the slip changes. */
    @JvmField
    val selectionKey: (Any?) -> Any? = { (it as BetSelection).id }

    /** Every row is of one kind, so no content type is given. */
    @JvmField
    val selectionContentType: (Any?) -> Any? = { null }
}
