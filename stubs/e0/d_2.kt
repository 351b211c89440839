// Stands for Compose runtime's ComposableLambdaImpl under its R8 name, with the argument order (key, block, tracked).
// Hands on to the real composableLambdaInstance; the block gets the composer wrapped as W.p_2. Both report the
// block's arity, which a Kotlin cast to a function type checks (else a Function2 would count as arity 2 only).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e0

import W.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

@Suppress("UNCHECKED_CAST")
open class d_2(key: Int, block: Any, tracked: Boolean) :
    FunctionBase<Any?>,
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField val lambda: ComposableLambda = composableLambdaInstance(key, tracked, Bridge(block))

    override val arity = arityOf(block)

    /** Hands a new block to the lambda (rememberComposableLambda); the scopes that ran it recompose. */
    fun update(block: Any) = (lambda as ComposableLambdaImpl).update(Bridge(block))

    override fun invoke(c: Any?, changed: Any?): Any? = lambda.invoke(real(c), changed as Int)

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(p1, real(c), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = lambda.invoke(p1, p2, real(c), changed as Int)

    private fun real(c: Any?): Composer = p_2.unwrap(c) as Composer

    /** What the real lambda calls: the block, with the composer wrapped. */
    private class Bridge(val block: Any) :
        FunctionBase<Any?>,
        (Any?, Any?) -> Any?,
        (Any?, Any?, Any?) -> Any?,
        (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(c: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(wrap(c), changed)

        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(p1, wrap(c), changed)

        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, wrap(c), changed)

        private fun wrap(c: Any?): Any? = if (c is Composer) p_2.wrap(c) else c

        override val arity = arityOf(block)
    }

    private companion object {
        fun arityOf(block: Any) = (2..4).first { TypeIntrinsics.isFunctionOfArity(block, it) }
    }
}
