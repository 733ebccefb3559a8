/*
 * Lists four tariff kinds, including an UNKNOWN value.
 */
package world.emop.cleaner.data

enum class TariffType {
    UNKNOWN,
    ONE_OFF,
    SAME_DAY,
    SUBSCRIPTION
}
