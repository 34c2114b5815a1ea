// Stands in for FontFamilyResolverImpl.resolve under the shrunk name b that this package's copied typeface lambda calls (an extension, as the class is the library's; it lives beside its caller so that the call resolves).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), the last two as their unboxed values. */
internal fun FontFamilyResolverImpl.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
