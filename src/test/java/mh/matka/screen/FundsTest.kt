/*
 * Tests the fund screens against the test backend: the hub, UPI deposit, withdrawal, the withdraw
 * request list, the passbook and deposit history, and the payment web page. Each test signs up a
 * fresh user, funds it if needed, and logs it in with the wallet limits and UPI details copied
 * from the backend into preferences, where the screens read them. Results are checked through
 * toasts, started intents and list rows. The backend is then asked again for wallets and request
 * histories.
 */
package mh.matka.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import mh.matka.Common
import mh.matka.R
import mh.matka.TestBackend
import mh.matka.adepters.WithdrawRequestAdepter
import mh.matka.awaitUntil
import mh.matka.click
import mh.matka.deposit
import mh.matka.logIn
import mh.matka.nextScreen
import mh.matka.row
import mh.matka.signUp
import mh.matka.text
import mh.matka.type
import mh.matka.wallet
import mh.matka.walletData
import mh.matka.models.WithdrawRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class FundsTest {

    @Before
    fun backend() = TestBackend.start()

    /** Signs [phone] up, lets [deposit] in, and stores the session as Login/MainActivity do. */
    private fun login(phone: String, amount: String? = null, vararg prefs: Pair<String, String>) {
        signUp(phone)
        if (amount != null) deposit(phone, amount)
        val data = walletData(phone)
        // Only the listed wallet fields are copied, and the extra prefs are passed after them; the
        // stale-wallet test relies on those extra values replacing the copied ones.
        logIn(phone, *listOf("wallet", "min_limit", "max_limit", "min_deposite", "max_deposite", "upi_name", "upi_google")
            .map { it to data.getString(it) }.toTypedArray(), *prefs)
    }

    /**
     * Reads one type of request history straight from the backend; the tests index it newest
     * first.
     */
    private fun requests(phone: String, type: String) =
        TestBackend.call("get_request_history.php", "phone_number" to phone, "type" to type).getJSONArray("result")

    /** The [type] screen of Transactions for a user who paid 1000 in and asked to withdraw 500. */
    private fun transactions(phone: String, type: String): Transactions {
        // The deposit and the withdraw request give the passbook two entries and the deposit
        // history one.
        login(phone, "1000")
        TestBackend.call("withdraw_request.php", "phone_number" to phone, "amount" to "500", "paytm" to "9000000005")
        // screenType is shared static state that Transactions reads, so it has to be set before
        // the activity is built.
        Transactions.screenType = type
        return Robolectric.buildActivity(Transactions::class.java).setup().get()
    }

    @Test
    fun fundsHubShowsTheWalletAndOpensItsScreens() {
        login("9300000001", "750")
        val funds = Robolectric.buildActivity(Funds::class.java).setup().get()
        // The hub shows the stored wallet after a rupee sign and a space, with no decimals.
        assertEquals("₹ 750", funds.text(R.id.walletBalance))
        // Each card click is followed by reading the next started activity, so the list holds the
        // opened screens in card order.
        val opened = listOf(R.id.cardAddFund, R.id.cardWithdrawFund, R.id.cardWithdrawHistory, R.id.carddepositeHistory).map {
            funds.click(it)
            funds.nextScreen()
        }
        assertEquals(listOf(DepositeFund::class.java.name, WithdrawFund::class.java.name,
            WithdrawRequests::class.java.name, Transactions::class.java.name), opened)
        // Deposit history is reached through the hub without screenType naming the passbook, in
        // any letter case.
        assertFalse(Transactions.screenType.equals("passbook", true))
        funds.click(R.id.backBt)
        assertTrue(funds.isFinishing)
    }

    @Test
    fun depositeFundPaysByUpiAndPostsSuccessfulAndPendingPayments() {
        val phone = "9300000002"
        login(phone)
        val deposit = Robolectric.buildActivity(DepositeFund::class.java).setup().get()
        val amount = deposit.findViewById<EditText>(R.id.etAmount)
        // Taps a quick amount and the add button, then answers the started chooser with a UPI
        // response string in the result extra "response", as a UPI app would.
        fun pay(quickAmount: Int, upiAnswer: String): Intent {
            deposit.click(quickAmount)
            deposit.click(R.id.btAddFund)
            val chooser = shadowOf(deposit).nextStartedActivityForResult.intent
            shadowOf(deposit).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("response", upiAnswer))
            return chooser
        }
        // The chooser wraps the UPI intent in EXTRA_INTENT; its URI carries the amount with two
        // decimals and the payee from the upi_google preference.
        val upi = pay(R.id.rs500, "txnId=T1&responseCode=00&Status=SUCCESS").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("500.00", upi.data!!.getQueryParameter("am"))
        assertEquals(Common(deposit).preference.getString("upi_google", ""), upi.data!!.getQueryParameter("pa"))
        // The amount field is emptied once the deposit call has finished, so waiting for it orders
        // the wallet check after the call.
        awaitUntil { amount.text.isEmpty() }
        assertEquals("500", wallet(phone))

        // A SUBMITTED answer is still posted: the newest deposit request has 300 points and status
        // 0, while the SUCCESS one has status 1.
        pay(R.id.rs300, "txnId=T2&Status=SUBMITTED")
        awaitUntil { amount.text.isEmpty() }
        assertEquals("500", wallet(phone)) // a pending deposit waits for the admin
        val deposits = requests(phone, "deposit")
        assertEquals(listOf("0", "1"), (0..1).map { deposits.getJSONObject(it).getString("status") })
        assertEquals("300", deposits.getJSONObject(0).getString("points"))
    }

    @Test
    fun depositeFundRefusesBadAmountsAndPostsNothingForAFailedPayment() {
        val phone = "9300000003"
        login(phone)
        val deposit = Robolectric.buildActivity(DepositeFund::class.java).setup().get()
        val prefs = Common(deposit).preference
        // Empty, below-minimum and above-maximum amounts each get their own toast, with limits
        // taken from the preferences copied at login, and none starts a payment.
        for ((amount, toast) in listOf("" to "Enter valid amount", "50" to "Minimum deposit is ${prefs.getString("min_deposite", "")}",
                "60000" to "Maximum deposit is ${prefs.getString("max_deposite", "")}")) {
            deposit.type(R.id.etAmount, amount)
            deposit.click(R.id.btAddFund)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(deposit).nextStartedActivityForResult)

        deposit.click(R.id.rs1000)
        // A cancelled result and a FAILURE status each show their toast and post nothing, so the
        // deposit history stays empty.
        for ((code, answer, toast) in listOf(Triple(Activity.RESULT_CANCELED, "", "Transaction canceled"),
                Triple(Activity.RESULT_OK, "txnId=T3&Status=FAILURE", "Transaction failed"))) {
            deposit.click(R.id.btAddFund)
            val chooser = shadowOf(deposit).nextStartedActivityForResult.intent
            shadowOf(deposit).receiveResult(chooser, code, Intent().putExtra("response", answer))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertNull(ShadowDialog.getLatestDialog()) // no request ran
        assertEquals(0, requests(phone, "deposit").length())
    }

    @Test
    fun withdrawFundSendsAPendingRequestAndShowsTheNotice() {
        val phone = "9300000004"
        login(phone, "2000")
        val withdraw = Robolectric.buildActivity(WithdrawFund::class.java).setup().get()
        // The withdrawal notice comes from the backend settings and is loaded into the web view as
        // HTML data, so the test waits until it appears there.
        val notice = TestBackend.call("withdrawal_deposit_setting.php").getJSONObject("data").getString("withdrawal_message")
        val web = shadowOf(withdraw.findViewById<WebView>(R.id.webView))
        awaitUntil { web.lastLoadDataWithBaseURL?.data?.contains(notice) == true }
        assertEquals("2000", withdraw.text(R.id.tvAvailbleBalance))

        // A 600 withdrawal with a PhonePe number is stored as pending, with a remark naming that
        // number. The wallet drops to 1400 at once, without waiting for approval.
        withdraw.type(R.id.etAmount, "600")
        withdraw.type(R.id.etPhonePay, "9000000003")
        withdraw.click(R.id.tvrequestWithdraw)
        awaitUntil { withdraw.findViewById<EditText>(R.id.etAmount).text.isEmpty() }
        val request = requests(phone, "withdraw").getJSONObject(0)
        assertEquals(listOf("600", "0"), listOf(request.getString("points"), request.getString("status")))
        assertTrue(request.getString("remark").contains("Phonepe:- 9000000003"))
        assertEquals("1400", wallet(phone))
    }

    @Test
    fun withdrawFundChecksTheAmountAndShowsTheBackendsRefusal() {
        val phone = "9300000005"
        // Nothing is deposited, yet the session claims 30000 with limits of 500 to 25000, so the
        // local checks run on these values while the backend sees an empty wallet.
        login(phone, null, "wallet" to "30000", "min_limit" to "500", "max_limit" to "25000") // the stored wallet is stale
        val withdraw = Robolectric.buildActivity(WithdrawFund::class.java).setup().get()
        // 31000 is also above the maximum but gets the balance toast, so the balance check runs
        // before the limit checks. 1000 passes every amount check and fails only for lack of a
        // payment method.
        for ((amount, toast) in listOf("" to "Enter valid amount", "31000" to "Insufficient wallet balance",
                "100" to "Minimum withdraw amount should be 500", "26000" to "Withdraw amount should be less than 25000",
                "1000" to "Enter at least one payment method (Paytm / PhonePe / GPay)")) {
            withdraw.type(R.id.etAmount, amount)
            withdraw.click(R.id.tvrequestWithdraw)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        withdraw.type(R.id.etGPay, "9000000004")
        withdraw.click(R.id.tvrequestWithdraw)
        // The same request is sent directly to learn the backend's refusal text; after the refusal
        // the screen keeps the amount, and no request is stored.
        val refusal = TestBackend.call("withdraw_request.php", "phone_number" to phone, "amount" to "1000", "gpay" to "9000000004")
        awaitUntil { ShadowToast.getTextOfLatestToast() == refusal.getString("msg") }
        assertEquals("1000", withdraw.findViewById<EditText>(R.id.etAmount).text.toString())
        assertEquals(0, requests(phone, "withdraw").length())
    }

    @Test
    fun withdrawRequestsListsPendingDepositedRejectedOrNoData() {
        val phone = "9300000006"
        login(phone, "1000")
        TestBackend.call("withdraw_request.php", "phone_number" to phone, "amount" to "500", "paytm" to "9000000005", "remark" to "To Paytm")
        val screen = Robolectric.buildActivity(WithdrawRequests::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { list.adapter!!.itemCount == 1 } // the deposit is not a withdraw request
        // A status of 0 shows as Pending; the amount has a rupee sign and the remark is shown as
        // sent.
        assertEquals(listOf("Pending", "₹500", "To Paytm"), list.row(0).let { listOf(it.text(R.id.status), it.text(R.id.amount), it.text(R.id.remarks)) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvDataNotFound).visibility)

        // An adapter built on models with statuses 1 and -1 checks the other two labels without
        // backend data.
        list.adapter = WithdrawRequestAdepter(listOf("1", "-1").map { WithdrawRequestModel().apply { status = it } }, screen,
            object : WithdrawRequestAdepter.ClickAdepterListener { override fun deleteClicked(position: Int) {} })
        assertEquals(listOf("Deposited", "Rejected"), (0..1).map { list.row(it).text(R.id.status) })

        // A second user with no requests gets an empty list and the not-found text once the
        // loading dialog closes.
        login("9300000007")
        val empty = Robolectric.buildActivity(WithdrawRequests::class.java).setup().get()
        awaitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tvDataNotFound).visibility)
    }

    @Test
    fun passbookListsTheWalletHistoryAndFiltersItByDate() {
        val phone = "9300000008"
        val passbook = transactions(phone, "passbook")
        val list = passbook.findViewById<RecyclerView>(R.id.recyclerview)
        // Today's history is fetched directly to learn the expected first row; both entries fall
        // on today.
        val today = LocalDate.now()
        val expected = TestBackend.call("get_wallet_history.php", "phone_number" to phone, "date1" to "$today", "date2" to "$today")
            .getJSONArray("result")
        awaitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("Transactions", passbook.text(R.id.titleTv))
        val first = expected.getJSONObject(0)
        // A row joins date and time with a comma, prefixes amount and updated amount with a rupee
        // sign, and shows the remark.
        assertEquals(listOf(first.getString("date") + "," + first.getString("time"), "₹" + first.getString("amount"),
            "₹" + first.getString("updated_amount"), first.getString("remark")),
            list.row(0).let { listOf(it.text(R.id.tranDate), it.text(R.id.tvAmount), it.text(R.id.updatedAmt), it.text(R.id.winnings)) })

        // Filtering before both dates are picked only shows a toast.
        passbook.click(R.id.btFilter)
        assertEquals("Please select From & To Date", ShadowToast.getTextOfLatestToast())
        // Opens the date dialog behind a calendar icon and confirms a day; DatePickerDialog counts
        // months from 0, hence the minus one.
        fun pick(calendar: Int, day: LocalDate) {
            passbook.click(calendar)
            val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        // Three days ago to yesterday holds no entries, so the list hides and the not-found view
        // shows; moving the end to today brings both entries back.
        pick(R.id.ivCalander, today.minusDays(3))
        pick(R.id.ivCalander1, today.minusDays(1))
        // Picked dates are shown in ISO form, the same text LocalDate prints.
        assertEquals("${today.minusDays(3)}", passbook.text(R.id.fromDate))
        passbook.click(R.id.btFilter)
        awaitUntil { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, passbook.findViewById<View>(R.id.notFound).visibility)
        pick(R.id.ivCalander1, today)
        passbook.click(R.id.btFilter)
        awaitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 2 }
    }

    @Test
    fun depositHistoryListsTheDepositRequests() {
        val phone = "9300000009"
        val history = transactions(phone, "deposit")
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Deposit History", history.text(R.id.titleTv))
        // The one deposit request is listed with its 1000 amount after a rupee sign.
        assertEquals("₹1000", list.row(0).text(R.id.tvAmount))
    }

    @Test
    fun paymentPageAndNewWalletOpen() {
        // The payment page loads the payment_url it is given; started without extras it finishes
        // at once, while the new wallet screen stays open.
        val url = Common.baseUrl + "pay/ORDER1"
        val pay = Robolectric.buildActivity(PaymentWebViewActivity::class.java, Intent().putExtra("payment_url", url)
            .putExtra("order_id", "ORDER1").putExtra("user_token", "t").putExtra("amount", "500.00")).setup().get()
        assertEquals(url, shadowOf(pay.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertFalse(pay.isFinishing)
        assertTrue(Robolectric.buildActivity(PaymentWebViewActivity::class.java).setup().get().isFinishing)
        assertFalse(Robolectric.buildActivity(WalletNewActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun depositAndWithdrawRefuseAnAmountTooLongForTheirChecks() {
        login("9300000010", "1000")
        val deposit = Robolectric.buildActivity(DepositeFund::class.java).setup().get()
        val withdraw = Robolectric.buildActivity(WithdrawFund::class.java).setup().get()
        for ((screen, button) in listOf(deposit to R.id.btAddFund, withdraw to R.id.tvrequestWithdraw)) {
            // Both screens refuse an eleven-digit amount with the same toast as an empty one.
            screen.type(R.id.etAmount, "12345678901")
            screen.click(button)
            assertEquals("Enter valid amount", ShadowToast.getTextOfLatestToast())
        }
    }
}
