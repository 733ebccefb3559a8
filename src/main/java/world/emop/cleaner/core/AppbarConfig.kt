/*
 * Describes an app bar by its view-binding class plus optional setup and content-update callbacks,
 * assembled through Builder. inflate must run first: it swaps an AppbarStubView for the inflated
 * binding, runs the setup callback and returns the root as an AppBarLayout. postContentUpdated
 * then hands each new Content to the update callback, and bindToLifecycle clears the binding when
 * the owner is destroyed.
 */
package world.emop.cleaner.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.github.jaldalor.magiccontent.Content
import com.google.android.material.appbar.AppBarLayout

class AppbarConfig<V: ViewBinding> private constructor(
    private val bindingCls: Class<V>,
    private val onSetup: ((V) -> Unit)?,
    private val onContentUpdated: ((V, Content) -> Unit)?
) {
    private var _binding: V? = null
    /**
     * Throws IllegalStateException when read before inflate or after the owner's onDestroy.
     */
    private val binding get() = checkNotNull(_binding)

    fun inflate(appbarStub: AppbarStubView): AppBarLayout {
        _binding = appbarStub.inflate(bindingCls)
        onSetup?.invoke(binding)

        return binding.root as AppBarLayout
    }

    fun postContentUpdated(content: Content) {
        onContentUpdated?.invoke(binding, content)
    }

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleOwner.lifecycle.removeObserver(this)
                // After this, postContentUpdated fails the checkNotNull in binding whenever an
                // update callback is set.
                _binding = null
            }
        })
    }

    class Builder<V: ViewBinding>(private val bindingCls: Class<V>) {
        private var onSetup: ((V) -> Unit)? = null
        private var onContentUpdated: ((V, Content) -> Unit)? = null

        fun setup(block: V.() -> Unit) {
            onSetup = block
        }

        fun onContentUpdated(block: (V, Content) -> Unit) {
            onContentUpdated = block
        }

        fun build() = AppbarConfig(bindingCls, onSetup, onContentUpdated)
    }
}
