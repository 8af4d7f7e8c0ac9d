/*
 * Holds the local model of a player's payment transaction, builds it from the server query result,
 * flags one entry per calendar month and picks a string resource that names the payment system.
 * Server rows pass through mapToEntity into PaymentTransactionEntity. A list of those can then
 * pass through withFirstTransactionOfMonth, which writes isFirstTransactionOfMonth into the
 * entries themselves. getUINamingForPaymentSystem turns an entry's paymentSystem and type into a
 * label resource. The month grouping relies on one file-private Calendar that is shared across
 * calls. The monthly flag is only set once withFirstTransactionOfMonth has run on the list.
 */
package bet.vulkan.room.entity

import androidx.annotation.StringRes
import bet.R
import bet.vulkan.data.enums.profile.ETransactionStatus
import bet.data.enums.profile.ETransactionType
import bet.vulkan.data.enums.profile.mapToEntity
import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import web.auth.GetPlayerTransactionQuery
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Local form of a server transaction. All four requisite fields are non-null and empty when the
 * server sends none, while type, status, paymentSystem and the dates may be null.
 * isFirstTransactionOfMonth is the one field changed after construction, and
 * withFirstTransactionOfMonth writes it in place. Because it is a data class property it is part
 * of equals and hashCode, so setting the flag changes an entry's hash while the entry is held in a
 * hash-based set or used as a map key.
 */
data class PaymentTransactionEntity(
    val hash: String,
    val type: ETransactionType?,
    val amount: Float,
    val currencyCode: String,
    val status: ETransactionStatus?,
    val paymentSystem: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val requisitesAccount: String,
    val requisitesCard: String,
    val requisitesEmail: String,
    val requisitesPhone: String,
    var isFirstTransactionOfMonth: Boolean = false
)

/**
 * Maps a server transaction onto the local entity without throwing on missing fields. A missing
 * local id falls back to the current time in milliseconds, so two such rows mapped in the same
 * millisecond get the same hash. An unknown type string gives a null type, which
 * getUINamingForPaymentSystem shows as the unknown name. A missing amount becomes 0f. Dates that
 * are absent stay null and are parsed with LONG_TIME_FORMAT.
 */
fun GetPlayerTransactionQuery.GetPlayerTransaction.mapToEntity() = PaymentTransactionEntity(
    hash = id?.local ?: System.currentTimeMillis().toString(),
    type = type.uppercase().let { value -> ETransactionType.values().firstOrNull { it.name == value } },
    amount = this.amount?.source?.amount?.toFloat() ?: 0f,
    currencyCode = amount?.source?.currencyCode.orEmpty(),
    status = status?.type?.mapToEntity(),
    paymentSystem = this.option?.name,
    createdAt = this.status?.createdAt?.let { DatePatterns.LONG_TIME_FORMAT.parseDate(it) },
    updatedAt = this.status?.updatedAt?.let { DatePatterns.LONG_TIME_FORMAT.parseDate(it) },
    requisitesAccount = this.requisites?.account.orEmpty(),
    requisitesCard = this.requisites?.cardMasked.orEmpty(),
    requisitesEmail = this.requisites?.email.orEmpty(),
    requisitesPhone = this.requisites?.phone.orEmpty()
)

/**
 * Marks, within each month-and-year group of updatedAt, the entry with the latest updatedAt by
 * setting isFirstTransactionOfMonth on it. The flag is written into the existing objects and never
 * cleared, so entries already flagged by an earlier call stay flagged. The result keeps group
 * order (first appearance of each month), then the original order inside each group, so it is not
 * re-sorted. An empty list gives an empty list.
 */
