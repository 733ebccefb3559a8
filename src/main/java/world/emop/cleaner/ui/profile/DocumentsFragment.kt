/*
 * Lists the user's documents with thumbnails and lets the user replace a document's image. The
 * presenter feeds documents into DocumentsListAdapter, and taps in the adapter go back to the
 * presenter, which may call selectImageToUpload. That method opens a chooser whose request code is
 * the document's list index. onActivityResult turns the code back into the document and passes the
 * returned Intent to the presenter for upload.
 */
package world.emop.cleaner.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.squareup.picasso.Picasso

import javax.inject.Inject

import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.core.legacy.Document
import world.emop.cleaner.profile.presenter.DocumentsListPresenter
import world.emop.cleaner.profile.view.DocumentsListView
import world.emop.cleaner.progress.ProgressView

class DocumentsFragment : BaseFragment(), DocumentsListView {

    @InjectPresenter
    lateinit var presenter: DocumentsListPresenter

    @Inject
    lateinit var picasso: Picasso

    @ProvidePresenter
    internal fun providesDocumentsListPresenter(): DocumentsListPresenter {
        return component!!.documentsListPresenter()
    }

    private val list: RecyclerView
        get() = requireView().findViewById(R.id.list)

    private val progress: ProgressView
        get() = requireView().findViewById(R.id.progress)

    internal lateinit var adapter: DocumentsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.documentslist_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter needs both the presenter and the injected Picasso, and it hands them to
        // every row it creates.
        adapter = DocumentsListAdapter(presenter, picasso)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
    }

    override fun showDocuments(documents: List<Document>?) {
        adapter.setDocuments(documents)
    }

    override fun replaceDocument(doc: Document) {
        adapter.replaceDocument(doc)
    }

    override fun showNoData() {
        progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData() {
        progress.hide()
    }

    override fun showProgress() {
        progress.showProgress()
    }

    override fun selectImageToUpload(doc: Document) {
        // The document's position in the list doubles as the request code
        val index = adapter.getElementIndex(doc) ?: return
        // Picks any openable image from a content provider.
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
        // Offered beside the picker so the user can take a photo; without EXTRA_OUTPUT the camera
        // returns only a small bitmap in the result extras instead of a uri.
        val additionalIntents = arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        val chooser = Intent(Intent.ACTION_CHOOSER)
                .putExtra(Intent.EXTRA_INTENT, pickIntent)
                .putExtra(Intent.EXTRA_TITLE, getString(R.string.documents_screen_select_image_for_upload_title))
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, additionalIntents)
        // Fragment request codes must fit in 16 bits, so the index has to stay below 65536.
        startActivityForResult(chooser, index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getOrNull yields null for a code outside the list, and a cancelled result is dropped, so
        // nothing is uploaded in either case.
        val document = adapter.getElement(requestCode)
        if (document != null && resultCode == Activity.RESULT_OK) {
            presenter.requestUploadFile(document, data)
        }
    }

    override fun showDocument(name: String, uri: String?) {

    }
}
