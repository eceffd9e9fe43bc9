/*
 * Binds a list of GameResult entries to game cards showing the name, a "pana - digit" result, an
 * underlined time and an open or closed status. The status comes from two sources: a stored
 * "status" preference, which can close every card, and each item's game_status. Tapping an open
 * card puts the item into StarlineGameTypeActivity's class-level gameResult field and starts that
 * screen. Tapping a closed card shows a dialog built by showCloseDialog. The chart row sets
 * StarChartActivity.gameName the same way before launching it.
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
import java.util.Date
import java.util.Locale
import mh.matka.Common
import mh.matka.R
import mh.matka.models.GameResult
import mh.matka.screen.StarChartActivity
import mh.matka.starline.StarlineGameTypeActivity

/**
 * The activity serves as the context for strings, colors, drawables, starting screens and building
 * dialogs, and getItemCount reports the size of the list that was passed in.
 */
class StarlineMarketAdepter(
    private val itemList: List<GameResult>,
    private val context: Activity,
) : RecyclerView.Adapter<StarlineMarketAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Status rule, checked in order: a "status" preference of exactly "0" marks every card closed;
     * otherwise game_status "1" means play now; any other value is closed. For example, with
     * status "1" and game_status "0", the card shows closed and opens the dialog on tap.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.marketName.text = item.games_name
        // The game name is handed to the chart screen through a class-level field rather than
        // Intent extras, so it must be assigned before startActivity.
        holder.ll_chart.setOnClickListener {
            StarChartActivity.gameName = item.games_name
            context.startActivity(Intent(context, StarChartActivity::class.java))
        }
        // Formatter for "5:00 AM" style
        val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)

        try {
            // Default value
            val defaultStartTime = "5:00 AM"
            // Normalises the stored time by trimming it, collapsing runs of whitespace to a single
            // space and uppercasing it, and falls back to the default when the preference is null.
            // For example, " 5:00   pm " becomes "5:00 PM".
            var startTimeStr = Common(context).preference.getString("start_time", defaultStartTime)
                ?.trim()
                ?.replace("\\s+".toRegex(), " ")
                ?.uppercase(Locale.ENGLISH)
                ?: defaultStartTime

            // If missing AM/PM, add AM
            if (!startTimeStr.contains("AM") && !startTimeStr.contains("PM")) {
                startTimeStr += " AM"
            }
            // Each access builds a new Common and reads the preference again, and the comparison
            // is against the string "0", so a missing key (which gives "") does not close the
            // cards.
            if (Common(context).preference.getString("status", "")=="0") {
                Log.d("TAG", "status: "+Common(context).preference.getString("status", ""))
                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }
                holder.marketStatus.text = context.getString(R.string.closed)
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            } else if (item.game_status=="1") {
                holder.marketStatus.text = context.getString(R.string.play_now)
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playbutton))
                // The selected item is passed to the game-type screen through a class-level field,
                // which is assigned before the screen is started.
                holder.itemView.setOnClickListener {
                    StarlineGameTypeActivity.gameResult = item
                    context.startActivity(Intent(context, StarlineGameTypeActivity::class.java))
                }
            } else {
                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }
                holder.marketStatus.text = context.getString(R.string.closed)
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            }
        } catch (e: DateTimeParseException) {
            Log.e("TimeError", "Error parsing time: ${e.message}")
            e.printStackTrace()
            holder.marketStatus.text = context.getString(R.string.closed)
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
        } catch (e: Exception) {
            Log.e("AppError", "Unexpected error: ${e.message}")
            e.printStackTrace()
            holder.marketStatus.text = context.getString(R.string.closed)
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
        }
        // Joins pana and digit with " - ", so pana "123" and digit "6" display as "123 - 6".
        holder.marketId.text = item.pana + " - " + item.digit
        // The underline covers the whole open_time string. TextUtils.concat keeps that span when
        // it appends the time after the game_last_time label, which is formatted with an empty
        // argument.
        val contentOpen = SpannableString(item.open_time)
        contentOpen.setSpan(UnderlineSpan(), 0, contentOpen.length, 0)
        holder.tvTime.text = TextUtils.concat(context.getString(R.string.game_last_time, ""), contentOpen)
        // The second time line is hidden on every starline card.
        holder.tvTime2.visibility = View.GONE
    }
    /**
     * Formats the current moment with the pattern dd-MMM-yyyy in the device's default locale, so
     * the month abbreviation follows that locale. The result is logged both to stdout and to
     * logcat.
     */
    private fun getCurrentDate(): String {
        val c: Date = Calendar.getInstance().time
        println("DATE crntTime => $c")
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate: String = df.format(c)
        Log.d("DATE", "getCurrentDate: $formattedDate")
        return formattedDate
    }

   /**
    * Builds a cancelable dialog from close_dialog, so back or an outside tap also dismisses it as
    * well as btClose. The window is cleared to transparent so that only the layout's own
    * background shows.
    */
   fun showCloseDialog(item: GameResult) {
       val builder1 = AlertDialog.Builder(context)
       val dialogView = LayoutInflater.from(context)
           .inflate(R.layout.close_dialog, null)
       builder1.setView(dialogView)
       builder1.setCancelable(true)
       val alert11 = builder1.create()
       val window = alert11.window
       window!!.setBackgroundDrawableResource(android.R.color.transparent)
       // references to views
       val marketName = dialogView.findViewById<TextView>(R.id.marketName)
       val openResultTime = dialogView.findViewById<TextView>(R.id.openResultTime)
       val closeResultTime = dialogView.findViewById<TextView>(R.id.closeResultTime)
       val btClose = dialogView.findViewById<TextView>(R.id.btClose)

       // set values
       marketName.text = item.games_name
       openResultTime.text = item.open_time
       closeResultTime.text = item.open_time
       btClose.setOnClickListener { alert11.dismiss() }

       alert11.show()
   }

    /**
     * Each view is looked up once per inflated card and reused on rebinding. Every id must exist
     * in item_game_card, or the non-null properties fail when the holder is constructed.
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
}
