/*
 * Declares the two modes of the profile detail screen, showing the user info and editing it, both
 * taking the same data object.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileDetailView : EmopMvpView {
    fun displayMyInfo(data: ProfileDetailPresenter.MyInfoDTO)
    fun editMyInfo(data: ProfileDetailPresenter.MyInfoDTO)
}
