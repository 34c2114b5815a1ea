/*
 * Holds the chat screen's fixed composable lambdas in one object, so each one is created once and
 * reused on every composition instead of being rebuilt. Every val wraps its block in
 * ComposableLambdaImpl under its own integer key. Each block first tests the changed-flags integer
 * and composer.skipping, and either jumps to the group end or emits its content, mostly by passing
 * a fixed string or icon with size and colour arguments to outside calls. The lambdas typed
 * Function3 also receive a RowScope that none of them uses. The file-level suppression lets this
 * code reach library members that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.R

/**
 * The object is a singleton, so each lambda below is built once when the object loads and then
 * shared by every caller. A caller that compares lambda identity therefore sees the same instance
 * on every recomposition. Adding a new lambda means giving it a key that no other val here uses.
 */
object `ComposableSingletons$ChatScreenKt` {

    //region Chat Screen Lambdas (431727295 - 1978867021)
    internal val lambda_1: Function2<Composer, Int, Any?> = ComposableLambdaImpl(431727295, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The test above mixes the force bit with the change bits: i = 2 gives 2 and 11 = 2,
            // so the block may skip; i = 3 gives 3 and 11 = 3, which is not 2, so the block always
            // runs. This lambda passes only a literal string and fixed arguments.
            u9_2.b("\u2b50", null, 0L, ab.h0.c0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        } else {
            // When skipping, the composer moves past the whole group and keeps what it emitted
            // last time, so nothing new is emitted here.
            composer.skipToGroupEnd()
        }
    }

