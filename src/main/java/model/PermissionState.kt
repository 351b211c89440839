package model

/** The state of a runtime permission. */
enum class PermissionState { GRANTED, DENIED }
