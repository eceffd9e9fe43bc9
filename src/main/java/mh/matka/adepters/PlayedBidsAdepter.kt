/*
 * Lists the user's past bids: the game, its type and session, the points, the date and any digits
 * or panas that were played. Each of the four number fields has its own row, which is hidden when
 * the value is "NA" or empty. The activity passes in a ClickAdepterListener when it builds the
 * adapter.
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
import mh.matka.models.BidHistoryModel

class PlayedBidsAdepter(private val itemList: List<BidHistoryModel>, private val context:Activity, private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<PlayedBidsAdepter.ViewHolder>() {

    /**
     * The owner implements this interface to get a row's adapter position.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }

    /**
     * Each number field has a value TextView and a LinearLayout that wraps it. Binding hides or
     * shows the wrapper, not the text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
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
        holder.session.text = item.session

        // Both branches set visibility because holders are reused. Without the VISIBLE call, a row
        // recycled from a bid that had no open digit would stay hidden. The "NA" check matches
        // that exact case only, so "na" would still be shown.
        if (item.open_digit.equals("NA") || item.open_digit.length == 0) {
            holder.layOpenDigit.visibility = View.GONE
        } else {
            holder.open_digit.text = item.open_digit
            holder.layOpenDigit.visibility = View.VISIBLE
        }

        // The close digit follows the same rule as the open digit: "NA" or empty hides it, and
        // anything else is shown.
        if (item.close_digit.equals("NA") || item.close_digit.length == 0) {
            holder.layoutCloseDigit.visibility = View.GONE
        } else {
            holder.close_digit.text = item.close_digit
            holder.layoutCloseDigit.visibility = View.VISIBLE
        }

        // The open pana row follows the same hide-or-show rule.
        if (item.open_pana.equals("NA")|| item.open_pana.length == 0) {
            holder.layOpenPana.visibility = View.GONE
        } else {
            holder.openPana.text = item.open_pana
            holder.layOpenPana.visibility = View.VISIBLE
        }

        // The close pana row follows the same rule, so a bid can show any mix of the four number
        // rows.
        if (item.close_pana.equals("NA")|| item.close_pana.length == 0) {
            holder.layClosePana.visibility = View.GONE
        } else {
            holder.closePana.text = item.close_pana
            holder.layClosePana.visibility = View.VISIBLE
        }

        // The points come from points_action and are shown as they are, with no formatting.
        holder.bidAmount.text = item.points_action
        holder.tranDate.text = item.date

    }

    override fun getItemCount(): Int = itemList.size
}
