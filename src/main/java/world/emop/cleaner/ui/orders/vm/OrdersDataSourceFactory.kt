/*
 * Builds a new OrdersDataSource each time paging calls create and publishes it through LiveData,
 * so observers can reach whichever source is currently live.
 */
package world.emop.cleaner.ui.orders.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import world.emop.cleaner.data.Order
import world.emop.cleaner.ui.orders.uc.GetOrdersUseCase

class OrdersDataSourceFactory(private val getOrdersUseCase: GetOrdersUseCase): DataSource.Factory<Int, Order>() {

  private val _dataSource = MutableLiveData<OrdersDataSource>()

  val dataSource: LiveData<OrdersDataSource>
    get() = _dataSource

  override fun create(): DataSource<Int, Order> {
    val source = OrdersDataSource(getOrdersUseCase)
    // postValue is used because create may run off the main thread; observers may get the source
    // only after it is returned.
    _dataSource.postValue(source)
    return source
  }
}
