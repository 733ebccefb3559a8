/*
 * Base activity that puts itself into the shared Navigator while it is in front and listens on the
 * event bus, so an AuthChangedEvent sends the app back to the dispatcher screen. inject must run
 * before bus.register, because bus is a lateinit field that only injection fills.
 */
package world.emop.cleaner.navigator

import android.os.Bundle
import com.arellomobile.mvp.MvpAppCompatActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import world.emop.cleaner.app.ActivityComponent
import world.emop.cleaner.app.App
import world.emop.cleaner.core.legacy.AuthChangedEvent

abstract class NavigatorActivity : MvpAppCompatActivity() {
    @Inject
    lateinit var bus: EventBus
    lateinit var activityComponent: ActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent = App.appComponent(this).activityComponent()
        activityComponent.inject(this)

        // Set here as well as in onResume, so the navigator holds this activity from creation on.
        App.appComponent(this).navigator().setActivity(this)

        super.onCreate(savedInstanceState)
        bus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onResume() {
        App.appComponent(this).navigator().setActivity(this)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause, so navigation asked for while no screen is in front does nothing until
        // the next activity sets itself in onResume.
        App.appComponent(this).navigator().setActivity(null)
    }

    /**
     * Delivered on the main thread, as rerunDispatcher starts and finishes activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChanged(event: AuthChangedEvent) {
        App.appComponent(this).navigator().rerunDispatcher()
    }
}
