/*
 * Shows a list of placed bids as RecyclerView rows inflated from row_played_gali, filling in each
 * bid's game name, type, points and date. Each row has two optional digit sections: the left digit
 * goes in the open section and the right digit in the close section. Which sections are visible is
 * decided fresh on every bind from whether each value is present. A ClickAdepterListener with a
 * position-based deleteClicked callback is passed in at construction.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.models.GaliBidResultModel

class GalidisawarBidsAdepter(
    private val itemList: List<GaliBidResultModel>,
    private val context: Activity,
    private val clickEvent:ClickAdepterListener
) : RecyclerView.Adapter<GalidisawarBidsAdepter.ViewHolder>() {

    /**
     * Callback contract for row actions; the Int is the adapter position of the affected row.
     */
    interface ClickAdepterListener{
        fun deleteClicked(position: Int)
    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row does no further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)

        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val layOpenPana: LinearLayout=itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout=itemView.findViewById(R.id.layClosePana)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_played_gali, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // A digit counts as absent when it is the literal "NA" or empty. For example, left "5" and
        // right "NA" leads to the inner else, so only the open section shows "5".
        if (item.left_digit != "NA" && item.left_digit.isNotEmpty()) {
            if (item.right_digit != "NA" && item.right_digit.isNotEmpty()) {
                // Each branch sets both section visibilities because holders are reused; a row
                // left GONE by an earlier bind would otherwise stay hidden.
                holder.layClosePana.visibility = View.VISIBLE
                holder.layOpenPana.visibility = View.VISIBLE
                holder.openPana.text = item.left_digit
                holder.closePana.text = item.right_digit
            } else {
                holder.layClosePana.visibility=View.GONE
                holder.layOpenPana.visibility = View.VISIBLE
                holder.openPana.text = item.left_digit

            }
        }else{
            holder.layClosePana.visibility=View.VISIBLE
            holder.layOpenPana.visibility=View.GONE
            holder.closePana.text = item.right_digit
        }
        holder.bidAmount.text = item.points
        holder.tranDate.text = item.date
    }

    override fun getItemCount(): Int = itemList.size
}
