/*
 * Lists a market's game types and opens the bid screen for the one tapped: single-number types go
 * to SingleBet, bulk and rule-based ones to BetBulk, each with the incoming market extras plus
 * game_type. When the market's open time has passed, the jodi, sangam, digit-based, cycle,
 * family-jodi and red-bracket rows are hidden.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import mh.matka.databinding.ActivityGameTypesBinding
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class GameTypes : BaseActivity() {

    companion object {
        /** True once the market's open time ("h:mm a") has come: its open session and jodi / sangam games are over. */
        fun openPassed(openTime: String?): Boolean = try {
            // The time is uppercased so "10:15 am" parses as 10:15 AM; at 10:15 or later the
            // result is true, before it false.
            !LocalTime.now().isBefore(LocalTime.parse(openTime!!.trim().uppercase(Locale.ENGLISH),
                DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)))
        } catch (e: Exception) {
            // A null or unreadable time counts as not passed, so no rows are hidden.
            false
        }
    }

    private lateinit var binding: ActivityGameTypesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameTypesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.tvTitle.text = intent.getStringExtra("games_name")
        binding.backBt.setOnClickListener { finish() }
        if (openPassed(intent.getStringExtra("open_time"))) {
            listOf(binding.llJodi, binding.llSangam, binding.llbasejjodi, binding.llcycleJodi, binding.llfamliyJodi,
                binding.llredBracket).forEach { it.visibility = View.GONE }
        }
        mapOf(binding.singleDigit to "Single Digit", binding.jodi to "Jodi Digit", binding.singlePanna to "Single Pana",
            binding.doublePanna to "Double Pana", binding.tripplePanna to "Triple Pana", binding.halfSungam to "Half Sangam",
            binding.fullsangam to "Full Sangam", binding.cycleJodi to "Cycle Jodi"
        ).forEach { (view, type) -> open(view, SingleBet::class.java, type) }
        // SP Motor and its bulk tile, like DP Motor and its bulk tile, open the same game type.
        mapOf(binding.singleDigitBulk to "Single Digit Bulk", binding.jodiBulk to "Jodi Bulk",
            binding.singlePanaBulk to "Single Pana Bulk", binding.doublePanaBulk to "Double Pana Bulk",
            binding.triplePanaBulk to "Triple Pana Bulk", binding.spMotor to "SP Motor", binding.spMotorBulk to "SP Motor",
            binding.dpMotor to "DP Motor", binding.dpMotorBulk to "DP Motor", binding.spdptp to "SP DP TP",
            binding.oddEven to "Odd Even", binding.twoDigitPanna to "Two Digit Panna", binding.digitBaseJodi to "Digit Based Jodi",
            binding.familyPanna to "Family Panna", binding.jodiFamily to "Family Jodi", binding.redBrecket to "Red Bracket"
        ).forEach { (view, type) -> open(view, BetBulk::class.java, type) }
    }

    /** The bid screen of one game type, with the market's extras (games_name, open_time, close_time). */
    private fun open(view: View, screen: Class<*>, type: String) = view.setOnClickListener {
        // All extras of this screen's intent are copied first, then game_type is set, replacing
        // any game_type that came in.
        startActivity(Intent(this, screen).putExtras(intent).putExtra("game_type", type))
    }
}
