/*
 * Runs the one-number bid screen on BidScreen: onCreate hides all three input layouts, calls
 * setupBids, then reveals the sangam, cycle-jodi or single layout for gameType and fills the
 * single field's suggestions with the type's numbers. sessionChanged rebuilds the sangam spinners
 * for the current session, and picked and cleared override BidScreen to read and reset the entry.
 */
package mh.matka.screen

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import mh.matka.databinding.ActivitySingleBetBinding

/** The game types entered one number at a time: a digit, jodi or pana; cycle jodi (open and close digit); half / full
 *  sangam (a pana and a digit, two panas). */
class SingleBet : BidScreen() {
    private lateinit var binding: ActivitySingleBetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleBetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cvSpinner.visibility = View.GONE
        binding.layoutSingle.visibility = View.GONE
        binding.layoutCycleJodi.visibility = View.GONE
        binding.layoutFullSangam.visibility = View.GONE
        setupBids()
        when {
            gameType.contains("Sangam") -> binding.layoutFullSangam.visibility = View.VISIBLE
            gameType == "Cycle Jodi" -> binding.layoutCycleJodi.visibility = View.VISIBLE
            else -> binding.layoutSingle.visibility = View.VISIBLE
        }
        binding.autocompleteSingleDigit.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, numbersOf(kindOf(gameType))))
        // Called once here so the sangam spinners are filled before any session change.
        sessionChanged()
    }

    /** A sangam's choices: full sangam open and close pana; half sangam the pana of its session and the other's digit. */
    override fun sessionChanged() {
        if (!gameType.contains("Sangam")) return
        // Half Sangam with session Open gives an open pana and a close digit; with Close, the
        // reverse; Full Sangam gives two panas.
        val openPana = gameType == "Full Sangam" || session == "Open"
        val closePana = gameType == "Full Sangam" || session == "Close"
        binding.titleOpenPana.text = if (openPana) "Open Pana" else "Open Digit"
        binding.titleClosePana.text = if (closePana) "Close Pana" else "Close Digit"
        binding.spOpenPanaFullSangam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            numbersOf(if (openPana) "Pana" else "Single Digit"))
        binding.spClosePanaFullSangam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            numbersOf(if (closePana) "Pana" else "Single Digit"))
    }

    override fun picked(): List<String>? {
        if (gameType.contains("Sangam"))
            // Sangam picks come straight from the spinners, joined as open-close, for example
            // 123-4, with no further check.
            return listOf("${binding.spOpenPanaFullSangam.selectedItem}-${binding.spClosePanaFullSangam.selectedItem}")
        // Cycle Jodi joins the two digit fields, so 3 and 7 become 37, which is then checked like
        // any other number.
        val number = if (gameType == "Cycle Jodi") "${binding.etOpenDigit.text}".trim() + "${binding.etCloseDigit.text}".trim()
        else binding.autocompleteSingleDigit.text.toString().trim()
        if (number.isEmpty()) {
            cmn.showToast("Enter a number")
        } else if (number !in numbersOf(kindOf(gameType))) {
            cmn.showToast("Invalid number for ${gameType}: $number")
        } else {
            return listOf(number)
        }
        return null
    }

    override fun cleared() {
        binding.autocompleteSingleDigit.setText("")
        binding.etOpenDigit.setText("")
        binding.etCloseDigit.setText("")
    }
}
