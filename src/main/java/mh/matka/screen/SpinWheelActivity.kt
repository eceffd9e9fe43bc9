/*
 * Runs a betting spin-wheel screen. The balance is fetched from the server when the screen opens,
 * and the bid is taken off the local balance when the spin button is pressed. A weighted draw
 * picks the multiplier before the wheel moves, and the animation is then aimed at a segment
 * carrying that multiplier. When the animation ends, the winnings are added and the whole new
 * balance is posted back; if that post fails, the balance is fetched again. isSpinning and the
 * disabled button keep one spin running at a time.
 */
package mh.matka.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat

import kotlin.random.Random

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog

import org.json.JSONException
import org.json.JSONObject

class SpinWheelActivity : BaseActivity() {

    private lateinit var wheelImageView: ImageView
    private lateinit var pointerImageView: ImageView
    private lateinit var balanceText: TextView
    private lateinit var bidInput: EditText
    private lateinit var spinButton: Button
    private lateinit var addMoneyButton: Button
    private lateinit var resultText: TextView
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var backBt: ImageView

    /**
     * Set true when an animation starts and false when it ends; the click listener skips spinning
     * while it is set, on top of the button being disabled.
     */
    private var isSpinning = false
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var progressDialog: ViewDialog
    /**
     * Holds the last fetched balance as a two-decimal string; only getWallet reads or writes it.
     */
    private var walletAmount = ""
    private var wallet = Wallet() // 0 until get_wallet.php answers, so no spin is taken before
    lateinit var cmn: Common


    // Sound players
    private var spinSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null
    private var loseSound: MediaPlayer? = null

    // Wheel segments in order around the wheel
    private val wheelSegments = arrayOf(
        WheelSegment("1X", 1, "#4ECDC4"),     // Segment 0 - Win
        WheelSegment("LOSE", 0, "#8B0000"),   // Segment 1 - Lose
        WheelSegment("2X", 2, "#45B7D1"),     // Segment 2 - Win
        WheelSegment("LOSE", 0, "#2F4F4F"),   // Segment 3 - Lose
        WheelSegment("3X", 3, "#96CEB4"),     // Segment 4 - Win
        WheelSegment("LOSE", 0, "#800080"),   // Segment 5 - Lose
        WheelSegment("4X", 4, "#FFEAA7"),     // Segment 6 - Win (jackpot)
        WheelSegment("LOSE", 0, "#333333")    // Segment 7 - Lose
    )

    // Probability system: 70% lose, 30% win distributed among multipliers
    private val probabilityTable = listOf(
        ProbabilityEntry(0, 70.0),   // 70% chance to lose
        ProbabilityEntry(1, 12.0),   // 12% chance for 1X
        ProbabilityEntry(2, 10.0),   // 10% chance for 2X
        ProbabilityEntry(3, 6.5),    // 6.5% chance for 3X
        ProbabilityEntry(4, 1.5)     // 1.5% chance for 4X (jackpot - rare)
    )

    // Angle covered by each segment
    private val segmentAngle = 360f / wheelSegments.size

