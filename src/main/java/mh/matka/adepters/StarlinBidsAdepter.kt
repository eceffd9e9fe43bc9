/*
 * Shows StarBidResultModel entries as row_played rows with the game name, the game type, the bid's
 * points and its date. Each row shows either the bid digit or the pana, not both. The close pana,
 * close digit and session sections are hidden for every entry.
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
import mh.matka.models.StarBidResultModel

class StarlinBidsAdepter(
    private val itemList: List<StarBidResultModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener,
) : RecyclerView.Adapter<StarlinBidsAdepter.ViewHolder>() {

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val tv_session: LinearLayout = itemView.findViewById(R.id.tv_session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val session: TextView = itemView.findViewById(R.id.session)
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_played, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // These three sections are hidden on every bind, not just once. That way the rule holds
        // for every row, whatever the inflated layout sets.
        holder.layClosePana.visibility = View.GONE
        holder.layoutCloseDigit.visibility = View.GONE
        holder.tv_session.visibility = View.GONE
        // Labels the open digit field, with the same text on every bind.
        holder.tv_name.text="Digit:- "
        // A digit of "NA" or an empty digit means the bid is shown by its pana instead. For digit
        // "5", the digit section shows 5 and the pana section is hidden.
        if (item.digit!="NA"&& item.digit.isNotEmpty()){
            holder.layOpenDigit.visibility=View.VISIBLE
            holder.layOpenPana.visibility=View.GONE
            holder.open_digit.text = item.digit
        }else{
            // Both branches set both visibilities because rows are recycled. A row last bound to a
            // digit bid would otherwise keep its digit section visible while now showing a pana.
            holder.layOpenDigit.visibility=View.GONE
            holder.layOpenPana.visibility=View.VISIBLE
            holder.openPana.text = item.pana
        }
        // points and date go into the text views as they are, with no formatting.
        holder.bidAmount.text=item.points
        holder.tranDate.text=item.date

    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
