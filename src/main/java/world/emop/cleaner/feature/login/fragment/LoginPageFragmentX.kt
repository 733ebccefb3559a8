package world.emop.cleaner.feature.login.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels

import com.github.jaldalor.magiccontent.ContentItem
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import world.emop.cleaner.feature.login.content.codeInputContentDelegate
import world.emop.cleaner.feature.login.content.countryItemContentDelegate
import world.emop.cleaner.feature.login.content.dividerContentDelegate
import world.emop.cleaner.feature.login.content.headerContentDelegate
import world.emop.cleaner.feature.login.content.phoneInputContentDelegate
import world.emop.cleaner.feature.login.content.primaryButtonContentDelegate
import world.emop.cleaner.feature.login.content.refreshCodeButtonContentDelegate
import world.emop.cleaner.feature.login.content.textContentDelegate
import world.emop.cleaner.feature.login.viewModel.LoginPageViewModel

@AndroidEntryPoint
class LoginPageFragmentX : Hilt_LoginPageFragmentX<LoginPageViewModel>() {
    override val viewModel: LoginPageViewModel by viewModels()

    /**
     * These delegates set which content item types this page can render.
     */
    override val contentDelegates: Array<AdapterDelegate<List<ContentItem>>> = arrayOf(
        headerContentDelegate(),
        primaryButtonContentDelegate(),
        refreshCodeButtonContentDelegate(),
        textContentDelegate(),
        countryItemContentDelegate(),
        phoneInputContentDelegate(),
        codeInputContentDelegate(),
        dividerContentDelegate()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the view model instead of popping the fragment. The callback is bound
        // to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.moveBack()
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val smsConsentRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result is read. A cancelled consent or a missing message extra is
                // ignored.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { viewModel.processSms(it) }
            }
        }

    // Opens the SMS user consent screen once the retriever reports a message
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // A broadcast without extras or a status is dropped silently.
                val extras = intent.extras ?: return
                val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS ->
                        runCatching {
                            // Any failure while launching the consent intent is logged instead of
                            // crashing the receiver.
                            smsConsentRequest.launch(
                                BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                            )
                        }
                            .onFailure { Timber.tag("LoginSmsReceiver").e(it) }
                    // A timeout is only logged, and other status codes are ignored.
                    CommonStatusCodes.TIMEOUT ->
                        Timber.tag("LoginSmsReceiver").e("Sms receiver timeout")
                }
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver is active only while the page
        // is resumed.
        requireContext().unregisterReceiver(smsReceiver)
        super.onPause()
    }

    override fun onResume() {
        // Only senders holding the Play services SEND permission can deliver this broadcast.
        requireContext().registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
        super.onResume()
    }
}
