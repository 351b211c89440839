// Stands for kermit's Logger and LoggerConfig under R8 names; hands on to co.touchlab:kermit. AppLogger is a
// kermit Logger whose log takes the message before the throwable, and whose config is the LoggerConfig below, which
// reads its minimum severity through a function.
package logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

class LoggerConfig(config: co.touchlab.kermit.LoggerConfig) : co.touchlab.kermit.LoggerConfig by config {
    fun minSeverity(): Severity = minSeverity
}

class AppLogger(override val config: LoggerConfig, tag: String) : Logger(config, tag) {
    fun tag(): String = tag

    fun log(severity: Severity, tag: String, message: String, throwable: Throwable?) =
        log(severity, tag, throwable, message)
}
