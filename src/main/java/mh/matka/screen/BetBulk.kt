/*
 * Runs the bulk bid screen on top of BidScreen: setupBids first, then the set-up chooses, from
 * gameType, the one filter field to show and fills a four-column grid adapter with the type's
 * candidates. Edits to that field and taps on the odd/even and pana-kind tabs re-filter or replace
 * the adapter's list, clearing any selection first. picked and cleared override BidScreen to read
 * and reset the selection.
 */
package mh.matka.screen

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import mh.matka.adepters.DigitBulkListAdapter
import mh.matka.databinding.ActivityBetBulkBinding
import mh.matka.models.DigitItem

/** The bulk and rule-based game types: the candidates of the type's kind, narrowed by its DigitBulkListAdapter filter;
 *  the user picks some, enters points and adds them. */
class BetBulk : BidScreen() {
    private lateinit var binding: ActivityBetBulkBinding
    private lateinit var digits: DigitBulkListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBids()
        binding.cvSpinner.visibility = View.GONE
        binding.llOddEven.visibility = if (gameType == "Odd Even") View.VISIBLE else View.GONE
        binding.llAllPanna.visibility = if (gameType == "SP DP TP") View.VISIBLE else View.GONE
        // Types not listed, such as Single Digit Bulk, Jodi Bulk, Odd Even and Red Bracket, get
        // null: every field is hidden and no text filter is attached.
        val input = when (gameType) {
            "Single Pana Bulk", "Double Pana Bulk", "Triple Pana Bulk", "SP DP TP" -> binding.etOneDigit
            "SP Motor", "DP Motor" -> binding.etThreeDigit
            "Two Digit Panna" -> binding.etTwoDigit
            "Digit Based Jodi" -> binding.etDigitbasejodi
            "Family Jodi" -> binding.etFamilyJodi
            "Family Panna" -> binding.etFamilyPanna
            else -> null
        }
        listOf(binding.etOneDigit, binding.etTwoDigit, binding.etThreeDigit, binding.etDigitbasejodi, binding.etFamilyJodi,
            binding.etFamilyPanna, binding.etTwoDigitFamilyJodi
        ).forEach { it.visibility = if (it == input) View.VISIBLE else View.GONE }
        input?.doAfterTextChanged { filter(it.toString().trim()) }

        // items applies the Red Bracket rule on digit characters: 16 gives '1'-'6' = -5 and -5 % 5
        // = 0, kept; 12 gives -1, dropped; 33 gives 0, kept.
        digits = DigitBulkListAdapter(this, items(kindOf(gameType)))
        binding.rvSingleDigitBulkPoint.layoutManager = GridLayoutManager(this, 4)
        binding.rvSingleDigitBulkPoint.adapter = digits
        // Selection is cleared before narrowing, so numbers picked in the other half do not carry
        // over.
        binding.tvOddDigit.setOnClickListener { digits.clearSelection(); digits.filterOddEven("Odd") }
        binding.tvEvenDigit.setOnClickListener { digits.clearSelection(); digits.filterOddEven("Even") }
        // Each pana tab replaces the list with its kind's numbers, then reapplies the typed
        // etOneDigit text so the current filter still holds.
        mapOf(binding.tvAllPanna to "Pana", binding.tvSp to "Single Pana", binding.tvDp to "Double Pana",
            binding.tvTp to "Triple Pana"
        ).forEach { (view, kind) ->
            view.setOnClickListener { digits.updateList(items(kind)); filter(binding.etOneDigit.text.toString().trim()) }
        }
        // Emptying the field fires the text listener, which for SP DP TP clears the filter and
        // shows every candidate.
        binding.tvAllDigit.setOnClickListener { binding.etOneDigit.setText("") }
    }

    /** The numbers of a kind; red bracket keeps the jodis whose digits are equal or 5 apart. */
    private fun items(kind: String) = numbersOf(kind).filter { gameType != "Red Bracket" || (it[0] - it[1]) % 5 == 0 }
        .map { DigitItem(it, "", it, 0) }.toMutableList()

    /** Narrows the candidates by the type's rule on the entered digits (all of them when nothing is entered). */
    private fun filter(text: String) {
        digits.clearSelection()
        // Filters call this with whether nothing matched; only then does a toast name the entered
        // text.
        val noData = { none: Boolean -> if (none) cmn.showToast("No numbers for $text") }
        when {
            text.isEmpty() -> digits.clearFilter()
            gameType == "Two Digit Panna" -> digits.filterByFirstTwoDigits(text, noData)
            gameType == "Digit Based Jodi" -> digits.filterByOneLeftDigits(text, noData)
            gameType == "Family Jodi" -> digits.filterFamilyJodi(text, noData)
            // Motor and Family Panna types match the entered digits; every other type falls to the
            // sum rule, where non-numeric text becomes -1.
            gameType.endsWith("Motor") || gameType == "Family Panna" -> digits.filterDigit(text, noData)
            else -> digits.filterByLastDigitOfSum(text.toIntOrNull() ?: -1, noData)
        }
    }

    override fun picked(): List<String>? {
        // With nothing selected the user is told and null is returned instead of an empty list.
        val numbers = digits.getDigitList().filter { it.isSelected }.map { it.digit }
        if (numbers.isEmpty()) cmn.showToast("Select at least one number")
        return numbers.ifEmpty { null }
    }

    override fun cleared() = digits.clearSelection()
}
