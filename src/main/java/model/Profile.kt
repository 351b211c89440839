package model

/**
 * A profile that can be chosen.
 */
class Profile

/**
 * The state that holds the chosen profile.
 */
data class ProfileState(val profile: Profile?)
