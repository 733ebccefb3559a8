/*
 * Shows the cleaners on an order's team as rows with full name and phone number, inflating a plain
 * layout and filling both text views on bind.
 */
package world.emop.cleaner.screens.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import world.emop.cleaner.R
import world.emop.cleaner.common.SimpleDiff
import world.emop.cleaner.data.Cleaner

class TeamMembersDataAdapter :
    ListAdapter<Cleaner, TeamMembersDataAdapter.ItemViewHolder>(
        SimpleDiff<Cleaner>({ a, b -> a == b })
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_order_team_member_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.txtName.text = item.fullName
        holder.txtPhone.text = item.phone
    }

    // Both text views are looked up once per created holder, so binding a recycled row only sets
    // the text.
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)
        val txtPhone: TextView = view.findViewById(R.id.txtPhone)
    }
}
