package session

import kotlinx.coroutines.flow.MutableStateFlow
import timer.Session

/** What a timer session is for. */
enum class SessionMode { WORK, BREAK }

/** The store of finished sessions; the app's Koin module provides it. */
class SessionRepository {
    val sessions = MutableStateFlow<List<Session>>(emptyList())
}
