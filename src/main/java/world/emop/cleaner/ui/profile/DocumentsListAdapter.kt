/*
 * Adapts a list of Document objects to rows that show a title and a Picasso-loaded thumbnail, and
 * it sends taps on a row back to the presenter. The fragment replaces the whole list, patches
 * single documents by name and maps between documents and positions for its request codes. Every
 * change calls notifyDataSetChanged, so each row is rebound and its click listeners read the
 * current list.
 */
package world.emop.cleaner.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import world.emop.cleaner.R
import world.emop.cleaner.core.legacy.Document
import world.emop.cleaner.databinding.ItemDocumentBinding
import world.emop.cleaner.profile.presenter.DocumentsListPresenter

class DocumentsListAdapter(private val presenter: DocumentsListPresenter, private val picasso: Picasso) : RecyclerView.Adapter<DocumentsListAdapter.DocumentHolder>() {

    /**
     * Starts with one default Document, so one row is shown before any list arrives.
     */
    private var data: List<Document> = listOf(Document())

    fun setDocuments(documents: List<Document>?) {
        // A null list keeps the current rows.
        if (documents != null) {
            data = documents
            notifyDataSetChanged()
        }
    }

    fun getElementIndex(document: Document): Int? {
        val index = data.indexOf(document)
        // indexOf relies on Document's equals and gives -1 when the document is absent, which
        // becomes null here.
        if (index > -1) return index
        return null
    }

    fun getElement(requestCode: Int): Document? {
        return data.getOrNull(requestCode)
    }

    fun replaceDocument(doc: Document) {
        // Matches the first document with the same name, including two null names, and updates
        // that object in place.
        val element = data.firstOrNull { it.name == doc.name }
        if (element != null) {
            element.url = doc.url
            element.thumbUrl = doc.thumbUrl
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false)
        return DocumentHolder(view, presenter, picasso)
    }

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        holder.show(position)
    }

    override fun getItemCount(): Int = data.size

    inner class DocumentHolder(view: View, val presenter: DocumentsListPresenter, val picasso: Picasso) : RecyclerView.ViewHolder(view) {

        private val binding = ItemDocumentBinding.bind(view)

        fun show(position: Int) {

            binding.docImage.setOnClickListener {
                presenter.requestOpenDocument(data[position])
            }

            binding.btnEdit.setOnClickListener {
                presenter.requestPickImageToReplace(data[position])
            }

            binding.docTitle.text = data[position].name ?: "-"

            // With a null thumbUrl Picasso makes no request and shows the placeholder, which is
            // also shown while loading and on failure; fit() waits until the image view has been
            // measured.
            picasso.load(data[position].thumbUrl)
                .noFade()
                .placeholder(R.drawable.doc_placeholder)
                .error(R.drawable.doc_placeholder)
                .fit()
                .centerInside()
                .into(binding.docImage)
        }
    }
}
