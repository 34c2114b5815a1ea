// Stands in for the ui library's FontFamily.Resolver under its shrunk name q_2.
package androidx.compose.ui.text.font

typealias q_2 = FontFamily.Resolver
