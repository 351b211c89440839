// Stands for WorkManager's WorkSpec (WorkManager is not served): what a request asks for, in milliseconds.
package workspec

import work.WorkConstraints

class WorkSpecData(val workerClassName: String) {
    var intervalDuration = 0L
    var flexDuration = 0L
    var initialDelay = 0L
    lateinit var constraints: WorkConstraints
    var backoffPolicy = 0
    var backoffDelayDuration = 0L

    companion object {
        val TAG: String = androidx.work.Logger.tagWithPrefix("WorkSpec")
    }
}
