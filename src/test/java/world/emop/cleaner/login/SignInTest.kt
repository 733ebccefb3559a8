package world.emop.cleaner.login

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import world.emop.cleaner.feature.login.LoginActivity
import world.emop.cleaner.feature.login.view.CodeInputView
import world.emop.cleaner.testing.AppTestBase

class SignInTest : AppTestBase() {

    private val phone = "447700900123"

    @Test
    fun signsInFromTheAppStart() {
        val login = launch() as LoginActivity
        println("SCREEN1 " + texts(login))
        click(login, "Continue")
        println("SCREEN2 " + texts(login))
        click(login, "United Kingdom")
        click(login, "Next")
        println("SCREEN3 " + texts(login))
        find<EditText>(login).setText("7700900123")
        idle()
        click(login, "Next")
        until("code step") { texts(login).contains("Enter the code") }
        println("SCREEN4 " + texts(login))
        type(login, backend.smsCodes.getValue(phone))
        until("main screen") { shadowOf(app as android.app.Application).peekNextStartedActivity() != null }
        println("NEXT " + shadowOf(app as android.app.Application).peekNextStartedActivity())
        assertTrue(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null)!!.isNotEmpty())
    }

    private fun type(activity: Activity, digits: String) {
        val connection = find<CodeInputView>(activity).onCreateInputConnection(EditorInfo())
        digits.forEach { connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (it - '0'))) }
        idle()
    }

    private fun click(activity: Activity, text: String) {
        val view = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        assertTrue("$text is enabled", target.isEnabled)
        target.performClick()
        idle()
    }

    private inline fun <reified T : View> find(activity: Activity): T =
        views(activity.window.decorView).filterIsInstance<T>().first()

    private fun views(view: View): List<View> =
        if (!view.isVisible) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
