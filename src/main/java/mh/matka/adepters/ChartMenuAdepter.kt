/*
 * Lists plain title strings in a RecyclerView using row_chart_menu. Tapping a row passes that
 * row's position to the listener's deleteClicked, which is the only callback this adapter makes.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R

class ChartMenuAdepter(private val itemList: List<String>,private val context: Activity, private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<ChartMenuAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
    }

    /**
     * deleteClicked is called for any tap on a row, not only for deletions.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chart_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val title = itemList[pos]

        holder.titleTv.text = title
        // The position is the one captured at bind time, so the listener should index the same
        // list given to this adapter.
        holder.itemView.setOnClickListener {
            clickEvent.deleteClicked(pos)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
