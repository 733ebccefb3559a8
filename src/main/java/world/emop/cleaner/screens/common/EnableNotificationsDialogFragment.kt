/*
 * A dialog that asks for the POST_NOTIFICATIONS permission and stays open until it is granted,
 * while Exit finishes the hosting activity. Enable either launches the system permission request
 * or, once a denial is recorded in the private rejected_permissions preferences and Android offers
 * no rationale, opens the app's notification settings. onResume closes the dialog whenever the
 * permission is already granted, which also handles returning from settings.
 */
package world.emop.cleaner.screens.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit

import world.emop.cleaner.R
import world.emop.cleaner.common.ui.TemplateDialogFragmentV2
import world.emop.cleaner.core.extensions.isPermissionGranted
import world.emop.cleaner.databinding.DialogEnableNotificationsContentBinding

class EnableNotificationsDialogFragment : TemplateDialogFragmentV2() {

  override val submitTitle: String get() = "Enable"

  override val cancelTitle: String get() = "Exit"

  override fun getStyleId(): Int = R.style.Dialog_Order

  override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
    DialogEnableNotificationsContentBinding.inflate(inflater, container, true)
  }

  /**
   * Registered in a property initializer so the launcher exists before the fragment is started, as
   * the Activity Result API requires.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        dismiss()
      } else {
        // The dialog stays open after a denial; the stored flag lets the next Enable tap choose
        // the settings route.
        savePermissionRejectedFlag()
      }
    }

  override fun onSubmit() {
    // After a permanent rejection the system dialog no longer shows, so open the app's notification settings
    if (needAllowBySettings()) {
      val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    } else {
      requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
  }

  override fun onCancel() {
    activity?.finish()
  }

  /**
   * Runs after the user comes back from the settings screen, so a grant made there closes the
   * dialog.
   */
  override fun onResume() {
    super.onResume()

    if (requireContext().isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
      dismiss()
    }
  }

  /**
   * A pending rationale means the system prompt can still appear. Without one, the flag separates
   * a first-time request (flag false) from a permanent denial (flag true).
   */
  private fun needAllowBySettings() = if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
    false
  } else {
    val prefs = getSharedPreferences()

    // The permission name is the key; it defaults to false when no denial was recorded.
    prefs.getBoolean(Manifest.permission.POST_NOTIFICATIONS, false)
  }

  private fun savePermissionRejectedFlag() {
    val prefs = getSharedPreferences()

    prefs.edit {
      putBoolean(Manifest.permission.POST_NOTIFICATIONS, true)
    }
  }

  private fun getSharedPreferences(): SharedPreferences =
    requireContext().getSharedPreferences("rejected_permissions", Context.MODE_PRIVATE)
}
