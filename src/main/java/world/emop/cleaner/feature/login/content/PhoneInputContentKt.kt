/*
 * Adapter delegate that shows a PhoneInputContent as a country-code label with a flag and a phone
 * field limited in length. It keeps the field and the item's textInput in sync both ways. User
 * edits are posted to textInput, and textInput's value flow is written back into the field while
 * the lifecycle owner is started. Each bind replaces the previous watcher and collecting job, and
 * recycling removes both.
 */
@file:JvmName("PhoneInputContentKt")

package world.emop.cleaner.feature.login.content

import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.jaldalor.magiccontent.adapter.createContentItemAdapter
import com.github.jaldalor.magiccontent.adapter.lifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import world.emop.cleaner.core.extensions.showSoftKeyboard
import world.emop.cleaner.feature.login.R
import world.emop.cleaner.feature.login.databinding.ContentLoginPhoneInputBinding

private val EditText.phoneNumber: String
    get() = text?.toString() ?: ""

internal fun phoneInputContentDelegate() =
    createContentItemAdapter<PhoneInputContent, ContentLoginPhoneInputBinding> {
        // Per-holder state shared by bind and onViewRecycled, so a reused view drops the listener
        // and collector of the item it showed before.
        var textWatcher: TextWatcher? = null
        var job: Job? = null

        // Set once per holder but reads item when the action fires, so Done submits whichever item
        // is currently bound.
        binding.editPhone.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    item.textInput.submit()
                    true
                }
                else -> false
            }
        }

        bind {
            binding.apply {
                txtCountryCode.text = "+${item.country.phoneCode}"
                txtCountryCode.setCompoundDrawables(
                    getDrawable(item.country.flag)?.apply {
                        setBounds(
                            0,
                            0,
                            txtCountryCode.resources.getDimensionPixelSize(R.dimen.phone_flag_width),
                            txtCountryCode.resources.getDimensionPixelSize(R.dimen.phone_flag_height),
                        )
                    },
                    null,
                    null,
                    null,
                )

                // With a phoneLength of 10, an eleventh typed or pasted character is cut off.
                editPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.country.phoneLength))

                // Removing the old watcher first stops edits from reaching a previously bound
                // item.
                textWatcher?.let { editPhone.removeTextChangedListener(it) }
                textWatcher = editPhone.doAfterTextChanged {
                    item.textInput.postChanged(editPhone.phoneNumber)
                }

                job?.cancel()
                val owner = lifecycleOwner
                val flow = item.textInput.value
                // Mirror the input's value into the field while the owner is at least started
                job = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { value ->
                            if (editPhone.phoneNumber != value) {
                                editPhone.setText(value)
                            }

                            if (value.isEmpty()) {
                                // Posting defers focus and keyboard until the view is attached.
                                root.post {
                                    editPhone.requestFocus()
                                    editPhone.showSoftKeyboard()
                                }
                            }
                        }
                    }
                }
            }
        }

        onViewRecycled {
            job?.cancel()
            binding.editPhone.removeTextChangedListener(textWatcher)
        }
    }
