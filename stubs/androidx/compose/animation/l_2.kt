// Stands in for animation's merged content lambda l_2. Kind 0 is what AnimatedContent runs for one content state inside
// AnimatedEnterExitImpl (in the library the lambda AnimatedContentKt$AnimatedContent$6$1$5, private to its file): while
// the content is shown its state stays in the visible list and its size in the scope's size map, and the caller's content
// runs in an AnimatedContentScope for that state.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.animation

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Kind 0 as above (scope, composer, changed); other kinds are not shown by any caller. */
class l_2(
    @JvmField val currentlyVisible: SnapshotStateList<*>,
    @JvmField val stateForContent: Any?,
    @JvmField val rootScope: AnimatedContentTransitionScopeImpl<*>,
    @JvmField val content: Function4<*, *, *, *, *>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val visibilityScope = scope as AnimatedVisibilityScope
                val sizeMap = rootScope.targetSizeMap as MutableScatterMap<Any?, Any?>
                r_2.compose(composer) {
                    DisposableEffect(visibilityScope) {
                        onDispose {
                            currentlyVisible.remove(stateForContent)
                            sizeMap.remove(stateForContent)
                        }
                    }
                    sizeMap[stateForContent] =
                        (visibilityScope as AnimatedVisibilityScopeImpl).targetSize
                    val contentScope = remember { AnimatedContentScopeImpl(visibilityScope) }
                    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, stateForContent, r_2(currentComposer), 0)
                }
            }
            else -> throw IllegalArgumentException("l_2 kind $kind")
        }
    }
}
