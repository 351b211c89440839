// Stands for ACRA's org.acra.file.Directory (ACRA is an AAR, not served here): the directories a report file may
// lie in; only ROOT is used.
package org.acra.file

enum class Directory { ROOT }
