/*
 * Runs a Dragon Tiger betting round on one screen: the player picks a side and a stake, the wallet
 * is debited, the cards animate in, and GameLogic decides the outcome. The wallet is loaded from
 * get_wallet.php on start and changed locally by placeBet and addWinnings. After each settled
 * round the new balance is posted to update_wallet_extra_game.php, and the server balance is
 * reloaded when that save fails. A single main-thread Handler times each round: the result comes
 * 2000 ms after the deal and the table resets 2000 ms later, with gameInProgress blocking bet
 * changes in between. Each round is stored through DatabaseHelper, whose latest ten rows feed the
 * horizontal history strip.
 */
package mh.matka.screen

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.utils.DatabaseHelper
import mh.matka.utils.GameLogic
import mh.matka.utils.GameResult
import mh.matka.utils.HistoryAdapter

/**
 * Activity that holds the screen's views, sounds and round state. The Handler and the Volley
 * listeners deliver on the main thread, so these fields are read and written from one thread.
 */
class DragonTigerGameActivity : BaseActivity() {

    // UI Components
    private lateinit var dragonCardImage: ImageView
    private lateinit var tigerCardImage: ImageView
    private lateinit var dragonCardText: TextView
    private lateinit var tigerCardText: TextView
    private lateinit var balanceText: TextView
    private lateinit var walletAmount: String
    private lateinit var lastResultText: TextView
    private lateinit var gameStatusText: TextView
    private lateinit var bidAmountInput: EditText
    private lateinit var dragonBetButton: Button
    private lateinit var tigerBetButton: Button
    private lateinit var tieBetButton: Button
    private lateinit var dealButton: Button
    private lateinit var addAmount: Button
    private lateinit var historyButton: Button
    private lateinit var walletButton: Button
    private lateinit var chipButtons: LinearLayout
    private lateinit var recentResultsRecycler: RecyclerView
    private lateinit var historyAdapter: HistoryAdapter

    // Sound Effects
    private var buttonClickSound: MediaPlayer? = null
    private var cardDealSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null
    private var loseSound: MediaPlayer? = null
    private var coinDropSound: MediaPlayer? = null
    private var shuffleSound: MediaPlayer? = null

    // Game Components
    private lateinit var gameLogic: GameLogic
    private lateinit var dbHelper: DatabaseHelper
    /**
     * Replaced by a new instance on each successful wallet load. Bid checks, deductions, winnings
     * and the value sent to the server all read this field.
     */
    private var wallet = Wallet() // 0 until get_wallet.php answers, so no bet can be dealt before
    private lateinit var backBt: ImageView

    // Game State
    private var selectedBet: GameResult.BetType? = null
    /**
     * Stake for the coming deal. It is set by the chips, by the add button or by rereading the
     * input field, and goes back to 0.0 when a round resets.
     */
    private var currentBidAmount = 0.0
    /**
     * True from a validated deal until the reset posted by processGameResult runs. While it is
     * true, selectBet refuses changes and updateDealButtonState disables dealing.
     */
    private var gameInProgress = false
    /**
     * Main-looper handler that carries every delayed step of a round. onDestroy clears it, so no
     * posted step touches a destroyed screen.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Quick bet amounts for chip buttons
    private val QUICK_BET_AMOUNTS = arrayOf(10.0, 25.0, 50.0, 100.0, 250.0, 500.0)
    /**
     * Each network call creates a new dialog here. The hide calls act on whichever instance the
     * field holds when they run.
     */
    private lateinit var progressDialog: ViewDialog
    lateinit var cmn: Common