    /**
     * This is the only lambda that builds an ImageVector from raw path commands rather than taking
     * a ready-made icon value from elsewhere.
     */
    internal val lambda_2: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1225435397, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Builds the keyboard-arrow-down vector once and caches it
            var icon: ImageVector? = v8.d0_2.p
            // The path is built only when the shared field is still null. Every later composition
            // reuses the stored object and allocates no builder or node list.
            if (icon == null) {
                // The four 24 values set the size and the coordinate space. Every point the path
                // below visits lies between 6 and 18 on each axis, inside those bounds.
                val builder = i1.e_2("Filled.KeyboardArrowDown", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = i1.m_2.c
                val fill = SolidColor(Color.Black)
                val strokeCap = StrokeCap.Butt
                val strokeJoin = StrokeJoin.Bevel
                // The initial capacity of 32 is only a sizing hint. Just eight nodes are added.
                val nodes = ArrayList<PathNode>(32)
                // Tracing the commands below: start at (7.41, 8.59), go to (12, 13.17), then move
                // relatively to (16.59, 8.59), then to (18, 10), down to (12, 16), then to (6,
                // 10), and back to (7.41, 8.59) before closing. This forms a chevron that points
                // downward.
                nodes.add(PathNode.MoveTo(7.41f, 8.59f))
                nodes.add(PathNode.LineTo(12.0f, 13.17f))
                nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
                nodes.add(PathNode.LineTo(18.0f, 10.0f))
                nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
                nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                nodes.add(PathNode.Close)
                // The nodes, fill type, black solid fill and stroke settings are handed over
                // together, so changing the path means editing only the node list above.
                i1.e_2.a(builder, nodes, fillType, fill, strokeCap, strokeJoin)
                // The builder result is stored before use, so the field is non-null from the first
                // successful composition onward.
                icon = builder.b()
                v8.d0_2.p = icon
            }
            // The string passed is the icon's content description, read by accessibility services.
            // The icon itself carries no visible text.
            i3_2.a(icon, "Scroll to bottom", null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_3: Function2<Composer, Int, Any?> = ComposableLambdaImpl(2017517960, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The same icon value from j5.j0_2.Y() is also used by the "Cancel reply" and "Close"
            // lambdas, at 18, 18 and 24 dp with alpha 0.7, 0.6 and full white. Changing that value
            // changes all three.
            i3_2.a(j5.j0_2.Y(), "Cancel edit", v1_2.n(Modifier, 18.dp), Color.White.copy(alpha = 0.7f), composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_4: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1554812735, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // This is drawn in full white at 20 dp, slightly larger than the cancel icons, with
            // "Reply" as its description.
            i3_2.a(j5.j0_2.g0(), "Reply", v1_2.n(Modifier, 20.dp), Color.White, composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_5: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1952472904, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // This lambda and the ones for other single-symbol labels pass ab.h0.c0(18). The first
            // lambda passes 16, so these symbols get a larger size argument.
            u9_2.b("\ud83d\ude0a", null, 0L, ab.h0.c0(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_6: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1883858873, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("\ud83d\udccb", null, 0L, ab.h0.c0(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_7: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1317975516, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("\u270f\ufe0f", null, 0L, ab.h0.c0(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_8: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-517538147, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The tint is an explicit fully opaque ARGB literal, not one of the named Color
            // constants that the other icons here use.
            i3_2.a(ab.h0.X(), "Delete", v1_2.n(Modifier, 22.dp), Color(0xFFEF5350), composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_9: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1380282696, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("\ud83e\uddf9", null, 0L, ab.h0.c0(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The RowScope-typed lambdas use mask 81 and target 16: i = 16 gives 16 and 81 = 16, so the
     * block may skip; i = 17 gives 17, so it always runs.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(1784100086, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // The button labels pass Color.White in the third argument, while the dialog titles
            // and bodies in lambdas 12, 13, 16 and 17 pass 0L there and take the colour from the
            // caller's context.
            u9_2.b("Sign In", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_11: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(1853747960, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Cancel", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_12: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1534798582, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The title and body of this dialog are separate lambdas, so a caller can place them
            // in different slots of one dialog.
            u9_2.b("Sign In Required", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_13: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1499974645, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("Please sign in to use chat support.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_14: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(617019295, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Enable", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_15: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(-1170850527, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Not Now", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_16: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1978867021, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Lambdas 14 to 17 together hold the title, body and two button labels of a
            // notification prompt. Wording changes must keep them consistent with each other.
            u9_2.b("Enable Notifications?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
    //endregion

    //region Chat Screen Lambdas Continued (1422165364 - 372622929)
    internal val lambda_17: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1422165364, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("Would you like to receive notifications when we reply to your messages?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_18: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(-432523140, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Clear", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_19: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(2074574334, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Cancel", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_20: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1266557840, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Unlike the earlier dialog titles, this title and the "Too Many Messages" one fix
            // their colour to white instead of passing 0L.
            u9_2.b("Clear Screen", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_21: Function2<Composer, Int, Any?> = ComposableLambdaImpl(372622929, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The body text uses 80% white, so it reads as dimmer than its white title above.
            u9_2.b("This action cannot be undone. All messages will be permanently cleared.", null, Color.White.copy(alpha = 0.8f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }
    //endregion

    //region Chat Screen Lambdas Continued (649285147 - 220257049)
    internal val lambda_22: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(649285147, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("OK", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_23: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1946601169, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("Too Many Messages", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_24: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1454431216, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            u9_2.b("You've sent too many messages. Please wait for support to reply to your previous messages first.", null, Color.White.copy(alpha = 0.8f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_25: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-244994848, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            i3_2.a(j5.j0_2.Y(), "Cancel reply", v1_2.n(Modifier, 18.dp), Color.White.copy(alpha = 0.6f), composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_26: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1035150711, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Icons drawn from drawable resources go through i3_2.b with the resource id and the
            // composer. Vector icon values go through i3_2.a, as in the other lambdas.
            i3_2.b(r5.f_2.V0(R.drawable.ic_close, composer), "Close", null, Color.White, composer, 3128, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_27: Function2<Composer, Int, Any?> = ComposableLambdaImpl(220257049, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // This placeholder uses Color.Gray and a size argument of 13, while the
            // rating-feedback placeholder further down uses 30% white at the same size.
            u9_2.b("Search messages…", null, Color.Gray, ab.h0.c0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        } else {
            composer.skipToGroupEnd()
        }
    }
    //endregion

    //region Chat Screen Lambdas Continued (-653669292 - 359108763)
    internal val lambda_28: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-653669292, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            // This lambda returns early instead of using if and else. The effect is the same: it
            // emits nothing new when skipping is allowed.
            composer.skipToGroupEnd()
            // The early return is needed because the node calls below must not run after
            // skipToGroupEnd has already consumed the group.
            return@ComposableLambdaImpl
        }
        // Column layout node: padded, centred error icon followed by the upload failure texts
        val modifier = androidx.compose.foundation.layout.b_2.B(Modifier, 16.dp)
        // The horizontal alignment value is passed with Arrangement.Center into the measure
        // policy, so the children are both centred and stacked in order.
        val alignmentHorizontal = androidx.compose.ui.b_2.o
        val measurePolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Center, alignmentHorizontal, composer, 54)
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        // The padded modifier is resolved against the composer before the node exists, so the same
        // resolved value can be applied in the setter calls below.
        val modifierThen = r5.f_2.O0(composer, modifier)
        val nodeFactory = r1.k_2.b
        if (composer.applier !is Applier<*>) {
            kotlin.jvm.internal.k_2.G()
        }
        // The node calls must stay in this order: start, then create or reuse, then set the
        // properties, then endNode. Breaking the pairing with endNode leaves the composer's node
        // stack unbalanced.
        composer.startReusableNode()
        // On first composition a fresh node comes from the factory. On later compositions the
        // existing node is kept and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The measure policy, then the composition locals, then the key hash and finally the
        // modifier are written onto the node through the setter values from r1.k_2.
        androidx.compose.runtime.t_2.z(composer, measurePolicy, r1.k_2.f)
        androidx.compose.runtime.t_2.z(composer, compositionLocalMap, r1.k_2.e)
        val setCompositeKeyHash = r1.k_2.g
        // The key hash is written only on insertion or when the remembered value differs. This
        // avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            a9.e4_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, modifierThen, r1.k_2.d)
        // The children below are emitted between the node's start and end calls, so they become
        // its content: an error icon, a spacer, then two text lines.
        i3_2.b(r5.f_2.V0(R.drawable.ic_error, composer), "Failed to upload", v1_2.n(Modifier, 24.dp), Color.Red, composer, 3512, 0)
        // This call with an 8 dp value sits between the icon and the first text line and is the
        // only non-text, non-icon child.
        androidx.compose.foundation.layout.b_2.g(v1_2.h(Modifier, 8.dp), composer)
        // The first line passes FontWeight.Medium at size argument 12. The next line is smaller at
        // 10, uses 70% red and passes FontStyle(1).
        u9_2.b("Failed to upload image", null, Color.Red, ab.h0.c0(12), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        u9_2.b("Tap to select image again", null, Color.Red.copy(alpha = 0.7f), ab.h0.c0(10), FontStyle(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131042)
        // This closes the node opened by startReusableNode above. Any child added later must go
        // before this call.
        composer.endNode()
    }

    internal val lambda_29: Function2<Composer, Int, Any?> = ComposableLambdaImpl(1269108229, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            i3_2.b(r5.f_2.V0(R.drawable.ic_image, composer), "Pick Image", v1_2.n(Modifier, 20.dp), Color.White.copy(alpha = 0.7f), composer, 3512, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_30: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-770704505, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // Both branches emit nothing. The only difference is that the skipping branch calls
            // skipToGroupEnd, so this lambda can serve as an empty content slot.
            return@ComposableLambdaImpl
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_31: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(421500328, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("Cancel", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_32: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-1435990781, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // This label sits beside the "Cancel" label in lambda 31, and both are white.
            u9_2.b("React with emoji", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_33: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-872843461, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The same icon value as "Cancel edit" is drawn here at 24 dp in full white, the
            // largest of its three uses.
            i3_2.a(j5.j0_2.Y(), "Close", v1_2.n(Modifier, 24.dp), Color.White, composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_34: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(359108763, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // The Yes and No labels share the same size argument of 14, Medium weight and white
            // colour. Only the leading symbol and the word differ.
            u9_2.b("\u2713  Yes", null, Color.White, ab.h0.c0(14), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        } else {
            composer.skipToGroupEnd()
        }
    }
    //endregion

    //region Chat Screen Lambdas Continued (855023428 - 653836325)
    internal val lambda_35: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(855023428, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            u9_2.b("\u2717  No", null, Color.White, ab.h0.c0(14), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_36: Function2<Composer, Int, Any?> = ComposableLambdaImpl(-691652939, false) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // At 30% white this hint is the faintest text in the object, so it reads as a
            // placeholder.
            u9_2.b("Tell us more about your experience...", null, Color.White.copy(alpha = 0.3f), ab.h0.c0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_37: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(-616708846, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // This is the only label with SemiBold weight and a size argument of 16, which makes
            // it the strongest action in the rating area.
            u9_2.b("Submit Rating", null, Color.White, ab.h0.c0(16), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val lambda_38: Function3<RowScope, Composer, Int, Any?> = ComposableLambdaImpl(653836325, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // The secondary choice uses 40% white at size 13, which ranks it visually below the
            // "Submit Rating" label.
            u9_2.b("Maybe Later", null, Color.White.copy(alpha = 0.4f), ab.h0.c0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        } else {
            composer.skipToGroupEnd()
        }
    }
    //endregion
}
