/*
 * Shows a web page inside a fragment and reflects its loading progress as a DataState on the view.
 * createFragment puts the Uri into the arguments; onViewCreated reads it back, enables JavaScript,
 * attaches the client and loads the page. The client's callbacks write to one StateFlow, which is
 * collected only while the view is at least STARTED and passed to setDataState on the binding's
 * root.
 */
package world.emop.cleaner.ui.components

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import world.emop.cleaner.R
import world.emop.cleaner.common.DataState
import world.emop.cleaner.common.Failure
import world.emop.cleaner.databinding.FragmentWebPageBinding

class WebPageFragment : Fragment(R.layout.fragment_web_page) {
    private val dataState = MutableStateFlow<DataState>(DataState.LOADING)

    private val webClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            dataState.value = DataState.LOADING
        }

        override fun onPageFinished(view: WebView, url: String?) {
            dataState.update {
                // Only a loading state becomes READY, so an error set during the load is kept when
                // onPageFinished follows.
                if (it.isLoading()) DataState.READY
                else it
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Failures of subresources are ignored; only a failure for the URL the view currently
            // shows sets the error.
            if (view.url == request.url.toString()) {
                dataState.value = DataState.ERROR(Failure.NetworkConnection)
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            if (view.url == request.url.toString()) {
                dataState.value = DataState.ERROR(Failure.NetworkConnection)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a Uri argument, nothing is loaded and the state is never collected.
        val pageUrl = arguments?.let { BundleCompat.getParcelable(it, EXTRA_URL, Uri::class.java) } ?: return

        val binding = FragmentWebPageBinding.bind(view)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on stop and restarts on start, and the StateFlow re-delivers its
            // latest value then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataState.collect { binding.root.setDataState(it) }
            }
        }

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // The client is set before loadUrl so that this load's callbacks reach it.
        webView.webViewClient = webClient
        webView.loadUrl(pageUrl.toString())
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createFragment(url: Uri): WebPageFragment {
            val fragment = WebPageFragment()
            // Stored under EXTRA_URL and read back with getParcelable in onViewCreated.
            fragment.arguments = bundleOf(EXTRA_URL to url)
            return fragment
        }
    }
}
