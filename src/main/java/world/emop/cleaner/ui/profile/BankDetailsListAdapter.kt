/*
 * Editable list of titled values: setData wraps each DataDTO in an ItemViewData, and each row is
 * drawn by a DisplayHolder or an EditHolder according to its viewType. Tapping edit either calls
 * the DTO's onStartEdit or switches the row to EDIT. In edit mode, typed text goes into newValue,
 * and OK or Cancel either calls the matching callback or switches back to DISPLAY. Callers read
 * results with getNewValues and flag input errors with displayError.
 */
package world.emop.cleaner.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R
import world.emop.cleaner.databinding.ProfileItemBinding
import world.emop.cleaner.databinding.ProfileItemEditableBinding
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter.DataDTO

class BankDetailsListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: MutableList<ItemViewData> = mutableListOf()

    /**
     * Replaces all rows; each starts in DISPLAY with newValue equal to the DTO value and its
     * edit-buttons flag taken from dto.isEditable.
     */
    fun setData(newData: List<DataDTO>) {
        data.clear()
        newData.map { dto ->
            data.add(ItemViewData(dto, dto.value, ViewType.DISPLAY, dto.isEditable))
        }

        notifyDataSetChanged()
    }

    /**
     * One entry per row in setData order, so index i matches the i-th DTO given; rows never bound
     * in edit mode still hold their DTO value.
     */
    fun getNewValues(): List<String> {
        return data.map { it.newValue }
    }

    fun setViewType(position: Int, viewType: ViewType) {
        data[position].viewType = viewType
        notifyItemChanged(position)
    }

    fun setViewType(viewType: ViewType) {
        data.map { it.viewType = viewType }
        notifyDataSetChanged()
    }

    /**
     * Only records the flag; the change shows when the row is next bound as an EditHolder.
     */
    private fun setEditViewButtonsVisible(position: Int, isVisible: Boolean) {
        data[position].isEditButtonsVisible = isVisible
    }

    /**
     * Does nothing unless the holder is an EditHolder; a null message clears the error on the
     * field.
     */
    fun displayError(view: RecyclerView.ViewHolder?, message: String?) {
        if (view is EditHolder){
            view.showError(message)
        }
    }

    /**
     * The enum ordinal doubles as the RecyclerView view type: DISPLAY is 0 and EDIT is 1, and
     * onCreateViewHolder maps it back, treating any value but EDIT as display.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.EDIT.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_item_editable, parent, false)
            return EditHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_item, parent, false)
            return DisplayHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is DisplayHolder) {
            viewHolder.show(position)
        }

        if (viewHolder is EditHolder) {
            viewHolder.show(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private inner class DisplayHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ProfileItemBinding.bind(view)

        fun show(position: Int) {
            with(binding) {
                itemTitle.text = data[position].dto.title
                // A display row always shows the DTO value, not newValue, so edited text appears
                // here only after new data arrives through setData.
                itemField.text = data[position].dto.value

                // Example: with no onStartEdit, tapping edit on row 2 sets its button flag and
                // switches it to EDIT, and the rebound EditHolder then shows OK and Cancel.
                btnEditView.setOnClickListener {
                    setEditViewButtonsVisible(position, true)
                    if (data[position].dto.onStartEdit != null) {
                        data[position].dto.onStartEdit!!.invoke(position, itemField.text.toString())
                    } else {
                        setViewType(position, ViewType.EDIT)
                    }
                }

                btnEditView.visibility = if (data[position].dto.isEditable) View.VISIBLE else View.GONE
            }
        }
    }

    enum class ViewType {
        DISPLAY,
        EDIT
    }

    data class ItemViewData(
        val dto: DataDTO,
        var newValue: String,
        var viewType: ViewType,
        var isEditButtonsVisible: Boolean,
        var errorMessage: String? = null
    )

    inner class EditHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ProfileItemEditableBinding.bind(view)
        private var watcher: TextWatcher? = null

        fun show(position: Int) {
            with(binding) {
                itemLayoutEdit.hint = data[position].dto.title
                // The watcher of the row this holder showed before goes, so a recycled holder
                // writes only its own row.
                itemFieldEdit.removeTextChangedListener(watcher)
                itemFieldEdit.setText(data[position].dto.value)
                // Every bind resets newValue to the DTO value, so text typed before a rebind is
                // dropped.
                data[position].newValue = data[position].dto.value
                // The new watcher is added only after setText, so the initial value never goes
                // through any watcher; a null Editable is stored as an empty string.
                watcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        data[position].newValue = s?.toString() ?: ""
                    }
                }
                itemFieldEdit.addTextChangedListener(watcher)

                if (data[position].isEditButtonsVisible) {
                    btnOkEdit.visibility = View.VISIBLE
                    btnCancelEdit.visibility = View.VISIBLE
                } else {
                    btnOkEdit.visibility = View.GONE
                    btnCancelEdit.visibility = View.GONE
                }

                // OK and Cancel both hide the buttons first, then pass the field's current text to
                // their callback if one is set, or else return the row to DISPLAY.
                btnOkEdit.setOnClickListener {
                    setEditViewButtonsVisible(position, false)
                    if (data[position].dto.onFinishEdit != null) {
                        data[position].dto.onFinishEdit!!.invoke(position, itemFieldEdit.text.toString())
                    } else {
                        setViewType(position, ViewType.DISPLAY)
                    }
                }

                btnCancelEdit.setOnClickListener {
                    setEditViewButtonsVisible(position, false)
                    if (data[position].dto.onCancelEdit != null) {
                        data[position].dto.onCancelEdit!!.invoke(position, itemFieldEdit.text.toString())
                    } else {
                        setViewType(position, ViewType.DISPLAY)
                    }
                }
            }
        }

        fun showError(errorMessage: String?) {
            binding.itemLayoutEdit.error = errorMessage
        }
    }

}
