package textlayout

/** A finished text layout, as the text lambdas receive it: ui-text's TextLayoutResult. */
typealias LaidOutText = androidx.compose.ui.text.TextLayoutResult
