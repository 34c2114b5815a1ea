// Stands in for the ui library's FontStyle, boxed, under its shrunk name w_2 (a is its value: 0 Normal, 1 Italic).
package androidx.compose.ui.text.font

class w_2(@JvmField val a: Int)
