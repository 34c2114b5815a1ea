// Stands in for the ui library's UriHandler under its shrunk name r1_2.
package androidx.compose.ui.platform

typealias r1_2 = UriHandler
