package g5

/** Kind 3: the tutorial's page count. */
data class i_2(val kind: Int, val pages: List<*>) : () -> Int {
    override fun invoke(): Int = pages.size
}
