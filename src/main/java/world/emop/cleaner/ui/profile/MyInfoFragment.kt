/*
 * Shows the user's profile and switches between a read-only form and an editable form, driven by a
 * ProfileDetailPresenter that Moxy injects. Button clicks go to the presenter, which answers
 * through the ProfileDetailView callbacks: displayMyInfo, editMyInfo, and the progress and error
 * methods. Every view is looked up through requireView on each access, so these properties may
 * only be read while the fragment has a view. editMyInfo fills the edit fields with hint animation
 * off, then switches forms and turns animation back on.
 */
package world.emop.cleaner.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter
import world.emop.cleaner.profile.view.ProfileDetailView
import world.emop.cleaner.progress.ProgressView

class MyInfoFragment : BaseFragment(), ProfileDetailView {

    companion object {
        fun createFragment() =
            MyInfoFragment()
    }

    /**
     * Each getter calls findViewById again on every read and caches nothing. requireView throws
     * IllegalStateException when the fragment has no view, for example before onCreateView returns
     * or after the view is destroyed.
     */
    private val progress get() = requireView().findViewById<ProgressView>(R.id.progress)

    private val btn_editPhone: Button get() = requireView().findViewById(R.id.btn_editPhone)

    private val btn_edit: Button get() = requireView().findViewById(R.id.btn_edit)
    private val btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
    private val btn_cancel: Button get() = requireView().findViewById(R.id.btn_cancel)

    private val emailEditField: TextInputEditText
        get() = requireView().findViewById(R.id.emailEditField)
    private val postcodeEditField: TextInputEditText
        get() = requireView().findViewById(R.id.postcodeEditField)
    private val addressEditField: TextInputEditText
        get() = requireView().findViewById(R.id.addressEditField)

    private val firstNameField: TextView get() = requireView().findViewById(R.id.firstNameField)
    private val lastNameField: TextView get() = requireView().findViewById(R.id.lastNameField)
    private val phoneNumberField: TextView get() = requireView().findViewById(R.id.phoneNumberField)
    private val emailField: TextView get() = requireView().findViewById(R.id.emailField)
    private val addressField: TextView get() = requireView().findViewById(R.id.addressField)

    private val firstNameEditField: TextInputEditText get() = requireView().findViewById(R.id.firstNameEditField)
    private val lastNameEditField: TextInputEditText get() = requireView().findViewById(R.id.lastNameEditField)
    private val phoneNumberEditField: TextInputEditText get() = requireView().findViewById(R.id.phoneNumberEditField)

    private val emailTitle: TextView get() = requireView().findViewById(R.id.emailTitle)
    private val emailEditLayout: TextInputLayout get() = requireView().findViewById(R.id.emailEditLayout)
    private val addressTitle: TextView get() = requireView().findViewById(R.id.addressTitle)
    private val addressEditLayout: TextInputLayout get() = requireView().findViewById(R.id.addressEditLayout)
    private val postcodeEditLayout: TextInputLayout get() = requireView().findViewById(R.id.postcodeEditLayout)


    private val firstNameEditLayout: TextInputLayout get() = requireView().findViewById(R.id.firstNameEditLayout)
    private val lastNameEditLayout: TextInputLayout get() = requireView().findViewById(R.id.lastNameEditLayout)
    private val phoneNumberEditLayout: TextInputLayout get() = requireView().findViewById(R.id.phoneNumberEditLayout)


