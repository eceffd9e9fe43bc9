/*
 * Lists transaction records, inflating one raw_transaction row for each TransactionModel in the
 * given list. Binding copies each record's date and time, its amount, its updated amount and its
 * remarks into the row's text views. The item count follows the size of the list that was passed
 * in.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.models.TransactionModel

class TransactionAdepter(
    private val itemList: List<TransactionModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener,
    private val screenType: String
) : RecyclerView.Adapter<TransactionAdepter.ViewHolder>() {

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = itemList.size

    /**
     * The date and time are joined by a comma with no space, so "01-01" and "10:00" show as
     * "01-01,10:00". Both amounts get a "₹" prefix, and the remarks go into the winnings view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.tranDate.text = item.date+","+item.time
        holder.tvAmount.text = "₹"+item.amount
        holder.updatedAmt.text = "₹"+item.updated_amount
        holder.winnings.text = item.remarks
    }


    /**
     * Caches the row's views once per inflation; each id must exist in raw_transaction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val statusTitle: TextView = itemView.findViewById(R.id.statusTitle)
        val winnings: TextView = itemView.findViewById(R.id.winnings)
        val updatedAmt: TextView = itemView.findViewById(R.id.updatedAmt)
    }

}
