/*
 * Shows one card per market: the market's name, its latest result and its open and close times,
 * plus a status label and an icon. For each row, onBindViewHolder first clears what a recycled
 * holder kept from an earlier row. It then fills in the market's data, asks getMarketState for a
 * state and passes that state to configureMarketUI. getMarketState reads the global flags from
 * preferences on every bind, along with the device clock and the market's own fields. Closed cards
 * open a dialog built by showDialog from a layout that matches the closed reason, while open cards
 * start GameTypes.
 */
package mh.matka.adepters

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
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
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

import mh.matka.Common
import mh.matka.R
import mh.matka.models.MarketModel
import mh.matka.screen.Charts
import mh.matka.screen.GameTypes

class MarketAdepter(private val itemList: List<MarketModel>, private val context: Activity) :
    RecyclerView.Adapter<MarketAdepter.ViewHolder>() {


    /**
     * Looks up each child view once, when the holder is created, so that binding does not search
     * the view tree again for every row.
     */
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

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        // Holders are recycled. The listeners, animation and visibility of a holder used by
        // another row are reset here, so a card never keeps an old market's click action or icon.
        // configureMarketUI then sets them again for this market.
        holder.itemView.setOnClickListener(null)
        holder.marketIcon.setOnClickListener(null)

        holder.marketStatus.clearAnimation()

        holder.marketStatus.visibility = View.GONE

        holder.marketIcon.visibility = View.GONE
        // The chart link works whatever the market state is. The name is handed to Charts through
        // its shared gameName field before the activity starts.
        holder.ll_chart.setOnClickListener {
            Charts.gameName = item.games_name
            context.startActivity(Intent(context, Charts::class.java))
        }

        holder.marketName.text = item.games_name

        // Joins the result as pana-digits-pana. For example, open_pana 123, open_digit 6,
        // close_digit 4 and close_pana 880 give "123-64-880".
        holder.marketId.text = item.open_pana + "-" + item.open_digit + item.close_digit + "-" + item.close_pana

        // The span covers the whole string, so both time labels are drawn fully underlined.
        val contentOpen = SpannableString(item.open_time)
        contentOpen.setSpan(UnderlineSpan(), 0, contentOpen.length, 0)
        val contentClose = SpannableString(item.close_time)
        contentClose.setSpan(UnderlineSpan(), 0, contentClose.length, 0)
        holder.tvTime.setText(contentOpen);
        holder.tvTime2.setText(contentClose);

        val marketState = getMarketState(item)
        configureMarketUI(holder, item, marketState)
    }

    /**
     * CLOSED_GLOBAL becomes the "Weekend Closed" label and the weekly dialog, and CLOSED_TIME
     * becomes "Market Closed" and the close dialog. Any other non-running state falls through to
     * the status dialog.
     */
    private enum class MarketState {
        CLOSED_GLOBAL, CLOSED_TIME, RUNNING, ERROR
    }
    /**
     * The checks run in order, and the first match wins. A global status of "0" comes first, then
     * a game_status of "0", then whether the time is before the global start time, and last the
     * market's close time. For example, with start 5:00 AM and close "10:00 PM", 04:30 gives
     * CLOSED_TIME before the close time is even read. At 21:59 with game_status "1" the result is
     * RUNNING, and at 22:00 it is CLOSED_TIME again.
     */
    private fun getMarketState(item: MarketModel): MarketState {
        if (Common(context).preference.getString("status", "1") == "0") return MarketState.CLOSED_GLOBAL
        Log.e("TAG", "getMarketState: "+  item.game_status)
        if (item.game_status == "0") return MarketState.CLOSED_GLOBAL

        // Global start time check (defaults to 5:00 AM)
        val globalStartTime = parseTimeSafely(Common(context).preference.getString("start_time", "5:00 AM")!!)
        val now = LocalTime.now()
        if (now.isBefore(globalStartTime)) return MarketState.CLOSED_TIME

        // Market specific time check; only the close time decides whether the market is running
        val openTime = parseTimeSafely(item.open_time)
        // A missing close time counts as 11:59 PM, so that market stays running until 23:59.
        val closeTime = parseTimeSafely(item.close_time ?: "11:59 PM")

        val isRunning = now.run {
            isBefore(closeTime) && item.game_status == "1"
        }.also {
            Log.e("TIME_CHECK", """
        Now: $now (${now.hour}:${now.minute})
        Open: $openTime (${openTime.hour}:${openTime.minute}) | ${item.open_time}
        Close: $closeTime (${closeTime.hour}:${closeTime.minute}) | ${item.close_time}
        Game Status: ${item.game_status}
        Is Running: ${now.isAfter(openTime)} && ${now.isBefore(closeTime)} && ${item.game_status == "1"}
    """.trimIndent())
        }

        return if (isRunning) MarketState.RUNNING else MarketState.CLOSED_TIME
    }

    /**
     * Before parsing, the method trims the text, collapses runs of whitespace and uppercases it. A
     * time with no AM/PM marker is read as AM, so "7:30" becomes 07:30. Both " 7:30  pm" and "7:30
     * PM" become 19:30, and "12:05 AM" becomes 00:05. If the text cannot be parsed, the result is
     * 5:00.
     */
    private fun parseTimeSafely(timeStr: String): LocalTime {
        return try {

            val cleanedTime = timeStr.trim().replace("\\s+".toRegex(), " ").uppercase(Locale.ENGLISH)
            val timeWithPeriod = when {
                cleanedTime.contains("AM") || cleanedTime.contains("PM") -> cleanedTime
                else -> "$cleanedTime AM"
            }

            LocalTime.parse(timeWithPeriod, DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))
        } catch (e: DateTimeParseException) {
            LocalTime.of(5, 0) // Fallback to 5:00 AM
        }
    }
    private fun configureMarketUI(
        holder: ViewHolder,
        item: MarketModel,
        state: MarketState
    ) {
        // Only RUNNING makes the play icon clickable. Every other state puts the click on the
        // whole card instead, and the icon becomes a close image with no action.
        when (state) {
            MarketState.RUNNING -> {
                holder.marketStatus.text = "Market Open"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                holder.marketStatus.visibility = View.VISIBLE
                holder.marketIcon.visibility = View.VISIBLE
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playbutton))

                holder.marketIcon.setOnClickListener {
                    // GameTypes gets the market's name and both raw time strings as extras under
                    // these keys.
                    context.startActivity(Intent(context, GameTypes::class.java).apply {
                        putExtra("open_time", item.open_time)
                        putExtra("close_time", item.close_time)
                        putExtra("games_name", item.games_name)
                    })
                }
            }
            else -> {
                holder.itemView.setOnClickListener {
                    // This reads the state captured when the card was bound. A tap therefore shows
                    // the dialog for that moment, even if the clock has passed a boundary since
                    // then.
                    when (state) {
                        MarketState.CLOSED_GLOBAL -> showWeekDialog(item)
                        MarketState.CLOSED_TIME -> showCloseDialog(item)
                        else -> showStatusDialog(item)
                    }
                }

                holder.marketStatus.text = if (state == MarketState.CLOSED_GLOBAL) "Weekend Closed" else  "Market Closed"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketStatus.visibility = View.VISIBLE
                holder.marketIcon.visibility = View.VISIBLE
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            }
        }
    }

    /**
     * Reads text such as "05-Mar-2024 09:15 PM" as epoch milliseconds. A failed parse or a null
     * result gives 0.
     */
    private fun getTimeMills(s: String): Long {
        return try {
            SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
                .parse(s)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    private fun showCloseDialog(item: MarketModel) {
      showDialog(R.layout.close_dialog, item)
    }
    private fun showStatusDialog(item: MarketModel) {
        showDialog(R.layout.status_dialog, item)
    }

    private fun showWeekDialog(item: MarketModel) {
        showDialog(R.layout.weekean_dialog, item)
    }
    /**
     * All three dialogs share this builder, and only the layout differs. Each lookup uses ?., so a
     * layout that lacks a given view simply skips that field. The transparent window background
     * lets the layout's own background show.
     */
    private fun showDialog(layoutRes: Int, market: MarketModel) {
        val dialogView = LayoutInflater.from(context).inflate(layoutRes, null)

        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogView.findViewById<TextView>(R.id.marketName)?.text = market.games_name
        dialogView.findViewById<TextView>(R.id.openResultTime)?.apply {
            text = market.open_time
            Log.d("DialogTime", "Open: $text")
        }

        dialogView.findViewById<TextView>(R.id.closeResultTime)?.apply {
            text = market.close_time
            Log.d("DialogTime", "Close: $text")
        }
        // The close button dismisses the dialog. Because the dialog is cancelable, tapping outside
        // it or pressing back also closes it.
        dialogView.findViewById<TextView>(R.id.btClose)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }
    override fun getItemCount(): Int = itemList.size
}
