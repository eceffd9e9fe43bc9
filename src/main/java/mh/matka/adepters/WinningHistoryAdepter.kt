/*
 * Shows winning history rows from a list of WinningHistoryModel, each inflated from row_winning.
 * Every row shows the game name, game type, session, bid points and winning points. Four optional
 * results (open digit, close digit, open pana and close pana) each sit in their own container. A
 * container appears only when its value is neither "N/A" nor empty.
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
import mh.matka.models.WinningHistoryModel

class WinningHistoryAdepter(
    private val itemList: List<WinningHistoryModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener
) : RecyclerView.Adapter<WinningHistoryAdepter.ViewHolder>() {

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_winning, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = itemList.size

    /**
     * Each optional block sets visibility in both branches because holders are recycled. Without
     * the else branch, a container hidden for one row would stay hidden for the next row that has
     * a value. Text is written only when the container is shown, and a hidden container's old text
     * is never visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        holder.session.text = item.session

        // For example, "N/A" hides the container, "" hides it too, and "5" shows it with the text
        // "5".
        if (item.open_digit != "N/A" && item.open_digit.isEmpty().not()) {
            holder.open_digit.text = item.open_digit
            holder.layOpenDigit.visibility = View.VISIBLE
        } else {
            holder.layOpenDigit.visibility = View.GONE
        }

        if (item.close_digit != "N/A" && item.close_digit.isEmpty().not()) {
            holder.close_digit.text = item.close_digit
            holder.layoutCloseDigit.visibility = View.VISIBLE
        } else {
            holder.layoutCloseDigit.visibility = View.GONE
        }

        if (item.open_pana != "N/A" && item.open_pana.isEmpty().not()) {
            holder.openPana.text = item.open_pana
            holder.layOpenPana.visibility = View.VISIBLE
        } else {
            holder.layOpenPana.visibility = View.GONE
        }

        if (item.close_pana != "N/A" && item.close_pana.isEmpty().not()) {
            holder.closePana.text = item.close_pana
            holder.layClosePana.visibility = View.VISIBLE
        } else {
            holder.layClosePana.visibility = View.GONE
        }

        // Bid & Winning
        holder.bidAmount.text = item.points_action
        holder.winningAmt.text = item.winning_points

    }

    /**
     * Holds the row's text views and the four containers whose visibility binding toggles; each id
     * must exist in row_winning.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val session: TextView = itemView.findViewById(R.id.session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val winningAmt: TextView = itemView.findViewById(R.id.winningAmt)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val layOpenDigit = itemView.findViewById<LinearLayout>(R.id.layOpenDigit)
        val layoutCloseDigit = itemView.findViewById<LinearLayout>(R.id.layoutCloseDigit)
        val layOpenPana = itemView.findViewById<LinearLayout>(R.id.layOpenPana)
        val layClosePana = itemView.findViewById<LinearLayout>(R.id.layClosePana)
    }

}
