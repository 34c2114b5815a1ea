// Stands in for the runtime's ComposerImpl under its shrunk name r_2: wraps the real Composer and hands each call on.
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

/**
 * Wraps the real [Composer] of the running composition. Compiled-form code receives one as its
 * `n_2` and casts it here; library calls go to [real].
 */
class r_2(@JvmField val real: Composer) : n_2 {
    /** inserting */
    val O: Boolean get() = real.inserting
    /** compoundKeyHash */
    val P: Int get() = real.compoundKeyHash
    /** applier */
    val a: Applier<*> get() = real.applier

    override fun c0(key: Int) = real.startReplaceableGroup(key)
    override fun d0(key: Int) = real.startReplaceableGroup(key)
    override fun v() = real.endReplaceableGroup()
    override fun s(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceableGroup()
    override fun e0(key: Int) { real.startRestartGroup(key) }
    override fun x(): z1_2? {
        val scope = real.endRestartGroup() ?: return null
        val holder = z1_2()
        // The caller sets holder.d right after this returns; a recomposition runs it with a wrapped composer.
        scope.updateScope { c, changed -> holder.run(c, changed) }
        return holder
    }
    override fun R(): Any? = real.rememberedValue()
    override fun m0(value: Any?) = real.updateRememberedValue(value)
    override fun H(): Boolean = real.skipping
    override fun W() = real.skipToGroupEnd()
    override fun G(): Boolean = real.inserting
    override fun C(): Applier<*> = real.applier
    override fun D(): u1_2 = u1_2(real.currentCompositionLocalMap)
    override fun o(): u1_2 = u1_2(real.currentCompositionLocalMap)
    override fun <T> m(local: CompositionLocal<T>): T = real.consume(local)
    override fun m(local: o3_2): Any? = real.consume(local.local)
    override fun h(value: Any?): Boolean = real.changed(value)
    override fun i(value: Boolean): Boolean = real.changed(value)
    override fun j(value: Any?): Boolean = real.changedInstance(value)
    override fun e(value: Float): Boolean = real.changed(value)
    override fun f(value: Int): Boolean = real.changed(value)
    override fun g0() = real.startReusableNode()
    override fun <T> n(factory: () -> T) = real.createNode(factory)
    override fun p0() = real.useNode()
    override fun u() = real.endNode()
    @Suppress("UNCHECKED_CAST")
    override fun c(value: Any?, block: Any) =
        real.apply<Any?, Any?>(u1_2.unwrap(value), block as Any?.(Any?) -> Unit)
    override fun f0(dataKey: Any?) = real.startReusableGroup(REUSE_KEY, dataKey)
    override fun p(changed: Boolean) = real.deactivateToEndGroup(changed)
    override fun y() = real.endReusableGroup()

    companion object {
        /** The group key ReusableContentHost starts its reusable group with. */
        private const val REUSE_KEY = 207

        /** The wrapped form of a composer that library code hands in. */
        @JvmStatic fun of(composer: Composer): r_2 = r_2(composer)

        /** The real Composer behind a composer that compiled-form code passes on (an r_2, or a real one). */
        @JvmStatic fun real(composer: Any?): Composer = (composer as? r_2)?.real ?: composer as Composer

        /**
         * A compiled-form composable lambda (composer and changed last, as Function2..Function5)
         * made callable by library code and by compiled-form code alike (see [ComposeLifted]). Its
         * group key comes from the block's class, so the block made anew on each composition keeps
         * its group (and what is remembered in it).
         */
        @JvmStatic fun lift(block: Any?): Any? = lift(block, block?.javaClass?.name.hashCode())

        /**
         * rememberComposableLambda(key, true, block) for a compiled-form block: one [ComposeLifted]
         * kept in the caller's slot and given the new block each time, so either kind of caller
         * (library or compiled form) can run it.
         */
        @JvmStatic fun remember(key: Int, block: Any, composer: Any?): Any {
            if (block is ComposeLifted || block is ComposableLambda) return block
            val c = real(composer)
            val kept = c.rememberedValue()
            if (kept is ComposeLifted) {
                kept.update(block)
                return kept
            }
            val lifted = ComposeLifted(block, key, arityOf(block))
            c.updateRememberedValue(lifted)
            return lifted
        }

        /** As [lift], with the group key that the compiled form gives the lambda. */
        @JvmStatic fun lift(block: Any?, key: Int): Any? =
            if (block == null || block is ComposeLifted || block is ComposableLambda) block else ComposeLifted(block, key, arityOf(block))

        /** The arity a Kotlin function-type cast checks: a lambda's own, else the FunctionN it implements. */
        private fun arityOf(block: Any): Int = when (block) {
            is FunctionBase<*> -> block.arity
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

        /**
         * Runs library composables with the real Composer behind [composer] (an r_2 or a real
         * Composer), as a bridge for a compiled-form call of a library composable does.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun compose(composer: Any?, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit).invoke(real(composer), 1)
        }

        /** A compiled-form content lambda (composer, changed), for a library slot `@Composable () -> Unit`. */
        @JvmStatic fun content(block: Any?): @Composable () -> Unit =
            unchecked(lift(block) ?: ComposeLifted(EmptyBlock, 0, 2))

        /** A compiled-form scoped content lambda (scope, composer, changed), for a slot `@Composable S.() -> Unit`. */
        @JvmStatic fun <S> content1(block: Any?): @Composable S.() -> Unit =
            unchecked(lift(block) ?: ComposeLifted(EmptyBlock, 0, 3))

        /** A compiled-form content lambda with one argument (value, composer, changed), for a slot `@Composable (A) -> Unit`. */
        @JvmStatic fun <A> contentOf(block: Any?): @Composable (A) -> Unit =
            unchecked(lift(block) ?: ComposeLifted(EmptyBlock, 0, 3))

        /**
         * A plain JVM cast: a real ComposableLambda implements every arity, which a Kotlin `as` to
         * a function type would refuse for all but the first.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun <T> unchecked(value: Any): T = value as T
    }
}

/** Draws nothing, for any arity (an empty slot where a compiled-form caller passed no lambda). */
private object EmptyBlock : Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>,
    Function4<Any?, Any?, Any?, Any?, Unit>, Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {}
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {}
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {}
}

/**
 * A compiled-form composable lambda in the shape of a library one: called with a real Composer (by
 * library code) or with an r_2 (by compiled-form code), it runs in a real ComposableLambda's restart
 * group, as the compiled form's own lambdas did, and hands the block an r_2. It reports the
 * block's arity, so a Kotlin cast to that function type (and only that one) passes.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLifted(block: Any, key: Int, private val blockArity: Int) : FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override val arity: Int get() = blockArity

    /** The compiled-form block that runs. */
    var block: Any = block
        private set
    private val impl: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(key, true, Wrapping(block, blockArity))

    /** Runs [newBlock] from now on; the scopes that ran the old one are invalidated, as ComposableLambdaImpl.update does. */
    fun update(newBlock: Any) {
        if (newBlock === block) return
        block = newBlock
        RuntimeInternals.update(impl, Wrapping(newBlock, blockArity))
    }
    private fun r(c: Any?): Composer = r_2.real(c)
    private fun i(changed: Any?): Int = (changed as Number).toInt()
    override fun invoke(c: Any?, changed: Any?): Any? = impl.invoke(r(c), i(changed))
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = impl.invoke(p1, r(c), i(changed))
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = impl.invoke(p1, p2, r(c), i(changed))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? = impl.invoke(p1, p2, p3, r(c), i(changed))

    /** What the real ComposableLambda runs: the block, given the composer wrapped. */
    private class Wrapping(val block: Any, override val arity: Int) : FunctionBase<Any?>,
        Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        private fun w(c: Any?): Any? = if (c is Composer) r_2(c) else c
        override fun invoke(c: Any?, changed: Any?): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(w(c), changed)
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, w(c), changed)
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, w(c), changed)
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, w(c), changed)
    }
}
