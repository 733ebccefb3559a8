/*
 * Shows the user's profile as one MyInfoDTO snapshot and switches the view between display and
 * edit modes. Every snapshot is read from userStorage, which fetch and save replies refresh, so
 * display, edit and cancel all show the last stored values. The first attach starts the fetch, and
 * saving posts the edited fields, then redraws from storage.
 */
package world.emop.cleaner.profile.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.view.ProfileDetailView

@InjectViewState
class ProfileDetailPresenter(
  val profileApi: ProfileApi,
  val userStorage: UserStorage,
  val bus: EventBus,
  val navigator: Navigator
) :
  MvpPresenter<ProfileDetailView>() {

  private var call: Call<ProfileAnswer>? = null

  override fun onDestroy() {
    super.onDestroy()
    call?.cancel()
  }

  data class MyInfoDTO(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val homeAddress: String
  )

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    requestViewMyInfo()
  }

  /**
   * One parser instance serves every fetch and reads viewState only when a reply arrives. A reply
   * without a user hides progress but leaves the display unchanged.
   */
  val parser: CommonParser<ProfileAnswer> = CommonParser(
    { _, msg ->
      viewState.showNoData()
      viewState.showError(msg)
    },
    {
      viewState.hideProgressAndNoData()
      it.user?.let {
        userStorage.saveUser(it)
        displayMyInfo()
      }
    }
  )

  private fun displayMyInfo() {
    viewState.displayMyInfo(
      MyInfoDTO(
        userStorage.name,
        userStorage.surname,
        userStorage.phone,
        userStorage.email,
        userStorage.address
      )
    )
  }

  /**
   * Public, so it can run again. Each call replaces the stored call, and onDestroy cancels only
   * the latest one.
   */
  fun requestViewMyInfo() {
    viewState.showProgress()
    call = profileApi.userInfo()
    call!!.enqueue(parser)
  }

  fun requestEditMyInfo() {
    viewState.editMyInfo(
      MyInfoDTO(
        userStorage.name,
        userStorage.surname,
        userStorage.phone,
        userStorage.email,
        userStorage.address
      )
    )
  }

  /**
   * On success it redraws from storage even when no user came back.
   */
  fun requestSaveEditedMyInfo(email: String, postcode: String, address: String) {
    viewState.showProgress()
    profileApi
      .changeUserInfo(email, postcode, address)
      .enqueue(
        CommonParser(
          { _, msg ->
            viewState.hideProgressAndNoData()
            viewState.showError(msg)
          },
          {
            viewState.hideProgressAndNoData()
            it.user?.let {
              userStorage.saveUser(it)
            }
            displayMyInfo()
          }
        )
      )
  }

  /**
   * Edits reach userStorage only through a server reply, so redrawing from storage drops the
   * view's unsaved changes.
   */
  fun requestCancelEditedMyInfo() {
    viewState.displayMyInfo(
      MyInfoDTO(
        userStorage.name,
        userStorage.surname,
        userStorage.phone,
        userStorage.email,
        userStorage.address
      )
    )

  }

  fun requestEditPhone() {
    navigator.goToChangePhoneScreen()
  }
}
