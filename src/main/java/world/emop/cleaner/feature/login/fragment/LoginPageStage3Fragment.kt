/*
 * A login step that shows the code input content and can read the code from an SMS. While the
 * fragment is resumed, a broadcast receiver listens for SMS Retriever results. On success it
 * launches the consent intent carried in the broadcast, and an approved result passes the message
 * text to the view model.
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

class LoginPageStage3Fragment : BaseLoginPageStepFragment() {

    override fun getContent(): Flow<Content> = viewModel.codeInputContent

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is created. Results other than RESULT_OK are ignored.
     */
    private val smsConsentRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { viewModel.processSms(it) }
            }
        }

    // Opens the SMS user consent screen once the retriever reports a message
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // Missing extras or a missing status end the handling silently.
                val extras = intent.extras ?: return
                val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS ->
                        runCatching {
                            // Any exception thrown while launching is logged rather than rethrown.
                            smsConsentRequest.launch(
                                BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                            )
                        }
                            .onFailure { Timber.tag("LoginSmsReceiver").e(it) }
                    CommonStatusCodes.TIMEOUT ->
                        Timber.tag("LoginSmsReceiver").e("Sms receiver timeout")
                }
            }
        }
    }

    override fun onPause() {
        // This must stay paired with the registration in onResume, because unregistering a
        // receiver that is not registered throws.
        requireContext().unregisterReceiver(smsReceiver)
        super.onPause()
    }

    override fun onResume() {
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to this receiver, and the
        // null handler makes onReceive run on the main thread.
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
