/*
 * Shows StarlineBidHistoryModel entries as row_winning rows with the game name, the game type, the
 * points and the winning points. Each row shows either the open digit or the open pana, never
 * both. The close pana, close digit and session sections are hidden on every bind.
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
import mh.matka.models.StarlineBidHistoryModel

class StarlinWinsAdepter(
    private val itemList: List<StarlineBidHistoryModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener,
) : RecyclerView.Adapter<StarlinWinsAdepter.ViewHolder>() {

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val session: TextView = itemView.findViewById(R.id.session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val winningAmt: TextView = itemView.findViewById(R.id.winningAmt)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)
        val tv_session: LinearLayout = itemView.findViewById(R.id.tv_session)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_winning, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // Hiding these on every bind keeps them out of every row, including rows recycled from
        // another position.
        holder.layClosePana.visibility = View.GONE
        holder.layoutCloseDigit.visibility = View.GONE
        holder.tv_session.visibility = View.GONE
        // An open_digit of "NA" or empty selects the pana branch. An entry with open_digit "NA"
        // and open_pana "3" shows 3 in the pana section, with the digit section hidden.
        if (item.open_digit!="NA"&& item.open_digit.isNotEmpty()){
            holder.layOpenDigit.visibility=View.VISIBLE
            holder.layOpenPana.visibility=View.GONE
            holder.open_digit.text = item.open_digit
        }else{
            // Each branch sets the visibility of both sections, so a recycled row cannot keep the
            // other branch's section showing.
            holder.layOpenDigit.visibility=View.GONE
            holder.layOpenPana.visibility=View.VISIBLE
            holder.openPana.text = item.open_pana
        }
        // The bid amount field takes points_action and winningAmt takes winning_points, and
        // neither value is reformatted.
        holder.bidAmount.text=item.points_action
        holder.winningAmt.text=item.winning_points
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
