// Stands for kotlin.random.Random under its R8 name: e is Random.Default (f too); g(until) and c(from, until) are
// nextInt, f(from, until) is nextLong, g() the java.util.Random view.
package D4

import kotlin.random.Random
import kotlin.random.asJavaRandom

class e_2(private val random: Random) {
    fun g(until: Int) = random.nextInt(until)

    fun c(from: Int, until: Int) = random.nextInt(from, until)

    fun f(from: Long, until: Long) = random.nextLong(from, until)

    fun g(): java.util.Random = random.asJavaRandom()

    companion object {
        @JvmField val e = e_2(Random.Default)

        @JvmField val f = e
    }
}
