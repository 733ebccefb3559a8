/*
 * Builds the personal-info list. On first attach it fetches the user's profile, saves it into
 * userStorage and hands the view one DataDTO row per field, read back from that storage. Rows
 * carry callbacks, so the view reports edits through them. The phone row opens a separate screen,
 * and the email row is validated before it is sent. Each reply that holds a user is saved first,
 * so every later redraw reads the stored values.
 */
package world.emop.cleaner.profile.presenter

import android.util.Patterns
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import world.emop.cleaner.R
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.view.MyInfoListView

@InjectViewState
class MyInfoListPresenter(
  val profileApi: ProfileApi,
  val userStorage: UserStorage,
  val bus: EventBus,
  val navigator: Navigator
) :
  MvpPresenter<MyInfoListView>() {

  /**
   * Only the profile fetch is kept here, so onDestroy cancels just that request, not the save
   * requests started below.
   */
  private var call: Call<ProfileAnswer>? = null

  override fun onDestroy() {
    super.onDestroy()
    call?.cancel()
  }

  // One row of the info list; the callbacks receive the row position and its current value.
  data class DataDTO(
    val title: StringHolder,
    val value: String,
    val isEditable: Boolean = false,
    val onStartEdit: ((Int, String) -> Unit)? = null,
    val onFinishEdit: ((Int, String) -> Unit)? = null,
    val onCancelEdit: ((Int, String) -> Unit)? = null
  )

  /**
   * Rows are rebuilt from userStorage on each call, in a fixed order that the view's positions
   * refer to: first name, last name, phone, email, address. The third unnamed argument is
   * isEditable.
   */
  private fun getDisplayData() = listOf(
    DataDTO(
      title = StringHolder(R.string.my_info_screen_field_first_name),
      value = userStorage.name,
      false
    ),
    DataDTO(
      title = StringHolder(R.string.my_info_screen_field_last_name),
      value = userStorage.surname,
      false
    ),
    DataDTO(
      title = StringHolder(R.string.my_info_screen_field_phone),
      value = userStorage.phone,
      true,
      onStartEdit = { _, _ ->
        editPhoneNumber()
      }
    ),
    DataDTO(
      title = StringHolder(R.string.my_info_screen_field_email),
      value = userStorage.email,
      true,
      onFinishEdit = { position, value ->
        editEmail(position, value)
      }
    ),
    DataDTO(
      title = StringHolder(R.string.my_info_screen_field_address),
      value = userStorage.address,
      false
    )
  )

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    requestViewMyInfo()
  }

  /**
   * On failure the no-data state and the message are shown. On success progress is hidden, and
   * only if the answer holds a user is that user saved and the list drawn.
   */
  private fun requestViewMyInfo() {
    viewState.showProgress()
    call = profileApi.userInfo()
    call!!.enqueue(
      CommonParser(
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
    )
  }

  private fun displayMyInfo() {
    viewState.setData(getDisplayData())
  }

  /**
   * On success the list is redrawn from storage even when the answer has no user, so it then shows
   * the previously stored values.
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

  private fun editPhoneNumber() {
    navigator.goToChangePhoneScreen()
  }

  private fun editEmail(position: Int, email: String) {
    if (email.isEmpty()) {
      viewState.displayItemError(
        position,
        StringHolder(R.string.my_info_screen_error_field_required)
      )
      return
    } else if (!email.isEmailValid()) {
      viewState.displayItemError(
        position,
        StringHolder(R.string.my_info_screen_error_field_email_invalid)
      )
      return
    }
    viewState.showProgress()
    profileApi.changeUserEmail(
      email
    ).enqueue(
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

  private fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
  }
}
