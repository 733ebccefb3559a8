/*
 * Hilt entry point on the singleton component. Through App.appComponent it gives classes that Hilt
 * does not inject access to the event bus, the navigator, user storage and a new
 * ActivityComponent.
 */
package world.emop.cleaner.app

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.greenrobot.eventbus.EventBus

import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationComponent {
    fun bus(): EventBus
    fun navigator(): Navigator
    fun activityComponent(): ActivityComponent

    fun userStorage(): UserStorage
}
