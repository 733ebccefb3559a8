/*
 * Hilt application class that also acts as the dagger.android injector host by returning the
 * injected DispatchingAndroidInjector. Its companion looks up the ApplicationComponent entry point
 * from any Context.
 */
package world.emop.cleaner.app

import android.content.Context

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    init {

        // Runs in the initializer, before onCreate, so logging is available from construction.
        Timber.plant(Timber.DebugTree())
    }

    /**
     * The lateinit field is set when Hilt injects the application, so calling this earlier throws.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    companion object {
        fun appComponent(context: Context): ApplicationComponent =
            EntryPoints.get(context.applicationContext, ApplicationComponent::class.java)
    }

}
