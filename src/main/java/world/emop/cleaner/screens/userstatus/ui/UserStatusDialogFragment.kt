/*
 * Shows the user status screen as a frameless dialog whose layout is bound to UserStatusViewModel
 * through data binding. onCreateView attaches the view model to the binding, and onViewCreated
 * observes the view model state, dismissing when it carries onClose and passing a carried failure
 * to processFailure. onCreateDialog lets the window draw under the system bars, so the header
 * takes the top inset as its margin.
 */
package world.emop.cleaner.screens.userstatus.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.ui.BaseDialogFragment
import world.emop.cleaner.core.extensions.applyTopInsetAsMargin
import world.emop.cleaner.databinding.FragmentUserStatusBinding
import world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel

class UserStatusDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModels<UserStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, so it goes here rather
        // than in a later callback.
        setStyle(STYLE_NO_FRAME, R.style.UserStatusDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserStatusBinding
                .inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Ties binding observation to the view lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Swallow drag gestures on the online switch
        binding.chkOnline.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        // The window extends under the status bar, so the header is pushed down by the top inset
        // to keep it clear.
        binding.pnlHeader.applyTopInsetAsMargin()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.observe(viewModel.state) {
            onClose?.process {
                dismiss()
            }

            showFailure?.process {
                processFailure(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Lets the content draw behind the system bars and receive their insets.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            /**
             * Extend under the system bars.
             */
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        return dialog
    }
}
