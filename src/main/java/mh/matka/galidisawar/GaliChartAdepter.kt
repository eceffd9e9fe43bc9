/*
 * Shows a chart of daily results in a RecyclerView, one row for each StarResultModel. Each row is
 * inflated from row_charts. onBindViewHolder turns result_date into a weekday plus a readable
 * date. It also splits open_number on a dash into a column of digits and a jodi value.
 */
package mh.matka.galidisawar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import mh.matka.R
import mh.matka.models.StarResultModel

class GaliChartAdepter(private val itemList: List<StarResultModel>, private val context: Activity, private val clickEvent: ClickAdepterListener): RecyclerView.Adapter<GaliChartAdepter.ViewHolder>() {
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val close: TextView = itemView.findViewById(R.id.close)
        val jodi: TextView = itemView.findViewById(R.id.jodi)
        val open: TextView = itemView.findViewById(R.id.open)
        val date: TextView = itemView.findViewById(R.id.date)
    }

    interface ClickAdepterListener{
        fun deleteClicked(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_charts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: StarResultModel = itemList[position]

        // The formats are built on each bind and use the device locale, so day and month names
        // follow the phone's language.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // result_date must be in yyyy-MM-dd form; parse throws on text it cannot read, so the row
        // fails to bind.
        val date = inputFormat.parse(item.result_date)
        val dayName = dayFormat.format(date!!)
        val formattedDate = outputFormat.format(date)
        holder.date.text = "$dayName ($formattedDate)"
        // For "123-6" this gives ["123", "6"]; a value with no dash gives a single element.
        val openNumbers = item.open_number.split("-")
        val closeNumbers = "".split("-")
        // Each digit goes on its own line, so "123" shows as 1, 2 and 3 stacked vertically.
        holder.open.text =  openNumbers[0].chunked(1).joinToString(separator = "\n")
        holder.close.text =  closeNumbers[0].chunked(1).joinToString(separator = "\n")
        // The part after the first dash becomes the jodi ("6" in the example above); with no dash
        // a "*" is shown instead.
        holder.jodi.text =  if(openNumbers.size>1)openNumbers[1] else "*"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
