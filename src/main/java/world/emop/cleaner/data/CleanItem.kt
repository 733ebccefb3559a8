/*
 * Lists cleaning items, each tied to a fixed integer id.
 */
package world.emop.cleaner.data

enum class CleanItem(val id: Int) {
    OVEN(21),
    OVEN_WITH_GRILL(22),
    CLEANING_PRODUCTS(23),
    DISINFECT(24),
    LAUNDRY(25),
    HOOVER_AND_MOP(26)
}
