// Stands for WorkManager's request side (WorkManager is not served): Constraints, WorkRequest.Builder with its
// periodic form and the built request. A built request carries its spec.
package work

import java.util.concurrent.TimeUnit
import workspec.WorkSpecData
import workutils.NetworkRequestHolder

class WorkConstraints(
    val networkRequest: NetworkRequestHolder,
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any?>,
)

abstract class RequestBuilder(workerClass: Class<*>) {
    val spec = WorkSpecData(workerClass.name)
    var backoffCriteriaSet = false

    fun setInitialDelay(duration: Long, unit: TimeUnit): RequestBuilder {
        spec.initialDelay = unit.toMillis(duration)
        return this
    }

    fun build(): Any = WorkRequestData(spec)
}

class PeriodicRequestBuilder(workerClass: Class<*>) : RequestBuilder(workerClass)

class WorkRequestData(val spec: WorkSpecData)
