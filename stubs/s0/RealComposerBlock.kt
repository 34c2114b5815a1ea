// Part of s0.t_2.b (rememberComposableLambda): lets a block written against the real Composer run where blocks get an r_2.
package s0

import androidx.compose.runtime.ComposeLifted
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.r_2
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.FunctionBase

/**
 * Some blocks handed to t_2.b are source-level classes whose invoke takes the runtime's Composer,
 * while a remembered block is run with an r_2 (see r_2.remember): this hands such a block the real
 * Composer behind it, and reports the block's own arity.
 */
@Suppress("UNCHECKED_CAST")
internal class RealComposerBlock(private val block: Any, override val arity: Int) : FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(r_2.real(c), changed)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, r_2.real(c), changed)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, r_2.real(c), changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, r_2.real(c), changed)

    companion object {
        private val takesComposer = ConcurrentHashMap<Class<*>, Boolean>()

        /** The block as it is, or adapted when one of its invoke methods takes a Composer. */
        @JvmStatic fun adapt(block: Any?): Any? {
            if (block == null || block is ComposableLambda || block is ComposeLifted) return block
            val real = takesComposer.getOrPut(block.javaClass) {
                block.javaClass.methods.any { m -> m.name == "invoke" && m.parameterTypes.any { it == Composer::class.java } }
            }
            if (!real) return block
            val arity = when (block) {
                is FunctionBase<*> -> block.arity
                is Function5<*, *, *, *, *, *> -> 5
                is Function4<*, *, *, *, *> -> 4
                is Function3<*, *, *, *> -> 3
                else -> 2
            }
            return RealComposerBlock(block, arity)
        }
    }
}
