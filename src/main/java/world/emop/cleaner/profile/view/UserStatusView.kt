/*
 * Moxy view contract for the user status screen; each command's latest call is kept and replayed
 * when a view reattaches, while error commands override that and are skipped, so an old error is
 * not shown again.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.app.EmopMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface UserStatusView : EmopMvpView {

  fun displayPhoto(url: String)

  fun displayName(name: String)

  fun displayRate(rate: Float)

  fun displayStatus(status: Int)

  fun displayAppVersion(isVisible: Boolean)

  fun showFragment()

  fun hideFragment()

  /**
   * SkipStrategy applies the command only to currently attached views and never stores it in the
   * view state.
   */
  @StateStrategyType(SkipStrategy::class)
  override fun showError(err: String) = super.showError(err)

  @StateStrategyType(SkipStrategy::class)
  override fun showError(errorCode: Int) = super.showError(errorCode)

}
