package com.misavo.tips.ui.fragments

// The free tips screen's names: an error's title, the accent of its buttons, and a TextUnit in
// the packed form compiled-form content takes (unit type in the high bits, the float's bits low).
internal val app.util.compat.AppUtilsKt.title: String
    get() = when (this) {
        is ui.flows.AuthError -> message
        is ui.flows.NetworkError -> message
        is ui.flows.ServerError -> message
        is ui.flows.UnknownError -> message
        is ui.flows.ValidationError -> message
        is ui.flows.ErrorMessage -> message
        else -> "Something went wrong"
    }

internal val app.theme.AppColors.ButtonAccentBlue: androidx.compose.ui.graphics.Color get() = blue

internal fun packedTextUnit(unit: androidx.compose.ui.unit.TextUnit): Long =
    (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L) or (unit.value.toRawBits().toLong() and 0xffffffffL)

/** An error's text for the tips list (the same as its title). */
internal fun app.util.compat.AppUtilsKt.asText(): String = title

/** The tips list's bottom button label is the Jalvedor button content (send tips, or upgrade). */
typealias ExpandButtonContent = JalvedorButtonContent

/** A tip card's tap: hands the tip to the list's toggle callback. */
class TipClickAction(
    @JvmField val onToggle: (com.misavo.tips.domain.model.FreeTip) -> Unit,
    @JvmField val tip: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onToggle(tip as com.misavo.tips.domain.model.FreeTip)
    }
}
