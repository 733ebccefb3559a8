/*
 * Supplies fragments with lazily created ViewModels scoped to the fragment, its parent fragment,
 * its activity or a navigation graph, and fetches a ViewModel from a provider with an optional
 * key. Each Fragment helper wraps createViewModelLazy, so its store and factory lambdas run only
 * when the value is first read, after the fragment is attached.
 */
package world.emop.cleaner.common.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

/**
 * 从 ViewModelProvider 取出 ViewModel，key 为空时使用默认 key，取出后交给 code 处理
 */
inline fun <reified T : ViewModel> ViewModelProvider.viewModel(
    key: String,
    code: (T) -> Unit
): T {
    // An empty key uses the provider's default class-based key, so every empty-key call for T
    // returns the same instance.
    val vm = if (key.isEmpty()) {
        get(T::class.java)
    } else {
        get(key, T::class.java)
    }
    // code runs on every call, even when the instance already existed.
    code(vm)
    return vm
}

/**
 * 扩展函数，指定导航图后生成一个生命周期跟着导航图走的 ViewModel 实例
 *
 * @param navGraphId  NavigationGraph ID 一般从 nav_graph 文件传来，为空时使用当前目的地所在的导航图
 * @param factoryProducer 生成ViewModelFactory，为空时使用 Fragment 默认的 Factory
 * @see androidx.navigation.navGraphViewModels
 */
inline fun <reified VM : ViewModel> Fragment.viewModelsFromNavGraph(
    @IdRes navGraphId: Int? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Deferred so findNavController runs on first read, not at property creation.
    val lazyOwner = lazy {
        val navController = findNavController()
        // Without navGraphId, uses the current destination's parent graph, falling back to the
        // root graph.
        val backStackEntry = navController.getViewModelStoreOwner(
            navGraphId ?: (navController.currentDestination?.parent ?: navController.graph).id
        )
        backStackEntry
    }

    return createViewModelLazy(
        VM::class,
        { lazyOwner.value.viewModelStore },
        factoryProducer = {
            factoryProducer?.invoke() ?: defaultViewModelProviderFactory
        }
    )
}

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> {
     return createViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryProducer = null
    )
}


/**
 * Throws on first read if the fragment has no parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelsFromParent(): Lazy<VM> {
    return createViewModelLazy(
           VM::class,
           { parentFragment!!.viewModelStore },
           factoryProducer = {
               parentFragment!!.defaultViewModelProviderFactory
           }
    )
}
/**
 * Throws on first read if the fragment is not attached to an activity.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelsFromActivity(): Lazy<VM> {
    return createViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )
}
