/*
 * Loads the user's profile when the first view attaches and sends its documents to the view,
 * showing progress and, on failure, a no-data state with the error text. Replacing a document
 * reads image bytes from a camera bitmap or a picked content URI. It uploads them as multipart to
 * one of four endpoints chosen by the document's name, then turns the returned URLs into a new
 * Document for replaceDocument. A private path downloads thumbnails to temp files and fills
 * docList, showing it once each entry has a thumbnail. makeInitialDocList must run before that
 * path, because docList starts uninitialized.
 */
package world.emop.cleaner.profile.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import world.emop.cleaner.core.legacy.Document
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.navigator.Navigator
import world.emop.cleaner.net.CommonParser
import world.emop.cleaner.profile.model.remote.ProfileApi
import world.emop.cleaner.profile.model.remote.entity.ProfileAnswer
import world.emop.cleaner.profile.model.remote.entity.PutFileAnswer
import world.emop.cleaner.profile.view.DocumentsListView
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Date

@InjectViewState
class DocumentsListPresenter(
    val api: ProfileApi,
    val userStorage: UserStorage,
    val bus: EventBus,
    val navigator: Navigator,
    val context: Context
) : MvpPresenter<DocumentsListView>() {


    /**
     * Reading this before makeInitialDocList assigns it throws
     * UninitializedPropertyAccessException; its entries get local file URIs as thumbUrl.
     */
    private lateinit var docList: List<Document>

    /**
     * The document names are matched exactly against Document.name to pick the upload endpoint;
     * URI_FILE_PARAM is the query key holding a file's name.
     */
    companion object {
        private const val DOC_ADDRESS = "Proof of the address"
        private const val DOC_NI = "NI"
        private const val DOC_ID = "ID"
        private const val DOC_PHOTO = "Photo"
        private const val URI_FILE_PARAM = "name"
    }

    /**
     * Holds only the latest profile request, so onDestroy can cancel it.
     */
    private var call: Call<ProfileAnswer>? = null

    override fun onDestroy() {
        super.onDestroy()
        call?.cancel()
    }

    /**
     * Moxy calls this once per presenter instance, so the profile is fetched once; later view
     * attachments get state from the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getProfile()
    }

    /**
     * CommonParser receives an error handler (code, message) and a success handler; if answer.user
     * is null, showDocuments receives null.
     */
    fun getProfile() {
        viewState.showProgress()
        call = api.userInfo()
        call!!.enqueue(CommonParser(
            { _: Int?, errorMessage: String ->
                viewState.apply {
                    hideProgressAndNoData()
                    showNoData()
                    showError(errorMessage)
                }
            },
            { answer: ProfileAnswer ->
                viewState.apply {
                    hideProgressAndNoData()
                    showDocuments(answer.user?.documents)
                }
            }
        ))
    }

    /**
     * Documents without a thumbUrl start no download, and completeness is measured against the
     * full list size, so the list is shown only when every document has a thumbnail; the inner url
     * is the local file URI.
     */
    private fun prepareDocuments(documents: List<Document>) {
        documents.forEach { doc ->
            doc.thumbUrl?.let { url ->
                downloadDocument(url) { url ->
                    addThumbUrlToDocList(doc.name, url)

                    if (isDocListComplete(documents.size)) {
                        viewState.showDocuments(docList)
                    }
                }
            }
        }
    }

    /**
     * Counts entries that already have a thumbnail, e.g. four documents with three loaded gives 3,
     * which differs from 4, so the result is false.
     */
    private fun isDocListComplete(originalSize: Int): Boolean {
        val finalDocCount = docList
            .mapNotNull { it.thumbUrl }
            .size

        return finalDocCount == originalSize
    }

    // Builds name-only copies of the documents; thumbnails are filled in as they load
    private fun makeInitialDocList(documents: List<Document>) {
        docList = documents.map {
            Document().also { newDoc ->
                newDoc.name = it.name
            }
        }
    }

    /**
     * first throws NoSuchElementException when no entry has that name; with duplicate names only
     * the first match is updated.
     */
    private fun addThumbUrlToDocList(docName: String?, url: String) {
        docList
            .first { it.name == docName }
            .apply {
                this.thumbUrl = url
            }
    }

    /**
     * A missing "doc" or name parameter becomes an empty string; failures are ignored, so action
     * then never runs.
     */
    private fun downloadDocument(url: String, action: (url: String) -> Unit) {
        val uri = Uri.parse(url)

        val docId = uri.getQueryParameter("doc") ?: ""
        val docName = uri.getQueryParameter(URI_FILE_PARAM) ?: ""

        api.getFile(docId, docName).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
                if (response != null && response.isSuccessful) {
                    // The file is created even when the body is null, so action can receive the
                    // URI of an empty file.
                    val file = createTempFile(docName)
                    response.body()?.bytes()?.let { bytes ->
                        file.writeBytes(bytes)
                    }

                    val filePath = Uri.fromFile(file).toString()

                    action(filePath)
                }
            }
        })
    }

    /**
     * Does nothing when the document has no url.
     */
    fun requestOpenDocument(document: Document) {
        document.url?.let { navigator.goToDocument(it) }
    }

    fun requestPickImageToReplace(document: Document) {
        viewState.selectImageToUpload(document)
    }

    /**
     * Only hideProgressAndNoData and showError or replaceDocument run on completion; the error
     * label lets that lambda be named.
     */
    fun requestUploadFile(doc: Document, data: Intent?) {
        val resultCallback = CommonParser<PutFileAnswer>(
            err = onEarlySendError@{ _: Int?, errorMessage: String ->
                viewState.apply {
                    hideProgressAndNoData()
                    showError(errorMessage)
                }
            },
            data = { answer: PutFileAnswer ->
                viewState.apply {
                    hideProgressAndNoData()

                    // Missing URLs in the answer become empty strings rather than null.
                    val newDocument = Document().apply {
                        name = doc.name

                        url = answer.documentUrl ?: ""
                        thumbUrl = answer.thumbnailUrl ?: ""
                    }

                    replaceDocument(newDocument)
                }
            }
        )


        // When no bytes can be read from the intent, no request is sent and the view is left
        // unchanged.
        getByteArrayFromIntent(data)?.let {

            val reqFile = it.toRequestBody("image/*".toMediaTypeOrNull())

            // A name matching none of the four constants sends nothing.
            when (doc.name) {
                DOC_ADDRESS -> {
                    // The part is sent in form field "file", and its filename is the current epoch
                    // time in milliseconds as a decimal string.
                    api.putAddress(
                        MultipartBody.Part.createFormData(
                            "file",
                            Date().time.toString(),
                            reqFile
                        )
                    ).enqueue(resultCallback)
                }
                DOC_PHOTO -> {
                    api.putPhoto(
                        MultipartBody.Part.createFormData(
                            "file", Date().time.toString(), reqFile
                        )
                    ).enqueue(resultCallback)
                }
                DOC_NI -> {
                    api.putNi(
                        MultipartBody.Part.createFormData(
                            "file", Date().time.toString(), reqFile
                        )
                    ).enqueue(resultCallback)
                }
                DOC_ID -> {
                    api.putId(
                        MultipartBody.Part.createFormData(
                            "file", Date().time.toString(), reqFile
                        )
                    ).enqueue(resultCallback)
                }
            }


        }
    }

    // Camera results carry a bitmap in the extras, picker results a content URI
    private fun getByteArrayFromIntent(data: Intent?): ByteArray? {
        // The safe cast yields null when the "data" extra is absent or not a Bitmap, which falls
        // through to the URI path.
        val bmp = data?.extras?.get("data") as? Bitmap?
        if (bmp != null) {
            val bytes = ByteArrayOutputStream()
            // Compresses at JPEG quality 100, the highest setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            return bytes.toByteArray()

        }

        data?.data?.let {
            val inputStream: InputStream = context.contentResolver.openInputStream(it) as InputStream
            inputStream.use { stream ->
                val byteBuffer = ByteArrayOutputStream()
                // Copies in 1024-byte chunks until read returns -1 at end of stream; use closes
                // the stream even on exceptions.
                val bufferSize = 1024
                val buffer = ByteArray(bufferSize)
                var len = stream.read(buffer)
                while (len != -1) {
                    byteBuffer.write(buffer, 0, len)
                    len = stream.read(buffer)
                }
                return byteBuffer.toByteArray()
            }
        }

        // Reached when the intent is null or carries neither a bitmap nor a data URI.
        return null
    }

}
