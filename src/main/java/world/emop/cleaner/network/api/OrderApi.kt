/*
 * Retrofit service for the order endpoints: listing the caller's orders, paging new and history
 * orders, fetching single orders, and changing order or subscription status. The suspend methods
 * return the decoded body directly, while the others return a CallForResult wrapper around it.
 * Paged calls send the page number and page size as query parameters, and status changes are sent
 * as form-encoded POST bodies.
 */
package world.emop.cleaner.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import world.emop.cleaner.common.network.ApiResponse
import world.emop.cleaner.common.network.retrofit.CallForResult
import world.emop.cleaner.network.model.ChangeOrderStatusResponse
import world.emop.cleaner.network.model.GetActiveOrderResponse
import world.emop.cleaner.network.model.GetHistoryOrderResponse
import world.emop.cleaner.network.model.GetHistoryOrdersResponse
import world.emop.cleaner.network.model.GetMyOrdersResponse
import world.emop.cleaner.network.model.GetNewOrdersCountResponse
import world.emop.cleaner.network.model.GetNewOrdersResponse
import world.emop.cleaner.network.model.GetSubscriptionOrderResponse

interface OrderApi {
    @GET("MyOrders2")
    @ApiResponse
    suspend fun getMyOrders(): GetMyOrdersResponse

    /**
     * The page and pagesize values are passed to the server unchecked, so the server defines their
     * range and base.
     */
    @GET("NewOrders2")
    @ApiResponse
    suspend fun getNewOrders(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
    ): GetNewOrdersResponse

    @GET("HistoryItem2")
    @ApiResponse
    fun getHistoryOrder(@Query("historyid") id: Long): CallForResult<GetHistoryOrderResponse>

    @GET("MyOrder2")
    @ApiResponse
    fun getActiveOrder(@Query("orderid") id: Long): CallForResult<GetActiveOrderResponse>

    /**
     * When rating is left null, Retrofit leaves the rate field out of the form body, so only
     * orderid and status are sent.
     */
    @FormUrlEncoded
    @POST("OrderChangeStatus2")
    @ApiResponse
    fun changeOrderStatus(
        @Field("orderid") orderId: Long,
        @Field("status") status: Int,
        @Field("rate") rating: Int? = null,
    ): CallForResult<ChangeOrderStatusResponse>

    @GET("NewOrder2")
    @ApiResponse
    fun getNewOrder(@Query("orderid") id: Long): CallForResult<GetActiveOrderResponse>

    @GET("History2")
    @ApiResponse
    suspend fun getHistoryOrders(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
    ): GetHistoryOrdersResponse

    /**
     * Takes no parameters and only asks the server for the count of new orders.
     */
    @GET("NewOrdersTotal")
    @ApiResponse
    fun getNewOrdersCount(): CallForResult<GetNewOrdersCountResponse>

    @GET("NewSubscription2")
    @ApiResponse
    fun getSubscriptionOrder(@Query("subscriptionid") id: Long): CallForResult<GetSubscriptionOrderResponse>

    /**
     * The parameter is named orderId but is sent as the subscriptionid field, and the reply
     * decodes as a subscription order.
     */
    @FormUrlEncoded
    @POST("SubscriptionChangeStatus2")
    @ApiResponse
    fun acceptSubscriptionOrder(
        @Field("subscriptionid") orderId: Long,
        @Field("status") status: Int,
    ): CallForResult<GetSubscriptionOrderResponse>
}
