// Stand-in for the M-Pesa STK push billing behind the callables initiateStkPush and queryStkStatus; answers unpaid.
package stubs.billing

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * No prompt reaches a phone here, so nobody can pay: a push stays pending for [pendingPolls]
 * status queries and then ends as cancelled by the user (1032). Only a test's own call to
 * [markPaid] (or [fail] with another code) settles a payment otherwise. A paid push grants
 * premium as the payment callback does: users/{uid}.isPremium for the uid of the app's
 * mpesa_pending/{checkoutRequestId} record.
 */
object MpesaBilling {

    /** Status queries that answer "pending" before an unpaid push ends as cancelled. */
    @Volatile var pendingPolls = 1

    class Payment(val checkoutRequestId: String, val merchantRequestId: String, val phone: String,
                  val amount: Int, val accountReference: String) {
        @Volatile var polls = 0
        @Volatile var resultCode: String? = null
        @Volatile var resultDesc: String = ""
    }

    private val payments = ConcurrentHashMap<String, Payment>()
    private val counter = AtomicLong(System.currentTimeMillis() % 1_000_000)

    /** The callable `initiateStkPush`: {phone, amount, accountReference} → the accepted push. */
    fun initiateStkPush(data: Any?): Map<String, Any> {
        val args = data as? Map<*, *> ?: throw IllegalArgumentException("Invalid request")
        val phone = (args["phone"] as? String)?.trim().orEmpty()
        if (!phone.matches(Regex("254[17]\\d{8}"))) throw IllegalArgumentException("Invalid phone number")
        val amount = (args["amount"] as? Number)?.toInt() ?: 0
        if (amount < 1) throw IllegalArgumentException("Invalid amount")
        val n = counter.incrementAndGet()
        val payment = Payment("ws_CO_$n", "MR_$n", phone, amount, args["accountReference"] as? String ?: "")
        payments[payment.checkoutRequestId] = payment
        return mapOf(
            "checkoutRequestId" to payment.checkoutRequestId,
            "merchantRequestId" to payment.merchantRequestId,
            "responseCode" to "0",
            "responseDescription" to "Success. Request accepted for processing"
        )
    }

    /** The callable `queryStkStatus`: {checkoutRequestId} → {resultCode, resultDesc}. */
    fun queryStkStatus(data: Any?): Map<String, Any> {
        val id = (data as? Map<*, *>)?.get("checkoutRequestId") as? String
        val payment = payments[id ?: ""] ?: throw IllegalArgumentException("Unknown checkoutRequestId")
        synchronized(payment) {
            if (payment.resultCode == null) {
                payment.polls++
                if (payment.polls > pendingPolls) settle(payment, "1032", "Request cancelled by user")
            }
            return mapOf(
                "resultCode" to (payment.resultCode ?: "pending"),
                "resultDesc" to if (payment.resultCode == null) "The transaction is being processed" else payment.resultDesc
            )
        }
    }

    /** Serves both callables through the Functions stand-in. */
    @JvmStatic
    fun install() {
        val functions = FirebaseFunctions.getInstance()
        functions.register("initiateStkPush") { data -> initiateStkPush(data) }
        functions.register("queryStkStatus") { data -> queryStkStatus(data) }
    }

    // ── A test's own calls ─────────────────────────────────────────────────────

    fun payments(): List<Payment> = payments.values.sortedBy { it.checkoutRequestId }

    /** Marks a still-open push as paid; its next status query answers 0. */
    fun markPaid(checkoutRequestId: String) {
        val payment = payments[checkoutRequestId] ?: throw IllegalArgumentException("Unknown checkoutRequestId")
        synchronized(payment) {
            check(payment.resultCode == null) { "Payment already settled" }
            settle(payment, "0", "The service request is processed successfully.")
        }
        grantPremium(checkoutRequestId)
    }

    /** The payment callback's grant: the user named by the pending record becomes premium. */
    private fun grantPremium(checkoutRequestId: String) {
        val db = FirebaseFirestore.getInstance()
        // The in-memory store answers at once, so the tasks are already complete.
        val record = db.collection("mpesa_pending").document(checkoutRequestId).get().result
        val uid = record.getString("uid") ?: return
        val user = db.collection("users").document(uid)
        user.set((user.get().result.data ?: emptyMap()) + ("isPremium" to true))
    }

    /** Ends a still-open push unpaid with a Daraja result code other than 0 (1, 1032, 1037, 2001 ...). */
    fun fail(checkoutRequestId: String, resultCode: String, resultDesc: String) {
        require(resultCode != "0" && resultCode != "pending") { "Use markPaid to settle a payment" }
        val payment = payments[checkoutRequestId] ?: throw IllegalArgumentException("Unknown checkoutRequestId")
        synchronized(payment) {
            check(payment.resultCode == null) { "Payment already settled" }
            settle(payment, resultCode, resultDesc)
        }
    }

    fun reset() {
        payments.clear()
        pendingPolls = 1
    }

    private fun settle(payment: Payment, code: String, desc: String) {
        payment.resultCode = code
        payment.resultDesc = desc
    }
}
