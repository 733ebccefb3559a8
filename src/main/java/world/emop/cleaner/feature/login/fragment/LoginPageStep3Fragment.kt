/*
 * Reads the SMS that carries the login code through the SMS User Consent flow and passes its text
 * to the view model, while showing the code-input content. During the resumed state a receiver
 * listens for SMS-retrieved broadcasts. On success it launches the consent intent. If the user
 * approves, the activity-result callback passes the message to processSms. The receiver is
 * registered in onResume and removed in onPause, so the two calls must stay paired.
 */
package world.emop.cleaner.feature.login.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.github.jaldalor.magiccontent.Content
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class LoginPageStep3Fragment : BaseLoginPageStepFragment() {

  /**
   * Registered at construction, which the Activity Result API requires before the fragment starts,
   * so the receiver can launch it later.
   */
  private val smsConsentRequest =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // Get SMS message content
        result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
          viewModel.processSms(message)
        }
      }
    }

  private val smsReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
        intent.extras?.let { extras ->
          val status = BundleCompat.getParcelable(
            extras,
            SmsRetriever.EXTRA_STATUS,
            Status::class.java
          )
          // A null status, or any code other than SUCCESS or TIMEOUT, is silently ignored.
          when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
              // A failed launch is only logged, so onReceive never throws.
              try {
                smsConsentRequest.launch(
                  BundleCompat.getParcelable(
                    extras,
                    SmsRetriever.EXTRA_CONSENT_INTENT,
                    Intent::class.java
                  )
                )
              } catch (e: Throwable) {
                Timber.tag("LoginSmsReceiver").e(e)
              }
            }

            CommonStatusCodes.TIMEOUT -> {
              Timber.tag("LoginSmsReceiver").e("Sms receiver timeout")
            }
          }
        }
      }
    }
  }

  override fun getContent(): Flow<Content> = viewModel.codeInputContent

  override fun onPause() {
    // Unregistering here balances the registration in onResume.
    requireContext().unregisterReceiver(smsReceiver)
    super.onPause()
  }

  override fun onResume() {
    // The receiver is not exported and requires the SMS Retriever send permission, so only
    // broadcasts from senders holding that permission reach it.
    ContextCompat.registerReceiver(
      requireContext(),
      smsReceiver,
      IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
      SmsRetriever.SEND_PERMISSION,
      null,
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
    super.onResume()
  }
}
