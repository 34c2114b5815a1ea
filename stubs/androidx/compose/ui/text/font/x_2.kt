// Stands in for the ui library's FontSynthesis, boxed, under its shrunk name x_2 (a is its value).
package androidx.compose.ui.text.font

class x_2(@JvmField val a: Int)
