package world.emop.cleaner.app

import org.greenrobot.eventbus.EventBus

import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator

/**
 * activityComponent() creates a new subcomponent on every call.
 */
interface ApplicationComponent {
    fun bus(): EventBus
    fun navigator(): Navigator
    fun activityComponent(): ActivityComponent

    fun userStorage(): UserStorage
}
