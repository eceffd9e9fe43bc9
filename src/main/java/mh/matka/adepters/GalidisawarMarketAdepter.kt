/*
 * Shows the list of markets as RecyclerView cards and decides, on each bind, whether a card is
 * playable or closed. A stored "status" preference of "0" closes every card; otherwise each item's
 * game_status decides. Tapping a playable card assigns the model to a static field on
 * GalidisawarGameTypeActivity and then starts that activity. Tapping a closed card opens a dialog
 * showing the market's close time. The chart link passes the market name to
 * GalidisawarChartActivity the same way, through a static field set before the activity is
 * started.
 */
package mh.matka.adepters

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import mh.matka.Common
import mh.matka.R
import mh.matka.galidisawar.GalidisawarChartActivity
import mh.matka.galidisawar.GalidisawarGameTypeActivity
import mh.matka.models.GalidisawarModel

class GalidisawarMarketAdepter(
    private val itemList: List<GalidisawarModel>,
    private val context: Activity
) : RecyclerView.Adapter<GalidisawarMarketAdepter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById(R.id.marketName)
        val marketStatus: TextView = itemView.findViewById(R.id.marketStatus)
        val marketId: TextView = itemView.findViewById(R.id.marketId)
        val marketIcon: ImageView = itemView.findViewById(R.id.marketIcon)
        val ll_chart: LinearLayout = itemView.findViewById(R.id.ll_chart)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTime2: TextView = itemView.findViewById(R.id.tvTime2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.marketName.text = item.games_name
        // The chart screen gets the market name through a static field rather than the Intent, so
        // the field is assigned before startActivity.
        holder.ll_chart.setOnClickListener {
            GalidisawarChartActivity.gameName = item.games_name
            context.startActivity(Intent(context, GalidisawarChartActivity::class.java))
        }
        try {
            val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
            // Normalises the stored start time by trimming it, collapsing runs of whitespace to
            // one space and uppercasing it. For example, " 5:00  pm" becomes "5:00 PM". A missing
            // value falls back to "5:00 AM".
            val startTime = Common(context).preference.getString("start_time", "5:00 AM")
                ?.trim()
                ?.replace("\\s+".toRegex(), " ")
                ?.uppercase(Locale.ENGLISH) ?: "5:00 AM"

            // Adds a meridiem when none is present, so "7:30" becomes "7:30 AM", while "7:30 PM"
            // is left unchanged.
            val formattedStartTime =
                if (!startTime.contains("AM") && !startTime.contains("PM")) "$startTime AM" else startTime

            // The global status check comes first: when it is "0", every card is shown Closed
            // whatever its own game_status is.
            if (Common(context).preference.getString("status", "") == "0") {
                Log.d("TAG", "status: ${Common(context).preference.getString("status", "")}")
                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }
                holder.marketStatus.text = "Closed"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_close
                    )
                )
            } else {
                // Only a game_status of exactly "1" makes a card playable; any other value,
                // including empty, falls to the Closed branch.
                if (item.game_status == "1") {
                    holder.marketStatus.text = "Play Now"
                    holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                    holder.marketIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.playbutton
                        )
                    )
                    // The click listener is reassigned on every bind in both branches because
                    // holders are recycled. Otherwise a reused card would keep the previous
                    // market's action.
                    holder.itemView.setOnClickListener {
                        GalidisawarGameTypeActivity.galidisawarModel = item
                        context.startActivity(
                            Intent(
                                context,
                                GalidisawarGameTypeActivity::class.java
                            )
                        )
                    }
                } else {
                    holder.itemView.setOnClickListener {
                        showCloseDialog(item)
                    }
                    holder.marketStatus.text = "Closed"
                    holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                    holder.marketIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_close
                        )
                    )
                }
            }

        } catch (ex: DateTimeParseException) {
            Log.e("TimeError", "Error parsing time: ${ex.message}")
            ex.printStackTrace()
            holder.marketStatus.text = "Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_close
                )
            )
        } catch (ex: Exception) {
            Log.e("AppError", "Unexpected error: ${ex.message}")
            ex.printStackTrace()
            holder.marketStatus.text = "Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_close
                )
            )
        }
        // The digits are joined as strings, not added as numbers: "4" and "7" give "47".
        holder.marketId.text = item.left_digit + item.right_digit
        // The underline spans the whole close time, from 0 to its length. The time is then
        // appended after the game_last_time string, which is formatted with an empty argument.
        val contentOpen = SpannableString(item.close_time)
        contentOpen.setSpan(UnderlineSpan(), 0, contentOpen.length, 0)
        holder.tvTime.text = TextUtils.concat(context.getString(R.string.game_last_time, ""), contentOpen)

        // The second time field is hidden on every bind, so no card ever shows it.
        holder.tvTime2.visibility = View.GONE


    }

    /**
     * Formats the current device time as day, short month name and four-digit year using the
     * default locale, and logs both the raw and formatted values.
     */
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        println("DATE crntTime => $c")
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c)
        Log.d("DATE", "getCurrentDate: $formattedDate")
        return formattedDate
    }


    /**
     * Builds a fresh dialog on each call, inflating close_dialog with no parent. Because the
     * dialog is cancelable, a back press or an outside tap dismisses it as well as btClose.
     */
    fun showCloseDialog(item: GalidisawarModel) {
        val builder1: AlertDialog.Builder = AlertDialog.Builder(context)
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.close_dialog, null)

        builder1.setView(dialogView)
        builder1.setCancelable(true)
        val alert11: AlertDialog = builder1.create()
        // A transparent window background lets the inflated layout's own background and shape be
        // the only visible frame.
        alert11.window!!.setBackgroundDrawableResource(android.R.color.transparent)


        val marketName = dialogView.findViewById<TextView>(R.id.marketName)
        val openResultTime = dialogView.findViewById<TextView>(R.id.openResultTime)
        val closeResultTime = dialogView.findViewById<TextView>(R.id.closeResultTime)
        val btClose = dialogView.findViewById<TextView>(R.id.btClose)

        marketName.text = item.games_name
        // Both the open and close result time fields are filled from close_time.
        openResultTime.text = item.close_time
        closeResultTime.text = item.close_time

        btClose.setOnClickListener {
            alert11.dismiss()
        }
        alert11.show()
    }

    override fun getItemCount() = itemList.size
}
