package world.emop.cleaner.data

/**
 * Geographic position of an order's address.
 */
data class Location(val latitude: Double, val longitude: Double)
