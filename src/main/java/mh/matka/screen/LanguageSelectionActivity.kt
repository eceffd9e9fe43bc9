/*
 * Lets the user pick an app language from a two-column grid and stores its code under language in
 * the settings preferences before opening MainActivity and closing. selected is an index used for
 * both MainActivity.languageList, which supplies labels, and MainActivity.languageCodes, which
 * supplies the saved code.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.databinding.ActivityLanguageSelectionBinding
import mh.matka.databinding.ItemLanguageCardBinding

class LanguageSelectionActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageSelectionBinding
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        // A saved code not in the list gives indexOf -1, which maxOf turns into 0, the first
        // language.
        selected = maxOf(0, MainActivity.languageCodes.indexOf(prefs.getString("language", "en")))
        binding.languageRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.languageRecyclerView.adapter = LanguageAdepter()
        binding.btnContinue.setOnClickListener {
            // apply writes to disk in the background; the new value is already visible to readers
            // in this process.
            prefs.edit().putString("language", MainActivity.languageCodes[selected]).apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private inner class LanguageAdepter : RecyclerView.Adapter<LanguageAdepter.ViewHolder>() {

        inner class ViewHolder(val item: ItemLanguageCardBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemLanguageCardBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.item.languageText.text = MainActivity.languageList[position]
            holder.item.languageCard.setCardBackgroundColor(ContextCompat.getColor(this@LanguageSelectionActivity,
                if (position == selected) R.color.colorAccent else R.color.white))
            holder.item.languageCard.setOnClickListener {
                val previous = selected
                // Read at tap time rather than the bound position, since the holder may have moved
                // since binding.
                selected = holder.bindingAdapterPosition
                // Both rows are rebound so the old one turns white and the new one takes the
                // accent colour.
                notifyItemChanged(previous)
                notifyItemChanged(selected)
            }
        }

        override fun getItemCount() = MainActivity.languageList.size
    }
}
