package world.emop.cleaner.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import world.emop.cleaner.feature.login.LoginActivity
import world.emop.cleaner.feature.login.view.CodeInputView
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.root.RootActivity

class SignInTest : AppTestBase() {

    private val phone = "447700900123"

    @Test
    fun signsInFromTheAppStart() {
        val login = toCodeStep("7700900123")
        // The number is shown formatted with its country code.
        assertTrue(texts(login).contains("We sent a code by SMS to +44 7700 900123"))
        type(login, backend.smsCodes.getValue(phone))
        // Waits until the login screen starts another activity.
        until("main screen") { shadowOf(app as android.app.Application).peekNextStartedActivity() != null }
        assertTrue(follow() is RootActivity)
        val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
        // A successful sign-in stores the token and the name in the "user" preferences.
        assertTrue(prefs.getString("token", null)!!.isNotEmpty())
        assertEquals("Anna", prefs.getString("name", null))
        // Firebase has no project here, so the app sends its placeholder push token.
        assertEquals("no_token", backend.device)
    }

    @Test
    fun codeRequestErrorShowsARedToast() {
        repeat(3) { requestCode(phone) }
        val login = launch()
        click(login, "Continue")
        click(login, "United Kingdom")
        click(login, "Next")
        find<EditText>(login).setText("7700900123")
        click(login, "Next")
        until("toast") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view as TextView
        assertEquals("Too many requests, try again later", toast.text.toString())
        // The toast's background is expected to be a ColorDrawable in the error colour.
        assertEquals(app.getColor(uikit.R.color.error), (toast.background as ColorDrawable).color)
        // After the error, the flow stays on the phone step.
        assertTrue(texts(login).contains("Enter your phone number"))
    }

    @Test
    fun verifyErrorsShowTheirMessages() {
        val login = toCodeStep("7700900999")
        val code = backend.smsCodes.getValue("447700900999")
        type(login, code)
        assertTrue(texts(login).contains("No cleaner is registered with this phone number"))
        // Backspace and the same last digit submit the same code again, which now draws the
        // expired-code error.
        type(login, "\b" + code.last())
        assertTrue(texts(login).contains("This code has expired, please request a new one"))

        // Back returns to the phone step, where a registered number is entered.
        login.onBackPressedDispatcher.onBackPressed()
        idle()
        find<EditText>(login).setText("7700900123")
        click(login, "Next")
        until("code step") { texts(login).contains("Enter the code") }
        // Each digit is shifted by one, modulo 10, so "1290" becomes "2301" and never equals the
        // real code.
        val wrong = backend.smsCodes.getValue(phone).map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        repeat(3) {
            type(login, wrong)
            assertTrue(texts(login).contains("Wrong code"))
            // Advances the main looper's clock 600 ms between attempts, so that work posted after
            // each error runs before the next attempt.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        // After three wrong codes, even the right code is refused. The screen offers "Try again"
        // and stays open.
        type(login, backend.smsCodes.getValue(phone))
        assertTrue(texts(login).containsAll(listOf("Too many attempts, please try again later", "Try again")))
        assertFalse(login.isFinishing)
    }

    @Test
    fun resendsTheCodeOnlyAfterTheCountdown() {
        val login = toCodeStep("7700900123")
        // Right after the code step, the button counts down from one minute and is disabled.
        val button = view(login, "Send a new code in 1:00")
        assertFalse(button.isEnabled)
        val end = System.currentTimeMillis() + 65_000
        // Each turn lets real time pass and advances looper time. The assertion fails the test if
        // the button is still disabled 65 s of real time after the start.
        while (!button.isEnabled) {
            assertTrue("countdown ended", System.currentTimeMillis() < end)
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        assertEquals("Send a new code", button.text.toString())
        backend.smsCodes.clear()
        button.performClick()
        until("new code") { backend.smsCodes.containsKey(phone) }
        // A resend starts a new countdown and disables the button again.
        until("new countdown") { !button.isEnabled && button.text.startsWith("Send a new code in") }
    }

    @Test
    fun smsConsentFillsTheCode() {
        val login = toCodeStep("7700900123")
        // The test's broadcast below is sent by the app's context, so the app is given the
        // permission a receiver for this action may require.
        shadowOf(app as android.app.Application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        )
        idle()
        // On a successful retrieval, the login screen is expected to start the consent intent for
        // a result.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(consent.action, request.intent.action)
        // The message also carries another six-digit number; the sign-in succeeds only if the app
        // picks the code.
        val sms = "Your code is ${backend.smsCodes.getValue(phone)}. Ref 987654"
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        idle()
        until("main screen") { shadowOf(app as android.app.Application).peekNextStartedActivity() != null }
        assertTrue(follow() is RootActivity)
    }

    @Test
    fun backGoesThroughTheStepsAndOut() {
        val login = toCodeStep("7700900123")
        login.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts(login).contains("Enter your phone number"))
        // The first ImageButton in the toolbar is taken as its navigation button.
        find<Toolbar>(login).let { bar -> views(bar).filterIsInstance<ImageButton>().first().performClick() }
        idle()
        assertTrue(texts(login).contains("Choose your country"))
        login.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts(login).contains("Continue"))
        login.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back on the first step leaves the activity.
        assertTrue(login.isFinishing)
    }

    /** Runs the app from its start to the code step for a UK number. */
    private fun toCodeStep(number: String): LoginActivity {
        val login = launch() as LoginActivity
        click(login, "Continue")
        click(login, "United Kingdom")
        click(login, "Next")
        find<EditText>(login).setText(number)
        click(login, "Next")
        until("code step") { texts(login).contains("Enter the code") }
        return login
    }

    /** Types on the code view as the keyboard does; a backspace deletes a digit. */
    private fun type(activity: Activity, keys: String) {
        // Gets the input connection a keyboard would get from the code view.
        val connection = find<CodeInputView>(activity).onCreateInputConnection(EditorInfo())
        keys.forEach {
            // Digit key codes are consecutive, so '7' maps to KEYCODE_0 + 7, which is KEYCODE_7.
            val key = if (it == '\b') KeyEvent.KEYCODE_DEL else KeyEvent.KEYCODE_0 + (it - '0')
            connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            idle(2)
        }
        idle()
    }

    /**
     * Sends the same form the app sends, outside the app. Reading responseCode sends the request
     * and waits for the reply.
     */
    private fun requestCode(number: String) = (URL("${backend.url}/service/Login").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.use { it.write("phone=$number&device=no_token&device_type=google".toByteArray()) }
        responseCode
    }

    /** Clicks the view showing the text once it is enabled, as a user waits for it. */
    private fun click(activity: Activity, text: String) {
        // Recomputed on every call, since the view for a text can be replaced while the test
        // waits.
        fun target(): View {
            var target: View = view(activity, text)
            // Climbs to the nearest clickable ancestor, because the label itself is often not the
            // clickable view.
            while (!target.isClickable && target.parent is View) target = target.parent as View
            return target
        }
        until("$text enabled") { target().isEnabled }
        target().performClick()
        idle()
    }

    /**
     * The first visible TextView whose whole text equals the given text; first() throws if there
     * is none.
     */
    private fun view(activity: Activity, text: String): TextView =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    private inline fun <reified T : View> find(activity: Activity): T =
        views(activity.window.decorView).filterIsInstance<T>().first()

    /**
     * A view that is not VISIBLE is skipped along with its whole subtree.
     */
    private fun views(view: View): List<View> =
        if (!view.isVisible) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
