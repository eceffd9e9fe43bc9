/*
 * Presents a menu of extra games. Two tiles open web games inside MoreGamePlayActivity and pass it
 * a url extra that carries the user id from this screen's own userid extra. The jackpot, spin
 * wheel and dragon tiger tiles start their own activities with no extras.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle

import mh.matka.Common
import mh.matka.databinding.ActivityMoreGameBinding

class MoreGameActivity : BaseActivity() {
    private val binding: ActivityMoreGameBinding by lazy {
        ActivityMoreGameBinding.inflate(layoutInflater)
    }
    lateinit var cmn: Common
    private lateinit var walletAmount: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding
        setContentView(binding.root)

        cmn = Common(this@MoreGameActivity)
        binding.backBt.setOnClickListener {
            finish()
        }


        binding.cvAviator.setOnClickListener {
            // Here intent still refers to the activity's launching intent, because the local val
            // with the same name is only declared on the next line. A missing userid leaves the
            // query value empty.
            var userId = intent.getStringExtra("userid") ?: "";

            val intent =
                Intent(this@MoreGameActivity, MoreGamePlayActivity::class.java).apply {
                    putExtra("url", "https://games.example/matka/playavitor.php?userid=${userId}")
                }
            startActivity(intent)
        }
        binding.cvJeckpot.setOnClickListener {
            startActivity(Intent(this@MoreGameActivity, Jeckpot::class.java))
        }
        binding.cvSpinWheel.setOnClickListener {
            startActivity(Intent(this@MoreGameActivity, SpinWheelActivity::class.java))
        }
        binding.cvDragonTiger.setOnClickListener {
            startActivity(Intent(this@MoreGameActivity, DragonTigerGameActivity::class.java))
        }

        // Chicken Road
        binding.chickenRoad.setOnClickListener {
            // This uses the same userid lookup as the Aviator tile, so both web games get the same
            // userid query parameter.
            var userId = intent.getStringExtra("userid") ?: "";
            val intent =
                Intent(this@MoreGameActivity, MoreGamePlayActivity::class.java).apply {
                    putExtra("url", "https://games.example/matka/playchicken.php?userid=${userId}")
                }
            startActivity(intent)
        }
    }
}