fun List<PaymentTransactionEntity>.withFirstTransactionOfMonth(): List<PaymentTransactionEntity> {
    // groupBy yields a LinkedHashMap, so groups keep the order in which their month first appears;
    // onEach hands back that same map after flagging, and values.flatten joins the groups back
    // into one list.
    return this
        .groupBy { model ->
            model.updatedAt?.let { date ->
                calendar.time = date
                // Calendar.MONTH counts from 0, so a March date gives the month part 2 and a key
                // of "2." followed by its year; entries without updatedAt all fall into the group
                // whose key is the empty string.
                calendar.get(Calendar.MONTH).toString() +
                        "." +
                        calendar.get(Calendar.YEAR).toString()
            }.orEmpty()
        }
        .onEach { (_, list) ->
            list.maxByOrNull {
                // Only reached in the empty-key group, whose entries all lack updatedAt; each
                // compares as a Date made at the moment it is read, the pick follows those clock
                // values with the first kept on a tie, and so one entry in that group is flagged
                // as well.
                it.updatedAt ?: Date()
            }?.apply {
                // Mutates the same object the caller's list holds, so the caller sees the flag
                // even without using the returned list; the value of apply is discarded because
                // onEach returns the map unchanged.
                this.isFirstTransactionOfMonth = true
            }
        }
        .values
        .flatten()
}

/**
 * Marks the returned Int as a string resource id so Android lint can check that callers use it as
 * one. The result is chosen first by transaction type and then by an exact, case-sensitive server
 * name; a null type, a null name or any name absent from that type's table gives
 * profile_payment_unknown.
 */