    /**
     * Builds the screen and then asks the server for the wallet. Until that answer arrives, deal
     * checks use the wallet the field was initialized with.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_dragon_tiger_game)

        // Views must be bound in initializeUI before setupClickListeners and loadRecentResults use
        // them. dbHelper from initializeComponents must also exist before loadRecentResults
        // queries it.
        initializeComponents()
        initializeSoundEffects()
        initializeUI()
        setupClickListeners()
        loadRecentResults()

        // cmn has to be set before getWallet, because its request parameters read the stored
        // mobile number through cmn.preference.
        cmn= Common(this)
        getWallet()


    }

    /**
     * Posts the stored phone number to get_wallet.php. On a success flag of "1" it rebuilds the
     * wallet from the returned amount and refreshes the balance text and deal button. A progress
     * dialog stays up until the response or the error arrives. walletNotSaved also calls this to
     * bring the server balance back after a failed save.
     */
    fun  getWallet() {

        progressDialog= ViewDialog(this)
        progressDialog.showDialog()

        val queue = Common.requestQueue(this.applicationContext)
        val url: String = Common.baseUrl + "get_wallet.php"

        // Create a StringRequest for the POST method
        val postRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                // Handle the successful response here
                try {
                    val jsonObject = JSONObject(response)
                    val success = jsonObject.getString("success")
                    // Any other flag leaves the current wallet object untouched and only sets
                    // walletAmount.
                    if (success.equals("1", ignoreCase = true)) {
                        val data = jsonObject.optJSONObject("data")

                        val wallet_amount: String = data.optString("wallet")
                        val df = DecimalFormat("#0.00")
                        // Rounds to two decimals before use, so a server value of 123.456 becomes
                        // "123.46" and then 123.46 as a Double.
                        val valueWithTwoDigits = df.format(wallet_amount.toDouble())
                        // A fresh Wallet is made so that a repeated load does not add the server
                        // amount on top of the earlier balance.
                        wallet= Wallet()
                        walletAmount = valueWithTwoDigits

                        wallet.balance= wallet.balance+walletAmount.toDouble()
                        updateUI()

                    } else {
                        jsonObject.optJSONObject("data")
                        walletAmount = "0.0"
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // Runs on success, on a failed flag and on malformed JSON alike, so the dialog
                    // is dismissed once any response arrives.
                    progressDialog.hideDialog()
                }
            }, Response.ErrorListener { error: VolleyError ->
                // Handle the error response here
                error.printStackTrace()
                progressDialog.hideDialog()

            }) {
                // Volley calls this when it builds the POST body. A missing preference falls back
                // to the empty default given here.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["phone_number"] = cmn.preference.getString("mobile", "").toString()
                    return params
                }
            }

        // Retry settings for Volley: the first argument is the initial timeout in milliseconds,
        // followed by the library's default retry count and backoff multiplier.
        postRequest.retryPolicy = DefaultRetryPolicy(
            0,  // timeoutMs
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  // maxNumRetries
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Add the request to the RequestQueue
        queue.add(postRequest)
    }

    private fun initializeComponents() {
        gameLogic = GameLogic()
        dbHelper = DatabaseHelper(this)
    }

    /**
     * Loads the six clips and sets their volumes inside one try block. An exception therefore
     * stops the remaining loads and leaves those players null, and every later use of them goes
     * through a null-safe call.
     */
    private fun initializeSoundEffects() {
        try {
            buttonClickSound = MediaPlayer.create(this, R.raw.button_click)
            cardDealSound = MediaPlayer.create(this, R.raw.card_deal)
            winSound = MediaPlayer.create(this, R.raw.win_sound)
            loseSound = MediaPlayer.create(this, R.raw.lose_sound)
            coinDropSound = MediaPlayer.create(this, R.raw.coin_drop)
            shuffleSound = MediaPlayer.create(this, R.raw.shuffle)

            // Set volume levels
            setMediaPlayerVolume(buttonClickSound, 0.3f)
            setMediaPlayerVolume(cardDealSound, 0.5f)
            setMediaPlayerVolume(winSound, 0.8f)
            setMediaPlayerVolume(loseSound, 0.6f)
            setMediaPlayerVolume(coinDropSound, 0.4f)
            setMediaPlayerVolume(shuffleSound, 0.3f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMediaPlayerVolume(mp: MediaPlayer?, volume: Float) {
        mp?.setVolume(volume, volume)
    }

    /**
     * Starts a clip, or rewinds it if it is still sounding. A null player is ignored.
     */
    private fun playSound(mp: MediaPlayer?) {
        mp?.let {
            try {
                // Seeking a playing clip back to zero restarts it without a second start call, so
                // rapid taps replay the clip from the beginning.
                if (it.isPlaying) {
                    it.seekTo(0) // Reset to beginning if already playing
                } else {
                    it.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds every view, attaches the history adapter, builds the chips and shows face-down cards.
     * It must run before any listener or update touches these lateinit fields.
     */
    private fun initializeUI() {
        // Initialize views
        dragonCardImage = findViewById(R.id.dragonCardImage)
        tigerCardImage = findViewById(R.id.tigerCardImage)
        dragonCardText = findViewById(R.id.dragonCardText)
        tigerCardText = findViewById(R.id.tigerCardText)
        balanceText = findViewById(R.id.balanceText)
        lastResultText = findViewById(R.id.lastResultText)
        gameStatusText = findViewById(R.id.gameStatusText)
        bidAmountInput = findViewById(R.id.bidAmountInput)
        dragonBetButton = findViewById(R.id.dragonBetButton)
        tigerBetButton = findViewById(R.id.tigerBetButton)
        tieBetButton = findViewById(R.id.tieBetButton)
        dealButton = findViewById(R.id.dealButton)
        addAmount = findViewById(R.id.addAmount)
        historyButton = findViewById(R.id.historyButton)
        walletButton = findViewById(R.id.walletButton)
        chipButtons = findViewById(R.id.chipButtons)
        recentResultsRecycler = findViewById(R.id.recentResultsRecycler)
        backBt = findViewById(R.id.backBt)

        // Setup recent results adapter
        historyAdapter = HistoryAdapter()
        // Horizontal, so recent results read as a strip from left to right.
        recentResultsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recentResultsRecycler.adapter = historyAdapter

        // Setup chip buttons
        setupChipButtons()

        // Initialize card display
        resetCardDisplay()
        // Commits whatever is typed as the stake. It does not refresh the deal button, which
        // updates only when the field loses focus, a side is picked or the balance changes.
        addAmount.setOnClickListener {
            val enteredAmount = bidAmountInput.text.toString().toDoubleOrNull() ?: 0.0
            // Accepts any number above 9, so 10 and 9.5 both pass while 9 shows the minimum
            // message. Text that does not parse counts as 0.0.
            if (enteredAmount>9) {
                playSound(coinDropSound)
                currentBidAmount= enteredAmount
            } else {
                Toast.makeText(this, "Minimum 10 amount added", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds one Button per entry of QUICK_BET_AMOUNTS, in order, inside chipButtons.
     */
    private fun setupChipButtons() {
        // Clearing first keeps a repeated call from doubling the chips.
        chipButtons.removeAllViews()

        for (amount in QUICK_BET_AMOUNTS) {
            val chipButton = Button(this).apply {
                // Labels drop the fraction, so 25.0 is shown as ₹25.
                text = "₹${amount.toInt()}"

                setOnClickListener {
                    playSound(coinDropSound)
                    // The field receives the Double's text, such as "25.0", which parses back to
                    // the same amount when updateBidAmount later rereads the field.
                    bidAmountInput.setText(amount.toString())
                    currentBidAmount = amount
                }
            }
            chipButtons.addView(chipButton)
        }
    }

    /**
     * Wires the three side buttons, the deal button, focus loss on the amount field and the back
     * icon.
     */
    private fun setupClickListeners() {
        // Bet type buttons
        dragonBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.DRAGON)
        }

        tigerBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.TIGER)
        }

        tieBetButton.setOnClickListener {
            playSound(buttonClickSound)
            selectBet(GameResult.BetType.TIE)
        }

        // Deal button
        dealButton.setOnClickListener {
            playSound(cardDealSound)
            dealCards()
        }

        // Bid amount input

        bidAmountInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the field rereads the typed amount and refreshes the deal button.
                updateBidAmount()
            }
        }

        // Closes at once through finish, without the confirmation that onBackPressed shows during
        // a round.
        backBt.setOnClickListener {
            finish()
        }
    }

    /**
     * Records the chosen side and repaints the buttons. It is refused while a round is running, so
     * the side cannot change under a deal.
     */
    private fun selectBet(betType: GameResult.BetType) {
        if (gameInProgress) {
            Toast.makeText(this, "Game in progress!", Toast.LENGTH_SHORT).show()
            return
        }

        selectedBet = betType
        updateBetButtonStyles()
        updateDealButtonState()

        gameStatusText.text = "Selected: ${betType.name}"
    }

    /**
     * Repaints all three buttons in the normal colour before tinting the chosen one, so a previous
     * choice never stays highlighted.
     */
    private fun updateBetButtonStyles() {
        // Reset all buttons
        dragonBetButton.setBackgroundColor(getColor(R.color.button_normal))
        tigerBetButton.setBackgroundColor(getColor(R.color.button_normal))
        tieBetButton.setBackgroundColor(getColor(R.color.button_normal))

        // Highlight selected button
        when (selectedBet) {
            GameResult.BetType.DRAGON -> dragonBetButton.setBackgroundColor(getColor(R.color.dragon_color))
            GameResult.BetType.TIGER -> tigerBetButton.setBackgroundColor(getColor(R.color.tiger_color))
            GameResult.BetType.TIE -> tieBetButton.setBackgroundColor(getColor(R.color.tie_color))
            null -> {} // No selection
        }
    }

    /**
     * Takes the stake from the field text, with empty or unparsable text giving 0.0, then
     * refreshes the deal button.
     */
    private fun updateBidAmount() {
            currentBidAmount = bidAmountInput.text.toString().toDoubleOrNull() ?: 0.0
        updateDealButtonState()

    }

    /**
     * Enables dealing only when a side is picked, the stake is above 9, the wallet accepts that
     * stake and no round is running. For example, a picked Tiger with a stake of 50 is blocked
     * when canAffordBid(50) is false.
     */
    private fun updateDealButtonState() {
        val canDeal = selectedBet != null &&
                currentBidAmount > 9 &&
                wallet.canAffordBid(currentBidAmount) &&
                !gameInProgress

        dealButton.isEnabled = canDeal
        dealButton.text = if (canDeal) "DEAL CARDS" else "Select Bet & Amount"
    }

    /**
     * Starts a round. It validates, locks the controls, deducts the stake, plays the dealing
     * animation and schedules processGameResult 2000 ms later, after the 1000 ms card animation
     * has ended.
     */
    private fun dealCards() {
        // validateBet rereads the input field first, so an amount typed without leaving the field
        // still counts.
        if (!validateBet()) return

        // Marks the round as running, which makes selectBet refuse changes from here until the
        // reset.
        gameInProgress = true
        gameStatusText.text = "Dealing cards..."
        // Locks the sides, chips and amount field; the deal button is not part of that set.
        setControlsEnabled(false)

        // Place the bet (deduct from wallet)
        if (!wallet.placeBet(currentBidAmount)) {
            // If the wallet refuses the deduction, the round is undone here, before any animation
            // or scheduled step.
            Toast.makeText(this, "Insufficient balance!", Toast.LENGTH_SHORT).show()
            gameInProgress = false
            setControlsEnabled(true)
            return
        }

        // Start card dealing animation
        playSound(shuffleSound)
        animateCardDealing()

        // Process game result after animation
        handler.postDelayed({
            // Runs 2000 ms after the deal, once both 1000 ms card animations are done.
            processGameResult()
        }, 2000)
    }

    /**
     * Checks the side, a minimum stake of 10 and affordability, in that order. It shows a toast
     * and returns false at the first failure.
     */
    private fun validateBet(): Boolean {
        updateBidAmount()

        if (selectedBet == null) {
            Toast.makeText(this, "Please select Dragon, Tiger, or Tie", Toast.LENGTH_SHORT).show()
            return false
        }

        // The minimum here is 10, so a stake of 9.5, which passes the above-9 checks elsewhere, is
        // refused at deal time.
        if (currentBidAmount < 10) {
            Toast.makeText(this, "Please enter a valid bid amount", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!wallet.canAffordBid(currentBidAmount)) {
            Toast.makeText(this, "Insufficient balance!", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Resets both cards to face down, then brings the dragon in from the left and the tiger from
     * the right. Each card flips and grows at the same time, with all four properties per card
     * running together.
     */
    private fun animateCardDealing() {
        // Reset card states
        resetCardDisplay()

        // Dragon card animation - slide in with rotation
        val dragonSlideAnim = ObjectAnimator.ofFloat(dragonCardImage, "translationX",
            -500f, 0f)

        // Mirror of the dragon: a positive start offset and rotation make the tiger card enter
        // from the opposite side.
        val tigerSlideAnim = ObjectAnimator.ofFloat(tigerCardImage, "translationX",
            500f, 0f)

        // Rotation animations for dealing effect
        val dragonRotateAnim = ObjectAnimator.ofFloat(dragonCardImage, "rotationY",
            -180f, 0f)
        val tigerRotateAnim = ObjectAnimator.ofFloat(tigerCardImage, "rotationY",
            180f, 0f)

        // Scale animations for bounce effect
        val dragonScaleX = ObjectAnimator.ofFloat(dragonCardImage, "scaleX",
            0.8f, 1f)
        val dragonScaleY = ObjectAnimator.ofFloat(dragonCardImage, "scaleY",
            0.8f, 1f)
        val tigerScaleX = ObjectAnimator.ofFloat(tigerCardImage, "scaleX",
            0.8f, 1f)
        val tigerScaleY = ObjectAnimator.ofFloat(tigerCardImage, "scaleY",
            0.8f, 1f)

        // Dragon animations
        val dragonAnimSet = AnimatorSet().apply {
            // A duration set on the AnimatorSet applies to each child, so all four animations run
            // for 1000 ms.
            playTogether(dragonSlideAnim, dragonRotateAnim, dragonScaleX, dragonScaleY)
            duration = 1000
        }

        // Tiger animations
        val tigerAnimSet = AnimatorSet().apply {
            playTogether(tigerSlideAnim, tigerRotateAnim, tigerScaleX, tigerScaleY)
            duration = 1000
        }

        // Combine all animations
        AnimatorSet().apply {
            // Both cards move at once; the outer set only starts them together.
            playTogether(dragonAnimSet, tigerAnimSet)
            start()
        }
    }

    /**
     * Settles the round. GameLogic picks the outcome for the chosen side and stake, the wallet is
     * credited on a win, and the result is shown, saved to the database and sent to the server. A
     * reset is posted 2000 ms later. selectedBet is still set here because validateBet required it
     * and only that reset clears it.
     */
    private fun processGameResult() {
        // Generate game result
        val result = gameLogic.playGame(selectedBet!!, currentBidAmount)
        // balanceAfter is set here and set again after any winnings are added, so the stored
        // record carries the balance after the payout.
        result.balanceAfter = wallet.balance

        // Display cards with flip animation
        displayCards(result)

        // Process winnings
        if (result.winAmount > 0) {
            // Credited before the balance is recorded and before the server update that
            // updateGameResult triggers.
            wallet.addWinnings(result.winAmount)
            // The sound and celebration wait 500 ms so they follow the card reveal that
            // displayCards starts.
            handler.postDelayed({
                playSound(winSound)
                celebrateWin()
            }, 500)
        } else {
            handler.postDelayed({
                playSound(loseSound)
            }, 500)
        }

        // Update result with final balance
        result.balanceAfter = wallet.balance

        // Save to database
        dbHelper.addGameResult(result)

        // Update UI
        updateGameResult(result)

        // Reset for next game
        handler.postDelayed({
            // Runs 2000 ms after settlement, which is 4000 ms after the deal tap. It restores the
            // idle state: no side, zero stake, empty field, face-down cards, unlocked controls and
            // a refreshed history strip.
            gameInProgress = false
            selectedBet = null
            currentBidAmount = 0.0

            // Clear bid amount input
            bidAmountInput.setText("")

            // Reset card display
            resetCardDisplay()

            setControlsEnabled(true)
            updateBetButtonStyles()
            updateDealButtonState()
            loadRecentResults()

            gameStatusText.text = "Place your bet and click DEAL CARDS"
            gameStatusText.setTextColor(getColor(android.R.color.white))
        }, 2000)
    }

    /**
     * Shows each card's name and picture, then fades the names in one after the other.
     */
    private fun displayCards(result: GameResult) {
        // Set card text
        dragonCardText.text = result.dragonCard.displayName
        tigerCardText.text = result.tigerCard.displayName

        // Show cards
        dragonCardImage.visibility = View.VISIBLE
        tigerCardImage.visibility = View.VISIBLE

        // Update card images based on result
        showWinningCardImage(result)

        // Fade in card texts
        val dragonFade = ObjectAnimator.ofFloat(dragonCardText, "alpha", 0f, 1f).apply {
            // The dragon name fades in from 200 to 700 ms after this call and the tiger name from
            // 400 to 900 ms, so the names appear in turn.
            duration = 500
            startDelay = 200
        }
        dragonFade.start()

        val tigerFade = ObjectAnimator.ofFloat(tigerCardText, "alpha", 0f, 1f).apply {
            duration = 500
            startDelay = 400
        }
        tigerFade.start()
    }

    /**
     * Face-up art goes to the winning side while the losing side shows the card back. On a tie,
     * both sides show face-up art and both pulse.
     */
    private fun showWinningCardImage(result: GameResult) {
        when (result.outcome) {
            GameResult.GameOutcome.DRAGON_WIN -> {
                dragonCardImage.setImageResource(R.drawable.dragon_win)
                tigerCardImage.setImageResource(R.drawable.card_back)
                addWinningGlowEffect(dragonCardImage)
            }
            GameResult.GameOutcome.TIGER_WIN -> {
                tigerCardImage.setImageResource(R.drawable.tiger_win)
                dragonCardImage.setImageResource(R.drawable.card_back)
                addWinningGlowEffect(tigerCardImage)
            }
            GameResult.GameOutcome.TIE -> {
                dragonCardImage.setImageResource(R.drawable.dragon_win)
                tigerCardImage.setImageResource(R.drawable.tiger_win)
                addWinningGlowEffect(dragonCardImage)
                addWinningGlowEffect(tigerCardImage)
            }
            else -> {}
        }
    }

    /**
     * One pulse lasting 1000 ms: for 500 ms the view grows to 1.1x and dims to 0.7 alpha, then for
     * 500 ms it returns to 1x and full alpha, so it ends where it started.
     */
    private fun addWinningGlowEffect(imageView: ImageView) {
        // Pulsing glow effect for winning card
        val scaleUpX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.1f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.1f, 1f)

        val fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.7f)
        val fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 0.7f, 1f)

        // Scale up animation
        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY, fadeOut)
            duration = 500
        }

        // Scale down animation
        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY, fadeIn)
            duration = 500
        }

        // Sequence the animations
        val pulseAnimation = AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }

        pulseAnimation.start()
    }

    /**
     * Swells the status text to 1.2x and back three times (one run plus repeatCount 2), about 1800
     * ms in all.
     */
    private fun celebrateWin() {
        // Celebration animation for winning
        val pulseX = ObjectAnimator.ofFloat(gameStatusText, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 600
            repeatCount = 2
        }
        val pulseY = ObjectAnimator.ofFloat(gameStatusText, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 600
            repeatCount = 2
        }

        AnimatorSet().apply {
            playTogether(pulseX, pulseY)
            start()
        }
    }

    /**
     * Returns both cards to a face-down, unscaled, fully opaque state and hides the names, undoing
     * what the dealing and glow animations leave behind.
     */
    private fun resetCardDisplay() {
        dragonCardText.text = "?"
        tigerCardText.text = "?"
        dragonCardImage.setImageResource(R.drawable.card_back)
        tigerCardImage.setImageResource(R.drawable.card_back)
        // The names start invisible so the fades in displayCards can bring them in from 0.
        dragonCardText.alpha = 0f
        tigerCardText.alpha = 0f

        // Reset scales and alpha
        dragonCardImage.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
        tigerCardImage.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    /**
     * Writes the win or loss line in its colour and stamps the last-result line with the current
     * time. It then refreshes the balance and posts the new balance to the server.
     */
    private fun updateGameResult(result: GameResult) {
        // A round counts as a win only when winAmount is above zero. Otherwise the message reports
        // the stake as lost, whatever the outcome.
        val resultMessage = if (result.winAmount > 0) {
            val outcomeText = when (result.outcome) {
                GameResult.GameOutcome.DRAGON_WIN -> "🐲 DRAGON WINS!"
                GameResult.GameOutcome.TIGER_WIN -> "🐅 TIGER WINS!"
                else -> "🤝 TIE!"
            }
            // Use ₹ rupee symbol
            gameStatusText.setTextColor(getColor(R.color.win_color))
            // A winAmount of 95.0 gives "... YOU WIN! +₹95.00".
            String.format("$outcomeText YOU WIN! +₹%.2f", result.winAmount)
        } else {
            val outcomeText = when (result.outcome) {
                GameResult.GameOutcome.DRAGON_WIN -> "🐲 DRAGON WINS!"
                GameResult.GameOutcome.TIGER_WIN -> "🐅 TIGER WINS!"
                else -> "🤝 TIE!"
            }
            // Use ₹ rupee symbol
            gameStatusText.setTextColor(getColor(R.color.lose_color))
            String.format("$outcomeText You Lost -₹%.2f", result.bidAmount)
        }

        gameStatusText.text = resultMessage

        // Update last result text
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // The stake is truncated for display, so 25.9 shows as (₹25).
        val lastResultMessage = "${timeFormat.format(Date())} - ${result.resultText} (₹${result.bidAmount.toInt()})"
        lastResultText.text = lastResultMessage

        updateUI()
        updateWalletApi()
    }

    /**
     * Posts the local balance to update_wallet_extra_game.php. Unless the reply parses with a
     * success value of "1", walletNotSaved reloads the server balance.
     */
    private fun updateWalletApi() {
        progressDialog= ViewDialog(this)
        progressDialog.showDialog()
        // Instantiate the RequestQueue
        val queue = Common.requestQueue(this.applicationContext)
        val url: String = Common.baseUrl  + "update_wallet_extra_game.php"


        // Request a string response from the provided URL using a POST request
        val postRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                var saved = false
                try {
                    val jsonObject = JSONObject(response)
                    saved = jsonObject.optString("success") == "1"
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // The dialog is hidden before walletNotSaved runs, because getWallet then
                    // replaces progressDialog with a new dialog.
                    progressDialog.hideDialog()
                }
                if (!saved) walletNotSaved()
            }, Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
                walletNotSaved()
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["user_mobile"] = cmn.preference.getString("mobile", "").toString()
                // Sent as Double text, so a balance of 150.0 travels as "150.0".
                params["wallet_amount"] =wallet.balance.toString()

                return params
            }
        }
        postRequest.retryPolicy = DefaultRetryPolicy(
            0,  // timeoutMs
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  // maxNumRetries
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Add the request to the RequestQueue
        queue.add(postRequest)

    }

    // The server kept its own balance: say so and show that balance again
    private fun walletNotSaved() {
        Toast.makeText(this, "The wallet could not be updated", Toast.LENGTH_SHORT).show()
        getWallet()
    }

    /**
     * Toggles the sides, the amount field and every chip created by setupChipButtons.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        dragonBetButton.isEnabled = enabled
        tigerBetButton.isEnabled = enabled
        tieBetButton.isEnabled = enabled
        bidAmountInput.isEnabled = enabled

        // Enable/disable chip buttons
        for (i in 0 until chipButtons.childCount) {
            chipButtons.getChildAt(i).isEnabled = enabled
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        // Formats the balance through the balance_2f string resource, then rechecks whether
        // dealing is possible with the new balance.
        balanceText.text = String.format(getString(R.string.balance_2f),wallet.balance)
        updateDealButtonState()
    }

    private fun loadRecentResults() {
        // Asks for the latest 10 stored rounds. onCreate and onResume both call this, so the list
        // loads twice when the screen first opens.
        val results = dbHelper.getRecentResults(10)
        historyAdapter.updateResults(results)
    }

    override fun onResume() {
        super.onResume()
        loadRecentResults()
    }

    override fun onPause() {
        super.onPause()
        // Pause sounds when activity is not visible
        buttonClickSound?.pause()
        // Paused players stay loaded, and a later start in playSound resumes each from where it
        // stopped.
        cardDealSound?.pause()
        winSound?.pause()
        loseSound?.pause()
        coinDropSound?.pause()
        shuffleSound?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A round left unfinished is dropped with the screen
        handler.removeCallbacksAndMessages(null)
        // Release sound resources
        buttonClickSound?.release()
        // Each field is nulled after release, so the null-safe sound calls skip it afterward.
        buttonClickSound = null
        cardDealSound?.release()
        cardDealSound = null
        winSound?.release()
        winSound = null
        loseSound?.release()
        loseSound = null
        coinDropSound?.release()
        coinDropSound = null
        shuffleSound?.release()
        shuffleSound = null
    }

    /**
     * During a round, asks for confirmation before leaving; otherwise it leaves at once.
     */
    override fun onBackPressed() {
        if (gameInProgress) {
            AlertDialog.Builder(this)
                .setTitle("Game in Progress")
                .setMessage("A game is currently in progress. Are you sure you want to exit?")
                .setPositiveButton("Exit") { _, _ ->
                    playSound(buttonClickSound)
                    // Leaving here destroys the screen, and onDestroy then drops the round's
                    // pending result and reset steps.
                    super.onBackPressed()
                }
                .setNegativeButton("Stay") { dialog, _ ->
                    playSound(buttonClickSound)
                    dialog.dismiss()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }
}
