// Stands for ComposerImpl under its R8 name: wraps the real androidx.compose.runtime.Composer
// and hands each obfuscated or real-named member on to the real one.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package W

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import java.util.WeakHashMap

class p_2 private constructor(@JvmField val composer: Composer) : l_2 {
    fun V(key: Int) { composer.startRestartGroup(key) }
    fun T(key: Int) = composer.startReplaceGroup(key)
    @Suppress("DEPRECATION")
    fun U(key: Int) = composer.startReplaceableGroup(key)
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    fun x(): Boolean = composer.skipping
    fun N() = composer.skipToGroupEnd()
    fun H(): Any? = composer.rememberedValue()
    fun e0(value: Any?) = composer.updateRememberedValue(value)
    fun i(value: Any?): Boolean = composer.changedInstance(value)
    fun g(value: Any?): Boolean = composer.changed(value)
    fun h(value: Boolean): Boolean = composer.changed(value)
    fun f(value: Long): Boolean = composer.changed(value)
    fun e(value: Int): Boolean = composer.changed(value)
    /** Reads a CompositionLocal, or calls a composable getter such as `{ MaterialTheme.typography }`. */
    @Suppress("UNCHECKED_CAST")
    fun k(local: Any): Any? =
        when (local) {
            is MappedLocal -> local.map(composer)
            is CompositionLocal<*> -> composer.consume(local as CompositionLocal<Any?>)
            else -> (local as (Composer, Int) -> Any?)(composer, 0)
        }
    fun m(): Any = composer.currentCompositionLocalMap
    fun r(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }
    fun X() = composer.startReusableNode()
    val O: Boolean get() = composer.inserting
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Any) = composer.createNode(factory as () -> Any?)
    fun h0() = composer.useNode()
    val P_2: Int get() = composer.compoundKeyHash
    fun P() = composer.startDefaults()
    fun q() = composer.endDefaults()
    fun w(): Boolean = composer.defaultsInvalid

    // The same members under their real names, as WeightedTextContent calls them.
    fun isSkipping() = x()
    fun skipToGroupEnd() = N()
    val compoundKeyHash: Int get() = P_2
    fun currentLocalMap() = m()
    fun startReusableNode() = X()
    val inserting: Boolean get() = O
    fun createNode(factory: Any) = l(factory)
    fun useNode() = h0()
    fun rememberedValue() = H()
    fun updateRememberedValue(value: Any?) = e0(value)
    fun consume(local: Any) = k(local)
    fun startReplaceGroup(key: Int) = T(key)
    fun changed(value: Any?) = g(value)
    fun changedInstance(value: Any?) = i(value)
    fun end(isNode: Boolean) = p(isNode)

    /** A theme value that the code reads through a wrapper type; one wrapper per value. */
    class MappedLocal(private val read: (Composer) -> Any?, private val wrap: (Any?) -> Any?) {
        private var last: Any? = null
        private var wrapped: Any? = null

        fun map(composer: Composer): Any? = synchronized(this) {
            val value = read(composer)
            if (wrapped == null || last !== value) {
                last = value
                wrapped = wrap(value)
            }
            wrapped
        }
    }

    /** The restart scope: setting [d] registers the block, which gets the composer wrapped again. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var d: ((l_2, Int) -> Unit)? = null
            set(block) {
                field = block
                if (block != null) scope.updateScope { c, changed -> block(wrap(c), changed) }
            }
    }

    companion object {
        private val wrappers = WeakHashMap<Composer, p_2>()

        /** One wrapper per real composer. */
        @JvmStatic
        fun wrap(composer: Composer): p_2 = synchronized(wrappers) { wrappers.getOrPut(composer) { p_2(composer) } }

        /** The real composer behind a wrapper, or the argument itself. */
        @JvmStatic
        fun unwrap(composer: Any?): Any? = if (composer is p_2) composer.composer else composer

        /** Runs real Compose code with the real composer behind [composer] (a wrapper or the real one). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compose(composer: Any?, content: @Composable () -> Unit) {
            (content as (Composer, Int) -> Unit)(unwrap(composer) as Composer, 0)
        }
    }
}

/** A content lambda handed to a real composable slot; an unchecked cast, as `as` on a composable type checks the wrong arity. */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.slot(): T = this as T
