// Stand-in for the maker's servers: the state they keep (accounts, sessions, balances, payments,
// bets, favourites, messages, accepted terms) and the root fields the app's operations ask for.
// Content (sports, matches, games, banners, news, pages, flags) comes from data.json.
package stubs.server

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Account(val id: String, var password: String, val profile: MutableMap<String, Any?>, val currency: Map<String, Any?>) {
    var balance = 0.0
    var locale = "en"
    val tokens = mutableSetOf<String>()
    val payments = mutableListOf<Map<String, Any?>>()
    val bets = mutableListOf<Map<String, Any?>>()
    val favouriteEvents = linkedSetOf<String>()
    val favouriteGames = linkedSetOf<String>()
    /** The games whose play or demo link the player was handed, the latest last. */
    val playedGames = linkedSetOf<String>()
    /** The casino journal: a bet and a win entry for each round played, the newest first. */
    val gameRounds = mutableListOf<Map<String, Any?>>()
    val messages = mutableListOf<MutableMap<String, Any?>>()
    val acceptedTerms = mutableSetOf<String>()
    val limits = mutableListOf<Map<String, Any?>>()
    /** Required by the operator to set responsible-gaming limits: bets are declined while the account has none. */
    var limitsRequired = false
    val settings = linkedMapOf<String, String>()
    val betTournaments = linkedSetOf<String>()
    /** Team-race rounds joined (teamRaceTournamentRoundsJoin): tournament, round and team, and the bets placed before. */
    val teamRaces = mutableListOf<Map<String, Any?>>()
    val bonuses = mutableListOf<MutableMap<String, Any?>>()
    val redeemedCodes = mutableSetOf<String>()
    /** The push registrations the app sent (mobileCreateFirebaseToken inputs). */
    val pushTokens = mutableListOf<Map<String, Any?>>()
    /** KYC documents uploaded (documentCreate), and then sent for review with their group and type. */
    val documents = mutableListOf<MutableMap<String, Any?>>()
    /** The verification status (auth KYCStatus): AWAITING_APPROVAL once documents are sent for review. */
    var kycStatus = "UNKNOWN"
    /** Asked by the operator to send documents (requiredDocumentsStatus STATUS_WAITING_DOCUMENTS until they are sent). */
    var documentsRequested = false
    /** Kycaid verifications started (BankID or the form), each with its link and status; Diia requests: request id to status. */
    val kycaidVerifications = mutableListOf<MutableMap<String, Any?>>()
    val diiaRequests = linkedMapOf<String, String>()
}

@Suppress("UNCHECKED_CAST")
class Store(private val data: Map<String, Any?>) {
    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    /** Password recovery tokens (the e-mail link's confirm_string, or "phone:code") and their account. */
    private val recoveries = mutableMapOf<String, Account>()
    /** Pending confirmations: "email:token" or "phone:accountId:code" to the account. */
    private val confirmations = mutableMapOf<String, Account>()
    /** Login4Play's tokens (its sign-in page's redirect, or a Google code exchanged): token to the network and e-mail signed in with there. */
    private val socialTokens = mutableMapOf<String, Pair<String, String>>()
    /** What the stand-in "sends" by e-mail or SMS: address to text (a link or a code). */
    val outbox = mutableListOf<Pair<String, String>>()
    /** The address the server serves its placeholder images from; set when it starts. */
    var filesUrl = ""
    private val ids = AtomicInteger(1000)
    /** How the casino journal's entries give their time. */
    private val journalTime = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Pushes a subscription event: service path, root field, payload, the account it is for (null: every subscriber,
     * for public sports data). A payload that is a function gets the subscriber's field arguments; null: not theirs.
     */
    var publish: (String, String, Any?, Account?) -> Unit = { _, _, _, _ -> }

    private fun list(key: String) = data[key] as? List<Map<String, Any?>> ?: emptyList()
    private fun nextId() = ids.incrementAndGet().toString()
    /** The time in whole seconds, as the services write it ("2030-01-01T00:00:00Z"). */
    private fun now() = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
    private fun money(v: Double) = String.format(java.util.Locale.US, "%.2f", v)
    private fun Map<String, Any?>.s(k: String) = this[k]?.toString()
    private fun Map<String, Any?>.m(k: String) = this[k] as? Map<String, Any?> ?: emptyMap()
    private fun Map<String, Any?>.l(k: String) = this[k] as? List<Any?> ?: emptyList()
    private fun Any?.num() = when (this) { is Number -> toDouble(); else -> toString().toDoubleOrNull() } ?: 0.0
    private fun ok(message: String = "ok") = mapOf("message" to message)
    private fun need(a: Account?) = a ?: throw Refused("Unauthorized")

    /** The account that one of these tokens (headers or connection payload) belongs to. */
    @Synchronized fun caller(tokens: Collection<String?>): Account? = tokens.firstNotNullOfOrNull { it?.let { t -> sessions[t.removePrefix("Bearer ").trim()] } }

    /** A player signs in on Login4Play's page with [network] as [email]: the token its redirect (social://…?token=) hands to the app. */
    @Synchronized fun socialToken(network: String, email: String): String = UUID.randomUUID().toString().also { socialTokens[it] = network to email }

    /** Login4Play's POST api/social/auth: a Google server auth code (the Google stand-in's "auth-code:" and e-mail) for a token; no token for another code. */
    fun login4PlayToken(client: String?, code: String?) = mapOf("token" to code?.takeIf { client == "google" && it.startsWith("auth-code:") }?.let { socialToken("google", it.removePrefix("auth-code:")) })

    /** Login4Play's GET token: the player a token is for; null for a token it never issued. */
    @Synchronized fun login4PlayUser(token: String?) = socialTokens[token]?.let { (network, email) -> mapOf("uid" to "$network:$email", "email" to email, "network" to network) }

    private fun session(a: Account): Map<String, Any?> {
        // The paseto value is only "v2.local." followed by a random UUID. A real PASETO v2.local
        // token carries a base64url-encoded encrypted payload after that header, so this value
        // works here only as a lookup key in sessions.
        val token = UUID.randomUUID().toString(); val paseto = "v2.local." + UUID.randomUUID()
        sessions[token] = a; sessions[paseto] = a; a.tokens += listOf(token, paseto)
        return mapOf("token" to token, "paseto" to paseto, "message" to "ok")
    }

    private fun login(value: String?) = accounts.firstOrNull { a ->
        value != null && (value.equals(a.profile.s("email"), true) || value == a.profile.s("phone") || value == a.id)
    }

    private fun changeBalance(a: Account, delta: Double) {
        a.balance += delta
        val cur = a.currency
        publish("/auth", "onBalanceChanged", mapOf("id" to 1, "currencyCode" to cur["code"], "currencyId" to cur["id"], "balance" to a.balance, "typeId" to "REAL"), a)
    }

    private fun payment(a: Account, type: String, method: String, amount: Double): Map<String, Any?> {
        if (amount <= 0) throw Refused("Amount must be positive")
        if (type == "payout" && amount > a.balance) throw Refused("Not enough balance")
        if (type == "deposit" && depositLimitCrossed(a, amount)) throw Refused(limitCrossed("deposit"))
        val code = a.currency["code"]
        val sum = mapOf("value" to money(amount), "currencyCode" to code)
        val p = mapOf("transaction" to mapOf("id" to mapOf("local" to nextId()), "amount" to mapOf("source" to sum, "transactionAmount" to sum, "balanceAmount" to sum),
            "type" to type, "status" to mapOf("createdAt" to now(), "type" to "finished")), "paymentMethod" to mapOf("title" to method))
        a.payments.add(0, p)
        changeBalance(a, if (type == "payout") -amount else amount)
        publish("/auth", "onPaymentTransactionUpdated", mapOf("status" to "finished", "amount" to amount, "currencyCode" to code), a)
        // The deposit or payout is already finished and the balance already changed before this
        // answer is returned. The returned link is about:blank with a fragment, which opens an
        // empty page rather than a payment page.
        return mapOf("url" to "about:blank#$type-done", "type" to "url")
    }