    /**
     * Sounds and views are set up before the listeners that use them, and cmn is assigned before
     * getWallet, because the request parameters read the stored phone number through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(R.layout.activity_spin_wheel)

        initializeSounds()
        initializeViews()
        setupClickListeners()
        cmn = Common(this)

        getWallet()
    }

    /**
     * Posts the stored phone number and, when success is "1", rebuilds the wallet from
     * data.wallet. Any other answer, a JSON error or a network error leaves the shown balance as
     * it was and only closes the progress dialog.
     */
    fun getWallet() {
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url = Common.baseUrl + "get_wallet.php"

        val requestQueue = Common.requestQueue(applicationContext)
        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {

                    val jsonObject = JSONObject(response)
                    val successStr = jsonObject.getString("success")
                    if (successStr.equals("1", true)) {

                        val jsonData = jsonObject.optJSONObject("data")
                        val wall = jsonData.optString("wallet")

                        // Rounds to two decimals before use, so a returned 100.5 becomes "100.50"
                        // and then 100.5 again as a Double.
                        val df2 = DecimalFormat("#0.00")
                        var walletStr  = df2.format(wall.toDouble())

                        // A fresh Wallet is made before adding, so a repeat fetch (such as after a
                        // failed save) sets the balance instead of adding to the old one.
                        this.wallet = Wallet()
                        this.walletAmount = walletStr
                        this.wallet.balance = this.wallet.balance + walletAmount.toDouble()
                        updateBalance()

                    }else {
                        jsonObject.optJSONObject("data")
                        this.walletAmount = "0.0"
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    progressDialog.hideDialog()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
            }) {
            override fun getParams(): Map<String, String> {
                val hashMap = HashMap<String, String>()
                hashMap.put("phone_number", cmn.preference.getString("mobile", "").toString())
                return hashMap
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        requestQueue.add(stringRequest)
    }

    /**
     * Sends the full local balance, not the win or loss, so the server receives the result of the
     * bid and payout already applied in memory. Only "1" in success counts as saved; any other
     * answer, unparsable JSON or a network error ends in walletNotSaved.
     */
    private fun updateWalletApi() {
        progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url = Common.baseUrl + "update_wallet_extra_game.php"

        val requestQueue = Common.requestQueue(applicationContext)
        val stringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                var saved = false
                try {

                    val jsonObject = JSONObject(response)
                    saved = jsonObject.optString("success").equals("1", true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    progressDialog.hideDialog()
                }
                // Checked after finally so this dialog is hidden before walletNotSaved opens a new
                // one through getWallet.
                if (!saved) walletNotSaved()
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
                walletNotSaved()
            }) {
            override fun getParams(): Map<String, String> {
                val hashMap = HashMap<String, String>()
                hashMap.put("user_mobile", cmn.preference.getString("mobile","").toString())
                // Sent in Double's string form, so a balance of 150 goes out as "150.0".
                hashMap.put("wallet_amount", wallet.balance.toString())
                return hashMap
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1f)
        requestQueue.add(stringRequest)
    }

    // The server kept its own balance: say so and show that balance again
    private fun walletNotSaved() {
        Toast.makeText(this, "The wallet could not be updated", Toast.LENGTH_SHORT).show()
        getWallet()
    }

    /**
     * Looks up every view once; the later methods use only these fields, so this runs before
     * setupClickListeners.
     */
    private fun initializeViews() {
        wheelImageView = findViewById(R.id.wheelImageView)
        pointerImageView = findViewById(R.id.pointerImageView)
        balanceText = findViewById(R.id.balanceText)
        bidInput = findViewById(R.id.bidInput)
        spinButton = findViewById(R.id.spinButton)
        addMoneyButton = findViewById(R.id.addMoneyButton)
        resultText = findViewById(R.id.resultText)
        rootLayout = findViewById(R.id.rootLayout)
        backBt = findViewById(R.id.backBt)

        backBt.setOnClickListener {
            finish()
        }

    }

    /**
     * MediaPlayer.create returns null when creation fails, which leaves the field null, and the
     * play methods skip it through ?.; the catch covers anything that does throw.
     */
    private fun initializeSounds() {
        try {
            // Initialize sound players from res/raw
            spinSound = MediaPlayer.create(this, R.raw.spin_sound)
            winSound = MediaPlayer.create(this, R.raw.win_sound)
            loseSound = MediaPlayer.create(this, R.raw.lose_sound)
        } catch (e: Exception) {
            e.printStackTrace()
            // Handle case where sound files don't exist
            Toast.makeText(this, "Sound files not found. Game will run without sound.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun setupClickListeners() {
        spinButton.setOnClickListener {
            // toIntOrNull turns empty text, decimals such as "12.5" and values beyond Int range
            // into 0, which the next check rejects.
            val bid = bidInput.text.toString().toIntOrNull() ?: 0
            if (bid <= 0) {
                resultText.text = getString(R.string.enter_a_valid_amount)
                return@setOnClickListener
            }
            if (wallet.balance < bid) {
                resultText.text = getString(R.string.not_enough_balance)
                return@setOnClickListener
            }
            if (!isSpinning) {
                // The bid is taken before the spin, so a balance of 100 with a bid of 40 shows 60
                // while the wheel turns.
                wallet.balance -= bid
                updateBalance()
                startSpin(bid)
            }
        }
    }

    /**
     * The outcome is fixed before any animation; the wheel is only aimed to show it.
     */
    private fun startSpin(bid: Int) {
        isSpinning = true
        spinButton.isEnabled = false
        resultText.text = getString(R.string.spinning)

        playSpinSound()

        // First determine the actual result using weighted probability
        val actualResult = getWeightedRandomResult()

        // Find which segment(s) correspond to this result
        val targetSegment = findSegmentForResult(actualResult)

        // Calculate the stopping angle for the selected segment
        val targetAngle = calculateTargetAngle(targetSegment)

        // Add multiple full rotations for visual effect (3-6 rotations)
        val totalRotations = Random.nextInt(3, 7) * 360f
        // For example, 4 turns landing on segment 2 give 1440 + 247.5 = 1687.5 degrees.
        val finalRotation = totalRotations + targetAngle

        // Starts from 0 every time, so the end angle is absolute and does not depend on where the
        // last spin stopped; the wheel jumps back to 0 when a new spin begins.
        val rotate = ObjectAnimator.ofFloat(wheelImageView, "rotation", 0f, finalRotation).apply {
            duration = 3000
            interpolator = AccelerateDecelerateInterpolator()
        }

        rotate.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isDestroyed) return // a spin left unfinished is dropped with the screen
                stopSpinSound()
                showResult(bid, actualResult)
                isSpinning = false
                spinButton.isEnabled = true
            }
        })

        rotate.start()
    }

