/*
 * Exercises the three pages of the Profile tab (My info, Bank details, Documents) and the
 * change-phone and document viewer screens they open, against the local backend. Every test starts
 * through page, which signs in, launches the main screen, switches the bottom navigation and the
 * pager, then waits until the page's list has rows; later steps reach rows by position through
 * row. Edits go through the row buttons and are checked by waiting with until for the saved text
 * or image to come back, because the app saves and reloads in the background. The document tests
 * also read files back from the backend's GetFile endpoint to confirm what was uploaded.
 */
package world.emop.cleaner.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import world.emop.cleaner.R
import world.emop.cleaner.login.ChangePhoneActivity
import world.emop.cleaner.testing.AppTestBase
import world.emop.cleaner.ui.DocumentViewActivity
import world.emop.cleaner.ui.profile.BankDetailsListFragment
import world.emop.cleaner.ui.profile.DocumentsFragment
import world.emop.cleaner.ui.profile.MyInfoListFragment

/** The Profile tab of the main screen, as the signed-in cleaner opens it, against the stand-in. */
class ProfileTest : AppTestBase() {

    /**
     * page sets this, and replace later uses it for the activity-result shadow, so replace works
     * only after page has run.
     */
    private lateinit var root: Activity

    /** Opens the Profile tab and the page at [index] (0 my info, 1 bank details, 2 documents). */
    private inline fun <reified T : Fragment> page(index: Int): View {
        signIn()
        root = launch()
        // Setting the selected item in code fires the navigation listener just as a tap would.
        root.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_profile
        idle()
        root.findViewById<ViewPager>(R.id.viewPager).currentItem = index
        idle()
        // The Profile tab's fragment fills root_content and its child manager holds the pager's
        // pages; single() throws if there is no page of type T, or more than one.
        val profile = (root as FragmentActivity).supportFragmentManager.findFragmentById(R.id.root_content)!!
        val view = profile.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
        // Rows arrive from a background call, so this waits, up to until's default five seconds,
        // for at least two rows.
        until("rows") { view.findViewById<RecyclerView>(R.id.list).childCount > 1 }
        return view
    }

    /**
     * index is a child position among the laid-out views, not an adapter position, so it matches a
     * row only while every row fits on screen.
     */
    private fun row(page: View, index: Int) = page.findViewById<RecyclerView>(R.id.list).getChildAt(index)

    @Test
    fun myInfoShowsTheCleanerFromUserInfo() {
        val rows = texts(page<MyInfoListFragment>(0))
        assertTrue(rows.toString(), rows.containsAll(listOf("Anna", "Smith", "447700900123", "anna.smith@example.com")))
    }

    @Test
    fun emailIsEditedInPlace() {
        val page = page<MyInfoListFragment>(0)
        // Row 3 is the email row; its edit button turns the row into an EditText, and row is
        // looked up again after idle because that switch may rebind a different view.
        row(page, 3).findViewById<View>(R.id.btn_editView).performClick()
        idle()
        row(page, 3).findViewById<EditText>(R.id.itemFieldEdit).setText("anna@example.org")
        row(page, 3).findViewById<View>(R.id.btn_okEdit).performClick()
        // The new value shows once the backend answers; ?. covers the moment when the row still
        // has the edit layout and no itemField.
        until("saved email") { row(page, 3).findViewById<TextView>(R.id.itemField)?.text == "anna@example.org" }
    }

    @Test
    fun emptyAndInvalidEmailsAreRejectedOnTheField() {
        val page = page<MyInfoListFragment>(0)
        row(page, 3).findViewById<View>(R.id.btn_editView).performClick()
        idle()
        // Each pair is an input and the error string the field must show: a blank value fails the
        // required check, and a value with no @ fails the email check.
        for ((text, error) in listOf("" to R.string.my_info_screen_error_field_required,
                "anna.example.org" to R.string.my_info_screen_error_field_email_invalid)) {
            row(page, 3).findViewById<EditText>(R.id.itemFieldEdit).setText(text)
            row(page, 3).findViewById<View>(R.id.btn_okEdit).performClick()
            idle()
            assertEquals(app.getString(error), row(page, 3).findViewById<TextInputLayout>(R.id.itemLayoutEdit).error)
        }
        // Cancelling after the failed saves must leave the stored email as it was.
        row(page, 3).findViewById<View>(R.id.btn_cancelEdit).performClick()
        idle()
        assertTrue("anna.smith@example.com" in texts(page))
    }

