/*
 * Drives a two-step phone entry screen: the user picks a country and types a number, the number
 * goes to the LoginPresenter, and the presenter then switches the view to a four-box code form
 * whose contents are sent back for verification. The activity only forwards input and renders what
 * the presenter asks for through the LoginView methods, so each state change runs through the
 * presenter. Presenter injection is handled by the Moxy MVP library. A layout listener hides the
 * explanatory texts while the soft keyboard takes up the screen.
 */
package world.emop.cleaner.login

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.R
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.databinding.ActivityChangePhoneBinding
import world.emop.cleaner.login.presenter.LoginPresenter
import world.emop.cleaner.login.view.LoginView
import world.emop.cleaner.navigator.NavigatorActivity
import world.emop.cleaner.progress.ProgressView

/**
 * The presenter is built by providesPresenter, and Moxy assigns it before onCreate runs its body,
 * so it can be used throughout onCreate.
 */
class ChangePhoneActivity : NavigatorActivity(), LoginView {
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Remembers the last keyboard state seen, so the show and hide handlers run once per change
     * and not on every layout pass.
     */
    var isKeyboardShown = false

    companion object {
        private const val EXTRA_ACTION = "action"
        private const val ACTION_UPDATE_PHONE = 1

        private const val DEBUG_COUNTRY_TITLE = "Debug (+7)"
        private const val DEBUG_COUNTRY_CODE = 7

        /**
         * The extra is the Action enum itself, stored as a Serializable, and providesPresenter
         * casts it back.
         */
        fun getUpdatePhoneIntent(context: Context): Intent {
            return Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra(EXTRA_ACTION, LoginPresenter.Action.UPDATE_PHONE)
            }
        }
    }

    @ProvidePresenter
    fun providesPresenter(): LoginPresenter {
        // The as? cast yields null when the extra is missing or of another type, so a plain launch
        // hands null to setActivityState.
        return activityComponent
            .loginPresenter()
            .apply { setActivityState(intent.getSerializableExtra(EXTRA_ACTION) as? LoginPresenter.Action) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)

        val binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Done key on the phone field acts like the check button.
        phoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendPhone()
                true
            } else false
        }
        // The watcher inserts separators as the user types, so the string passed to sendPhone can
        // contain them.
        phoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        checkPhoneButton.setOnClickListener {
            sendPhone()
        }

        //setting up the spinner for country

        val countryTitles = resources.getStringArray(R.array.country_title)
        // Flag images in CountriesAdapter are chosen by position, so the order of country_title
        // fixes which flag each title gets.
        countrySelector.adapter = CountriesAdapter(this, countryTitles)
        countrySelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // country_title and country_code must be index-aligned: if position 2 of the code
                // array holds 49, the label becomes "+49".
                val codeArray = resources.getIntArray(R.array.country_code)
                countryCode.text = "+" + codeArray[position]
            }
        }

        // The code below cares about parts of UI
        // associated with the keyboard showing and hiding
        setKeyboardListener()

        // The button and the Done key on any of the four boxes all submit the same concatenated
        // code.
        checkCodeButton.setOnClickListener {
            presenter.verifyCode(getEnteredCode())
        }

        val onEditorKeyListener = TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.verifyCode(getEnteredCode())
                true
            } else false
        }

        code1.setOnEditorActionListener(onEditorKeyListener)
        code2.setOnEditorActionListener(onEditorKeyListener)
        code3.setOnEditorActionListener(onEditorKeyListener)
        code4.setOnEditorActionListener(onEditorKeyListener)

        // These watchers move focus between boxes: typing a character moves forward, and emptying
        // a box moves back. The first box only moves forward and the last only moves back.
        code1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    changeCodeEditTextFocus(code1, code2)
                }
            }
        })
        code2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    changeCodeEditTextFocus(code2, code3)
                } else {
                    changeCodeEditTextFocus(code2, code1)
                }
            }
        })
        code3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    changeCodeEditTextFocus(code3, code4)
                } else {
                    changeCodeEditTextFocus(code3, code2)
                }
            }
        })
        code4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! <= 0) {
                    changeCodeEditTextFocus(code4, code3)
                }
            }
        })

        // The two backgrounds are loaded once and swapped by setCodeEditTextBackground whenever
        // focus moves.
        codeEditTextFilledDrawable =
            resources.getDrawable(R.drawable.code_edit_text_filled, null)
        codeEditTextEmptyDrawable = resources.getDrawable(R.drawable.code_edit_text_empty, null)

        buttonCloseCodeFrame.setOnClickListener {
            presenter.gonnaCloseCodeFrame()
        }

        // when updating the phone, the heading asks for the new number
        // instead of the start-earning text
        if (presenter.getActivityState() == LoginPresenter.Action.UPDATE_PHONE) {
            text_start_earning.text = getString(R.string.enter_your_new_mobile_number)
        }
    }

    /**
     * The country code is sent as the "+" label text, separate from the number.
     */
    private fun sendPhone() {
        presenter.sendPhone(
            countryCode.text.toString(),
            phoneNumber.text?.toString()
        )
    }

    /**
     * Both boxes get their background refreshed, so a box that is left shows filled or empty as it
     * really is.
     */
    private fun changeCodeEditTextFocus(viewFrom: EditText, viewTo: EditText) {
        viewFrom.clearFocus()
        setCodeEditTextBackground(viewFrom)
        viewTo.requestFocus()
        viewTo.isCursorVisible = true
        // Selecting all in the target means the next keystroke replaces a digit that is already
        // there instead of adding a second one.
        viewTo.selectAll()
        setCodeEditTextBackground(viewTo)
    }

    private var codeEditTextFilledDrawable: Drawable? = null
    private var codeEditTextEmptyDrawable: Drawable? = null

    /**
     * The drawables are null until onCreate loads them, and a null background shows none.
     */
    private fun setCodeEditTextBackground(codeEditText: EditText) {
        if (codeEditText.text.isNotEmpty()) {
            codeEditText.background = codeEditTextFilledDrawable
        } else {
            codeEditText.background = codeEditTextEmptyDrawable
        }
    }

    /**
     * Empty boxes add nothing, so "1", "2", "" and "4" give "124", which is only three characters
     * long.
     */
    private fun getEnteredCode(): String {
        return "" + code1.text + code2.text + code3.text + code4.text
    }

    /**
     * With SkipStrategy, Moxy does not keep this command in the view state, so an error is not
     * shown again after the activity is recreated.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(messageId: Int) {
        super.showError(messageId)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(message: String) {
        super.showError(message)
    }

    /**
     * These are getters, not cached fields, so every access does a fresh findViewById lookup.
     */
    private val phoneNumber: EditText
        get() = findViewById(R.id.phoneNumber)

    private val checkPhoneButton: Button
        get() = findViewById(R.id.checkPhoneButton)

    private val countrySelector: Spinner
        get() = findViewById(R.id.countrySelector)

    private val countryCode: TextView
        get() = findViewById(R.id.countryCode)

    private val checkCodeButton: ImageButton
        get() = findViewById(R.id.checkCodeButton)

    private val code1: EditText
        get() = findViewById(R.id.code1)

    private val code2: EditText
        get() = findViewById(R.id.code2)

    private val code3: EditText
        get() = findViewById(R.id.code3)

    private val code4: EditText
        get() = findViewById(R.id.code4)

    private val buttonCloseCodeFrame: ImageView
        get() = findViewById(R.id.buttonCloseCodeFrame)

    private val text_start_earning: TextView
        get() = findViewById(R.id.text_start_earning)

    private val text_just_enter: TextView
        get() = findViewById(R.id.text_just_enter)

    private val text_we_sent_sms: TextView
        get() = findViewById(R.id.text_we_sent_sms)

    private val delimiter1: View
        get() = findViewById(R.id.delimiter1)

    private val delimiter2: View
        get() = findViewById(R.id.delimiter2)

    private val login_code_frame: View
        get() = findViewById(R.id.login_code_frame)

    private val login_phone_frame: View
        get() = findViewById(R.id.login_phone_frame)

    private val progress: ProgressView
        get() = findViewById(R.id.progress)


    /**
     * The first child of the content frame is the inflated layout root, and the listener measures
     * how much of the window it can see.
     */
    private fun setKeyboardListener() {
        val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = rootView.getRootView().height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val visibleHeight = r.bottom - r.top

            // share of the screen left visible; below 0.8 the keyboard counts as shown
            val visibleHeightRatio = visibleHeight.toFloat() / screenHeight

            // Example: on a 2000-pixel screen the keyboard leaves a frame 1200 tall, the ratio is
            // 0.6, and the texts are hidden. The status bar alone keeps the ratio just under 1,
            // which still stays at or above 0.8.
            if (isKeyboardShown == false && visibleHeightRatio < 0.80) {
                isKeyboardShown = true
                onKeyboardShow()
            }
            if (isKeyboardShown == true && visibleHeightRatio >= 0.80) {
                isKeyboardShown = false
                onKeyboardHide()
            }
        }
    }

    /**
     * These views are hidden to leave room for the input fields above the keyboard.
     */
    private fun onKeyboardShow() {
        text_start_earning.visibility = View.GONE
        text_just_enter.visibility = View.GONE
        text_we_sent_sms.visibility = View.GONE
        delimiter1.visibility = View.GONE
        delimiter2.visibility = View.GONE
    }

    private fun onKeyboardHide() {
        text_start_earning.visibility = View.VISIBLE
        text_just_enter.visibility = View.VISIBLE
        text_we_sent_sms.visibility = View.VISIBLE
        delimiter1.visibility = View.VISIBLE
        delimiter2.visibility = View.VISIBLE
    }

    /**
     * While the code form is open, Back goes to the presenter instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (login_code_frame.visibility == View.VISIBLE) {
            presenter.gonnaCloseCodeFrame()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clearing the number means returning to the phone form never shows the number typed before.
     */
    override fun hideCodeForm() {
        login_code_frame.visibility = View.GONE
        login_phone_frame.visibility = View.VISIBLE
        phoneNumber.text.clear()
    }

    /**
     * The boxes are cleared so a new code starts empty.
     */
    override fun showCodeForm() {
        login_phone_frame.visibility = View.GONE
        login_code_frame.visibility = View.VISIBLE
        code1.text.clear()
        code2.text.clear()
        code3.text.clear()
        code4.text.clear()
        // Focus is requested last, so the cursor ends in the first box after the clears.
        code1.requestFocus()
    }

    override fun close() {
        this.finish()
    }

    /**
     * StringHolder resolves its text against the resources, and the result is shown as a long
     * toast.
     */
    override fun showError(err: StringHolder) {
        Toast.makeText(this, err.getText(resources), Toast.LENGTH_LONG).show()
    }

    override fun showNoData() {
        progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData() {
        progress.hide()
    }

    override fun showProgress() {
        progress.showProgress()
    }

    /**
     * The adapter passes the titles to ArrayAdapter and also keeps them itself, so getView can
     * bind each row by position.
     */
    class CountriesAdapter(context: Context, val countryTitles: Array<String>) : ArrayAdapter<String?>(
        context,
        R.layout.item_country_list,
        R.id.countrieslistTitle,
        countryTitles
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val resources = context.resources

        /**
         * A recycled row is reused when one is offered, and the title and flag are rebound on
         * every call, so a row never keeps data from an earlier position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = inflater.inflate(R.layout.item_country_list, parent, false)
            }
            view?.findViewById<TextView>(R.id.countrieslistTitle)?.apply {
                text = countryTitles.get(position)
            }
            view?.findViewById<ImageView>(R.id.countrieslistPicture)?.apply {
                // Positions 0 to 2 get flags from the core module, and any later position gets a
                // generic circle.
                setImageResource(
                    when (position) {
                        0 -> world.emop.cleaner.core.R.drawable.flag_country_united_kingdom
                        1 -> world.emop.cleaner.core.R.drawable.flag_country_ireland
                        2 -> world.emop.cleaner.core.R.drawable.flag_country_germany
                        else -> R.drawable.ic_circle_big
                    }
                )
            }
            return view!!
        }
    }
}
