/*
 * Runs a three-reel slot mini-game against a wallet balance held by the server. The screen first
 * fetches the balance from get_wallet.php. A bid is checked against that balance and taken off
 * locally, then three reels spin on the main-thread handler for 1, 1.5 and 2 seconds, each
 * reporting into one shared result list. checkResult credits any win and sends the whole new
 * balance to update_wallet_extra_game.php. If that update is not confirmed, the balance is fetched
 * from the server again.
 */
package mh.matka.screen

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityJeckpotBinding

import org.json.JSONException
import org.json.JSONObject

class Jeckpot : BaseActivity() {
    private val binding: ActivityJeckpotBinding by lazy {
        ActivityJeckpotBinding.inflate(layoutInflater)
    }
    val handler = Handler(Looper.getMainLooper())
    val bidButton get() = binding.bidButton
    lateinit var cmn: Common
    private lateinit var progressDialog: ViewDialog
    private var wallet = Wallet() // 0 until get_wallet.php answers, so no bid is taken before
    private var spinSound: MediaPlayer? = null

    // Symbols on each reel
    private val slotImages = arrayOf(
        R.drawable.cherry, R.drawable.lemon, R.drawable.bar, R.drawable.bell, R.drawable.star, R.drawable.seven
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(binding.root)
        cmn = Common(this)
        spinSound = MediaPlayer.create(this, R.raw.spin_sound)

        binding.backBt.setOnClickListener {
            finish()
        }

        bidButton.setOnClickListener {
            // Empty or non-numeric input becomes 0 and is turned away by the check below.
            val bid = binding.bidInput.text.toString().toIntOrNull() ?: 0
            if (bid <= 0) {
                binding.resultText.text = getString(R.string.enter_a_valid_amount)
                return@setOnClickListener
            }
            if (wallet.balance < bid) {
                binding.resultText.text = getString(R.string.not_enough_balance)
                return@setOnClickListener
            }
            // The stake leaves the balance before the reels turn, so checkResult later adds back
            // the full payout, stake included.
            wallet.balance -= bid
            updateBalance()
            // Kept off so another click can't start a second spin over the one running.
            bidButton.isEnabled = false
            binding.resultText.text = getString(R.string.spinning)
            spinSound?.start()

            // The reels stop one after another; the last one settles the result
            val reelsResult = mutableListOf<Int>()
            // All three callbacks share reelsResult and the bid, so they see one another's
            // results.
            spinReel(binding.imageSlot1, 1000, JeckpotReelStopped(reelsResult, this, bid))
            spinReel(binding.imageSlot2, 1500, JeckpotReelStopped(reelsResult, this, bid))
            spinReel(binding.imageSlot3, 2000, JeckpotReelStopped(reelsResult, this, bid))
        }

        getWallet()
    }

    /**
     * Each reel gets its own counter starting at 0 and its own start time. It is driven by
     * runnables on the main-looper handler, which onDestroy clears.
     */
    private fun spinReel(imageView: ImageView, duration: Long, onEnd: (result: Int) -> Unit) {
        handler.post(JeckpotSpinReelRunnable(imageView, slotImages, AtomicReference(0),
            System.currentTimeMillis(), duration, this, onEnd))
    }

    /**
     * Rewinds after pausing so the next spin's start() plays the sound from the beginning. The
     * player is kept for reuse and released only in onDestroy.
     */
    fun stopSpinSound() {
        spinSound?.let {
            if (it.isPlaying) it.pause()
            it.seekTo(0)
        }
    }

    // Three alike: jackpot, 5X the bid; two alike: the bid back; else the bid is lost
    fun checkResult(bidAmount: Int, reelsResult: List<Int>) {
        // The number of different symbols picks the case. With a bid of 50, reels [3, 3, 3] give 1
        // and pay 250 (net +200 after the stake taken on click). Reels [2, 2, 5] give 2 and pay 50
        // (net 0). Three different symbols pay nothing.
        val multiplier = when (reelsResult.distinct().size) {
            1 -> 5
            2 -> 1
            else -> 0
        }
        if (multiplier > 0) {
            wallet.balance += bidAmount * multiplier
            binding.resultText.text = "You won ${multiplier}X! Got ₹${bidAmount * multiplier} 🎉"
        } else {
            binding.resultText.text = getString(R.string.you_lost_better_luck_next_time)
        }
        // A fresh player is made for each result. The ?. skips playback if create returns null,
        // and each player releases itself when it finishes.
        MediaPlayer.create(this, if (multiplier > 0) R.raw.jackpot_sound else R.raw.lose_sound)
            ?.also { it.start() }
            ?.setOnCompletionListener { it.release() }
        updateBalance()
        updateWalletApi()
    }

    private fun updateBalance() {
        binding.balanceText.text = "${getString(R.string.wallet)} ₹${wallet.balance}"
    }

    private fun getWallet() {
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val stringRequest = object : StringRequest(Method.POST, Common.baseUrl + "get_wallet.php",
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optString("success").equals("1", true)) {
                        val wall = jsonObject.optJSONObject("data").optString("wallet")
                        // Rounds to two decimals through text; for example "123.456" becomes
                        // 123.46.
                        wallet = Wallet(DecimalFormat("#0.00").format(wall.toDouble()).toDouble())
                        updateBalance()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // Runs after a stored balance, a parse error or any other exception in the
                    // listener, so the dialog does not stay up on a bad answer.
                    progressDialog.hideDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
            }) {
            override fun getParams(): Map<String, String> {
                val hashMap = HashMap<String, String>()
                hashMap["phone_number"] = cmn.preference.getString("mobile", "").toString()
                return hashMap
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        Common.requestQueue(applicationContext).add(stringRequest)
    }

    private fun updateWalletApi() {
        val stringRequest = object : StringRequest(Method.POST, Common.baseUrl + "update_wallet_extra_game.php",
            Response.Listener { response ->
                val saved = try {
                    JSONObject(response).optString("success").equals("1", true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    false
                }
                // Any answer that isn't JSON or lacks success "1" counts as not saved.
                if (!saved) walletNotSaved()
            },
            Response.ErrorListener { error -> error.printStackTrace(); walletNotSaved() }) {
            override fun getParams(): Map<String, String> {
                val hashMap = HashMap<String, String>()
                hashMap["user_mobile"] = cmn.preference.getString("mobile", "").toString()
                // The absolute balance is sent, not the change, so the server's figure is replaced
                // by this screen's.
                hashMap["wallet_amount"] = wallet.balance.toString()
                return hashMap
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        Common.requestQueue(applicationContext).add(stringRequest)
    }

    // The server kept its own balance: say so and show that balance again
    private fun walletNotSaved() {
        Toast.makeText(this, "The wallet could not be updated", Toast.LENGTH_SHORT).show()
        getWallet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reels still turning stop with the screen
        handler.removeCallbacksAndMessages(null)
        spinSound?.release()
    }
}