    /**
     * Draws a value in [0, 100) and walks the running totals 70, 82, 92, 98.5 and 100. For
     * example, 85.3 passes 70 and 82 and stops at 92, giving multiplier 2. A draw of exactly 70
     * still loses because the test is <=.
     */
    private fun getWeightedRandomResult(): Int {
        val randomValue = Random.nextDouble(0.0, 100.0)
        var cumulativeProbability = 0.0

        for (entry in probabilityTable) {
            cumulativeProbability += entry.probability
            if (randomValue <= cumulativeProbability) {
                return entry.multiplier
            }
        }

        // Reached only if the weights add up to less than the draw.
        return 0 // Fallback to lose
    }

    /**
     * Multiplier 0 picks one of indices 1, 3, 5 or 7 at random. Each winning multiplier has one
     * segment, so 3 always gives index 4.
     */
    private fun findSegmentForResult(multiplier: Int): Int {
        // Find all segments that match the target multiplier
        val matchingSegments = wheelSegments.indices.filter { wheelSegments[it].multiplier == multiplier }

        // Return a random segment from the matching ones
        return if (matchingSegments.isNotEmpty()) {
            matchingSegments.random()
        } else {
            0 // Fallback to first segment if no match found
        }
    }

    /**
     * With 8 segments segmentAngle is 45. Segment 2 has its middle at 2 × 45 + 22.5 = 112.5, and
     * rotating by 360 − 112.5 = 247.5 carries that point to 0°. Results run from 22.5 (segment 7)
     * to 337.5 (segment 0).
     */
    private fun calculateTargetAngle(segmentIndex: Int): Float {
        // Calculate the middle angle of the target segment
        val segmentMiddleAngle = segmentIndex * segmentAngle + (segmentAngle / 2)

        // Rotate the wheel so that the target segment's middle ends at the starting position
        val targetRotation = 360f - segmentMiddleAngle

        return targetRotation
    }

    /**
     * The stake was already taken, so the payout is bid times multiplier. Bid 50 at 3X adds 150
     * for a net gain of 100, 1X only returns the 50, and a loss adds nothing. Both branches post
     * the new balance.
     */
    private fun showResult(bid: Int, result: Int) {
        val winAmount = bid * result

        if (result > 0) {
            wallet.balance += winAmount
            updateBalance()

            // Win message per multiplier
            val winMessage = when (result) {
                1 -> "You won 1X! Got ₹$winAmount 🎉"
                2 -> "You won 2X! Got ₹$winAmount 🎉"
                3 -> "You won 3X! Got ₹$winAmount 🎊"
                4 -> "JACKPOT 4X! Got ₹$winAmount 🎰🥳"
                else -> "You won ₹$winAmount 🎉"
            }

            resultText.text = winMessage
            playWinSound()

            // Add some visual flair for wins
            animateWin()
            updateWalletApi()
        } else {
            resultText.text = getString(R.string.you_lost_better_luck_next_time)
            playLoseSound()
            updateWalletApi()
        }
    }

    /**
     * Both animators start together and run 600 ms, so the text swells to 130% and back evenly on
     * both axes.
     */
    private fun animateWin() {
        // Simple win animation
        val scaleX = ObjectAnimator.ofFloat(resultText, "scaleX", 1f, 1.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(resultText, "scaleY", 1f, 1.3f, 1f)
        scaleX.duration = 600
        scaleY.duration = 600
        scaleX.start()
        scaleY.start()
    }

    /**
     * Shows the raw Double, so 150 appears as 150.0 and no two-decimal rounding is applied here.
     */
    private fun updateBalance() {
        balanceText.text = "${getString(R.string.wallet)} ₹${wallet.balance}"
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start, so prepare follows stop.
     * seekTo(0) then rewinds, which also restarts from the beginning a player left paused by
     * stopSpinSound.
     */
    private fun playSpinSound() {
        try {
            spinSound?.let {
                if (it.isPlaying) {
                    it.stop()
                    it.prepare()
                }
                it.seekTo(0)
                it.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses rather than stops, so the player stays prepared and playSpinSound can restart it
     * without preparing.
     */
    private fun stopSpinSound() {
        try {
            spinSound?.let { if (it.isPlaying) it.pause() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new player for each win and releases it when playback ends, so overlapping wins
     * each get their own player; a null from create is skipped by the ?. chain.
     */
    private fun playWinSound() {
        try {
            MediaPlayer.create(this, R.raw.win_sound)
                ?.also { it.start() }
                ?.setOnCompletionListener { it.release() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playLoseSound() {
        try {
            MediaPlayer.create(this, R.raw.lose_sound)
                ?.also { it.start() }
                ?.setOnCompletionListener { it.release() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the three field players; players made by playWinSound and playLoseSound release
     * themselves on completion.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            spinSound?.release()
            winSound?.release()
            loseSound?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the spin sound is paused; the wheel animation and any request keep running while the
     * screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        stopSpinSound()
    }
}