    /** The limits service's refusal, as the gateway passes it on in the error message: the crossed limit's state. */
    private fun limitCrossed(state: String) = com.google.gson.Gson().toJson(mapOf("errors" to listOf(mapOf("message" to "player limit crossed",
        "extensions" to mapOf("code" to "player_limit_crossed", "states" to listOf(mapOf("type" to state, "crossed" to true)))))))
    /** A deposit limit is crossed when the deposits of its period (the last day, week or 30 days) with this one exceed it. */
    private fun depositLimitCrossed(a: Account, amount: Double) = a.limits.filter { it["type"] == "deposit" && it["money"] != null }.any { l ->
        val since = java.time.Instant.now().minus(java.time.Duration.ofDays(when (l["period"]) { "week" -> 7L; "month" -> 30L; else -> 1L }))
        a.payments.map { it.m("transaction") }.filter { it["type"] == "deposit" && java.time.Instant.parse(it.m("status").s("createdAt")).isAfter(since) }
            .sumOf { it.m("amount").m("source")["value"].num() } + amount > (l.l("money").first() as Map<String, Any?>)["value"].num()
    }

    // The real-money link is a signed-in player's only.
    /** An image id under /files/ (data.json) is answered as the server's own address of that placeholder image. */
    private fun withImage(m: Map<String, Any?>) = m + ("imageId" to m["imageId"]?.toString()?.let { if (it.startsWith("/files/")) filesUrl + it else it })
    private fun game(g: Map<String, Any?>, a: Account?) = withImage(g) + ("favorite" to (a?.favouriteGames?.contains(g.s("id")) == true)) + ("playLink" to a?.let { g["playLink"] })
    /** A game asked for by id or slug (the pre-game card, the real or demo launch) counts as played by a signed-in caller. */
    private fun launch(g: Map<String, Any?>?, a: Account?) = g?.let { a?.playedGames?.run { remove(g.s("id")); add(g.s("id")!!) }; game(it, a) }
    private fun games(gs: List<Map<String, Any?>>, args: Map<String, Any?>, a: Account?): Map<String, Any?> {
        val offset = args["offset"] as? Int ?: 0; val limit = args["limit"] as? Int ?: gs.size
        return mapOf("count" to gs.size, "games" to gs.drop(offset).take(limit).map { game(it, a) })
    }

    // Bonus programs and quests (data.json "bonusPrograms") of the list filter's category and displayInType.
    private fun programs(args: Map<String, Any?>) = (args["filter"] as? Map<String, Any?> ?: emptyMap()).let { f ->
        list("bonusPrograms").filter { p -> f.s("category").let { it == null || it == p["category"] } && f.s("displayInType").let { it == null || it in p.l("displayInType") } }
    }
    /** A program the player took runs until the deposits made since it started reach its deposit target. */
    private fun deposits(a: Account, b: Map<String, Any?>) = a.payments.take(a.payments.size - (b["paymentsBefore"] as Int))
        .map { it.m("transaction") }.filter { it["type"] == "deposit" }.map { it.m("amount").m("source").s("value")!! }
    private fun done(a: Account, b: Map<String, Any?>, p: Map<String, Any?>) = p.m("data").m("taskSettings").l("depositTaskSettings").map { it as Map<String, Any?> }.firstOrNull()
        ?.l("totalDepositAmount")?.map { it as Map<String, Any?> }?.firstOrNull { it["currencyCode"] == a.currency["code"] }
        ?.let { t -> deposits(a, b).sumOf { it.num() } >= t["min"].num() } ?: false
    private fun taken(args: Map<String, Any?>, a: Account?, completed: Boolean) = if (a == null) emptyList() else
        programs(args).flatMap { p -> a.bonuses.filter { it["templateId"] == p["id"] && done(a, it, p) == completed }.map { it to p } }
    /** A completed program's BONUS_BALANCE reward in the player's currency, a bonus balance in the program's category group (off until activated). */
    private fun bonusBalances(a: Account) = list("bonusPrograms").flatMap { p -> a.bonuses.filter { it["templateId"] == p["id"] && done(a, it, p) }.mapNotNull { b ->
        val reward = p.m("data").m("taskSettings").l("depositTaskSettings").flatMap { (it as Map<String, Any?>).l("rewards") }.map { it as Map<String, Any?> }.firstOrNull { it["rewardType"] == "BONUS_BALANCE" }
            ?.m("settings")?.l("currencyMap")?.map { it as Map<String, Any?> }?.firstOrNull { it["currencyCode"] == a.currency["code"] } ?: return@mapNotNull null
        mapOf("id" to b["id"].num().toInt(), "balanceProgramTemplateId" to p["id"], "name" to p.m("template")["title"], "balance" to reward["min"].num(), "currency" to a.currency,
            "playerId" to a.id, "createdAt" to now(), "expiredAt" to "2099-12-31T00:00:00Z", "groups" to listOf(mapOf("name" to p["category"], "isActive" to (b["balanceActive"] == true))))
    } }
    private fun startProgram(a: Account, id: Any?) {
        list("bonusPrograms").firstOrNull { it["id"] == id } ?: throw Refused("Bonus program not found")
        if (a.bonuses.any { it["templateId"] == id }) throw Refused("Bonus program already taken")
        // Only one running program is active at a time: the first one taken, until another is set active.
        a.bonuses += mutableMapOf("id" to nextId(), "templateId" to id, "active" to a.bonuses.none { it["active"] == true }, "paymentsBefore" to a.payments.size)
    }

    private fun matches(args: Map<String, Any?>, a: Account?): List<Map<String, Any?>> = list("matches").filter { m ->
        val f = m.m("fixture")
        fun <T> allow(key: String, v: T) = (args[key] as? List<*>).let { it.isNullOrEmpty() || v in it }
        allow("sportIds", f.s("sportId")) && allow("matchStatuses", f.s("status")) && allow("sportEventTypes", f.s("type")) &&
            allow("tournamentIds", f.m("tournament").s("id")) && allow("sportEventIds", m.s("id")) &&
            (args["favorite"] != true || a?.favouriteEvents?.contains(m.s("id")) == true) &&
            (args["searchString"] as? String).let { it.isNullOrBlank() || f.s("title")!!.contains(it, true) } &&
            (args["dateFrom"] as? String).let { it.isNullOrBlank() || !java.time.Instant.parse(f.s("startTime")).isBefore(java.time.Instant.parse(it)) }
    }

    private fun page(items: List<Map<String, Any?>>, args: Map<String, Any?>) =
        items.drop(args["offset"] as? Int ?: 0).take(args["limit"] as? Int ?: items.size)

    /** A team-race tournament's rounds (data.json "teamRaces"): a team's members are its data.json count and the accounts that joined it, its position its rank by points. */
    private fun raceRounds(input: Map<String, Any?>) = list("teamRaces").firstOrNull { it["id"] == input["tournamentId"] }?.l("rounds").orEmpty().map { r ->
        val round = r as Map<String, Any?>
        val places = round.l("places").map { it as Map<String, Any?> }.sortedByDescending { it["points"].num() }.mapIndexed { i, p -> p + mapOf("position" to i + 1,
            "participantCount" to p["participantCount"].num().toInt() + accounts.count { acc -> acc.teamRaces.any { it["tournamentId"] == input["tournamentId"] && it["roundId"] == round["id"] && it["teamId"] == p["teamId"] } }) }
        round + ("places" to if (input["sort"] == "ALPHABET") places.sortedBy { it.s("teamId") } else places)
    }

