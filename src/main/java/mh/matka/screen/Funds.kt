/*
 * Funds menu: the back arrow closes the screen and each card opens the deposit, withdraw,
 * withdraw-request or transaction screen; for transactions, Transactions.screenType is set to
 * deposit before the start.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle

import mh.matka.Common
import mh.matka.databinding.ActivityFundsBinding

class Funds : BaseActivity() {
    /**
     * Created on first access, which is in setContentView after super.onCreate.
     */
    private val binding: ActivityFundsBinding by lazy {
        ActivityFundsBinding.inflate(layoutInflater)
    }
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(binding.root)
        cmn = Common(this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener { finish() }
        binding.cardAddFund.setOnClickListener { startActivity(Intent(this, DepositeFund::class.java)) }
        binding.cardWithdrawFund.setOnClickListener { startActivity(Intent(this, WithdrawFund::class.java)) }
        binding.cardWithdrawHistory.setOnClickListener { startActivity(Intent(this, WithdrawRequests::class.java)) }
        binding.carddepositeHistory.setOnClickListener {
            Transactions.screenType = "deposit"
            startActivity(Intent(this, Transactions::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so returning from a deposit or withdraw screen shows the stored
        // wallet value again; with none stored it shows ₹ 0.
        binding.walletBalance.text = "₹ ${cmn.preference.getString("wallet", "0") ?: "0"}"
    }

}