    /** Opens the change-phone screen from the phone row of My info. */
    private fun changePhoneScreen(): Activity {
        row(page<MyInfoListFragment>(0), 2).findViewById<View>(R.id.btn_editView).performClick()
        idle()
        // follow starts the activity the app asked for, and the assertion pins that the phone row
        // leads to ChangePhoneActivity.
        return follow().also { assertTrue(it is ChangePhoneActivity) }
    }

    /**
     * Puts the first four characters of code into the four one-character boxes, then submits; a
     * code shorter than four throws on code[i].
     */
    private fun Activity.enterCode(code: String) {
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4).forEachIndexed { i, id ->
            findViewById<EditText>(id).setText(code[i].toString())
        }
        findViewById<View>(R.id.checkCodeButton).performClick()
    }

    @Test
    fun phoneIsChangedAfterVerification() {
        val screen = changePhoneScreen()
        assertEquals(app.getString(R.string.enter_your_new_mobile_number), screen.findViewById<TextView>(R.id.text_start_earning).text)
        // The country at position 1 of the list is expected to carry the +353 prefix checked next.
        screen.findViewById<Spinner>(R.id.countrySelector).setSelection(1)
        idle()
        assertEquals("+353", screen.findViewById<TextView>(R.id.countryCode).text.toString())
        screen.findViewById<EditText>(R.id.phoneNumber).setText("851234567")
        screen.findViewById<View>(R.id.checkPhoneButton).performClick()
        // The code frame appears only after the backend has accepted the number and sent a code.
        until("code frame") { screen.findViewById<View>(R.id.login_code_frame).visibility == View.VISIBLE }
        assertTrue(screen.findViewById<View>(R.id.code1).isFocused)
        // The backend keeps each code it sent under the full number, written as the country prefix
        // without the plus followed by the local digits.
        screen.enterCode(backend.smsCodes.getValue("353851234567"))
        until("screen closed") { screen.isFinishing }
        // On success the new full number is stored under phone in the user preferences, and the
        // screen finishes.
        assertEquals("353851234567", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("phone", null))
    }

    @Test
    fun phoneChangeErrorsAreShownAndTheCodeFrameCloses() {
        val screen = changePhoneScreen()
        // With the number field empty, submitting is refused with a toast.
        screen.findViewById<View>(R.id.checkPhoneButton).performClick()
        idle()
        assertEquals(app.getString(R.string.phone_number_can_not_be_empty), ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.phoneNumber).setText("7700900999")
        screen.findViewById<View>(R.id.checkPhoneButton).performClick()
        until("code frame") { screen.findViewById<View>(R.id.login_code_frame).visibility == View.VISIBLE }
        // Builds a wrong code by adding one to each digit modulo 10, so every digit differs: 4709
        // becomes 5810.
        val wrong = backend.smsCodes.getValue("447700900999").map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        screen.enterCode(wrong)
        // The check runs in the background, so the test waits for the toast, and the screen must
        // then stay open.
        until("error") { ShadowToast.getTextOfLatestToast() == "The code does not match" }
        assertFalse(screen.isFinishing)
        // Closing the code frame goes back to the phone entry frame.
        screen.findViewById<View>(R.id.buttonCloseCodeFrame).performClick()
        idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.login_code_frame).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.login_phone_frame).visibility)
    }

    @Test
    fun bankDetailsAreEditedAndEditingIsCancelled() {
        val page = page<BankDetailsListFragment>(1)
        assertTrue(texts(page).containsAll(listOf("Account holder", "Anna Smith", "Sort code", "12-34-56")))
        // One edit button for the whole page turns every row into an EditText at once, unlike the
        // per-row edit on My info.
        page.findViewById<View>(R.id.btn_edit).performClick()
        idle()
        assertTrue(row(page, 0).findViewById<View>(R.id.itemFieldEdit) != null)
        page.findViewById<View>(R.id.btn_cancel).performClick()
        idle()
        assertTrue(row(page, 0).findViewById<View>(R.id.itemField) != null)
        // After cancel the OK button is gone, so only btn_edit can start another edit.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_ok).visibility)
        page.findViewById<View>(R.id.btn_edit).performClick()
        idle()
        // Only row 1 changes; after saving, the other values are still expected to show.
        row(page, 1).findViewById<EditText>(R.id.itemFieldEdit).setText("Other Bank")
        page.findViewById<View>(R.id.btn_ok).performClick()
        until("saved bank") { row(page, 1).findViewById<TextView>(R.id.itemField)?.text == "Other Bank" }
        assertTrue(texts(page).containsAll(listOf("Anna Smith", "12-34-56")))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_edit).visibility)
    }

    /** The image an ImageView shows once Picasso has loaded it (the placeholder is no bitmap). */
    private fun loaded(image: ImageView) = (image.drawable as? BitmapDrawable)?.bitmap

    /** Waits for an image: Picasso hands loaded images to the main thread in batches 200 ms apart. */
    private fun untilLoaded(what: String, image: () -> ImageView, shown: (Bitmap) -> Boolean = { true }) = until(what) {
        // Each round moves the paused main looper's clock on by 200 ms, so a waiting batch is
        // delivered; a plain idle does not move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The optional shown check lets callers wait for one particular bitmap rather than any
        // bitmap.
        loaded(image())?.let(shown) == true
    }

    private fun thumbnail(page: View, index: Int) = row(page, index).findViewById<ImageView>(R.id.docImage)

    /**
     * Reads a document's stored bytes straight from the backend, so a test can compare them with
     * what the app uploaded.
     */
    private fun file(doc: String) = URL("${backend.url}/app/GetFile?doc=$doc&name=$doc").readBytes()

    @Test
    fun documentsShowThumbnailsAndOpenTheFullImage() {
        val page = page<DocumentsFragment>(2)
        assertTrue(texts(page).containsAll(listOf("Photo", "ID", "NI")))
        // Row 1 is the ID document; its thumbnail has to load before tapping it opens the viewer.
        untilLoaded("thumbnail", { thumbnail(page, 1) })
        thumbnail(page, 1).performClick()
        idle()
        val viewer = follow()
        assertTrue(viewer is DocumentViewActivity)
        untilLoaded("full image", { viewer.findViewById(R.id.photo) })
    }

    /** Picks the image for a document's row as the chooser would hand it back. */
    private fun replace(page: View, index: Int, result: Intent) {
        row(page, index).findViewById<View>(R.id.btn_edit).performClick()
        idle()
        // The edit button starts a chooser for a result on root, which is why root must be the
        // activity that page started.
        val chooser = shadowOf(root).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // Handing the result back through the shadow runs the callback the system would call on
        // return.
        shadowOf(root).receiveResult(chooser.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun documentsAreReplacedFromGalleryOrCamera() {
        val page = page<DocumentsFragment>(2)
        val picked = Uri.parse("content://media/external/images/7")
        // A tall image, where the stand-in's documents are wide.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(30, 90, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Registers the PNG under the content URI, so when the app reads the picked image through
        // its ContentResolver it gets these bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, png.inputStream())
        replace(page, 1, Intent().setData(picked))
        // Waits for a bitmap taller than it is wide; the stored file must then match the PNG byte
        // for byte.
        untilLoaded("picked image", { thumbnail(page, 1) }) { it.height > it.width }
        assertTrue(file("id").contentEquals(png))

        untilLoaded("photo", { thumbnail(page, 0) })
        val before = loaded(thumbnail(page, 0))
        val photo = file("photo")
        // The camera path returns a Bitmap in the data extra instead of a URI, and the test only
        // checks that the stored photo changed.
        replace(page, 0, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        // The new bitmap is compared by identity with the one shown before, so any newly loaded
        // bitmap ends the wait.
        untilLoaded("camera image", { thumbnail(page, 0) }) { it !== before }
        assertFalse(file("photo").contentEquals(photo))
    }
}
