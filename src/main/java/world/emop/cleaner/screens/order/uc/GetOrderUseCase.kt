/*
 * Loads one order for an OrderId, picking the API endpoint from the id's flags and turning the
 * response into a domain Order. New and active orders share a response type, while history and
 * subscription orders each have their own. Every branch works the same way: run the call, map a
 * success through toOrder, pass an error through unchanged, and turn any exception thrown while
 * mapping into Failure.UnexpectedException. An id that matches no flag throws instead of returning
 * an error.
 */
package world.emop.cleaner.screens.order.uc

import javax.inject.Inject

import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.UseCaseLegacy
import world.emop.cleaner.data.Order
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.network.api.OrderApi
import world.emop.cleaner.network.model.GetActiveOrderResponse
import world.emop.cleaner.network.model.GetHistoryOrderResponse
import world.emop.cleaner.network.model.GetSubscriptionOrderResponse

class GetOrderUseCase @Inject constructor(
    private val api: OrderApi
) : UseCaseLegacy<OrderId, Order>() {

    override suspend fun run(param: OrderId): ResultLegacy<Order> {
        return when {
            // Flags are checked in this order, so an id that is both new and history still goes
            // through the new-order endpoint.
            param.isNew || param.isActive -> {
                val res: ResultLegacy<GetActiveOrderResponse> = if (param.isNew) {
                    api.getNewOrder(param.id).execute()
                } else {
                    api.getActiveOrder(param.id).execute()
                }
                // runCatching covers only the mapping, so a toOrder failure on a malformed payload
                // becomes an Error result instead of crashing the caller.
                runCatching {
                    when (res) {
                        is ResultLegacy.Success -> {
                            val order: Order = res.data.order.toOrder()
                            ResultLegacy.Success(order)
                        }

                        is ResultLegacy.Error   -> res
                    }
                }.getOrElse {
                    ResultLegacy.Error(Failure.UnexpectedException(it))
                }
            }
            param.isHistory -> {
                val res: ResultLegacy<GetHistoryOrderResponse> = api.getHistoryOrder(param.id).execute()
                runCatching {
                    when (res) {
                        is ResultLegacy.Success -> {
                            val order: Order = res.data.order.toOrder()
                            ResultLegacy.Success(order)
                        }

                        is ResultLegacy.Error   -> res
                    }
                }.getOrElse {
                    ResultLegacy.Error(Failure.UnexpectedException(it))
                }
            }
            param.isSubscription -> {
                val res: ResultLegacy<GetSubscriptionOrderResponse> = api.getSubscriptionOrder(param.id).execute()
                runCatching {
                    when (res) {
                        is ResultLegacy.Success -> {
                            // The subscription response is mapped as a whole, not through a nested
                            // order field as in the other branches.
                            val order: Order = res.data.toOrder()
                            ResultLegacy.Success(order)
                        }

                        is ResultLegacy.Error   -> res
                    }
                }.getOrElse {
                    ResultLegacy.Error(Failure.UnexpectedException(it))
                }
            }
            else -> throw IllegalArgumentException("Unknown param: $param")
        }
    }
}
