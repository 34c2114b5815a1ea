// Stands in for ui-text's TypefaceRequest (internal to Kotlin: the key of the font family resolver's typeface cache) under its shrunk
// name h0, with its fields; nothing in the built app constructs it.
package androidx.compose.ui.text.font

class h0(
    /** fontFamily */
    @JvmField val a: FontFamily?,
    /** fontWeight */
    @JvmField val b: FontWeight?,
    /** fontStyle */
    val c: FontStyle,
    /** fontSynthesis */
    val d: FontSynthesis,
    /** resourceLoaderCacheKey */
    @JvmField val e: Any?,
)
