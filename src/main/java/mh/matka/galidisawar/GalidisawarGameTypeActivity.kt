/*
 * Menu screen for one game that offers three bid types: left digit, right digit and jodi. It reads
 * the game from the companion galidisawarModel and shows its name as the title. Each tile copies
 * that model and a market-type label into GalidisawarBidActivity's companion fields, then starts
 * that activity.
 */
package mh.matka.galidisawar

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import mh.matka.R
import mh.matka.models.GalidisawarModel
import mh.matka.screen.BaseActivity

class GalidisawarGameTypeActivity : BaseActivity() {

    private lateinit var backBt: ImageView
    private lateinit var leftDigit: ImageView
    private lateinit var rightDigit: ImageView
    private lateinit var jodiDigit: ImageView
    private lateinit var tvTitle: TextView

    companion object {
        /**
         * Must be set by the caller before this activity is created, because initView reads it
         * straight away. An unset lateinit throws on access.
         */
        lateinit var galidisawarModel: GalidisawarModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_galidisawar_game_type)
        initView()
        clickView()
    }

    private fun initView() {
        backBt = findViewById(R.id.backBt)
        leftDigit = findViewById(R.id.leftDigit)
        rightDigit = findViewById(R.id.rightDigit)
        jodiDigit = findViewById(R.id.jodiDigit)
        tvTitle = findViewById(R.id.tvTitle)

        tvTitle.text = galidisawarModel.games_name
    }

    private fun clickView() {
        backBt.setOnClickListener {
            onBackPressed()
        }

        leftDigit.setOnClickListener {
            // Both fields are written before startActivity so the bid screen finds them set when
            // it is created. The other two tiles repeat this pattern and differ only in the label.
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Left Digit"
            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }

        rightDigit.setOnClickListener {
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Right Digit"
            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }

        jodiDigit.setOnClickListener {
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Jodi Digit"
            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }
    }
}