    /**
     * Moxy assigns this through the presenter binder using providesProfileDetailPresenter. Reading
     * it before binding throws, because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ProfileDetailPresenter

    @ProvidePresenter
    internal fun providesProfileDetailPresenter(): ProfileDetailPresenter {
        // The !! throws NullPointerException if component is still null when Moxy asks for the
        // presenter.
        return component!!.profileDetailPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.myinfo_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btn_editPhone.setOnClickListener {
            presenter.requestEditPhone()
        }

        btn_edit.setOnClickListener {
            presenter.requestEditMyInfo()
        }

        btn_ok.setOnClickListener {
            // Only the email, postcode and address texts are passed. The first name, last name and
            // phone edit fields are filled by editMyInfo but are not read here.
            presenter.requestSaveEditedMyInfo(emailEditField.text.toString(), postcodeEditField.text.toString(), addressEditField.text.toString())
        }

        btn_cancel.setOnClickListener {
            presenter.requestCancelEditedMyInfo()
        }

    }

    /**
     * With SkipStrategy the command is not kept in the view state. An error raised while the view
     * is detached is therefore never replayed when it reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: Int) {
        // The qualified super calls the default body declared in ProfileDetailView.
        super<ProfileDetailView>.showError(err)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(err: String) {
        super<ProfileDetailView>.showError(err)
    }

    override fun displayMyInfo(data: ProfileDetailPresenter.MyInfoDTO) {
        // Every call resets the layout to the read-only form, so calling it after an edit returns
        // the screen to display mode.
        switchToDisplayForm()
        firstNameField.text = data.firstName
        lastNameField.text = data.lastName
        phoneNumberField.text = data.phone
        emailField.text = data.email
        addressField.text = data.homeAddress
    }

    override fun editMyInfo(data: ProfileDetailPresenter.MyInfoDTO) {
        // Hint animation stays off while setText runs, so each floating hint jumps straight to its
        // raised position instead of animating out of the field. It is switched back on only after
        // the edit form is shown, so later typing animates normally.
        turnOffEditFormAnimation()

        firstNameEditField.setText(data.firstName)
        lastNameEditField.setText(data.lastName)
        phoneNumberEditField.setText(data.phone)
        emailEditField.setText(data.email)
        addressEditField.setText(data.homeAddress)

        switchToEditForm()
        turnOnEditFormAnimation()

    }

    /**
     * Shows the read-only labels and the Edit button and hides the edit controls. The edit layouts
     * become INVISIBLE and keep their space, while the inner edit fields and the Ok and Cancel
     * buttons become GONE.
     */
    private fun switchToDisplayForm() {

        btn_editPhone.visibility = View.GONE

        emailTitle.visibility = View.VISIBLE
        emailField.visibility = View.VISIBLE
        emailEditLayout.visibility = View.INVISIBLE

        addressTitle.visibility = View.VISIBLE
        addressField.visibility = View.VISIBLE
        postcodeEditLayout.visibility = View.INVISIBLE
        postcodeEditField.visibility = View.GONE
        addressEditLayout.visibility = View.INVISIBLE
        addressEditField.visibility = View.GONE

        btn_edit.visibility = View.VISIBLE
        btn_ok.visibility = View.GONE
        btn_cancel.visibility = View.GONE
    }

    /**
     * This is the exact inverse of switchToDisplayForm: every view set there is set here to the
     * opposite state. A view added to one of the two methods must also be added to the other, or
     * it stays as the last switch left it.
     */
    private fun switchToEditForm() {

        btn_editPhone.visibility = View.VISIBLE

        emailTitle.visibility = View.INVISIBLE
        emailField.visibility = View.INVISIBLE
        emailEditLayout.visibility = View.VISIBLE

        addressTitle.visibility = View.INVISIBLE
        addressField.visibility = View.INVISIBLE
        postcodeEditLayout.visibility = View.VISIBLE
        postcodeEditField.visibility = View.VISIBLE
        addressEditLayout.visibility = View.VISIBLE
        addressEditField.visibility = View.VISIBLE

        btn_edit.visibility = View.GONE
        btn_ok.visibility = View.VISIBLE
        btn_cancel.visibility = View.VISIBLE
    }

    /**
     * Covers the five layouts whose fields editMyInfo fills. postcodeEditLayout is not included,
     * and editMyInfo sets no postcode text.
     */
    private fun turnOnEditFormAnimation() {
        firstNameEditLayout.isHintAnimationEnabled = true
        lastNameEditLayout.isHintAnimationEnabled = true
        phoneNumberEditLayout.isHintAnimationEnabled = true
        emailEditLayout.isHintAnimationEnabled = true
        addressEditLayout.isHintAnimationEnabled = true
    }

    private fun turnOffEditFormAnimation() {
        firstNameEditLayout.isHintAnimationEnabled = false
        lastNameEditLayout.isHintAnimationEnabled = false
        phoneNumberEditLayout.isHintAnimationEnabled = false
        emailEditLayout.isHintAnimationEnabled = false
        addressEditLayout.isHintAnimationEnabled = false
    }

    /**
     * This method and the two after it pass the presenter's loading state to the one ProgressView.
     * hide clears whichever of progress or no-data is currently shown.
     */
    override fun showNoData() {
        progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData() {
        progress.hide()
    }

    override fun showProgress() {
        progress.showProgress()
    }

}
