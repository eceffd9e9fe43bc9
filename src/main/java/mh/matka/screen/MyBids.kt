/*
 * Hub screen that links to the BidHistory, WinningHistory and DepositeFund activities and shows
 * the wallet balance kept in preferences.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle

import mh.matka.Common
import mh.matka.databinding.ActivityMyBidsBinding

class MyBids : BaseActivity() {
    private val binding: ActivityMyBidsBinding by lazy {
        ActivityMyBidsBinding.inflate(layoutInflater)
    }
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding
        setContentView(binding.root)
        cmn = Common(this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener { finish() }
        binding.bidHistory.setOnClickListener { startActivity(Intent(this, BidHistory::class.java)) }
        binding.winningHistory.setOnClickListener { startActivity(Intent(this, WinningHistory::class.java)) }
        binding.layWallet.setOnClickListener { startActivity(Intent(this, DepositeFund::class.java)) }
    }

    /**
     * The balance is read again from the wallet preference on every resume, so coming back from
     * DepositeFund shows the stored value. A missing entry shows ₹ 0.
     */
    override fun onResume() {
        super.onResume()
        binding.walletBalance.text = "₹ ${cmn.preference.getString("wallet", "0") ?: "0"}"
    }

}
