/*
 * Supplies composable labels and boxed labels for a pager, and also acts as the scroll block that
 * moves the pager's target page; the constructor's index decides which role an instance plays. The
 * untyped two-argument entry casts its arguments by index: 0 takes a ScrollScope and a page
 * number, and any other index takes a Composer and change flags, which it forwards to the typed
 * overload. That overload branches on index and reads pagerState.currentPage while composing, so
 * the colors depend on the current page. Cases 1 and 2 pass a label and a color straight to
 * u9_2.b. The rest open a layout node, set it up in a fixed order, compose the label inside it and
 * close it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.pager.tips

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import compose.NodeUpdates

/**
 * Holds only the pager and a fixed index, so one instance can be invoked many times. Each call
 * reads pagerState again, and nothing is cached between calls.
 */
class PagerCardContent(
    private val pagerState: PagerState,
    private val index: Int,
) : Function2<Any?, Any?, Unit> {

    // Index 0 updates the pager's target page; every other index draws a label or button.
    override fun invoke(p1: Any?, p2: Any?) {
        // Index 0 is the only branch that expects a ScrollScope. If p1 has any other type, or p2
        // is not a Number, the cast throws before any scrolling happens.
        if (index == 0) {
            val scrollScope = p1 as ScrollScope
            // toInt truncates toward zero, so a Float page of 2.7 becomes 2 and -0.5 becomes 0.
            val intValue = (p2 as Number).toInt()
            // updateTargetPage is an extension on ScrollScope declared as a member of PagerState.
            // It can only be called inside with(pagerState), and it needs the scroll scope as its
            // receiver.
            with(pagerState) { scrollScope.updateTargetPage(intValue) }
            return
        }
        // Every nonzero index lands here. The typed overload is public, so calling it directly
        // with index 0 falls through to the else branch and composes the "Email Us" content
        // instead of scrolling.
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Every branch starts with the same skip test. When changed masked with 0xB equals 2 and the
     * composer is skipping, skipToGroupEnd keeps the earlier output and the rest of the branch
     * never runs. Example: changed = 2 or changed = 6 both give 2, so skipping is possible;
     * changed = 1 gives 1, so the branch always recomposes.
     */
    fun invoke(composer: Composer, changed: Int) {
        val pagerState = pagerState
        // index is fixed at construction, so an instance always takes the same branch. Only
        // currentPage changes what that branch produces.
        when (index) {
            1 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                // Cases 1 and 2 share 18 sp bold and differ only in the label and in which page
                // counts as selected.
                val fontSize = 18.sp
                val weight = FontWeight.Bold
                // The color argument is AppColors.surface while page 0 is current and
                // AppColors.surfaceDim otherwise. With currentPage = 1, this label gets surfaceDim
                // while case 2's label gets surface.
                u9_2.b(
                    "Free Tips", null,
                    if (pagerState.currentPage == 0) AppColors.surface else AppColors.surfaceDim,
                    fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131026
                )
                return
            }

            2 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val fontSize = 18.sp
                val weight = FontWeight.Bold
                // Mirrors case 1 with the test on page 1, so at most one of the two labels is
                // given AppColors.surface at a time. When currentPage is 2, both get surfaceDim.
                u9_2.b(
                    "Premium Bet Builder", null,
                    if (pagerState.currentPage == 1) AppColors.surface else AppColors.surfaceDim,
                    fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131026
                )
                return
            }

            3 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val modifier = v1_2.c
                Modifier.then(modifier)
                // The second argument is built from Brush.Companion and a color pair chosen by
                // currentPage. The first pair is used when page 0 is current; otherwise it uses
                // the pair that every boxed branch shares for its unselected state.
                val modifier2 = androidx.compose.foundation.r_2.d(
                    modifier,
                    if (pagerState.currentPage == 0) {
                        // Case 5 uses this same selected pair, so cases 3 and 5 change color
                        // together when page 0 becomes current.
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4287955199L),
                                Color(4284612846L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    } else {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4281089616L),
                                Color(4281616734L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    },
                    null,
                    6
                )
                val policy = e0_2.e(b_2.f, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                // r5.f_2.O0 gets the composer and the brush-carrying modifier built above. Its
                // result is what reaches the node with ComposeUiNode.SetModifier after the node is
                // open.
                val materialized = r5.f_2.O0(composer, modifier2)
                val factory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G(); throw NullPointerException()
                };
                // Must stay paired with the endNode at the end of this branch, or the node is left
                // open in the composer. The skip test returns before this point, so it never
                // breaks the pair.
                composerImpl.startReusableNode()
                // inserting is true the first time this slot is composed, and then a new node is
                // built from ComposeUiNode.Constructor. On later compositions, useNode takes the
                // node already in the tree.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                };
                // The node is set up in a fixed sequence: measure policy, resolved composition
                // locals, key hash, then the materialized modifier. Only after that is the label
                // composed inside it.
                t_2.z(
                    composer,
                    policy,
                    ComposeUiNode.SetMeasurePolicy
                );
                t_2.z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash goes through NodeUpdates.applyCompositeKeyHash only when the node
                // is newly inserted or rememberedValue differs from the compoundKeyHash captured
                // above. On a recomposition with an unchanged hash, this step is left out.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                };
                t_2.z(
                    composer,
                    materialized,
                    ComposeUiNode.SetModifier
                )
                // Cases 3 and 4 read Typography from the composition local ga_2.a and copy
                // titleLarge with bold weight, so their text size comes from the theme. Case 5,
                // case 6 and the else branch pass a fixed 16 sp instead.
                val typographyLocal = ga_2.a
                val titleLarge =
                    (composerImpl.consume(typographyLocal) as Typography).titleLarge.copy(fontWeight = FontWeight.Bold)
                // Color.White and TextAlign.Center are passed whatever the current page is, so
                // selection shows only through the brush chosen above.
                u9_2.b(
                    "Unlock", null, Color.White, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, titleLarge, composer, 390, 0, 65018
                )
                // Closes the node opened by startReusableNode after the label was composed between
                // the two calls, which makes the label that node's child.
                composerImpl.endNode()
                return
            }

            // Same node setup as case 3, but with its own selected pair, shown when page 1 is
            // current, and the label "Chat With Us".
            4 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val modifier10 = v1_2.c
                Modifier.then(modifier10)
                val modifier11 = androidx.compose.foundation.r_2.d(
                    modifier10,
                    if (pagerState.currentPage == 1) {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4279150057L),
                                Color(4281908728L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    } else {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4281089616L),
                                Color(4281616734L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    },
                    null,
                    6
                )
                val policy = e0_2.e(b_2.f, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = r5.f_2.O0(composer, modifier11)
                val factory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G(); throw NullPointerException()
                };
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                };
                t_2.z(
                    composer,
                    policy,
                    ComposeUiNode.SetMeasurePolicy
                );
                t_2.z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                };
                t_2.z(
                    composer,
                    materialized,
                    ComposeUiNode.SetModifier
                )
                val typographyLocal = ga_2.a
                val titleLarge =
                    (composerImpl.consume(typographyLocal) as Typography).titleLarge.copy(fontWeight = FontWeight.Bold)
                u9_2.b(
                    "Chat With Us", null, Color.White, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, titleLarge, composer, 390, 0, 65018
                )
                composerImpl.endNode()
                return
            }

            // Repeats case 3's page-0 test and colors, but styles the label with a fixed size and
            // weight instead of a theme typography copy.
            5 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val modifier12 = v1_2.c
                Modifier.then(modifier12)
                val modifier13 = androidx.compose.foundation.r_2.d(
                    modifier12,
                    if (pagerState.currentPage == 0) {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4287955199L),
                                Color(4284612846L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    } else {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4281089616L),
                                Color(4281616734L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    },
                    null,
                    6
                )
                val policy = e0_2.e(b_2.f, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = r5.f_2.O0(composer, modifier13)
                val factory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G(); throw NullPointerException()
                };
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                };
                t_2.z(
                    composer,
                    policy,
                    ComposeUiNode.SetMeasurePolicy
                );
                t_2.z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                };
                t_2.z(
                    composer,
                    materialized,
                    ComposeUiNode.SetModifier
                )
                // 16 sp and bold are passed as separate arguments with no style object, whereas
                // cases 3 and 4 pass 0L for size and a titleLarge copy as the style.
                val fontSize = 16.sp
                val weight = FontWeight.Bold
                u9_2.b(
                    "Upgrade", null, Color.White, fontSize, null, weight, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 130514
                )
                composerImpl.endNode()
                return
            }

            // Combines case 4's page-1 colors with case 5's fixed text settings.
            6 -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val modifier14 = v1_2.c
                Modifier.then(modifier14)
                val modifier15 = androidx.compose.foundation.r_2.d(
                    modifier14,
                    if (pagerState.currentPage == 1) {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4279150057L),
                                Color(4281908728L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    } else {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4281089616L),
                                Color(4281616734L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    },
                    null,
                    6
                )
                val policy = e0_2.e(b_2.f, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = r5.f_2.O0(composer, modifier15)
                val factory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G(); throw NullPointerException()
                };
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                };
                t_2.z(
                    composer,
                    policy,
                    ComposeUiNode.SetMeasurePolicy
                );
                t_2.z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                };
                t_2.z(
                    composer,
                    materialized,
                    ComposeUiNode.SetModifier
                )
                val fontSize = 16.sp
                val weight = FontWeight.Bold
                // Apart from the page tested above, the label is the only difference from case 5.
                u9_2.b(
                    "Let's Chat", null, Color.White, fontSize, null, weight, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 130514
                )
                composerImpl.endNode()
                return
            }

            else -> {
                // Any index outside 0 through 6 arrives here, including negative values and 7 or
                // more. Index 0 also arrives here when the typed overload is called directly.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd();
                        return
                    }
                }
                val modifier16 = v1_2.c
                Modifier.then(modifier16)
                val modifier17 = androidx.compose.foundation.r_2.d(
                    modifier16,
                    if (pagerState.currentPage == 2) {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4280468830L),
                                Color(4279286145L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    } else {
                        c1.r_2.a(
                            Brush.Companion,
                            listOf(
                                Color(4281089616L),
                                Color(4281616734L)
                            ),
                            0.0f,
                            0.0f,
                            14
                        )
                    },
                    null,
                    6
                )
                val policy = e0_2.e(b_2.f, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = r5.f_2.O0(composer, modifier17)
                val factory = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G(); throw NullPointerException()
                };
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                };
                t_2.z(
                    composer,
                    policy,
                    ComposeUiNode.SetMeasurePolicy
                );
                t_2.z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                };
                t_2.z(
                    composer,
                    materialized,
                    ComposeUiNode.SetModifier
                )
                // The text settings match cases 5 and 6.
                val fontSize = 16.sp
                val weight = FontWeight.Bold
                u9_2.b(
                    "Email Us", null, Color.White, fontSize, null, weight, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 130514
                )
                // As in every boxed branch, endNode closes the node before returning, so the
                // composer's start and end calls stay balanced.
                composerImpl.endNode()
                return
            }
        }
    }
}
