/*
 * Packs many unrelated one-argument callbacks into one function object: the constructor captures a
 * target and a kind number, and invoke switches on the kind to cast the target and the argument to
 * the types that branch expects. Kinds with a shared shape are passed to helper methods for value
 * sinks, graphics layer copies, credential errors and Throwable completion handlers, and each
 * helper switches on kind again. A kind must be paired with a target of the type its branch casts
 * to, or the cast throws ClassCastException. Kind 10 creates a fresh instance of itself to walk
 * drop-target children.
 */
package androidx.compose.runtime

import android.view.Choreographer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import awaiting.AwaitingTask
import cache.JournalCache
import collection.IntValueMap
import collection.MutableValueSet
import com.misavo.tips.navigation.ArgumentSetup
import com.misavo.tips.navigation.RouteScreenContent
import credentialcreation.CreationController
import credentialregistration.RegistrationController
import dragdrop.DropEvent
import dragdrop.DropTargetNode
import drawing.DrawingScope
import filestore.FailedState
import filestore.FileStore
import getcredential.GetCredentialController
import getcredential.GetCredentialErrorTask
import graphics.LayerModifier
import graphics.LayerScope
import graphics.ReusableLayerScope
import java.util.HashMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import painting.PaintSource
import saveable.StateHolder
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import snapshots.ObservedScopeMap
import snapshots.StateObserver
import snapshots.TrackedState
import support.Guards
import traversal.Traversal
import uinode.AlignmentCalculator
import uinode.AlignmentOwner
import uinode.Coordinator
import uinode.LayoutElement
import uinode.TraversalAction
import vector.VectorDrawScope
import vector.VectorGroup
import work.JobFuture

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured object.
 */
