// Stands for WorkManager's WorkManagerImpl and WorkContinuationImpl (WorkManager is not served): the book of unique
// work by name. Enqueueing under the policy KEEP (2) leaves work already kept under that name; any other policy
// replaces it. Cancelling drops the name.
package workimpl

import work.WorkRequestData

class WorkScheduler {
    private val work = LinkedHashMap<String, List<WorkRequestData>>()
    val uniqueWork: Map<String, List<WorkRequestData>> get() = work

    fun cancelUniqueWork(name: String): Any? = work.remove(name)

    fun enqueueUniqueWork(name: String, policy: Int, requests: List<WorkRequestData>): List<WorkRequestData> {
        val kept = work[name]
        if (policy == KEEP && kept != null) return kept
        work[name] = requests
        return requests
    }

    companion object {
        const val KEEP = 2
    }
}

class WorkContinuationData(
    val scheduler: WorkScheduler,
    val name: String,
    val policy: Int,
    val requests: List<WorkRequestData>,
) {
    fun enqueue(): Any? = scheduler.enqueueUniqueWork(name, policy, requests)
}
