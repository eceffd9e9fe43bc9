/*
 * Shows each SingleBidModel in itemList as a row_single_bid row with its type, amount and digits.
 * Taps on a row's delete icon go to clickEvent with that row's position. The adapter never changes
 * itemList, so any removal happens outside it, and the row only disappears after a RecyclerView
 * change notification.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mh.matka.R
import mh.matka.models.SingleBidModel

class SingleBidAdepter(
    private val itemList: List<SingleBidModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener,
) : RecyclerView.Adapter<SingleBidAdepter.ViewHolder>() {

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
    /**
     * Looks up the four row views once per inflated row, so binding only has to set their
     * contents.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val delete: ImageView = itemView.findViewById(R.id.delete)
        val digit: TextView = itemView.findViewById(R.id.digit)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val type: TextView = itemView.findViewById(R.id.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_single_bid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.type.text=item.type
        holder.amount.text=item.amount
        holder.digit.text=item.digits
        // The position captured here is the one this row was bound at, and the listener keeps it
        // until the row is bound again.
        holder.delete.setOnClickListener {
            clickEvent.deleteClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