    /** A bet tournament's leaderboard row: a point for each unit staked on accepted bets, the winnings of settled ones. */
    private fun participant(a: Account) = a.bets.filter { it["status"] == "ACCEPTED" || it["status"] == "SETTLED" }.let { bs ->
        mapOf("playerId" to a.id, "points" to money(bs.sumOf { it["stake"].num() }), "qualified" to bs.isNotEmpty(), "currencyCode" to a.currency["code"],
            "totalBetAmount" to money(bs.sumOf { it["stake"].num() }), "totalWinAmount" to money(bs.filter { it["status"] == "SETTLED" }.sumOf { it["refundSum"].num() }))
    }
    private fun freebets(a: Account) = list("freebets").filter { f -> a.bets.none { it["freebetId"] == f["id"] } }
    private fun insurances(a: Account) = list("insurances").filter { i -> a.bets.none { (it["insurance"] as? Map<*, *>)?.get("id") == i["id"] } }
    private fun openBet(a: Account, id: Any?) = a.bets.firstOrNull { it["id"] == id && it["status"] == "ACCEPTED" && it.s("freebetId").isNullOrEmpty() } ?: throw Refused("CashOutUnavailableRestriction")
    private fun cashOut(b: Map<String, Any?>, args: Map<String, Any?>): Double {
        val placed = b.l("odds").fold(1.0) { p, l -> p * ((l as Map<String, Any?>).m("odd")["value"].num()) }
        val current = args.l("selections").map { it as Map<String, Any?> }.fold(1.0) { p, s -> p * (s["value"].num().takeIf { it > 0 } ?: 1.0) }.takeIf { args.l("selections").isNotEmpty() } ?: placed
        return b["stake"].num() * placed / current * 0.95
    }

    private fun unreadChanged(a: Account, m: Map<String, Any?>) = publish("/auth", "onUnreadMessageIdsUpdated", mapOf("id" to m["id"], "createdAt" to m["createdAt"]), a)

    /** An ISO-8601 duration ("P0Y0M1DT2H0M0S", a month as 30 days) as the Interval type: whole days and the hours and minutes left. */
    private fun interval(iso: String?) = iso?.removePrefix("P")?.split("T")?.let { p ->
        fun n(part: String?, unit: Char) = part?.let { Regex("(\\d+)$unit").find(it)?.groupValues?.get(1)?.toInt() } ?: 0
        // Only Y, M, D, H and M are read. Unlike ISO-8601, a week part such as "P2W" counts as 0
        // days, not 14, and seconds or fractional values are dropped.
        val d = n(p[0], 'Y') * 365 + n(p[0], 'M') * 30 + n(p[0], 'D')
        mapOf("days" to d, "d" to d, "h" to n(p.getOrNull(1), 'H'), "m" to n(p.getOrNull(1), 'M'))
    }

    private fun sync(r: Resolver): Resolver = { args, a -> synchronized(this) { r(args, a) } }