class i0(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Most kinds return Unit. Kind 8 returns a Boolean, kind 10 a TraversalAction, kind 16 a
     * Boolean that is true when the entry was disposed, and kind 19 a cached value; kinds 22 and
     * 23 never return. Any kind without a case, such as 29, reaches the navigation branch at the
     * end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument is cast to Throwable? so that the Throwable overload below is chosen rather
        // than this method calling itself.
        0, 1, 15, 26, 27 -> { invoke(p1 as Throwable?); Unit }
        2, 6, 7, 9 -> { dispatchValue(p1); Unit }
        // Going through Number accepts any boxed numeric argument; for example, an Int 3 reaches
        // setFloatValue as 3.0f.
        3 -> { (target as t2_2).setFloatValue((p1 as Number).toFloat()); Unit }
        4 -> { (target as v2_2).setIntValue((p1 as Number).toInt()); Unit }
        5 -> { (target as x2_2).setLongValue((p1 as Number).toLong()); Unit }
        // With no parent registry every value counts as saveable, so the result falls back to
        // true.
        8 -> {
            (target as StateHolder).parentRegistry?.canBeSaved(p1) ?: true
        }
        10 -> {
            val dropNode = p1 as DropTargetNode
            val action: TraversalAction
            // A detached node has its whole subtree skipped, and its active child and current
            // target are left as they are.
            if (!dropNode.node.isAttached) {
                action = TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                val child = dropNode.activeChild
                action = TraversalAction.ContinueTraversal
                if (child != null) {
                    val event = target as DropEvent
                    val childNode = child as DropTargetNode
                    // Apply the same step to the child, then to its descendants.
                    val nested = i0(event, 10)
                    // The nested callback returns ContinueTraversal only for an attached node, so
                    // the descendants of a detached active child are not visited.
                    if (nested.invoke(childNode) == action) {
                        Traversal.traverseDescendants(childNode, nested)
                    }
                }
                // The active child is read before these fields are cleared; the current target
                // gets the drag-ended event, so each attached node ends with neither.
                dropNode.currentTarget?.onEnded(target as DropEvent)
                dropNode.activeChild = null
                dropNode.currentTarget = null
            }
            // The returned action tells the traversal whether to descend into this node's subtree.
            action
        }
        11, 12 -> { applyLayerProperties(p1 as LayerScope); Unit }
        13 -> { (target as PaintSource).onDraw(p1 as DrawingScope); Unit }
        14 -> {
            val s = p1 as VectorDrawScope; val c = target as VectorGroup
            c.draw(s); c.afterDraw?.invoke(s); Unit
        }
        16 -> {
            val (key, _node) = p1 as Map.Entry<*, *>
            val node = _node as androidx.compose.ui.layout.n1_2
            val t = target as androidx.compose.ui.layout.k0_2
            val item = t.n.k(key)
            // The node is disposed when its key's index falls outside 0 until t.e, and a negative
            // index also counts as outside; with t.e = 3, index 3 is disposed and index 2 is kept.
            if (item < 0 || item >= t.e) { node.dispose(); true } else false
        }
        17 -> {
            val measurable = p1 as AlignmentOwner
            // An owner that is not placed contributes no alignment lines.
            if (measurable.isPlaced()) {
                // A dirty alignment state is recomputed by laying out the children first, so the
                // lines map read next holds current values.
                if (measurable.alignmentState().dirty) measurable.layoutChildren()
                val lines: HashMap<*, *> = measurable.alignmentState().linesMap
                val wrapper = target as AlignmentCalculator
                for (entry in lines.entries) {
                    AlignmentCalculator.addAlignmentLine(
                        wrapper,
                        entry.key as AlignmentLine,
                        (entry.value as Number).toInt(),
                        measurable.innerCoordinator(),
                    )
                }
                // Walks outward from the wrapper of the measured inner coordinator up to, but not
                // including, the calculator owner's inner coordinator, adding each wrapper's lines
                // at their position there; a null wrappedBy before that point throws
                // NullPointerException.
                var child: Coordinator = measurable.innerCoordinator().wrappedBy!!
                while (child != wrapper.owner.innerCoordinator()) {
                    for (line in wrapper.linesFor(child).keys) {
                        AlignmentCalculator.addAlignmentLine(
                            wrapper,
                            line as AlignmentLine,
                            wrapper.positionFor(child, line),
                            child,
                        )
                    }
                    child = child.wrappedBy!!
                }
            }; Unit
        }
        18 -> { SemanticsProps.setRole(p1 as SemanticsReceiver, target as Role); Unit }
        19 -> {
            val key = p1 as androidx.compose.ui.text.font.h0
            val cache = target as androidx.compose.ui.text.font.r_2
            val weight: FontWeight? = key.b
            // Builds the lookup key with its first field set to null while keeping the weight and
            // the other three fields, so the cache lookup ignores the incoming key's first field.
            androidx.compose.ui.text.font.h0(null, weight, key.c, key.d, key.e).let(cache::a).value
        }
        20 -> { (target as LayoutElement).applyDensity(p1 as Density); Unit }
        21, 24, 25 -> { onGetCredentialError(p1 as GetCredentialException); Unit }
        // The handler's return type is Nothing, so this branch needs no value of its own.
        22, 23 -> onCreateCredentialError(p1 as CreateCredentialException)
        // The argument is ignored; any call only marks the journal cache as having had an IO
        // error.
        28 -> {
            (target as JournalCache).hasIoErrors = true; Unit
        }
        else -> {
            val builder = p1 as NavGraphBuilder
            // The argument name must match the {initialTab} placeholder in the route below for
            // Navigation to fill it from the path.
            val arguments = listOf(navArgument("initialTab", ArgumentSetup.INITIAL_TAB))
            val content = RouteScreenContent(target as NavController, 0)
            builder.composable(
                route = "betsList/{initialTab}",
                arguments = arguments,
                content = r_2.unchecked(composableLambdaInstance(387728641, true, content)),
            )
            Unit
        }
    }

    /**
     * Handles value-sink kinds 2, 6 and 7 by name; every other kind that reaches this method,
     * which from invoke means 9, is treated as a snapshot read observer.
     */
    fun dispatchValue(value: Any?) {
        when (kind) {
            2 -> {
                val g = target as g0
                (g as y_2).c(value)
            }
            6 -> (target as z2_2).setValue(value)
            7 -> {
                // A TrackedState records a read on itself before it is added; other values are
                // added as they are.
                if (value is TrackedState) value.recordRead(4)
                val set = target as MutableValueSet
                set.add(value)
            }
            else -> {
                val observer = target as StateObserver
                // Reads that arrive while the observer is paused are dropped.
                if (!observer.isPaused) {
                    // Inside the lock, currentMap and its currentScope must both be set, so reads
                    // are only recorded while a scope is being observed; otherwise the !! throws.
                    synchronized(observer.lock) {
                        val scopeMap: ObservedScopeMap = observer.currentMap!!
                        val scope = scopeMap.currentScope!!
                        val token = scopeMap.currentToken
                        var reads = scopeMap.currentScopeReads
                        // The per-scope read map is created once and stored both as the current
                        // map and in scopeToReads, so later reads in the same scope reuse it.
                        if (reads == null) {
                            reads = IntValueMap()
                            scopeMap.currentScopeReads = reads
                            scopeMap.scopeToReads.put(scope, reads)
                        }
                        scopeMap.recordRead(value, token, scope, reads)
                    }
                }
            }
        }
    }

    fun applyLayerProperties(scope: LayerScope) {
        when (kind) {
            11 -> {
                // Kind 11 copies a shadow element's values and converts a_2 to pixels with the
                // scope's density.
                val element = target as ShadowGraphicsLayerElement
                val elevationPx = scope.toPx(element.a_2)
                // Both branches need the scope to be a ReusableLayerScope to write its fields.
                val layer = scope as ReusableLayerScope
                layer.shadowElevation = elevationPx
                layer.shape = element.b
                layer.clip = element.c
                layer.ambientShadowColor = element.d
                layer.spotShadowColor = element.e
            }
            else -> {
                val modifier = target as LayerModifier
                val layer = scope as ReusableLayerScope
                layer.scaleX = modifier.scaleX
                layer.scaleY = modifier.scaleY
                layer.alpha = modifier.alpha
                layer.translationX = modifier.translationX
                // Fields updated directly also record their change flag in mutatedFields.
                val translationY = modifier.translationY
                // Comparing first means the flag is set only on a real change: translationY going
                // from 0 to 5 sets 0x10, and setting 5 again leaves mutatedFields untouched.
                if (layer.translationY != translationY) {
                    layer.mutatedFields = layer.mutatedFields or 0x10
                    layer.translationY = translationY
                }
                layer.shadowElevation = modifier.shadowElevation
                val rotationX = modifier.rotationX
                if (layer.rotationX != rotationX) {
                    layer.mutatedFields = layer.mutatedFields or 0x100
                    layer.rotationX = rotationX
                }
                layer.rotationY = modifier.rotationY
                layer.rotationZ = modifier.rotationZ
                val cameraDistance = modifier.cameraDistance
                if (layer.cameraDistance != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.transformOrigin = modifier.transformOrigin
                layer.shape = modifier.shape
                layer.clip = modifier.clip
                val renderEffect: RenderEffect? = modifier.renderEffect
                // The != on the nullable effect uses equals, so null replacing null sets no flag.
                if (layer.renderEffect != renderEffect) {
                    layer.mutatedFields = layer.mutatedFields or 0x20000
                    layer.renderEffect = renderEffect
                }
                layer.ambientShadowColor = modifier.ambientShadowColor
                layer.spotShadowColor = modifier.spotShadowColor
                val strategy: CompositingStrategy = modifier.compositingStrategy
                if (layer.compositingStrategy != strategy) {
                    layer.mutatedFields = layer.mutatedFields or 0x8000
                    layer.compositingStrategy = strategy
                }
            }
        }
    }

    fun onGetCredentialError(exception: GetCredentialException) {
        when (kind) {
            21 -> {
                val controller = target as GetCredentialController
                // The error is handled by a task run on the controller's executor rather than on
                // the calling thread.
                controller.executor().execute(GetCredentialErrorTask(controller, exception, 0))
            }
            24 -> {
                Guards.reject(target)
                throw NullPointerException()
            }
            else -> {
                Guards.reject(target)
                throw NullPointerException()
            }
        }
    }

    // The controller's executor is never assigned, so this always fails.
    fun onCreateCredentialError(exception: CreateCredentialException): Nothing {
        when (kind) {
            22 -> {
                val controller = target as CreationController
                val requestCode = CreationController.REQUEST_CODE
                throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
            }
            else -> {
                val controller = target as RegistrationController
                val requestCode = RegistrationController.REQUEST_CODE
                throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
            }
        }
    }

    /**
     * Handles completion callbacks, where e is null on normal completion and carries the failure
     * or cancellation otherwise.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            // The target frame callback is removed whatever the cause was.
            0 -> k0_2.b.removeFrameCallback(target as Choreographer.FrameCallback)
            1 -> {
                // The original cause is kept inside the cancellation so that whoever handles it
                // can still reach it.
                val closeCause = CancellationException("Recomposer effect job completed", e)
                val recomposer = target as h2_2
                // Under the recomposer's lock, a running job moves the state to ShuttingDown, is
                // cancelled and gets a completion handler; with no job, the cause is stored and
                // the state goes straight to ShutDown.
                synchronized(recomposer.b) {
                    val job: Job? = recomposer.c
                    if (job != null) {
                        recomposer.r.value = b2_2.ShuttingDown
                        job.cancel(closeCause)
                        recomposer.o = null
                        job.invokeOnCompletion(i_2(2, recomposer, e))
                    } else {
                        recomposer.d = closeCause
                        recomposer.r.value = b2_2.ShutDown
                    }
                }
            }
            15 -> {
                val task = target as AwaitingTask
                val continuation: CancellableContinuation<*>? = task.continuation
                // The pending continuation is cancelled with the cause, and the field is then
                // cleared so a later call finds nothing to cancel.
                continuation?.cancel(e)
                task.continuation = null
            }
            26 -> {
                // A failure state is set only when there is a cause, but the file's path is
                // removed from ACTIVE_FILES under its lock in every case.
                if (e != null) {
                    (target as FileStore).state.value = FailedState(e)
                }
                val lock = FileStore.ACTIVE_FILES_LOCK
                val store = target as FileStore
                synchronized(lock) {
                    FileStore.ACTIVE_FILES.remove(store.file().absolutePath)
                }
            }
            else -> {
                // On normal completion the underlying future must already be done, or require
                // throws IllegalArgumentException.
                if (e == null) {
                    require((target as JobFuture).underlying.isDone)
                } else if (e is CancellationException) {
                    (target as JobFuture).underlying.cancel(true)
                } else {
                    // A wrapped failure is unwrapped one level: an exception whose cause is an
                    // IOException completes the future with that IOException, and an exception
                    // with no cause is set as it is.
                    val result = (target as JobFuture).underlying
                    val cause = e.cause
                    result.setException(cause ?: e)
                }
            }
        }
    }
}
