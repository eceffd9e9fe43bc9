/*
 * Shows a list of withdraw requests in a RecyclerView, one row for each entry of the given list.
 * onCreateViewHolder inflates raw_withdraw_requests, and ViewHolder finds its four text views
 * once. onBindViewHolder then only copies the date, amount, remark and a coloured status label
 * into them. getItemCount reads the size of the list held by the adapter, so the row count follows
 * that list.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mh.matka.R
import mh.matka.models.WithdrawRequestModel

class WithdrawRequestAdepter(private val itemList: List<WithdrawRequestModel>, private val context: Activity, private val clickEvent: ClickAdepterListener): RecyclerView.Adapter<WithdrawRequestAdepter.ViewHolder>() {
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val reqDate: TextView = itemView.findViewById(R.id.reqDate)
        val status: TextView = itemView.findViewById(R.id.status)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val remarks: TextView = itemView.findViewById(R.id.remarks)
    }

    interface ClickAdepterListener{
        fun deleteClicked(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_withdraw_requests, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: WithdrawRequestModel = itemList[position]
        holder.reqDate.text = item.date
        // The points string gets a rupee sign in front, so "500" shows as "₹500".
        holder.amount.text = "₹"+item.points
        holder.remarks.text = item.remark
        // Only "0", "1" and "-1" set the label and its colour; any other status string leaves the
        // status view as it was.
        if (item.status=="0"){
            holder.status.text = "Pending"
            holder.status.setTextColor(context.resources.getColor(R.color.yellow))
        }else if (item.status=="1"){
            holder.status.text = "Deposited"
            holder.status.setTextColor(context.resources.getColor(R.color.green))
        }else if (item.status=="-1"){
            holder.status.text = "Rejected"
            holder.status.setTextColor(context.resources.getColor(R.color.red))
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
