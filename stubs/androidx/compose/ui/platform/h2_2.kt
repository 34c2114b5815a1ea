// Stands in for the ui library's ClipboardManager (what LocalClipboardManager gives) under its shrunk name h2_2.
package androidx.compose.ui.platform

typealias h2_2 = ClipboardManager
