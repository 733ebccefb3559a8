/*
 * Shows a web page inside a fragment. createFragment stores the Uri in the arguments, and
 * onViewCreated reads it back and loads it into the layout's WebView. If the arguments or the Uri
 * are missing, nothing is loaded and the WebView stays empty.
 */
package world.emop.cleaner.ui.components

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import timber.log.Timber
import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.databinding.WebviewFragmentBinding

class WebViewFragment : BaseFragment()
{
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?
    {
        return inflater.inflate(R.layout.webview_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        arguments?.let()
        {
            val uri = it.getParcelable<Uri>(EXTRA_URL)
            uri?.let()
            {
                Timber.e("$uri")
                val binding = WebviewFragmentBinding.bind(view)
                binding.webView.settings.javaScriptEnabled = true
                // Setting a plain WebViewClient makes link clicks load inside this WebView instead
                // of being handed to another app.
                binding.webView.webViewClient = WebViewClient()
                binding.webView.loadUrl(uri.toString())
            }
        }
    }

    companion object
    {
        fun createFragment(url: Uri): WebViewFragment
        {
            val frag = WebViewFragment()
            val args = bundleOf(
                EXTRA_URL to url
            )
            frag.arguments = args
            return frag
        }

        // The same key is used to write the Uri in createFragment and to read it in onViewCreated.
        private const val EXTRA_URL = "url"
    }
}
