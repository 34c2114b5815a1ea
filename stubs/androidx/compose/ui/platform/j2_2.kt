// Stands in for the ui library's CompositionLocalsKt under its shrunk name j2_2: its composition locals, in declaration order.
package androidx.compose.ui.platform

object j2_2 {
    @JvmField val a = LocalAccessibilityManager
    @JvmField val b = LocalAutofill
    @JvmField val c = LocalAutofillTree
    @JvmField val d = LocalClipboardManager
    @JvmField val e = LocalGraphicsContext
    @JvmField val f = LocalDensity
    @JvmField val g = LocalFocusManager
    @Suppress("DEPRECATION")
    @JvmField val h = LocalFontLoader
    @JvmField val i = LocalFontFamilyResolver
    @JvmField val j = LocalHapticFeedback
    @JvmField val k = LocalInputModeManager
    @JvmField val l = LocalLayoutDirection
    @Suppress("DEPRECATION")
    @JvmField val m = LocalTextInputService
    @JvmField val n = LocalSoftwareKeyboardController
    @JvmField val o = LocalTextToolbar
    @JvmField val p = LocalUriHandler
    @JvmField val q = LocalViewConfiguration
    @JvmField val r = LocalWindowInfo
}
