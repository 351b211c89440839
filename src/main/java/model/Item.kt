package model

/**
 * An item that an items view model keeps.
 */
class Item
