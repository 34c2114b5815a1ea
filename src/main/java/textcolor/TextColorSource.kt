package textcolor

/** The colour a text draws with, read at draw time, as BasicText takes it: ui-graphics' ColorProducer. */
typealias TextColorSource = androidx.compose.ui.graphics.ColorProducer
