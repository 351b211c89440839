package session

/** What a timer session is for. */
enum class SessionMode { WORK, BREAK }

/** The store of finished sessions; the app's Koin module provides it. */
class SessionRepository