@StringRes
fun getUINamingForPaymentSystem(serverName: String?, type: ETransactionType?) = when (type) {
    // Payout table. The card variants, sbr and the regional bank transfer names all collapse onto
    // the shared bank cards or bank transfer labels.
    ETransactionType.PAYOUT -> {
        // when on a String? compares with equals, so a null serverName matches no branch and
        // reaches else; "UZCARD" is the only uppercase key here, so "uzcard" gives unknown.
        when (serverName) {
            "astropay_one_touch" -> R.string.profile_payment_astropay
            "bank_cards" -> R.string.profile_payment_bank_cards
            "bank_cards_maestro" -> R.string.profile_payment_bank_cards
            "bank_cards_mc" -> R.string.profile_payment_bank_cards
            "bank_cards_mc_in" -> R.string.profile_payment_bank_cards
            "bank_cards_jcb" -> R.string.profile_payment_bank_cards
            "bank_cards_visa" -> R.string.profile_payment_bank_cards
            "bank_cards_visa_in" -> R.string.profile_payment_bank_cards
            "bank_cards_mir_card" -> R.string.profile_payment_bank_cards
            "bank_cards_mir_card_round" -> R.string.profile_payment_bank_cards
            "bank_cards_br" -> R.string.profile_payment_bank_cards
            "neteller" -> R.string.profile_payment_neteller
            "interac_etransfer" -> R.string.profile_payment_interac
            "bitcoin_bc" -> R.string.profile_payment_bitcoin
            "litecoin" -> R.string.profile_payment_litecoin
            "ethereum" -> R.string.profile_payment_ethereum
            "usdt_trc20" -> R.string.profile_payment_usdt_trc20
            "bank_transfers" -> R.string.profile_payment_bank_transfer
            "vodafone_out" -> R.string.profile_payment_vodafone
            "idebit" -> R.string.profile_payment_idebit
            "neosurf" -> R.string.profile_payment_neosurf
            "binance_payout" -> R.string.profile_payment_binance_pay
            "sbr" -> R.string.profile_payment_bank_cards
            "kievstar_out" -> R.string.profile_payment_kyivstar
            "lifecell_out" -> R.string.profile_payment_lifecell
            "in_imps" -> R.string.profile_payment_imps
            "in_paytm" -> R.string.profile_payment_paytm
            "nganluong" -> R.string.profile_payment_nganluong
            "bank_cards_br_hpp" -> R.string.profile_payment_bank_cards
            "bank_cards_out" -> R.string.profile_payment_bank_cards
            "bank_cards_cup" -> R.string.profile_payment_bank_cards
            "mifinity_wallet" -> R.string.profile_payment_mifinity
            "bank_transfers_brazil" -> R.string.profile_payment_bank_transfer
            "bank_transfers_chile" -> R.string.profile_payment_bank_transfer
            "bank_transfers_china" -> R.string.profile_payment_bank_transfer
            "bank_transfer_asia" -> R.string.profile_payment_bank_transfer
            "bank_transfers_india" -> R.string.profile_payment_bank_transfer
            "in_banks" -> R.string.profile_payment_bank_transfer
            "banks_of_philippines" -> R.string.profile_payment_bank_transfer
            "bank_transfers_mexico"-> R.string.profile_payment_bank_transfer
            "venus_point_direct" -> R.string.profile_payment_venus_point
            "ecopayz" -> R.string.profile_payment_ecopayz
            "muchbetter" -> R.string.profile_payment_muchbetter
            "UZCARD" -> R.string.profile_payment_uzcard
            "pay4fun" -> R.string.profile_payment_pay4fun
            "piastrix" -> R.string.profile_payment_piastrix
            "gcash" -> R.string.profile_payment_gcash
            "skrill" -> R.string.profile_payment_skrill

            else -> R.string.profile_payment_unknown
        }
    }
    // Deposit table. It differs from the payout table for some systems: "bitcoin" and
    // "binance_pay" match here, while payouts expect "bitcoin_bc" and "binance_payout". The same
    // serverName can therefore give a label for one type and unknown for the other.
    ETransactionType.DEPOSIT -> {
        // Alternative, redirect and regional variants such as skrill_alternative,
        // apple_pay_redirect or mobile_commerce_beeline_kz share the label of their base system; a
        // new system needs a branch here and, if it also pays out, one in the payout table.
        when (serverName) {
            "bank_cards" -> R.string.profile_payment_bank_cards
            "bank_cards_br" -> R.string.profile_payment_bank_cards
            "bank_cards_br_hpp" -> R.string.profile_payment_bank_cards
            "bank_cards_jcb" -> R.string.profile_payment_bank_cards
            "bank_cards_mc" -> R.string.profile_payment_bank_cards
            "bank_cards_mc_in" -> R.string.profile_payment_bank_cards
            "bank_cards_maestro" -> R.string.profile_payment_bank_cards
            "bank_cards_visa" -> R.string.profile_payment_bank_cards
            "bank_cards_visa_in" -> R.string.profile_payment_bank_cards
            "bank_cards_mir_card" -> R.string.profile_payment_bank_cards
            "bank_cards_mir_card_round" -> R.string.profile_payment_bank_cards
            "sbr" -> R.string.profile_payment_bank_cards
            "skrill" -> R.string.profile_payment_skrill
            "skrill_alternative" -> R.string.profile_payment_skrill
            "neteller" -> R.string.profile_payment_neteller
            "neteller_alternative" -> R.string.profile_payment_neteller
            "epay" -> R.string.profile_payment_epay
            "eps_p" -> R.string.profile_payment_eps
            "neosurf" -> R.string.profile_payment_neosurf
            "bitcoin" -> R.string.profile_payment_bitcoin
            "litecoin" -> R.string.profile_payment_litecoin
            "ethereum" -> R.string.profile_payment_ethereum
            "binance_pay" -> R.string.profile_payment_binance_pay
            "pix" -> R.string.profile_payment_pix
            "rapid" -> R.string.profile_payment_rapid
            "rapid_alternative" -> R.string.profile_payment_rapid
            "sofort_extra" -> R.string.profile_payment_sofort
            "giropay" -> R.string.profile_payment_giropay
            "interac_combined" -> R.string.profile_payment_interac
            "mx_paynet" -> R.string.profile_payment_paynet
            "mx_spei" -> R.string.profile_payment_spei
            "mx_oxxo" -> R.string.profile_payment_oxxo
            "br_boleto" -> R.string.profile_payment_boleto
            "br_caixa" -> R.string.profile_payment_caixabank
            "br_loterias_caixa" -> R.string.profile_payment_loterias_caixa
            "ph_coins" -> R.string.profile_payment_coins
            "ph_banks" -> R.string.profile_payment_bank_transfer
            "br_bradesco" -> R.string.profile_payment_bradesco
            "br_banco_br" -> R.string.profile_payment_banco_do_brasil
            "in_phonepe" -> R.string.profile_payment_phonepe
            "in_airtel" -> R.string.profile_payment_airtel
            "in_rupay" -> R.string.profile_payment_rupay
            "in_netbanking" -> R.string.profile_payment_netbanking
            "in_upi" -> R.string.profile_payment_upi
            "in_paytm" -> R.string.profile_payment_paytm
            "trustly" -> R.string.profile_payment_trustly
            "trustly_banking" -> R.string.profile_payment_trustly
            "br_picpay" -> R.string.profile_payment_picpay
            "grabpay" -> R.string.profile_payment_grabpay
            "gcash" -> R.string.profile_payment_gcash
            "blik_alternative" -> R.string.profile_payment_blik
            "przelewy" -> R.string.profile_payment_przelewy24
            "bank_transfer_indonesia" -> R.string.profile_payment_bank_transfer
            "bank_transfers" -> R.string.profile_payment_bank_transfer
            "th_qr_banking" -> R.string.profile_payment_qr_banking
            "br_banrisul" -> R.string.profile_payment_banrisul
            "muchbetter" -> R.string.profile_payment_muchbetter
            "mx_toditocash" -> R.string.profile_payment_todito_cash
            "mx_bodega_aurera" -> R.string.profile_payment_bodega_aurrera
            "idebit" -> R.string.profile_payment_idebit
            "sticpay" -> R.string.profile_payment_sticpay
            "cl_ci_banco_bci" -> R.string.profile_payment_banco_bci
            "mobile_commerce_beeline" -> R.string.profile_payment_beeline
            "mobile_commerce_beeline_kz" -> R.string.profile_payment_beeline
            "mobile_commerce_kcell" -> R.string.profile_payment_kcell
            "mobile_commerce_activ" -> R.string.profile_payment_activ
            "mobile_commerce_altel" -> R.string.profile_payment_altel
            "mobile_commerce_tele2_kz" -> R.string.profile_payment_tele2
            "pay4fun" -> R.string.profile_payment_pay4fun
            "venus_point_direct" -> R.string.profile_payment_venus_point
            "ecopayz" -> R.string.profile_payment_ecopayz
            "cl_webpay" -> R.string.profile_payment_webpay
            "cl_banco_de_chile" -> R.string.profile_payment_banco_de_chile
            "cl_sc_santander" -> R.string.profile_payment_santander
            "mifinity_wallet" -> R.string.profile_payment_mifinity
            "astropay_one_touch" -> R.string.profile_payment_astropay
            "bank_transfer_malaysia" -> R.string.profile_payment_bank_transfer
            "jp_banks" -> R.string.profile_payment_bank_transfer
            "UZCARD" -> R.string.profile_payment_uzcard
            "pe_pago" -> R.string.profile_payment_pago
            "pe_interbank" -> R.string.profile_payment_interbank
            "privat24_cards" -> R.string.profile_payment_privat_24
            "mono_cards" -> R.string.profile_payment_monobank
            "bank_transfer_vietnam" -> R.string.profile_payment_bank_transfer
            "google_pay_redirect" -> R.string.profile_payment_google_pay
            "piastrix" -> R.string.profile_payment_piastrix
            "paysafecard" -> R.string.profile_payment_paysafecard
            "paysafecard_alternative" -> R.string.profile_payment_paysafecard
            "paysafecash" -> R.string.profile_payment_paysafecash
            "apple_pay" -> R.string.profile_payment_apple_pay
            "apple_pay_redirect" -> R.string.profile_payment_apple_pay
            "nganluong" -> R.string.profile_payment_nganluong

            else -> R.string.profile_payment_unknown
        }
    }
    else -> R.string.profile_payment_unknown
}

/**
 * Single Calendar shared by every withFirstTransactionOfMonth call; each key is built by setting
 * its time and reading MONTH and YEAR right away. Fields come out in the default time zone read
 * when this property initializes, so a date near a month boundary can land in a different month on
 * devices set to different zones.
 */
private val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
