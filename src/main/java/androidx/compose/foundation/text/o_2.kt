/*
 * Stores every argument of a text composable so it can run again later with the same values.
 * invoke takes the Composer as its first argument, ignores the second, and passes everything to
 * u_2.a.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import textcolor.TextColorSource

class o_2(
    @JvmField val text: AnnotatedString,
    @JvmField val modifier: Modifier,
    @JvmField val style: TextStyle,
    @JvmField val onTextLayout: Function1<Any?, Any?>?,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val overflow: Int,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: Map<*, *>?,
    @JvmField val colors: TextColorSource?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * changedFlags is ORed with 1 before it is passed on, so its lowest bit is always set: 6
     * becomes 7, and 7 stays 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        u_2.a(
            text, modifier, style, onTextLayout, maxLines, softWrap, overflow, minLines, inlineContent, colors,
            p1 as Composer, androidx.compose.runtime.t_2.I(changedFlags or 1), defaultFlags
        )
        return Unit
    }
}
