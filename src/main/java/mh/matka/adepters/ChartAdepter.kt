/*
 * Shows chart rows in a RecyclerView, one row per ChartModel. onCreateViewHolder inflates
 * row_charts, and ViewHolder looks up its four text views once. onBindViewHolder then fills them
 * from the item at that position: a formatted date, the open and close values written one digit
 * per line, and a pair joined from the parts after their dashes.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import mh.matka.R
import mh.matka.models.ChartModel

class ChartAdepter(private val itemList: List<ChartModel>, private val context: Activity, private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<ChartAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val close: TextView = itemView.findViewById(R.id.close)
        val jodi: TextView = itemView.findViewById(R.id.jodi)
        val open: TextView = itemView.findViewById(R.id.open)
        val date: TextView = itemView.findViewById(R.id.date)
    }

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_charts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = itemList[pos]
        // The three formats are built again on every bind, all in the device locale; item.date
        // must match yyyy-MM-dd, or parse throws.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDay = SimpleDateFormat("EEEE", Locale.getDefault())
        val outputFull = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(item.date)
        val formattedDay = outputDay.format(date!!)
        val formattedFull = outputFull.format(date)
        // The weekday name comes first, then the day, short month and year in parentheses.
        holder.date.text = "$formattedDay ($formattedFull)"
        // Values are split on the dash; for example "123-6" gives ["123", "6"], and a value with
        // no dash gives a one-element list holding the whole string.
        val open = item.open.split("-")
        val close = item.close.split("-")
        // Show each digit of the panna on its own line
        holder.open.text = open[0].chunked(1).joinToString("\n")
        holder.close.text = close[0].chunked(1).joinToString("\n")

        // For example, "123-6" and "450-9" give "69"; if either value lacks a dash, a "*" is shown
        // instead.
        holder.jodi.text = if (open.size > 1 && close.size > 1)"" + open[1] + close[1]else "*"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
