package pager

/** Kind 3: the tutorial's page count. */
data class PageCount(val kind: Int, val pages: List<*>) : () -> Int {
    override fun invoke(): Int = pages.size
}
