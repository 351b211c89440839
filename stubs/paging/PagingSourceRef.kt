// Stands for a Room paging source (Room and Paging are not served): its invalidation tracker, whose state tells
// whether the source is already invalid and whose refresh invalidates it so that the pager loads a new one.
package paging

class PagingSourceRef {
    val tracker = InvalidationTracker()
}

class InvalidationTracker {
    val state = InvalidationState()

    fun refresh() {
        state.invalid = true
    }
}

class InvalidationState {
    var invalid = false
}
