// Stands for Compose foundation's LazyListScope under its R8 name: wraps the real scope (B.j(scope)) and hands on
// items (o) and item$default (n), with the e0.d_2 bodies as the item content.
package B

import androidx.compose.foundation.lazy.LazyListScope

class j(@JvmField val scope: LazyListScope) {
    fun o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: e0.d_2) =
        scope.items(count, key, contentType, content(itemContent))

    companion object {
        @JvmStatic
        fun n(scope: j, key: Any?, content: e0.d_2) = scope.scope.item(key, content = content(content))

        /** The real composable lambda, typed as the content wanted (a Kotlin cast would check its arity first). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> content(body: e0.d_2): T = body.lambda as T
    }
}
