/*
 * Lists the two tariff subtypes an order may carry.
 */
package world.emop.cleaner.data

enum class TariffSubType {
    FRESH,
    URGENT
}
