// Stands for kotlin.random.Random under its R8 name: e is Random.Default, g(until) is nextInt(until).
package D4

import kotlin.random.Random

class e_2(private val random: Random) {
    fun g(until: Int) = random.nextInt(until)

    companion object {
        @JvmField val e = e_2(Random.Default)
    }
}
