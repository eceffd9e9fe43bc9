/*
 * Shows digit strings as toggleable tiles and narrows them with several filters. list holds every
 * item and digitItemList holds the ones shown. Each filter rebuilds digitItemList from the full
 * list, so filters replace each other instead of stacking, and clearFilter shows everything again.
 * Selection is stored on the DigitItem objects themselves, so toggles survive filtering, and
 * getDigitList returns all items with their flags. Filters that take onNoDataFound pass true when
 * nothing is left to show.
 */
package mh.matka.adepters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.databinding.ItemDigitBulkBinding
import mh.matka.models.DigitItem

class DigitBulkListAdapter(
    private val context: Context,
    private var list: MutableList<DigitItem>
) : RecyclerView.Adapter<DigitBulkListAdapter.DigitViewHolder>() {

    /**
     * This starts as the same list object as list; the filters replace it with new lists.
     */
    private var digitItemList = list

    /**
     * Clears and refills list in place, so the MutableList passed to the constructor changes too.
     * Any active filter is dropped.
     */
    fun updateList(newList: List<DigitItem>) {
        this.list.clear()
        this.list.addAll(newList)
        digitItemList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitViewHolder {
        val binding = ItemDigitBulkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DigitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DigitViewHolder, position: Int) {
        holder.bind(digitItemList[position], position)
    }

    override fun getItemCount(): Int = digitItemList.size

    /**
     * Returns the full list whatever filter is active, so selected items hidden by a filter are
     * still included.
     */
    fun getDigitList(): List<DigitItem> {
        return list
    }

    /**
     * Keeps three-character all-digit strings whose digit sum ends in lastDigit; for example "128"
     * sums to 11 and is kept for lastDigit 1.
     */
    fun filterByLastDigitOfSum(lastDigit: Int, onNoDataFound: (Boolean) -> Unit) {
        digitItemList = list.filter { model ->
            model.digit.length == 3 && model.digit.all { it.isDigit() } &&
                    model.digit.sumOf { it.toString().toInt() } % 10 == lastDigit
        }.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * toInt throws on an item that is not numeric. Any type other than "Odd" or "Even" shows every
     * item.
     */
    fun filterOddEven(type: String) {

       if(type=="Odd"){
          digitItemList= list.filter { it.digit.toInt() %2 !=0 }.toMutableList()
       }else if(type=="Even"){
           digitItemList= list.filter { it.digit.toInt() %2 ==0 }.toMutableList()
       }else{
           digitItemList=list.toMutableList()
       }
        notifyDataSetChanged()
    }

    /**
     * For prefix "12", "123" and "312" are kept. The endsWith test has no length check, so "2" is
     * kept for prefix "2".
     */
    fun filterByFirstTwoDigits(prefix: String, onNoDataFound: (Boolean) -> Unit) {

        digitItemList = list.filter { model ->
            (model.digit.length >= 2 && model.digit.startsWith(prefix))
                    || model.digit.endsWith(prefix)
        }.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * An item is kept when its start or its end matches prefix. An empty prefix matches every
     * non-empty item.
     */
    fun filterByOneLeftDigits(prefix: String, onNoDataFound: (Boolean) -> Unit) {

        digitItemList = list.filter { model ->
            (model.digit.length >= 1 && (model.digit.startsWith(prefix) || model.digit.endsWith(prefix)))
        }.toMutableList()
        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    // Keeps the items sharing at least two distinct characters with the input
    fun filterDigit(input: String, onNoDataFound: (Boolean) -> Unit) {
        // Repeated characters count once; for example, input "112" becomes {1, 2}, so "123" is
        // kept and "111" is not. An input with fewer than two distinct characters matches nothing.
        val inputDigits = input.toSet()

        digitItemList = list.filter { model ->
            val modelDigits = model.digit.toSet()
            modelDigits.intersect(inputDigits).size >= 2
        }.toMutableList()

        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    fun filterFamilyJodi(prefix: String, onNoDataFound: (Boolean) -> Unit) {
        // Any other length reports no data and leaves the shown list unchanged.
        if (prefix.length != 2) {
            onNoDataFound(true)
            return
        }

        val firstDigit = prefix[0]
        val secondDigit = prefix[1]

        // For prefix "12", the items "21", "15" and "41" are kept and "34" is not.
        digitItemList = list.filter { model ->
            if (model.digit.length >= 2) {
                (model.digit.startsWith(firstDigit) || model.digit.endsWith(firstDigit) ||
                        model.digit.startsWith(secondDigit) || model.digit.endsWith(secondDigit))
            } else {
                false
            }
        }.toMutableList()

        onNoDataFound(digitItemList.isEmpty())
        notifyDataSetChanged()
    }

    fun clearFilter() {
        // This takes a copy, so later filters never share an object with list.
        digitItemList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun clearSelection() {
        // This clears the flags on every item, including items hidden by the current filter.
        list.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    inner class DigitViewHolder(private val binding: ItemDigitBulkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DigitItem, position: Int) {
            binding.tvDigitBulk.text = item.digit

            if (item.isSelected) {
                binding.tvDigitBulk.setBackgroundResource(R.drawable.submit_gradient)
                binding.tvDigitBulk.setTextColor(ContextCompat.getColor(context, android.R.color.white)) // White text on selected
            } else {
                binding.tvDigitBulk.setBackgroundResource(R.drawable.rounded_edittext_background)
                binding.tvDigitBulk.setTextColor(ContextCompat.getColor(context, android.R.color.black)) // Default text color
            }

            binding.tvDigitBulk.setOnClickListener {
                // Flips the flag on the shared item object, then redraws only this row, using the
                // position captured at bind time.
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
            }
        }
    }
}
