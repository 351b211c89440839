// Stands for WorkManager's NetworkRequestCompat (WorkManager is not served): the network request a constraint may
// carry.
package workutils

class NetworkRequestHolder(val networkRequest: Any?)
