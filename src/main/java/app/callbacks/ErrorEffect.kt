/*
 * Packs many unrelated Compose, Android and coroutine callbacks into one function object. The
 * integer tag chosen at construction selects a branch, and each branch casts the three captured
 * values to the types it expects. Calls enter through invoke(Any?), which either handles the tag
 * inline or forwards the argument to a typed helper (drawContent, drawTextSelection,
 * applySemantics, invoke(Throwable?) or invoke(scope)) that switches on the same tag again. The
 * captures never change after construction, but several branches write through captured Ref
 * holders or change the objects passed to them, and callers see results through those. A capture
 * whose runtime type does not match its tag fails with ClassCastException on first use.
 */
package app.callbacks

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.h0
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.p0_2
import androidx.compose.animation.z0_2
import androidx.compose.foundation.layout.h1_2
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.k1_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.text.g2_2
import androidx.compose.foundation.text.o1_2
import androidx.compose.material.DrawerState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.c4_2
import androidx.compose.material3.internal.l0_2
import androidx.compose.material3.internal.w0_2
import androidx.compose.material3.m8_2
import androidx.compose.material3.n8_2
import androidx.compose.runtime.State
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.layout.f1_2
import androidx.compose.ui.layout.r0_2
import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.o2_2
import androidx.compose.ui.platform.s_2
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import coil.request.NullRequestDataException
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import freetips.FreeTipsState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import listing.ListingState
import status.LoadStatus

