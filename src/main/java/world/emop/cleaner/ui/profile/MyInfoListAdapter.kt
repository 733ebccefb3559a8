/*
 * Shows profile entries in a RecyclerView, and each row is either read-only or editable. setData
 * wraps every DataDTO in an ItemViewData that starts in DISPLAY, and each row's viewType picks
 * both its layout and its holder class. Edit, Ok and Cancel clicks call the DTO's callback with
 * the row position and the current text when one is set. Otherwise the row switches mode itself
 * through changeViewType. Callbacks can drive a row back through changeViewType or displayError.
 */
package world.emop.cleaner.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import world.emop.cleaner.R
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.databinding.ProfileItemBinding
import world.emop.cleaner.databinding.ProfileItemEditableBinding
import world.emop.cleaner.profile.presenter.MyInfoListPresenter

class MyInfoListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val data = mutableListOf<ItemViewData>()

    /**
     * Replaces every row and puts all of them back in DISPLAY. Any text typed into an editing row
     * is dropped, because rows rebind from dto.value.
     */
    fun setData(newData: List<MyInfoListPresenter.DataDTO>) {
        data.clear()
        newData.forEach {
            data.add(
                ItemViewData(
                    it,
                    it.value,
                    ViewType.DISPLAY,
                    it.isEditable
                )
            )
        }
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index into data, or the list access throws
     * IndexOutOfBoundsException. After notifyItemChanged, getItemViewType returns the new ordinal,
     * so RecyclerView binds the row with a holder of the other class.
     */
    fun changeViewType(position: Int, viewType: ViewType) {
        data[position].viewType = viewType
        notifyItemChanged(position)
    }

    /**
     * Does nothing unless the holder is an EditHolder, so errors appear only on rows in EDIT mode.
     * A null message clears the error.
     */
    fun displayError(view: androidx.recyclerview.widget.RecyclerView.ViewHolder?, message: StringHolder?) {
        (view as? EditHolder)?.showError(message)
    }

    /**
     * isEditButtonsVisible starts as a copy of dto.isEditable and decides whether the edit row
     * shows Ok and Cancel.
     */
    private data class ItemViewData(
        val dto: MyInfoListPresenter.DataDTO,
        var newValue: String,
        var viewType: ViewType,
        var isEditButtonsVisible: Boolean,
        var errorMessage: String? = null
    )

    enum class ViewType {
        DISPLAY, EDIT
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal doubles as the RecyclerView view type, with DISPLAY as 0 and EDIT as 1,
        // and onCreateViewHolder maps it back.
        return data[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Any value other than EDIT's ordinal falls through to the display layout.
        if (viewType == ViewType.EDIT.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_item_editable, parent, false)
            return EditHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_item, parent, false)
            return DisplayHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? DisplayHolder)?.show(position)
        (viewHolder as? EditHolder)?.show(position)
    }

    override fun getItemCount(): Int = data.size

    private inner class DisplayHolder(val view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        private val binding = ProfileItemBinding.bind(view)

        fun show(position: Int) {
            with(binding) {

                itemTitle.text = data[position].dto.title.getText(view.resources)
                itemField.text = data[position].dto.value

                // The listener keeps the position passed at bind time, so it stays correct only
                // while every data change is followed by a rebind.
                btnEditView.setOnClickListener {
                    val onStartEdit = data[position].dto.onStartEdit
                    if (onStartEdit != null)
                        // When onStartEdit is set, the adapter leaves the mode change to the
                        // callback. The text passed is the shown value, which is dto.value.
                        onStartEdit(position, itemField.text.toString())
                    else
                        changeViewType(position, ViewType.EDIT)
                }

                btnEditView.visibility = if (data[position].dto.isEditable) View.VISIBLE else View.GONE
            }
        }
    }

    private inner class EditHolder(val view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        private val binding = ProfileItemEditableBinding.bind(view)

        fun show(position: Int) {
            with (binding) {

                binding.itemLayoutEdit.hint = data[position].dto.title.getText(view.resources)

                // The text comes from dto.value, so each rebind, such as one caused by
                // changeViewType, overwrites whatever was typed.
                itemFieldEdit.setText(data[position].dto.value)

                if (data[position].isEditButtonsVisible) {
                    btnOkEdit.visibility = View.VISIBLE
                    btnCancelEdit.visibility = View.VISIBLE
                } else {
                    btnOkEdit.visibility = View.GONE
                    btnCancelEdit.visibility = View.GONE
                }

                btnOkEdit.setOnClickListener {
                    val onFinishEdit = data[position].dto.onFinishEdit
                    if (onFinishEdit != null)
                        // When no callback is set, the row just returns to DISPLAY and the adapter
                        // stores the typed text nowhere.
                        onFinishEdit(position, itemFieldEdit.text.toString())
                    else
                        changeViewType(position, ViewType.DISPLAY)
                }
                btnCancelEdit.setOnClickListener {
                    val onCancelEdit = data[position].dto.onCancelEdit
                    if (onCancelEdit != null)
                        onCancelEdit(position, itemFieldEdit.text.toString())
                    else
                        changeViewType(position, ViewType.DISPLAY)
                }
            }
        }

        fun showError(errorMessage: StringHolder?) {
            binding.itemLayoutEdit.error = errorMessage?.getText(view.resources)
        }
    }


}