    val cms: Map<String, Resolver> = mapOf<String, Resolver>(
        "signUp" to { args, _ ->
            val input = args["signUp"] as Map<String, Any?>; val req = args["playerRequisites"] as? Map<String, Any?> ?: emptyMap()
            val creds = input.m("credentials")
            val logins = creds.l("credentials").map { (it as Map<String, Any?>).s("value") }
            if (logins.any { login(it) != null }) throw Refused("auth.credentials.duplicate")
            val currency = list("currencies").firstOrNull { it["id"].num() == req["currencyId"].num() } ?: list("currencies").first()
            val profile = mutableMapOf<String, Any?>("email" to (req.s("email") ?: logins.firstOrNull { it?.contains('@') == true } ?: ""),
                "phone" to (req.s("phone") ?: logins.firstOrNull { it?.contains('@') == false } ?: ""))
            for (k in listOf("firstName", "lastName", "displayName", "city", "street", "zipCode", "gender")) req.s(k)?.let { profile[k] = it }
            req["countryId"]?.let { profile["countryId"] = it.num().toInt() }
            req.s("dateOfBirth")?.let { profile["formattedDateOfBirth"] = it }
            profile["receiveEmails"] = req["receiveEmails"] == true; profile["receiveSms"] = req["receiveSms"] == true
            val a = Account(nextId(), creds.s("password") ?: "", profile, currency)
            profile["playerId"] = a.id
            list("messages").forEach { a.messages += (it + mapOf("id" to nextId(), "isRead" to false, "createdAt" to now())).toMutableMap() }
            accounts += a
            session(a)
        },
        // The second step of a social sign-up: the player is signed up with the e-mail and currency given, as by the sign-up form.
        "signUpFinish" to { args, a -> val acc = need(a)
            if (acc in accounts) session(acc) else {
                val req = args["playerRequisites"] as? Map<String, Any?> ?: emptyMap()
                cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to acc.password, "credentials" to listOf(mapOf("type" to "email", "value" to req.s("email"))))),
                    "playerRequisites" to req), null).also { acc.tokens.forEach { sessions.remove(it) } }
            }
        },
        "signIn" to { args, _ ->
            val input = args["signIn"] as Map<String, Any?>
            val a = login(input.s("login"))
            if (a == null || a.password != input.s("password")) throw Refused("auth.credentials.wrong")
            session(a)
        },
        "signInByToken" to { args, a -> session(caller(listOf(args["token"] as? String)) ?: a ?: throw Refused("Invalid token")) },
        // A Login4Play token: its player's account (by e-mail), or a new one with no profile until the second step (signUpFinish).
        "socialLogin" to { args, _ ->
            val (_, email) = socialTokens[(args["socialLoginInput"] as Map<String, Any?>).s("token")] ?: throw Refused("auth.social.token.invalid")
            session(login(email) ?: Account(nextId(), UUID.randomUUID().toString(), mutableMapOf("email" to email), list("currencies").first()))
        },
        "confirmRecoveryPassword" to { args, _ -> session(recoveries.remove(args["token"]) ?: throw Refused("auth.recovery_code.invalid")) },
        "credentialsRecoveryByEmail" to { args, _ ->
            val email = args["email"] as String; val token = UUID.randomUUID().toString()
            recoveries[token] = login(email) ?: throw Refused("auth.credentials.unknown")
            outbox += email to "${args["callbackUrl"]}?confirm_string=$token&element=$email"; ok()
        },
        "credentialsRecoveryByPhone" to { args, _ ->
            val phone = args["phone"] as String; val code = (100000..999999).random().toString()
            recoveries["$phone:$code"] = login(phone) ?: throw Refused("auth.credentials.unknown")
            outbox += phone to code; ok()
        },
        "logout" to { args, a ->
            val token = args["token"] as? String
            a?.let { acc -> (if (token != null) listOf(token) else acc.tokens.toList()).forEach { sessions.remove(it); acc.tokens.remove(it) } }
            mapOf("result" to "ok")
        },
        "profileInfo" to { _, a -> need(a).takeIf { it in accounts }?.profile ?: throw Refused("Profile not created") },
        "updateProfile" to { args, a ->
            val p = need(a).profile; val u = args["updateProfile"] as? Map<String, Any?> ?: emptyMap()
            u.m("name").let { n -> n.s("firstName")?.let { p["firstName"] = it }; n.s("lastName")?.let { p["lastName"] = it } }
            u.m("display").s("displayName")?.let { p["displayName"] = it }
            u.m("email").s("email")?.let { if (it != p["email"]) { p["email"] = it; p["emailConfirmed"] = false } }
            u.m("phone").s("phone")?.let { if (it != p["phone"]) { p["phone"] = it; p["phoneConfirmed"] = false } }
            u.m("address").let { ad -> for (k in listOf("city", "street", "zipCode")) ad.s(k)?.let { p[k] = it }; ad["countryId"]?.let { p["countryId"] = it.num().toInt() } }
            u.m("dob").s("dob")?.let { p["formattedDateOfBirth"] = it }
            u.m("gender").s("gender")?.let { p["gender"] = it }
            ok()
        },
        "updatePassword" to { args, a ->
            val c = args["changePassword"] as Map<String, Any?>; val acc = need(a)
            if (c.s("oldPassword") != acc.password) throw Refused("auth.password.mismatch")
            if (c.s("newPassword") != c.s("newPasswordConfirm")) throw Refused("Passwords do not match")
            acc.password = c.s("newPassword")!!; ok()
        },
        "resetPassword" to { args, a ->
            val c = args["changePassword"] as Map<String, Any?>
            if (c.s("newPassword") != c.s("newPasswordConfirm")) throw Refused("Passwords do not match")
            need(a).password = c.s("newPassword")!!; ok()
        },
        "startEmailVerification" to { args, a ->
            val input = args["startEmailVerification"] as Map<String, Any?>; val token = UUID.randomUUID().toString()
            confirmations["email:$token"] = need(a)
            outbox += input.s("email")!! to "${input["callbackUrl"]}?confirm_string=$token&element=${input["email"]}"; ok()
        },
        "confirmEmailVerification" to { args, _ ->
            val acc = confirmations["email:${args["token"]}"]?.takeIf { it.profile["email"] == args["email"] } ?: throw Refused("Invalid confirmation link")
            confirmations.remove("email:${args["token"]}"); acc.profile["emailConfirmed"] = true; ok()
        },
        "startPhoneVerification" to { _, a ->
            // The app's phone verification screen takes a four-digit code (PhoneVerificationFragment).
            val acc = need(a); val code = (1000..9999).random().toString()
            confirmations["phone:${acc.id}:$code"] = acc; outbox += acc.profile.s("phone")!! to code; ok()
        },
        "confirmPhoneVerification" to { args, a ->
            val acc = confirmations.remove("phone:${need(a).id}:${args["code"]}") ?: throw Refused("profile.challenge.unknown")
            acc.profile["phoneConfirmed"] = true; ok()
        },
        "updateProfileLocale" to { args, a -> a?.locale = args["locale"].toString(); ok() },
        "mobileCreateFirebaseToken" to { args, a -> a?.pushTokens?.add(args["mobileCreateFirebaseTokenInput"] as Map<String, Any?>); ok() },
        "bettingData" to { _, a -> mapOf("token" to (a?.let { session(it)["paseto"] } ?: "")) },
        "relevantCurrency" to { _, a -> (a?.currency ?: list("currencies").first())["code"] },
        "availableCurrency" to { _, _ -> list("currencies") },
        "playerBalances" to { _, a -> need(a).let { mapOf("currency" to it.currency, "realBalance" to mapOf("id" to 1, "balance" to it.balance, "currencyId" to it.currency["id"], "currency" to it.currency, "playerId" to it.id), "bonusBalances" to bonusBalances(it)) } },
        "activateBonusBalance" to { args, a -> val acc = need(a); val i = args["input"] as Map<String, Any?>
            val b = bonusBalances(acc).firstOrNull { it["id"] == i["bonusBalanceId"].num().toInt() && (it.l("groups").first() as Map<String, Any?>)["name"] == i["bonusBalanceGroupName"] } ?: throw Refused("Bonus balance not found")
            acc.bonuses.first { it["id"].num().toInt() == b["id"] }["balanceActive"] = i["active"] == true; ok() },
        "bonusProgramById" to { args, _ -> list("bonusPrograms").firstOrNull { it["id"] == args["id"] }?.m("template") },
        "depositMethods" to { _, _ -> mapOf("depositMethods" to list("paymentMethods").map(::withImage)) },
        "payoutMethods" to { _, a -> mapOf("withdrawMethods" to list("paymentMethods"), "playerBalance" to mapOf("balance" to (a?.balance ?: 0.0))) },
        "depositLink" to { args, a -> (args["deposit"] as Map<String, Any?>).let { payment(need(a), "deposit", it.s("paymentMethodId")!!, it["amount"].num()) } },
        "payoutLink" to { args, a -> (args["payoutLink"] as Map<String, Any?>).let { payment(need(a), "payout", it.s("withdrawMethodId")!!, it["amount"].num()) } },
        "paymentHistory" to { args, a ->
            val type = (args["type"] as? String)?.lowercase()?.removePrefix("type_")
            val all = need(a).payments.filter { type == null || (it.m("transaction").s("type")!!.let { t -> type.startsWith(t.take(3)) }) }
            val items = page(all, args)
            mapOf("transactions" to items, "hasNextPart" to (all.size > (args["offset"] as? Int ?: 0) + items.size))
        },
        "messages" to { args, a -> page(need(a).messages.filter { m -> args["isRead"].let { it == null || m["isRead"] == it } }, args) },
        // Reading or deleting a message pushes the change of the unread ids to the player's sockets.
        "message" to { args, a -> need(a).messages.firstOrNull { it["id"] == args["id"] }?.also { it["isRead"] = true; unreadChanged(a!!, it) } ?: throw Refused("Message not found") },
        "deleteMessage" to { args, a -> val m = need(a).messages.firstOrNull { it["id"] == args["id"] } ?: throw Refused("Message not found")
            a!!.messages.remove(m); unreadChanged(a, m); ok() },
        "messagesInfo" to { _, a -> mapOf("total" to (a?.messages?.size ?: 0), "unread" to (a?.messages?.count { it["isRead"] == false } ?: 0)) },
        "unacceptedTermsAndConditionsLogs" to { _, a ->
            mapOf("logs" to if (a == null) emptyList() else list("terms").mapNotNull { t ->
                val open = t.l("logs").map { it as Map<String, Any?> }.filter { "${t["type"]}:${it["version"]}" !in a.acceptedTerms }
                if (open.isEmpty()) null else t + ("logs" to open)
            })
        },
        "acceptTermsAndConditions" to { args, a ->
            val acc = need(a)
            (args["input"] as Map<String, Any?>).l("rules").forEach { r -> (r as Map<String, Any?>).l("versions").forEach { acc.acceptedTerms += "${r["type"]}:$it" } }
            ok()
        },
        "setGamesFavorite" to { args, a -> val acc = need(a); val id = args["gameId"].toString(); if (args["isFavorite"] == true) acc.favouriteGames += id else acc.favouriteGames -= id; ok() },
        "favoriteGames" to { args, a -> val acc = need(a); games(list("games").filter { it.s("id") in acc.favouriteGames }, args, acc) },
        "games" to { args, a ->
            val vendors = args["vendorIds"] as? List<*>; val cat = args["categorySlug"] as? String; val q = args["search"] as? String
            games(list("games").filter { g -> (vendors.isNullOrEmpty() || g.m("vendor").s("id") in vendors) &&
                (cat.isNullOrBlank() || g.l("categories").any { (it as Map<String, Any?>).s("slug") == cat }) &&
                (q.isNullOrBlank() || g.s("title")!!.contains(q, true)) && (args["filterByThemeSlug"] as? String).let { it == null || it in g.l("themes") } }, args, a)
        },
        "lastPlayedGames" to { args, a -> val played = need(a).playedGames.reversed(); games(played.mapNotNull { id -> list("games").firstOrNull { it["id"] == id } }, args, a) },
        "recommendedGames" to { args, a -> games(list("games"), args, a) },
        "randomGames" to { args, a -> games(list("games").shuffled(), args, a) },
        "game" to { args, a -> launch(list("games").firstOrNull { it["id"] == args["id"] }, a) },
        "gameBySlug" to { args, a -> launch(list("games").firstOrNull { it["slug"] == args["slug"] }, a) },
        "gameThemes" to { _, _ -> list("gameThemes") },
        "gamesCategories" to { _, _ -> list("gameCategories") },
        "gamesVendors" to { _, _ -> list("gameVendors").map(::withImage) },
        "news" to { args, _ -> val input = args["input"] as? Map<String, Any?> ?: emptyMap()
            val all = list("news").filter { n -> input.l("categorySlugs").let { it.isEmpty() || n["category"] in it } }
            mapOf("count" to all.size, "news" to page(all, input))
        },
        "newsDetail" to { args, _ -> list("news").firstOrNull { it["id"] == args["id"] || it["slug"] == args["id"] } ?: throw Refused("News not found") },
        "bonusProgramsFullAvailable" to { args, a -> programs(args).filter { p -> a?.bonuses?.none { it["templateId"] == p["id"] } != false }
            .map { mapOf("type" to "AVAILABLE", "bonusProgramData" to it["data"], "programTemplate" to it["template"]) } },
        "bonusProgramsFullProcessing" to { args, a -> taken(args, a, false).map { (b, p) ->
            val data = p.m("data")
            mapOf("type" to "PROCESSING", "programTemplate" to p["template"], "bonusProgramData" to mapOf("programPlayerId" to b["id"], "programTemplateId" to p["id"],
                "name" to data["name"], "description" to data["description"], "active" to b["active"], "allowedSetActive" to true, "completed" to false, "programTemplate" to data,
                "tasks" to listOf(mapOf("available" to true, "completed" to false, "settings" to data["taskSettings"],
                    "data" to mapOf("__typename" to "BonusProgramDataDepositTaskData", "id" to b["id"], "deposits" to deposits(a!!, b))))))
        } },
        "bonusProgramsFullArchived" to { args, a -> mapOf("nextOffset" to 0, "list" to taken(args, a, true).map { (b, p) -> mapOf("type" to "ARCHIVED", "programTemplate" to p["template"],
            "bonusProgramData" to p.m("data") + mapOf("id" to b["id"], "playerProgram" to mapOf("status" to mapOf("type" to "COMPLETED")))) }) },
        "activateAvailableBonusProgram" to { args, a -> startProgram(need(a), args["id"]); ok() },
        "setActiveBonusProgram" to { args, a -> val acc = need(a)
            if (acc.bonuses.none { it["id"] == args["id"] }) throw Refused("Bonus program not found")
            acc.bonuses.forEach { it["active"] = it["id"] == args["id"] }; ok()
        },
        // A promo code (data.json "redeemCodes") starts its bonus program, once per player.
        "useRedeemCode" to { args, a -> val acc = need(a); val code = args["redeemCode"].toString().uppercase()
            val id = (data["redeemCodes"] as? Map<String, Any?>)?.get(code) ?: throw Refused("redeem_code.incorrect")
            if (code in acc.redeemedCodes) throw Refused("redeem_code.code_already_used")
            startProgram(acc, id); acc.redeemedCodes += code; ok()
        },
        // The player's casino rounds (see playRound) between the two dates, newest first.
        "gameJournalEntriesList" to { args, a ->
            fun at(v: Any?) = java.time.OffsetDateTime.parse(v.toString()).toInstant()
            val all = need(a).gameRounds.filter { java.time.OffsetDateTime.parse(it.s("createdAt"), journalTime).toInstant().let { t -> !t.isBefore(at(args["dateFrom"])) && !t.isAfter(at(args["dateTo"])) } }
            mapOf("entries" to page(all.sortedByDescending { it.s("createdAt") }, args))
        },
        "pagesBySlugs" to { args, _ -> list("pages").filter { (args["slugs"] as? List<*>)?.contains(it["id"]) != false } },
        "widgetByName" to { args, _ -> list("widgets").firstOrNull { it["name"] == args["name"] } },
        "keyValue" to { args, _ -> mapOf("value" to ((data["keyValues"] as Map<String, Any?>)[args["key"]] ?: "")) },
        "ownFeatureFlags" to { _, _ -> list("featureFlags") },
        "isFeatureAvailable" to { args, _ -> mapOf("available" to (list("featureFlags").firstOrNull { it["name"] == args["featureName"] }?.get("enabled") ?: true)) },
        "bettingSettings" to { _, _ -> mapOf("sports" to list("sports")) },
        "tournamentsByFilters" to { args, _ -> list("betTournaments").filter { t -> args["active"].let { it == null || t["active"] == it } } },
        "tournamentBySlug" to { args, a -> list("betTournaments").firstOrNull { it["slug"] == args["slug"] }?.let { t ->
            val board = accounts.filter { t["id"] in it.betTournaments }.map { participant(it) }.sortedByDescending { it["points"].num() }
            t + mapOf("participants" to board, "participant" to board.firstOrNull { it["playerId"] == a?.id })
        } },
        "tournamentParticipantCount" to { args, _ -> accounts.count { args["id"] in it.betTournaments } },
        "addParticipant" to { args, a -> val id = args["tournamentId"] as? String
            if (list("betTournaments").none { it["id"] == id }) throw Refused("Tournament not found"); need(a).betTournaments += id!!; ok() },
        "teamRaceTournamentRoundsInfo" to { args, _ -> mapOf("rounds" to raceRounds(args["roundsInfoInput"] as? Map<String, Any?> ?: emptyMap())) },
        "teamRaceTournamentRoundInfo" to { args, _ -> val input = args["roundInfoInput"] as? Map<String, Any?> ?: emptyMap()
            mapOf("rounds" to raceRounds(input).filter { it["id"] == input["roundId"] }) },
        // The player's team in each round joined, with the bets placed since joining.
        "teamRaceTournamentParticipants" to { args, a -> val input = args["participantsInput"] as? Map<String, Any?> ?: emptyMap()
            mapOf("participantRoundsInfo" to need(a).teamRaces.filter { it["tournamentId"] == input["tournamentId"] }.map { it - "betsBefore" + ("betCount" to a!!.bets.size - (it["betsBefore"] as Int)) }) },
        // A player joins one team a round, while the team has room (members below the round's maxParticipantsCount).
        "teamRaceTournamentRoundsJoin" to { args, a -> val acc = need(a); val j = args["roundsJoinInput"] as Map<String, Any?>
            val round = raceRounds(j).firstOrNull { it["id"] == j["roundId"] } ?: throw Refused("Round not found")
            val team = round.l("places").map { it as Map<String, Any?> }.firstOrNull { it["teamId"] == j["teamId"] } ?: throw Refused("Team not found")
            if (acc.teamRaces.any { it["tournamentId"] == j["tournamentId"] && it["roundId"] == j["roundId"] }) throw Refused("Already in a team of this round")
            if (team["participantCount"].num() >= round["maxParticipantsCount"].num()) throw Refused("Team is full")
            acc.teamRaces += mapOf("participantId" to acc.id, "tournamentId" to j["tournamentId"], "roundId" to j["roundId"], "teamId" to j["teamId"], "betsBefore" to acc.bets.size); ok() },
        "countryByUserIp" to { _, _ -> mapOf("isoCode" to data["country"]) },
        "socialNetworks" to { _, _ -> data["socialNetworks"] },
        "requiredDocuments" to { _, _ -> mapOf("documents" to list("requiredDocuments")) },
        "requiredDocumentParameters" to { _, _ -> mapOf("parameters" to emptyList<Any>()) },
        "documentCreate" to { args, a -> val input = args["documentCreate"] as Map<String, Any?>; val file = input.m("file")
            val doc = mutableMapOf<String, Any?>("id" to nextId(), "type" to input["type"], "name" to file["name"], "size" to file["size"], "createdAt" to now(), "status" to "uploaded")
            need(a).documents += doc; mapOf("document" to mapOf("id" to doc["id"]))
        },
        // The uploaded documents go to review (all of them, or none if one is unknown).
        "requiredDocumentUploaded" to { args, a -> val acc = need(a); val sent = args.l("uploadedDocuments").map { it as Map<String, Any?> }
            val docs = sent.map { d -> acc.documents.firstOrNull { it["id"] == d["id"] } ?: throw Refused("Document not found") }
            docs.zip(sent).forEach { (doc, d) -> doc += mapOf("group" to d["group"], "documentType" to d["documentType"], "status" to "processing") }
            if (docs.isNotEmpty()) { pushDocumentsStatus(acc); setKycStatus(acc, "AWAITING_APPROVAL") }
            ok()
        },
        // The verification status (lower case, as the app's codes), and the documents' status: waiting approval once sent for review.
        "kyc" to { _, a -> need(a).kycStatus.let { mapOf("status" to it.lowercase(), "confirmStatus" to it.startsWith("APPROVED")) } },
        "requiredDocumentsStatus" to { _, a -> mapOf("status" to documentsStatus(need(a))) },
        // The KYC history: the uploaded documents with their review status, and the group and type each was sent under.
        "documents" to { _, a -> mapOf("documents" to need(a).documents.map { d -> mapOf("id" to d["id"], "status" to d["status"], "type" to d["type"],
            "mimeType" to (java.net.URLConnection.guessContentTypeFromName(d.s("name")) ?: ""), "createdAt" to d["createdAt"], "imageUrl" to "",
            "fileMetadata" to mapOf("fileNameOriginal" to d["name"])) }) },
        "requiredDocumentUploadedHistory" to { _, a -> mapOf("documents" to need(a).documents.filter { it["group"] != null }
            .map { mapOf("id" to it["id"], "group" to it["group"], "documentType" to it["documentType"]) }) },
        // A Kycaid verification (BankID or the form) started: pending, with the link that returns to the app's redirect path.
        "kycaidVerificationRequest" to { args, a -> val acc = need(a); val id = nextId(); val type = args.s("kycaidVerificationType") ?: "BANK_ID"
            // The link's host is under the reserved .example top-level domain, which never
            // resolves. Unlike a real verification service, the link opens no page, and the
            // verification stays PENDING unless something else changes its status.
            val link = "https://verify.example/kycaid/$id?type=$type&redirect=" + java.net.URLEncoder.encode(args.s("redirectPath").orEmpty(), "UTF-8")
            acc.kycaidVerifications += mutableMapOf("verificationId" to id, "verified" to false, "status" to "PENDING", "type" to type, "link" to link); mapOf("link" to link) },
        "kycaidVerifications" to { _, a -> need(a).kycaidVerifications.let { vs -> mapOf("hasCompletedVerification" to vs.any { it["status"] == "COMPLETED" }, "verifications" to vs) } },
        // Diia: an authorization link opens a request (in progress until the player authorizes), the sharing link follows it.
        "diiaAuthorizationDeeplink" to { _, a -> val acc = need(a); val id = UUID.randomUUID().toString(); acc.diiaRequests[id] = "AUTH_IN_PROGRESS"
            // As with the Kycaid link, this host is under the reserved .example domain and never
            // resolves. The request only moves on when diiaDeeplink is called, not through any
            // page the player opens.
            mapOf("requestId" to id, "url" to "https://diia.example/auth/$id") },
        "diiaDeeplink" to { args, a -> val acc = need(a); val id = args.s("requestId"); if (id !in acc.diiaRequests) throw Refused("Diia request not found")
            acc.diiaRequests[id!!] = "SHARE_IN_PROGRESS"; mapOf("requestId" to id, "url" to "https://diia.example/share/$id") },
        "diiaDocumentRequestStatus" to { args, a -> mapOf("status" to (need(a).diiaRequests[args.s("requestId")] ?: "UNKNOWN")) },
        "playerLimits" to { _, a -> need(a).limits },
        "setPlayerLimits" to { args, a -> val acc = need(a); val l = args["input"] as Map<String, Any?>
            acc.limits.removeIf { it["type"] == l["type"] && it["period"] == l["period"] }
            acc.limits += mapOf("type" to l["type"], "period" to l["period"], "createdAt" to now(), "interval" to interval(l.s("interval")),
                "money" to l["money"]?.let { listOf(mapOf("value" to money(it.num()), "field" to "amount")) })
            true
        },
    ).mapValues { sync(it.value) }

    val bet: Map<String, Resolver> = mapOf<String, Resolver>(
        "sportEventListByFilters" to { args, a -> val ms = matches(args, a); mapOf("count" to ms.size, "sportEvents" to page(ms, args)) },
        "filterSportEvents" to { args, a -> page(matches(args, a), args) },
        "sportEvent" to { args, _ -> list("matches").firstOrNull { it["id"] == args["eventId"] } ?: throw Refused("Sport event not found") },
        "sportEventBySlug" to { args, _ -> list("matches").firstOrNull { it["slug"] == args["slug"] } },
        // An event's market tabs: one per market tag, listing the event's markets (of the asked statuses) that carry it.
        "compiledMarketsTabs" to { args, _ ->
            val event = list("matches").firstOrNull { it["id"] == args["sportEventID"] } ?: emptyMap()
            val markets = event.l("markets").map { it as Map<String, Any?> }.filter { m -> args.l("marketStatuses").let { it.isEmpty() || m["status"] in it } }
            mapOf("tabs" to markets.flatMap { it.l("tags") }.distinct().map { tag ->
                mapOf("id" to tag, "name" to tag.toString().replaceFirstChar { it.uppercase() }, "marketIds" to markets.filter { tag in it.l("tags") }.map { it["id"] }, "sportEvent" to mapOf("id" to event["id"]))
            })
        },
        "sportEventsByIds" to { args, _ -> list("matches").filter { (args["sportEventsIds"] as? List<*>)?.contains(it["id"]) == true } },
        "sportEventOfTheDay" to { args, a -> matches(args + ("matchStatuses" to listOf("NOT_STARTED")), a).firstOrNull() },
        "sportEventLiveOfTheDay" to { args, a -> matches(args + ("matchStatuses" to listOf("LIVE")), a).firstOrNull() },
        "categorizer" to { args, a ->
            val ms = matches(args, a)
            ms.groupBy { it.m("fixture").s("sportId") }.map { (sport, sm) ->
                // A sport tells how many of its events are live; a tournament its country, slug and logo.
                mapOf("field" to "sport", "value" to sport, "count" to sm.size, "name" to (list("sports").firstOrNull { it["id"] == sport }?.get("name") ?: sport),
                    "meta" to listOf(mapOf("name" to "live_events_count", "value" to sm.count { it.m("fixture")["status"] in listOf("LIVE", "SUSPENDED") }.toString())),
                    "children" to sm.groupBy { it.m("fixture").m("tournament") }.map { (t, tm) -> mapOf("field" to "tournament", "value" to t["id"], "count" to tm.size, "name" to t["name"],
                        "meta" to mapOf("country_code" to t["countryCode"], "slug" to t["slug"], "logo" to t["logo"]).map { (k, v) -> mapOf("name" to k, "value" to (v ?: "")) }) })
            }
        },
        "tournamentBySlug" to { args, _ -> list("matches").map { it.m("fixture").m("tournament") }.firstOrNull { it["slug"] == args["slug"] } },
        // A zone's banners; a sport event banner shows the event's current line.
        "banners" to { args, _ -> list("banners").filter { args["zoneId"] == null || args["zoneId"] in it.l("zones") }
            .map { b -> list("matches").firstOrNull { it["id"] == b["sportEventId"] }?.let { b + ("sportevent" to it) } ?: b } },
        // Featured tournaments (data.json "featuredTournaments"), each with the count of its events open for betting.
        "featuredZoneConfigs" to { _, _ -> (data["featuredTournaments"] as? List<String>).orEmpty().mapNotNull { id ->
            val fs = list("matches").map { it.m("fixture") }.filter { it.m("tournament")["id"] == id }
            fs.firstOrNull()?.let { f -> mapOf("__typename" to "FeaturedZoneTournamentProvider", "id" to id, "startedAt" to "", "endedAt" to "", "tournament" to f.m("tournament"),
                "sportEventCount" to fs.count { it["status"] in listOf("LIVE", "SUSPENDED", "NOT_STARTED") }) }
        } },
        "minBet" to { _, _ -> mapOf("minBet" to data["minBet"]) },
        "calculateBet" to { _, a -> mapOf("restrictions" to listOf(mapOf("__typename" to "MaxBetRestriction", "type" to "max_bet", "maxBet" to (a?.balance ?: 0.0)))) },
        "gambler" to { _, a -> a?.let { mapOf("id" to it.id, "settings" to it.settings.map { (k, v) -> mapOf("name" to k, "value" to v) }) } },
        "changeGamblerSetting" to { args, a -> val acc = need(a); acc.settings[args["key"].toString()] = args["value"].toString(); mapOf("id" to acc.id, "settings" to acc.settings.map { (k, v) -> mapOf("name" to k, "value" to v) }) },
        "favoriteSportEventsIds" to { args, a -> val favs = need(a).favouriteEvents; matches(args, a).map { it["id"] }.filter { it in favs }.let { ids -> favs.filter { it in ids } } },
        "addFavoriteSportEvents" to { args, a -> val acc = need(a); acc.favouriteEvents += (args["ids"] as List<String>); acc.favouriteEvents.toList() },
        "deleteFavoriteSportEvents" to { args, a -> val acc = need(a); acc.favouriteEvents -= (args["ids"] as List<String>).toSet(); acc.favouriteEvents.toList() },
        "placeBet" to { args, a ->
            val acc = need(a)
            // A free bet stakes its own amount and leaves the balance alone; an insurance must be one on offer.
            val freebet = (args["freebetId"] as? String)?.takeIf { it.isNotEmpty() }?.let { id -> freebets(acc).firstOrNull { it["id"] == id } ?: throw Refused("FreebetStatusRestriction") }
            val insurance = (args["insurance"] as? Map<String, Any?>)?.let { i -> insurances(acc).firstOrNull { it["id"] == i["id"] } ?: throw Refused("InsuranceStatusRestriction") }
            val stake = freebet?.get("amount")?.num() ?: args["stake"].num()
            val odds = (args["odds"] as List<Map<String, Any?>>)
            if (stake <= 0 || odds.isEmpty()) throw Refused("MinBetRestriction")
            if (freebet == null && stake > acc.balance) throw Refused("NotEnoughBalanceRestriction")
            val legs = odds.map { o ->
                val match = list("matches").firstOrNull { it["id"] == o["matchId"] } ?: throw Refused("SportEventExistenceRestriction")
                val market = match.l("markets").map { it as Map<String, Any?> }.firstOrNull { it["id"] == o["marketId"] } ?: throw Refused("MarketExistenceRestriction")
                val odd = market.l("odds").map { it as Map<String, Any?> }.firstOrNull { it["id"] == o["oddId"] } ?: throw Refused("OddExistenceRestriction")
                // The odd as placed (a copy): a live change moves the event's market odds, not the bet's.
                mapOf("updatedAt" to now(), "odd" to odd.toMap(), "market" to market, "sportEvent" to match, "sent" to o["ratio"].num())
            }
            // Odds that moved since the slip was built are declined unless the player's strategy accepts the move.
            val moved = legs.any { l -> val now = (l["odd"] as Map<String, Any?>)["value"].num(); val sent = l["sent"].num()
                when (args["oddAcceptStrategy"]) { "ALWAYS_ALLOWED" -> false; "GREATER_ALLOWED" -> now < sent; else -> kotlin.math.abs(now - sent) > sent * 0.05 } }
            // An account the operator requires limits of is declined by the player-limit restriction until it has set one.
            val reason = if (acc.limitsRequired && acc.limits.isEmpty()) "PlayerLimitRestriction " + limitCrossed("player-required-limits") else if (moved) "SelectionValueRestriction" else null
            val b = mapOf("id" to nextId(), "type" to args["type"], "status" to if (reason != null) "DECLINED" else "ACCEPTED", "declineReason" to reason,
                "insurance" to insurance?.let { mapOf("id" to it["id"], "status" to "ACCEPTED", "refundAmount" to money(stake)) }, "odds" to legs, "stake" to money(stake), "stakeInUsd" to money(stake),
                "refundSum" to money(stake * legs.fold(1.0) { p, l -> p * (l["odd"] as Map<String, Any?>)["value"].num() }), "systemSizes" to (args["systemSize"] ?: emptyList<Int>()),
                "playerId" to acc.id, "createdAt" to now(), "updatedAt" to now(), "currencyCode" to acc.currency["code"], "freebetId" to (freebet?.get("id") ?: ""))
            acc.bets.add(0, b)
            if (freebet == null && reason == null) changeBalance(acc, -stake)
            // The outcome is pushed after the mutation has answered, as the betting service does once it has processed the bet.
            kotlin.concurrent.thread(isDaemon = true) { Thread.sleep(300); publish("/bet", "onUpdateBet", b, acc) }
            b
        },
        "bets" to { args, a ->
            val input = args["input"] as? Map<String, Any?> ?: emptyMap()
            page(need(a).bets.filter { b -> input.l("ids").let { it.isEmpty() || b["id"] in it } && input.l("statuses").let { it.isEmpty() || b["status"] in it } && input.l("types").let { it.isEmpty() || b["type"] in it } }, input)
        },
        "freebets" to { _, a -> freebets(need(a)) },
        "applicableFreebets" to { _, a -> a?.let { freebets(it) } ?: emptyList<Any>() },
        "insurances" to { _, a -> insurances(need(a)) },
        "applicableInsurances" to { _, a -> a?.let { insurances(it) } ?: emptyList<Any>() },
        "marketTemplates" to { args, _ -> list("matches").flatMap { it.l("markets") }.map { it as Map<String, Any?> }.distinctBy { it["typeId"].num() }
            .filter { m -> args.l("marketTemplateIds").let { it.isEmpty() || it.any { id -> id.num() == m["typeId"].num() } } }.map { mapOf("id" to it["typeId"].num().toInt(), "template" to it["name"]) } },
        "betStakeSuggest" to { args, _ -> val min = maxOf(args["minStake"].num(), data["minBet"].num()); listOf(1, 5, 10, 25, 50, 100).map { mapOf("amount" to money(min * it)) } },
        // Cash-out pays the stake times placed odds over current odds, less 5%; only open bets without a free bet can cash out.
        "calculateCashOut" to { args, a -> val b = openBet(need(a), args["betId"]); mapOf("amount" to cashOut(b, args).let { v -> mapOf("refundAmount" to money(v), "minAmount" to b["stake"], "minRefundAmount" to money(v), "maxAmount" to b["stake"], "maxRefundAmount" to money(v)) }) },
        "placeCashOutOrder" to { args, a ->
            val acc = need(a); val b = openBet(acc, args["betId"]); val v = cashOut(b, args)
            val accepted = args["refundAmount"].num() <= v + 0.005
            val order = mapOf("id" to nextId(), "betId" to b["id"], "amount" to b["stake"], "refundAmount" to money(if (accepted) v else 0.0), "currencyCode" to acc.currency["code"], "updatedAt" to now(),
                "status" to mapOf("code" to if (accepted) "accepted" else "declined", "reason" to if (accepted) "" else "CashOutRefundAmountRestriction"))
            if (accepted) {
                val settled = b + mapOf("status" to "SETTLED", "refundSum" to money(v), "updatedAt" to now(), "cashOutOrders" to listOf(order))
                acc.bets[acc.bets.indexOf(b)] = settled
                changeBalance(acc, v)
                publish("/bet", "onUpdateBet", settled, acc)
            }
            order
        },
    ).mapValues { sync(it.value) }

    /**
     * The game provider reports a round of a game the player launched: the stake leaves the real balance, the win comes back,
     * and each is a journal entry with the balance before and after it.
     */
    @Synchronized fun playRound(a: Account, gameId: String, stake: Double, win: Double) {
        val g = list("games").firstOrNull { it["id"] == gameId } ?: throw Refused("Game not found")
        if (gameId !in a.playedGames) throw Refused("Game not launched")
        if (stake <= 0 || stake > a.balance) throw Refused("Not enough balance")
        val round = nextId(); val at = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(journalTime)
        fun entry(type: String, amount: Double) = a.balance.let { before -> changeBalance(a, if (type == "bet") -amount else amount)
            mapOf("id" to nextId(), "createdAt" to at, "gameName" to g["title"], "providerId" to g.m("vendor")["id"], "type" to type, "roundId" to round,
                "game" to mapOf("vendor" to mapOf("name" to g.m("vendor")["name"])), "currencyCode" to a.currency["code"], "realAmount" to money(amount),
                "totalAmount" to money(amount), "bonusAmount" to "0", "balances" to listOf(mapOf("balanceTypeId" to 1, "beforeAmount" to money(before), "afterAmount" to money(a.balance)))) }
        a.gameRounds.add(0, entry("bet", stake))
        if (win > 0) a.gameRounds.add(0, entry("win", win))
    }

    /** The operator asks the player for documents: pushed as the documents' status. */
    @Synchronized fun requestDocuments(a: Account) {
        a.documentsRequested = true
        pushDocumentsStatus(a)
    }

    /** The documents' status: waiting approval once sent for review, waiting documents once asked for, else waiting request. */
    private fun documentsStatus(a: Account) = if (a.documents.any { it["status"] == "processing" }) "STATUS_WAITING_APPROVAL"
        else if (a.documentsRequested) "STATUS_WAITING_DOCUMENTS" else "STATUS_WAITING_REQUEST"

    private fun pushDocumentsStatus(a: Account) =
        publish("/auth", "onKYCRequiredDocumentStatusUpdated", mapOf("playerID" to a.id, "brandID" to 1, "status" to documentsStatus(a)), a)

    /**
     * A player's verification status changes (documents sent for review, a review's outcome): pushed to the player.
     * An outcome (approved or declined) settles the documents under review and the request that asked for them.
     */
    @Synchronized fun setKycStatus(a: Account, status: String) {
        val previous = a.kycStatus; a.kycStatus = status
        val outcome = if (status.startsWith("APPROVED")) "approved" else if (status == "DECLINED") "declined" else null
        outcome?.let { o -> a.documents.filter { it["status"] == "processing" }.forEach { it["status"] = o }; a.documentsRequested = false }
        publish("/auth", "onKYCVerificationStatusUpdated", mapOf("newStatus" to status, "previousStatus" to previous), a)
    }

    /**
     * The live feed of a match: sets odd values (odd id to value), the score (home to away) and the status in the
     * state, then pushes the match and its scoreboard overview to every subscriber of that match.
     */
    @Synchronized fun changeMatch(id: String, odds: Map<String, String> = emptyMap(), score: Pair<Int, Int>? = null, status: String? = null) {
        val m = list("matches").first { it["id"] == id }
        m.l("markets").flatMap { (it as Map<String, Any?>).l("odds") }.forEach { o -> odds[(o as MutableMap<String, Any?>).s("id")]?.let { o["value"] = it } }
        val f = m.m("fixture") as MutableMap<String, Any?>
        status?.let { f["status"] = it }
        score?.toList()?.let { s ->
            f["score"] = s.joinToString(":")
            f.l("competitors").forEach { c -> (c as Map<String, Any?>).l("score").forEach { p ->
                if ((p as MutableMap<String, Any?>)["type"] == "total") p["points"] = s[if (c["homeAway"] == "HOME") 0 else 1].toString() } }
            listOf("home", "away").forEachIndexed { i, side -> m.m("overview").m("teams").m(side).takeIf { it.isNotEmpty() }?.let { (it as MutableMap<String, Any?>)["score"] = s[i] } }
        }
        publish("/bet", "onUpdateSportEvent", { args: Map<String, Any?> -> m.takeIf { args["sportEventId"] == id } }, null)
        publish("/scoreboard", "onUpdateSportEventOverviews", { args: Map<String, Any?> ->
            current.getValue("onUpdateSportEventOverviews")(args, null).takeIf { args.l("sportEventIDs").any { (it as Map<String, Any?>)["id"] == id } } }, null)
    }

    /** Subscription fields that answer at once with the current state: the scoreboard overview of each asked event. */
    val current: Map<String, Resolver> = mapOf<String, Resolver>(
        "onUpdateSportEventOverviews" to { args, _ -> mapOf("replace" to args.l("sportEventIDs").mapNotNull { e -> list("matches").firstOrNull { it["id"] == (e as Map<String, Any?>)["id"] } }
            .map { mapOf("id" to it["id"], "checksum" to it.s("id"), "overview" to it["overview"]) }) },
    ).mapValues { sync(it.value) }

    val auth: Map<String, Resolver> = mapOf<String, Resolver>(
        "playerBalances" to { _, a -> need(a).let { listOf(mapOf("id" to 1, "balance" to it.balance, "typeId" to "REAL", "refundSum" to 0.0)) } },
        "getPlayerTransactions" to { args, a -> page(need(a).payments.map { p -> p.m("transaction").let { t -> mapOf("id" to t["id"], "type" to t["type"], "isFirst" to (p === a!!.payments.last()), "amount" to mapOf("source" to t.m("amount")["source"])) } }, args) },
        "getMessagesList" to { args, a -> mapOf("messages" to page(need(a).messages, args)) },
        // The app's language, saved in the player's profile.
        "changeLocale" to { args, a -> val acc = need(a); acc.locale = (args["input"] as Map<String, Any?>).s("locale")!!
            mapOf("profile" to mapOf("id" to acc.id, "locale" to acc.locale, "login" to acc.profile["email"], "display" to acc.profile["displayName"],
                "emails" to listOf(mapOf("isPrimary" to true, "email" to acc.profile["email"])))) },
    ).mapValues { sync(it.value) }
}
