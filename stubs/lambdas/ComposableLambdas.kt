// Stands for Compose runtime's rememberComposableLambda under an invented name: hands on to e0.d_2
// (composableLambdaInstance, whose block gets the composer wrapped). The block is a new object on each call, so a
// new lambda is made each time rather than a remembered one updated.
package lambdas

import app.functions.BinaryFunction
import W.l_2

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: BinaryFunction, @Suppress("UNUSED_PARAMETER") composer: l_2): e0.d_2 =
        e0.d_2(key, block, true)
}
