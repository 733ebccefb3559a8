/*
 * Renders a CodeInputContent item as a code-input view with a status line below it. Inflation uses
 * the inflate method looked up for the binding class. Each bind hands the view's digit callbacks
 * to the item's helper. Unless the KeepHelper payload marks the helper as unchanged, each bind
 * also restarts collection of the helper's state while the lifecycle owner is at least STARTED.
 * Recycling the view cancels that collection.
 */
@file:JvmName("CodeInputContentKt")

package world.emop.cleaner.feature.login.content

import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.github.jaldalor.magiccontent.ContentItem
import com.github.jaldalor.magiccontent.adapter.findInflateMethod
import com.github.jaldalor.magiccontent.adapter.lifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import world.emop.cleaner.core.utils.setTextOrHide
import world.emop.cleaner.feature.login.databinding.ContentLoginCodeInputBinding

fun codeInputContentDelegate(): AdapterDelegate<List<ContentItem>> {
    val inflateMethod = findInflateMethod(ContentLoginCodeInputBinding::class.java)
    return adapterDelegateViewBinding<CodeInputContent, ContentItem, ContentLoginCodeInputBinding>(
        // The binding is inflated through its static inflate(LayoutInflater, ViewGroup, Boolean) method
        { layoutInflater, parent ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as ContentLoginCodeInputBinding
        },
        { item, _, _ -> item is CodeInputContent },
        { parent -> LayoutInflater.from(parent.context) },
        {
            // One job per view holder, kept across binds so that a later bind can cancel the
            // previous collection before starting a new one.
            var helperObservingJob: Job? = null
            bind { payloads ->
                binding.viewCodeInput.apply {
                    setOnInputDigit(item.inputHelper::inputDigit)
                    setOnDeleteDigit(item.inputHelper::deleteDigit)
                }

                // getChangePayload returns KeepHelper when the old and new helpers are equal, so a
                // partial rebind keeps the running collection; a full bind with empty payloads
                // restarts it.
                if (!payloads.contains(CodeInputContent.KeepHelper)) {
                    helperObservingJob?.cancel()
                    val lifecycleOwner = this.lifecycleOwner
                    val state = item.inputHelper.state
                    helperObservingJob = lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            state.collect {
                                binding.viewCodeInput.setState(it)
                            }
                        }
                    }
                }

                binding.txtStatus.apply {
                    setTextOrHide(item.statusText)
                    item.statusColor?.let { setTextColor(getColor(it)) }
                }
                // Posting queues the focus request to run 100 ms after this bind returns.
                binding.root.postDelayed({ binding.root.requestFocus() }, 100)
            }
            // Cancelling here stops the collector from writing state into a view that will be
            // rebound to another item.
            onViewRecycled {
                helperObservingJob?.cancel()
            }
        },
    )
}
