/*
 * Keeps the activity currently in front and starts screens from it. goToDocument and
 * goToChangePhoneScreen build an intent and pass it to goSomewhere, which starts it on the UI
 * thread. rerunDispatcher restarts DispatcherActivity in a fresh task. Every navigation call does
 * nothing while no activity is set.
 */
package world.emop.cleaner.navigator

import android.app.Activity
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import world.emop.cleaner.login.ChangePhoneActivity
import world.emop.cleaner.ui.DispatcherActivity
import world.emop.cleaner.ui.DocumentViewActivity

// Singleton paradigm.
class Navigator(val bus: EventBus) {
    internal var activity: Activity? = null

    @Synchronized
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    @Synchronized
    private fun goSomewhere(intent: Intent) {
        val activity = this.activity
        // The post reads the field again on the UI thread, so if the activity was cleared in the
        // meantime, nothing is started.
        activity?.runOnUiThread {
            this.activity?.startActivity(intent)
        }
    }

    fun rerunDispatcher() {
        val activity = this.activity
        if (activity != null) {
            val intent = Intent(activity, DispatcherActivity::class.java)
            // Clearing the task removes every existing activity, so the dispatcher becomes the
            // only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    fun goToDocument(url: String) {
        activity?.run {
            goSomewhere(DocumentViewActivity.startIntent(this, url))
        }
    }

    fun goToChangePhoneScreen()
    {
        activity?.run {
            goSomewhere(ChangePhoneActivity.getUpdatePhoneIntent(this))
        }
    }
}
