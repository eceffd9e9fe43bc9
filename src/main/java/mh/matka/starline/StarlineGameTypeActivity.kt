/*
 * Lets the user pick one of four bid types for a single starline game. The game arrives through
 * the companion gameResult, which has to be assigned before this activity starts, since initView
 * reads it for the title. Each of the four image buttons copies that game and a bid-type label
 * into StarlineAddBidActivity's companion fields and then starts that screen.
 */
package mh.matka.starline

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import mh.matka.R
import mh.matka.models.GameResult
import mh.matka.screen.BaseActivity

class StarlineGameTypeActivity : BaseActivity() {
    private lateinit var backBt: ImageView
    private lateinit var singleDigit: ImageView
    private lateinit var singlePanna: ImageView
    private lateinit var doublePanna: ImageView
    private lateinit var tripplePanna: ImageView
    private lateinit var tvTitle: TextView

    companion object{
        /**
         * Shared by every instance; an unset value makes initView throw when it reads games_name.
         */
        lateinit var gameResult: GameResult
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_starline_game_type)

        initView()
        clickView()
    }

    private fun initView() {
        backBt =  findViewById(R.id.backBt)
        singleDigit = findViewById(R.id.singleDigit)
        singlePanna = findViewById(R.id.singlePanna)
        doublePanna = findViewById(R.id.doublePanna)
        tripplePanna = findViewById(R.id.tripplePanna)
        tvTitle = findViewById(R.id.tvTitle)

        tvTitle.text = gameResult.games_name
    }

    private fun clickView() {
        backBt.setOnClickListener {
            onBackPressed()
        }
        singleDigit.setOnClickListener {
            // Both fields are set before startActivity so they hold this game and type when
            // StarlineAddBidActivity is launched.
            StarlineAddBidActivity.gameResult = gameResult
            // Only this label differs among the four listeners; the other three pass "Single
            // Pana", "Double Pana" and "Triple Pana".
            StarlineAddBidActivity.marketType = "Single Digit"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }
        singlePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Single Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }
        doublePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Double Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }
        tripplePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Triple Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }
    }
}