// Shared callback object: [tag] selects which behaviour runs, the captures hold its inputs.
class ErrorEffect(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val tag: Int,
) : (Any?) -> Any? {

    /**
     * Builds the tag 17 instance. onEvent becomes captureB, owner becomes captureC and onDispose
     * becomes captureD, which is the order the tag 17 branch of invoke(scope) casts them in.
     */
    constructor(owner: LifecycleOwner, onEvent: Function1<*, *>, onDispose: Function0<*>) :
        this(onEvent, owner, onDispose, 17)

    /**
     * Places a child inside the placement scope it. invoke(Any?) reaches it for tags 6, 7, 8, 9
     * and 18, and any tag outside 6 to 9 takes the final branch. The captures supply the node, the
     * placeable and the density or measure scope, in an order that differs per tag.
     */
    fun drawContent(it: e1_2) {
        when (tag) {
            6 -> {
                // Tag 6: both offsets go through density.roundToPx, so they are scaled by the
                // density and rounded to whole pixels; at density 2.5 a value of 10 becomes 25.
                // The flag offsetNode.t only chooses which of the two placement calls receives
                // those pixels.
                val offsetNode = captureB as h1_2
                val placeable = captureC as f1_2
                val density: Density = captureD as r0_2
                if (offsetNode.t) {
                    e1_2.h(it, placeable, density.roundToPx(offsetNode.p), density.roundToPx(offsetNode.q))
                } else {
                    it.e(placeable, density.roundToPx(offsetNode.p), density.roundToPx(offsetNode.q), 0f)
                }
            }
            // Tag 7: the offset comes from invoking offsetNode.p with the captured scope during
            // this call, so it reflects whatever that function returns at placement time rather
            // than a stored value. Only its x and y are used.
            7 -> {
                val offsetNode = captureB as i1_2
                val offset = offsetNode.p.invoke(captureC as r0_2) as IntOffset
                if (offsetNode.q) {
                    e1_2.i(it, captureD as f1_2, offset.x, offset.y)
                } else {
                    e1_2.l(it, captureD as f1_2, offset.x, offset.y, null, 12)
                }
            }
            // Tag 8 follows tag 6 step for step, except that the branch choice reads offsetNode.x
            // instead of offsetNode.t.
            8 -> {
                val offsetNode = captureB as k1_2
                val placeable = captureC as f1_2
                val density: Density = captureD as r0_2
                if (offsetNode.x) {
                    e1_2.h(it, placeable, density.roundToPx(offsetNode.p), density.roundToPx(offsetNode.q))
                } else {
                    it.e(placeable, density.roundToPx(offsetNode.p), density.roundToPx(offsetNode.q), 0f)
                }
            }
            // Tag 9: the child is offset by the left and top padding only, so right and bottom
            // padding never move it here. Left padding is resolved against
            // measureScope.layoutDirection, so the same padding values can give a different x
            // under right-to-left layout; both values are rounded to whole pixels.
            9 -> {
                val placeable = captureB as f1_2
                val measureScope = captureC as r0_2
                val paddingNode = captureD as l1_2
                it.e(
                    placeable,
                    measureScope.roundToPx(paddingNode.p.calculateLeftPadding(measureScope.layoutDirection)),
                    measureScope.roundToPx(paddingNode.p.calculateTopPadding()),
                    0f,
                )
            }
            else -> {
                // Final branch, reached for tag 18: the child is shifted along one axis by the
                // position read from swipeNode.p.
                val swipeNode = captureC as l0_2
                // While looking ahead, place at the target anchor instead of the current offset.
                val offset = if ((captureB as r0_2).isLookingAhead) {
                    (swipeNode.p.anchors as w0_2).c(swipeNode.p.targetValue)
                } else {
                    swipeNode.p.requireOffset()
                }
                // Horizontal puts the offset on x, Vertical puts it on y, and any other
                // orientation value leaves both at 0. For example, an offset of 40 places the
                // child at (40, 0) with Horizontal and at (0, 40) with Vertical.
                val orientation = swipeNode.t
                val x = if (orientation == u.d2_2.Horizontal) offset else 0f
                val y = if (orientation != u.d2_2.Vertical) 0f else offset
                // x and y are floats, and they pass through f8.c_2.G0 before reaching the same
                // placement call that the integer branches above use.
                it.e(captureD as f1_2, f8.c_2.G0(x), f8.c_2.G0(y), 0f)
            }
        }
    }

    /**
     * Draws into the receiver's canvas, obtained through boundsOffset.U().a(). Tag 10 paints a
     * text field's highlight and then its text. The only other tag routed here, tag 23, draws an
     * embedded Android View.
     */
    fun drawTextSelection(boundsOffset: e1.i_2) {
        when (tag) {
            10 -> {
                val state = captureB as o1_2
                // When state.d() gives no result, nothing at all is drawn for this call, not even
                // the text, because the layout, size and style below all come from that result.
                val layoutResult = state.d() ?: return
                val value = captureC as TextFieldValue
                val offsetMapping = captureD as d2.z_2
                val canvas = boundsOffset.U().a()
                val highlightRange = state.x.value as TextRange
                val previewRange = state.y.value as TextRange
                val highlightColor = state.w
                val selectionPaint = state.v
                val textLayout = layoutResult.a
                // Only one highlight is painted. The first non-collapsed range wins, in this
                // order: state.x, then state.y, then the field's own selection. For example, with
                // state.x at (3,3) and state.y at (2,6), the state.y range is painted and the
                // selection is ignored.
                if (!highlightRange.collapsed) {
                    selectionPaint.f(highlightColor)
                    // Range ends are mapped through offsetMapping.b before the layout is asked for
                    // a path. When both ends map to the same offset, the path is skipped, so an
                    // empty highlight is never drawn.
                    val start = offsetMapping.b(highlightRange.min)
                    val end = offsetMapping.b(highlightRange.max)
                    if (start != end) {
                        canvas.o(textLayout.j(start, end), selectionPaint)
                    }
                } else if (!previewRange.collapsed) {
                    // The tint for the state.y range is the text colour, or black when the style
                    // leaves the colour unspecified, at a fifth of its own alpha. Opaque black
                    // becomes alpha 0.2, and a colour with alpha 0.5 becomes 0.1.
                    val textColor = textLayout.a_2.b.color
                    val color = if (textColor != Color.Unspecified) textColor else Color.Black
                    selectionPaint.f(color.copy(alpha = color.alpha * 0.2f))
                    val start = offsetMapping.b(previewRange.min)
                    val end = offsetMapping.b(previewRange.max)
                    if (start != end) {
                        canvas.o(textLayout.j(start, end), selectionPaint)
                    }
                } else if (!value.selection.collapsed) {
                    // The field's own selection uses the same paint colour, state.w, as the
                    // state.x range.
                    selectionPaint.f(highlightColor)
                    val selection = value.selection
                    val start = offsetMapping.b(selection.min)
                    val end = offsetMapping.b(selection.max)
                    if (start != end) {
                        canvas.o(textLayout.j(start, end), selectionPaint)
                    }
                }
                val size = textLayout.c
                val paragraph = textLayout.b
                // Clipping is considered when any of three checks holds: the layout is narrower
                // than paragraph.d, paragraph.c is set, or the layout is shorter than paragraph.e.
                // Even then it is applied only if v8.d0_2.T(input.f, 3) is false.
                val overflows = size.width.toFloat() < paragraph.d || paragraph.c || size.height < paragraph.e
                val input = textLayout.a_2
                val clip = overflows && !v8.d0_2.T(input.f, 3)
                if (clip) {
                    val clipSize = textLayout.c
                    // The clip rectangle starts at Offset.Zero and spans the layout's width and
                    // height, so a 200 by 40 layout clips to that area from the top-left corner.
                    val bounds = r5.f_2.h(
                        Offset.Zero,
                        androidx.compose.runtime.t_2.a(clipSize.width.toFloat(), clipSize.height.toFloat()),
                    )
                    // canvas.d() runs before the clip is applied. It is matched by canvas.s() in
                    // the finally block, under the same clip flag.
                    canvas.d()
                    c1.t_2.t(canvas, bounds)
                }
                val style = input.b.spanStyle
                val decoration = style.textDecoration ?: TextDecoration.None
                val shadow = style.shadow ?: Shadow.None
                val drawStyle = style.drawStyle ?: e1.l_2.a
                // The finally block runs even if drawing throws, so canvas.d() and canvas.s() stay
                // paired. With a brush, alpha comes from the foreground style unless that style
                // equals i2.l_2.a, in which case 1 is used. Without a brush, the foreground colour
                // is used, or black in that same case.
                try {
                    val brush = style.brush
                    val unspecified = i2.l_2.a
                    if (brush != null) {
                        val alpha = if (style.textForegroundStyle != unspecified) style.textForegroundStyle.alpha else 1f
                        androidx.compose.ui.text.e_2.h(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = if (style.textForegroundStyle != unspecified) {
                            style.textForegroundStyle.a()
                        } else {
                            Color.Black
                        }
                        androidx.compose.ui.text.e_2.g(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.s()
                    }
                }
            }
            else -> {
                // Tag 23: holder and view are both cast to l2.h_2, and nothing is drawn while
                // holder.view is GONE.
                val holder = captureB as l2.h_2
                val layoutNode = captureC as r1.i0
                val view: View = captureD as l2.h_2
                val canvas = boundsOffset.U().a()
                if (holder.view.visibility != View.GONE) {
                    // holder.C is true only while this block runs. It is reset after the draw
                    // whether or not layoutNode.k was an e0_2.
                    holder.C = true
                    val owner = layoutNode.k as? e0_2
                    if (owner != null) {
                        // c1.e_2.a converts the Compose canvas into the native canvas that
                        // View.draw requires.
                        val nativeCanvas = c1.e_2.a(canvas)
                        owner.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.C = false
                }
            }
        }
    }

    /**
     * Sets semantics on receiver for a drawer. The label from captureB is always applied. While
     * the drawer is open, a second call, w1.t_2.c, adds a value built from the drawer state and
     * the captured coroutine scope. Tag 13 uses androidx.compose.material.DrawerState; the only
     * other tag routed here, tag 15, uses the material3 DrawerState.
     */
    fun applySemantics(receiver: w1.v_2) {
        when (tag) {
            13 -> {
                val label = captureB as String
                w1.r_2.e.a(receiver, label)
                val drawerState = captureC as DrawerState
                if (drawerState.isOpen) {
                    w1.t_2.c(
                        receiver,
                        androidx.compose.animation.core.g_2(13, drawerState, captureD as CoroutineScope),
                    )
                }
            }
            else -> {
                val label = captureB as String
                w1.r_2.e.a(receiver, label)
                val drawerState = captureC as androidx.compose.material3.DrawerState
                if (drawerState.isOpen) {
                    w1.t_2.c(receiver, c4_2(drawerState, captureD as CoroutineScope))
                }
            }
        }
    }

    /**
     * Handles a completion cause e. Tag 24 first passes e to captureB, then closes the channel in
     * holder.c with e, then drains it. Closing first means no new elements can be sent while the
     * buffer is emptied. The only other tag routed here, tag 27, detaches a pre-draw listener.
     */
    fun invoke(e: Throwable?) {
        when (tag) {
            24 -> {
                (captureB as (Throwable?) -> Unit).invoke(e)
                val holder = captureC as i.h_2
                (holder.c as Channel<Any?>).close(e)
                // Hands every element still buffered in the closed channel to the undelivered callback.
                do {
                    // tryReceive on a closed channel still returns the buffered elements.
                    // getOrNull maps both an empty channel and a closed one to null, so the loop
                    // ends once the buffer is used up.
                    val element = (holder.c as Channel<Any?>).tryReceive().getOrNull()
                    if (element != null) {
                        (captureD as (Any?, Throwable?) -> Unit).invoke(element, e)
                    }
                } while (element != null)
            }
            else -> {
                // Tag 27: the listener must be removed from an observer that is still alive,
                // because ViewTreeObserver throws IllegalStateException when
                // removeOnPreDrawListener is called on a dead one.
                val resolver = captureB as h6.j_2
                val observer = captureC as ViewTreeObserver
                val listener = captureD as h6.i_2
                // A dead observer was replaced, so the listener is removed from the view's
                // current one.
                if (!observer.isAlive) {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    observer.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Registers the captured objects according to the tag and returns a q0_2 handle built from
     * what was registered. invoke(Any?) reaches it for tags 0, 1, 2, 17 and 19, and tag 19 takes
     * the final branch.
     */
    fun invoke(scope: androidx.compose.runtime.r0_2): q0_2 {
        when (tag) {
            // Tags 0 and 1 pass owner and the captured callback to dispatcher.a. They return a
            // CallbackDisposable around that same callback, with 1 for tag 0 and 2 for tag 1.
            0 -> {
                val dispatcher = captureB as h0
                val owner = captureC as LifecycleOwner
                val callback = captureD as BackCallback
                dispatcher.a(owner, callback)
                return CallbackDisposable(callback, 1)
            }
            1 -> {
                val dispatcher = captureB as h0
                val owner = captureC as LifecycleOwner
                val callback = captureD as BackProgressCallback
                dispatcher.a(owner, callback)
                return CallbackDisposable(callback, 2)
            }
            // Tag 2 only builds the handle from the list and the other two captures; nothing is
            // registered here.
            2 -> {
                val list = captureB as SnapshotStateList<Any?>
                return androidx.compose.animation.k_2(list, captureC, captureD as androidx.compose.animation.y_2, 0)
            }
            // Tag 17: the observer is created from onEvent and added to the owner's lifecycle
            // before the handle is built. The handle therefore receives that same observer
            // instance, together with onDispose and the owner.
            17 -> {
                val onEvent = captureB as Function1<*, *>
                val observer = androidx.compose.material3.internal.c_2(onEvent, 0)
                val owner = captureC as LifecycleOwner
                owner.lifecycle.a(observer)
                val onDispose = captureD as Function0<*>
                return androidx.compose.animation.k_2(onDispose, owner, observer, 1)
            }
            else -> {
                // Final branch, tag 19: a key may sit in registry.b only once. It is removed from
                // registry.a and stored in registry.b with its entry. Registering the same key
                // again while it is still in registry.b throws IllegalArgumentException; for key x
                // the message is "Key x was used multiple times ".
                val registry = captureB as t0.g_2
                val key = captureC
                require(!registry.b.containsKey(key)) { "Key $key was used multiple times " }
                registry.a.remove(key)
                val entry = captureD as t0.f_2
                registry.b.put(key, entry)
                return androidx.compose.animation.k_2(entry, registry, key)
            }
        }
    }

    /**
     * Entry point for every tag. action starts as ContinueTraversal and is returned only by the
     * traversal branches, tags 20 and 21. The other branches return Unit, a computed value or a
     * copied state.
     */
    override fun invoke(p1: Any?): Any? {
        var action = r1.c2_2.ContinueTraversal
        when (tag) {
            // invoke(scope) handles all of these tags, and tag 19 lands in its final branch.
            0, 1, 2, 17, 19 -> return invoke(p1 as androidx.compose.runtime.r0_2)
            // Tag 3: returns captureC when visible equals the transition's target state, and
            // captureD otherwise. With target true, a true argument yields captureC and a false
            // one yields captureD.
            3 -> {
                val visible = p1 as Boolean
                return if (visible == ((captureB as p0_2).b.targetState as Boolean)) captureC as Rect? else captureD as Rect?
            }
            // Tag 4: each State capture may be null, and a null one falls back to alpha 1, scale 1
            // or TransformOrigin.Center. The scale state feeds both layer.k and layer.l, so the
            // two always get the same value; a scale state holding 0.5 sets both to 0.5.
            4 -> {
                val layer = p1 as c1.e1_2
                val alphaState = captureB as State<*>?
                layer.a(if (alphaState != null) (alphaState.value as Number).toFloat() else 1f)
                val scaleState = captureC as State<*>?
                layer.k(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
                layer.l(if (scaleState != null) (scaleState.value as Number).toFloat() else 1f)
                val originState = captureD as State<*>?
                layer.r(if (originState != null) originState.value as TransformOrigin else TransformOrigin.Center)
                return Unit
            }
            5 -> {
                // Tag 5: ordinal 0 prefers the enter transition's scale and falls back to the exit
                // one, and ordinal 2 does the reverse. Ordinal 1 uses captureB directly. A missing
                // scale or origin ends at TransformOrigin.Center, and an ordinal above 2 throws.
                val origin: TransformOrigin? = when ((p1 as z0_2).ordinal) {
                    0 -> ((captureC as EnterTransition).data.scale
                        ?: (captureD as ExitTransition).data.scale)?.transformOrigin
                    1 -> captureB as TransformOrigin?
                    2 -> ((captureD as ExitTransition).data.scale
                        ?: (captureC as EnterTransition).data.scale)?.transformOrigin
                    else -> throw NoWhenBranchMatchedException()
                }
                return origin ?: TransformOrigin.Center
            }
            // Tag 18 reaches the final branch of drawContent.
            6, 7, 8, 9, 18 -> {
                drawContent(p1 as e1_2)
                return Unit
            }
            // Tag 23 reaches the final branch of drawTextSelection.
            10, 23 -> {
                drawTextSelection(p1 as e1.i_2)
                return Unit
            }
            // Tag 11: the ObjectRef is read on each call, so a session stored in it later is still
            // reached. The processor's result goes first to the session, if there is one, and then
            // to onValueChange.
            11 -> {
                val commands = p1 as List<Nothing>
                val processor = captureB as d2.j_2
                val onValueChange = captureC as (TextFieldValue) -> Unit
                val session = (captureD as Ref.ObjectRef<*>).element as d2.o0_2?
                val value = processor.a(commands)
                session?.a(null, value)
                onValueChange.invoke(value)
                return Unit
            }
            // Tag 12: captureB's ordinal selects the action applied to prepared, and captureC is
            // used only from ordinal 16 on. Ordinals 26 to 41 repeat earlier moves and then call
            // prepared.q(): 28 to 33 match 10 to 15, and 34 to 41 match 3, 2, 4, 5, 6, 7, 8 and 9.
            // Ordinals 26 and 27 call g() and k() first.
            12 -> {
                val prepared = p1 as f0.i0
                when ((captureB as androidx.compose.foundation.text.e1_2).ordinal) {
                    // Ordinal 0: with a collapsed selection, t_2.f is applied to prepared.
                    // Otherwise the selection collapses to one end chosen by prepared.e(): min
                    // when true and max when false, so (2, 7) becomes (2, 2) or (7, 7). Empty text
                    // leaves the selection alone, but prepared.e.a is cleared either way.
                    0 -> {
                        prepared.e.a = null
                        if (prepared.g.text.length > 0) {
                            if (prepared.f.collapsed) {
                                androidx.compose.foundation.text.t_2.f.invoke(prepared)
                            } else if (prepared.e()) {
                                val min = prepared.f.min
                                prepared.r(min, min)
                            } else {
                                val max = prepared.f.max
                                prepared.r(max, max)
                            }
                        }
                    }
                    // Ordinal 1 mirrors ordinal 0 but uses t_2.g, and it picks max when
                    // prepared.e() is true and min otherwise.
                    1 -> {
                        prepared.e.a = null
                        if (prepared.g.text.length > 0) {
                            if (prepared.f.collapsed) {
                                androidx.compose.foundation.text.t_2.g.invoke(prepared)
                            } else if (prepared.e()) {
                                val max = prepared.f.max
                                prepared.r(max, max)
                            } else {
                                val min = prepared.f.min
                                prepared.r(min, min)
                            }
                        }
                    }
                    2 -> prepared.l()
                    3 -> prepared.h()
                    4 -> prepared.i()
                    5 -> prepared.j()
                    6 -> prepared.p()
                    7 -> prepared.m()
                    8 -> prepared.n()
                    9 -> prepared.o()
                    // Ordinals 10 and 11 move the cursor to prepared.f(layout, -1) or
                    // prepared.f(layout, 1), collapsing any selection. Nothing happens for empty
                    // text or while prepared.c is null.
                    10 -> {
                        if (prepared.g.text.length > 0) {
                            val layout = prepared.c
                            if (layout != null) {
                                val offset = prepared.f(layout, -1)
                                prepared.r(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.g.text.length > 0) {
                            val layout = prepared.c
                            if (layout != null) {
                                val offset = prepared.f(layout, 1)
                                prepared.r(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 13 do the same through prepared.t with prepared.i, and they
                    // also do nothing while prepared.i is null.
                    12 -> {
                        if (prepared.g.text.length > 0) {
                            val layoutState = prepared.i
                            if (layoutState != null) {
                                val offset = prepared.t(layoutState, -1)
                                prepared.r(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (prepared.g.text.length > 0) {
                            val layoutState = prepared.i
                            if (layoutState != null) {
                                val offset = prepared.t(layoutState, 1)
                                prepared.r(offset, offset)
                            }
                        }
                    }
                    // Ordinals 14 and 15 collapse the selection to offset 0 or to the text length;
                    // for "hello", ordinal 15 gives (5, 5).
                    14 -> {
                        prepared.e.a = null
                        if (prepared.g.text.length > 0) {
                            prepared.r(0, 0)
                        }
                    }
                    15 -> {
                        prepared.e.a = null
                        val text = prepared.g
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.r(length, length)
                        }
                    }
                    // Ordinals 16 to 18 act only on captureC's b and ignore prepared.
                    16 -> (captureC as g2_2).b.d(false)
                    17 -> (captureC as g2_2).b.n()
                    18 -> (captureC as g2_2).b.f()
                    19 -> {
                        // Ordinals 19 to 24 each ask prepared.s for a command list from a
                        // different t_2 member. A null result means nothing is sent to captureC.
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.h)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    20 -> {
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.j)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    21 -> {
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.k)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    22 -> {
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.l)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    23 -> {
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.m)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    24 -> {
                        val commands = prepared.s(androidx.compose.foundation.text.t_2.n)
                        if (commands != null) {
                            (captureC as g2_2).a(commands)
                        }
                    }
                    // Ordinal 25 spans the whole text, so "hello" gives the range (0, 5).
                    25 -> {
                        prepared.e.a = null
                        val text = prepared.g
                        if (text.text.length > 0) {
                            prepared.r(0, text.text.length)
                        }
                    }
                    26 -> {
                        prepared.g()
                        prepared.q()
                    }
                    27 -> {
                        prepared.k()
                        prepared.q()
                    }
                    28 -> {
                        if (prepared.g.text.length > 0) {
                            val layout = prepared.c
                            if (layout != null) {
                                val offset = prepared.f(layout, -1)
                                prepared.r(offset, offset)
                            }
                        }
                        prepared.q()
                    }
                    29 -> {
                        if (prepared.g.text.length > 0) {
                            val layout = prepared.c
                            if (layout != null) {
                                val offset = prepared.f(layout, 1)
                                prepared.r(offset, offset)
                            }
                        }
                        prepared.q()
                    }
                    30 -> {
                        if (prepared.g.text.length > 0) {
                            val layoutState = prepared.i
                            if (layoutState != null) {
                                val offset = prepared.t(layoutState, -1)
                                prepared.r(offset, offset)
                            }
                        }
                        prepared.q()
                    }
                    31 -> {
                        if (prepared.g.text.length > 0) {
                            val layoutState = prepared.i
                            if (layoutState != null) {
                                val offset = prepared.t(layoutState, 1)
                                prepared.r(offset, offset)
                            }
                        }
                        prepared.q()
                    }
                    32 -> {
                        prepared.e.a = null
                        if (prepared.g.text.length > 0) {
                            prepared.r(0, 0)
                        }
                        prepared.q()
                    }
                    33 -> {
                        prepared.e.a = null
                        val text = prepared.g
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.r(length, length)
                        }
                        prepared.q()
                    }
                    34 -> {
                        prepared.h()
                        prepared.q()
                    }
                    35 -> {
                        prepared.l()
                        prepared.q()
                    }
                    36 -> {
                        prepared.i()
                        prepared.q()
                    }
                    37 -> {
                        prepared.j()
                        prepared.q()
                    }
                    38 -> {
                        prepared.p()
                        prepared.q()
                    }
                    39 -> {
                        prepared.m()
                        prepared.q()
                    }
                    40 -> {
                        prepared.n()
                        prepared.q()
                    }
                    41 -> {
                        prepared.o()
                        prepared.q()
                    }
                    // Ordinal 42 collapses to the selection's end, which for a backward selection
                    // is the lower offset: start 7 and end 2 give (2, 2).
                    42 -> {
                        prepared.e.a = null
                        if (prepared.g.text.length > 0) {
                            val end = prepared.f.end
                            prepared.r(end, end)
                        }
                    }
                    // Ordinals 43 and 44 insert a newline or a tab as a one-command list when
                    // handler.e is false. When handler.e is true, 43 hands d2.m_2(handler.l) to
                    // handler.a.u, and 44 sets the captured BooleanRef to false.
                    43 -> {
                        val handler = captureC as g2_2
                        if (!handler.e) {
                            handler.a(eb.h_2.J0(d2.a("\n", 1)))
                        } else {
                            handler.a.u.invoke(d2.m_2(handler.l))
                        }
                    }
                    44 -> {
                        val handler = captureC as g2_2
                        if (!handler.e) {
                            handler.a(eb.h_2.J0(d2.a("\t", 1)))
                        } else {
                            (captureD as Ref.BooleanRef).element = false
                        }
                    }
                    // Ordinal 45: the current text and selection are first passed to handler.h's
                    // a(). The top of undoManager.b is then popped only when it has a predecessor,
                    // so this branch never removes the last entry. The popped value is pushed onto
                    // undoManager.c and its text length is subtracted from undoManager.d: with d
                    // at 12 and a popped text of length 5, d becomes 7. handler.k receives the
                    // predecessor's value only when a pop happened.
                    45 -> {
                        val handler = captureC as g2_2
                        handler.h?.a(prepared.h.copy(prepared.g, prepared.f))
                        val undoManager = handler.h
                        if (undoManager != null) {
                            var restored: TextFieldValue? = null
                            val top = undoManager.b
                            if (top != null) {
                                val previous = top.a_2 as r5.e_2?
                                if (previous != null) {
                                    undoManager.b = previous
                                    undoManager.d -= (top.b as TextFieldValue).text.length
                                    val undone = top.b as TextFieldValue
                                    undoManager.c = r5.e_2(undoManager.c, undone)
                                    restored = previous.b as TextFieldValue
                                }
                            }
                            if (restored != null) {
                                handler.k.invoke(restored)
                            }
                        }
                    }
                    // Ordinal 46 reverses that. The top of undoManager.c moves back onto
                    // undoManager.b, its text length is added to undoManager.d (7 plus 5 gives
                    // 12), and its value goes to handler.k. When undoManager.c is empty, nothing
                    // changes.
                    46 -> {
                        val handler = captureC as g2_2
                        val undoManager = handler.h
                        if (undoManager != null) {
                            var restored: TextFieldValue? = null
                            val redoTop = undoManager.c
                            if (redoTop != null) {
                                undoManager.c = redoTop.a_2 as r5.e_2?
                                val redone = redoTop.b as TextFieldValue
                                undoManager.b = r5.e_2(undoManager.b, redone)
                                undoManager.d = redone.text.length + undoManager.d
                                restored = redoTop.b as TextFieldValue
                            }
                            if (restored != null) {
                                handler.k.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            // Tag 15 reaches the final branch of applySemantics.
            13, 15 -> {
                applySemantics(p1 as w1.v_2)
                return Unit
            }
            // Tag 14: delta is the change in the animated value since the previous call, tracked
            // in captureB, and it is added to heightOffset. consumed is how far heightOffset
            // actually moved, since the state may keep it within its limits. For example, with
            // last value 0, new value -30 and heightOffset already at its limit, consumed is 0,
            // the gap of 30 exceeds 0.5 and animation.a() is called. Both Ref captures are updated
            // before that check.
            14 -> {
                val animation = p1 as androidx.compose.animation.core.n_2
                val value = (animation.e.value as Number).toFloat()
                val lastValue = captureB as Ref.FloatRef
                val delta = value - lastValue.element
                val appBarState = captureC as TopAppBarState
                val heightOffset = appBarState.heightOffset
                appBarState.heightOffset = heightOffset + delta
                val consumed = abs(heightOffset - appBarState.heightOffset)
                lastValue.element = (animation.e.value as Number).toFloat()
                (captureD as Ref.FloatRef).element = (animation.b() as Number).toFloat()
                // Stops the animation once the offset could not follow the change any more.
                if (abs(delta - consumed) > 0.5f) {
                    animation.a()
                }
                return Unit
            }
            // Tag 16 only constructs m8_2 from the argument and the three captures.
            16 -> {
                return m8_2(p1 as n8_2, captureB as Density, captureC as (Any?) -> Unit, captureD as (Any?) -> Unit)
            }
            // Tag 20: a target whose n is false is skipped together with its subtree. Any other
            // target must have q null; otherwise an exception ends the traversal. The target then
            // stores in q the result of s_2.m for the captured event, and a non-null result adds
            // it to the manager's c collection. The captured BooleanRef becomes true once any
            // visited target accepts, and it never returns to false.
            20 -> {
                val target = p1 as y0.f_2
                if (!target.n) {
                    action = r1.c2_2.SkipSubtreeAndContinueTraversal
                } else {
                    if (target.q != null) {
                        androidx.compose.runtime.t_2.G(
                            "DragAndDropTarget self reference must be null at the start of a drag and drop session",
                        )
                        throw NullPointerException()
                    }
                    val dropTarget = s_2.m.invoke(captureB as y0.b_2) as y0.d_2?
                    target.q = dropTarget
                    val accepted = dropTarget != null
                    if (accepted) {
                        ((j5.j0_2.b1(captureC as y0.f_2) as e0_2).dragAndDropManager as o2_2).c.add(target)
                    }
                    val anyAccepted = captureD as Ref.BooleanRef
                    anyAccepted.element = anyAccepted.element || accepted
                }
                return action
            }
            // Tag 21: only targets already in the manager's c collection are checked against the
            // event's x and y through r5.f_2.q. The first one that passes is stored in captureB
            // and the traversal is cancelled, so later targets are not examined.
            21 -> {
                val node = p1 as r1.d2_2
                val target = node as y0.f_2
                if (((j5.j0_2.b1(captureC as y0.f_2) as e0_2).dragAndDropManager as o2_2).c.contains(target)) {
                    val event = captureD as y0.b_2
                    if (r5.f_2.q(target, j5.j0_2.i(event.a.x, event.a.y))) {
                        (captureB as Ref.ObjectRef<Any?>).element = node
                        action = r1.c2_2.CancelTraversal
                    }
                }
                return action
            }
            // Tag 22: the target equal to captureB returns false without calling the predicate.
            // Reaching the captured node's f throws IllegalStateException. Any other target
            // returns the predicate's result.
            22 -> {
                val focusTarget = p1 as a1.u_2
                var found = false
                if (focusTarget != (captureB as a1.u_2?)) {
                    if (focusTarget == (captureC as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (captureD as (a1.u_2) -> Boolean).invoke(focusTarget)
                }
                return found
            }
            // Tag 27 reaches the final branch of invoke(Throwable?).
            24, 27 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            // Tag 25: the state goes to the one nullable callback that matches its subtype: h_2 to
            // captureB, i_2 to captureC and g_2 to captureD. A null callback or any other subtype
            // is ignored.
            25 -> {
                val state = p1 as coil.compose.j_2
                if (state is coil.compose.h_2) {
                    (captureB as ((coil.compose.h_2) -> Unit)?)?.invoke(state)
                } else if (state is coil.compose.i_2) {
                    (captureC as ((coil.compose.i_2) -> Unit)?)?.invoke(state)
                } else if (state is coil.compose.g_2) {
                    (captureD as ((coil.compose.g_2) -> Unit)?)?.invoke(state)
                }
                return Unit
            }
            // Tag 26 swaps in the captured h1.b_2 values: captureB for an h_2 state, captureC for
            // a g_2 whose result.c is NullRequestDataException, and captureD for any other g_2.
            // The new g_2 keeps the original result. A null capture, or any other state subtype,
            // returns the state unchanged.
            26 -> {
                var state = p1 as coil.compose.j_2
                if (state is coil.compose.h_2) {
                    val placeholder = captureB as h1.b_2?
                    if (placeholder != null) {
                        state = coil.compose.h_2(placeholder)
                    }
                } else if (state is coil.compose.g_2) {
                    val result = state.b
                    if (result.c is NullRequestDataException) {
                        val fallback = captureC as h1.b_2?
                        if (fallback != null) {
                            state = coil.compose.g_2(fallback, result)
                        }
                    } else {
                        val error = captureD as h1.b_2?
                        if (error != null) {
                            state = coil.compose.g_2(error, result)
                        }
                    }
                }
                return state
            }
            // Tag 28 replaces the two lists and the eb.h_2 value, sets the three flags to false,
            // and resets page to 0 and error to null. All other fields keep their values from
            // state.
            28 -> {
                val state = p1 as ListingState
                return state.copy(
                    captureB as List<Nothing>,
                    captureC as List<Nothing>,
                    false,
                    false,
                    false,
                    captureD as eb.h_2?,
                    page = 0,
                    error = null,
                )
            }
            else -> {
                // Any tag not matched above lands here. The copied state gets false as its first
                // field, LoadStatus.Loaded, the tips, captureC's string, and the total odds
                // computed from captureD for the same tips list.
                val state = p1 as FreeTipsState
                val tips = captureB as List<Nothing>
                return state.copy(
                    false,
                    LoadStatus.Loaded,
                    tips,
                    captureC as String,
                    FreeTipsViewModel.calculateTotalOdds(captureD as FreeTipsViewModel, tips),
                )
            }
        }
    }
}
