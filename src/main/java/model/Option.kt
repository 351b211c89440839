package model

/**
 * An option that can be chosen.
 */
class Option

/**
 * The state that holds the chosen option.
 */
data class OptionState(val option: Option?)
