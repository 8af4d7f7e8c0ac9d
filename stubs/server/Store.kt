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
    val messages = mutableListOf<MutableMap<String, Any?>>()
    val acceptedTerms = mutableSetOf<String>()
    val limits = mutableListOf<Map<String, Any?>>()
    val settings = linkedMapOf<String, String>()
}

@Suppress("UNCHECKED_CAST")
class Store(private val data: Map<String, Any?>) {
    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val ids = AtomicInteger(1000)
    /** Pushes a subscription event: service path, root field, payload, the account it is for. */
    var publish: (String, String, Any?, Account) -> Unit = { _, _, _, _ -> }

    private fun list(key: String) = data[key] as? List<Map<String, Any?>> ?: emptyList()
    private fun nextId() = ids.incrementAndGet().toString()
    private fun now() = java.time.Instant.now().toString()
    private fun money(v: Double) = String.format(java.util.Locale.US, "%.2f", v)
    private fun Map<String, Any?>.s(k: String) = this[k]?.toString()
    private fun Map<String, Any?>.m(k: String) = this[k] as? Map<String, Any?> ?: emptyMap()
    private fun Map<String, Any?>.l(k: String) = this[k] as? List<Any?> ?: emptyList()
    private fun Any?.num() = when (this) { is Number -> toDouble(); else -> toString().toDoubleOrNull() } ?: 0.0
    private fun ok(message: String = "ok") = mapOf("message" to message)
    private fun need(a: Account?) = a ?: throw Refused("Unauthorized")

    /** The account that one of these tokens (headers or connection payload) belongs to. */
    @Synchronized fun caller(tokens: Collection<String?>): Account? = tokens.firstNotNullOfOrNull { it?.let { t -> sessions[t.removePrefix("Bearer ").trim()] } }

    private fun session(a: Account): Map<String, Any?> {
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
        val code = a.currency["code"]
        val sum = mapOf("value" to money(amount), "currencyCode" to code)
        val p = mapOf("transaction" to mapOf("id" to mapOf("local" to nextId()), "amount" to mapOf("source" to sum, "transactionAmount" to sum, "balanceAmount" to sum),
            "type" to type, "status" to mapOf("createdAt" to now(), "type" to "success")), "paymentMethod" to mapOf("title" to method))
        a.payments.add(0, p)
        changeBalance(a, if (type == "payout") -amount else amount)
        return mapOf("url" to "about:blank#$type-done", "type" to "url")
    }

    private fun game(g: Map<String, Any?>, a: Account?) = g + ("favorite" to (a?.favouriteGames?.contains(g.s("id")) == true))
    private fun games(gs: List<Map<String, Any?>>, args: Map<String, Any?>, a: Account?): Map<String, Any?> {
        val offset = args["offset"] as? Int ?: 0; val limit = args["limit"] as? Int ?: gs.size
        return mapOf("count" to gs.size, "games" to gs.drop(offset).take(limit).map { game(it, a) })
    }

    private fun matches(args: Map<String, Any?>, a: Account?): List<Map<String, Any?>> = list("matches").filter { m ->
        val f = m.m("fixture")
        fun <T> allow(key: String, v: T) = (args[key] as? List<*>).let { it.isNullOrEmpty() || v in it }
        allow("sportIds", f.s("sportId")) && allow("matchStatuses", f.s("status")) && allow("sportEventTypes", f.s("type")) &&
            allow("tournamentIds", f.m("tournament").s("id")) && allow("sportEventIds", m.s("id")) &&
            (args["favorite"] != true || a?.favouriteEvents?.contains(m.s("id")) == true) &&
            (args["searchString"] as? String).let { it.isNullOrBlank() || f.s("title")!!.contains(it, true) }
    }

    private fun page(items: List<Map<String, Any?>>, args: Map<String, Any?>) =
        items.drop(args["offset"] as? Int ?: 0).take(args["limit"] as? Int ?: items.size)

    private fun sync(r: Resolver): Resolver = { args, a -> synchronized(this) { r(args, a) } }

    val cms: Map<String, Resolver> = mapOf<String, Resolver>(
        "signUp" to { args, _ ->
            val input = args["signUp"] as Map<String, Any?>; val req = args["playerRequisites"] as? Map<String, Any?> ?: emptyMap()
            val creds = input.m("credentials")
            val logins = creds.l("credentials").map { (it as Map<String, Any?>).s("value") }
            if (logins.any { login(it) != null }) throw Refused("This account is already registered")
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
        "signUpFinish" to { _, a -> session(need(a)) },
        "signIn" to { args, _ ->
            val input = args["signIn"] as Map<String, Any?>
            val a = login(input.s("login"))
            if (a == null || a.password != input.s("password")) throw Refused("Invalid login or password")
            session(a)
        },
        "signInByToken" to { args, a -> session(caller(listOf(args["token"] as? String)) ?: a ?: throw Refused("Invalid token")) },
        "socialLogin" to { _, _ -> throw Refused("Social sign-in is not available") },
        "confirmRecoveryPassword" to { _, _ -> throw Refused("Invalid recovery token") },
        "credentialsRecoveryByEmail" to { args, _ -> login(args["email"] as? String) ?: throw Refused("Account not found"); ok() },
        "credentialsRecoveryByPhone" to { args, _ -> login(args["phone"] as? String) ?: throw Refused("Account not found"); ok() },
        "logout" to { args, a ->
            val token = args["token"] as? String
            a?.let { acc -> (if (token != null) listOf(token) else acc.tokens.toList()).forEach { sessions.remove(it); acc.tokens.remove(it) } }
            mapOf("result" to "ok")
        },
        "profileInfo" to { _, a -> need(a).profile },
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
            if (c.s("oldPassword") != acc.password) throw Refused("Wrong current password")
            if (c.s("newPassword") != c.s("newPasswordConfirm")) throw Refused("Passwords do not match")
            acc.password = c.s("newPassword")!!; ok()
        },
        "resetPassword" to { args, a ->
            val c = args["changePassword"] as Map<String, Any?>
            if (c.s("newPassword") != c.s("newPasswordConfirm")) throw Refused("Passwords do not match")
            need(a).password = c.s("newPassword")!!; ok()
        },
        "startEmailVerification" to { _, a -> need(a); ok() },
        "confirmEmailVerification" to { _, a -> need(a).profile["emailConfirmed"] = true; ok() },
        "startPhoneVerification" to { _, a -> need(a); ok() },
        "confirmPhoneVerification" to { args, a -> if ((args["code"] as? String).isNullOrBlank()) throw Refused("Wrong code"); need(a).profile["phoneConfirmed"] = true; ok() },
        "updateProfileLocale" to { args, a -> a?.locale = args["locale"].toString(); ok() },
        "mobileCreateFirebaseToken" to { _, _ -> ok() },
        "bettingData" to { _, a -> mapOf("token" to (a?.let { session(it)["paseto"] } ?: "")) },
        "relevantCurrency" to { _, a -> (a?.currency ?: list("currencies").first())["code"] },
        "availableCurrency" to { _, _ -> list("currencies") },
        "playerBalances" to { _, a -> need(a).let { mapOf("currency" to it.currency, "realBalance" to mapOf("id" to 1, "balance" to it.balance, "currencyId" to it.currency["id"], "currency" to it.currency, "playerId" to it.id), "bonusBalances" to emptyList<Any>()) } },
        "depositMethods" to { _, _ -> mapOf("depositMethods" to list("paymentMethods")) },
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
        "message" to { args, a -> need(a).messages.firstOrNull { it["id"] == args["id"] }?.also { it["isRead"] = true } ?: throw Refused("Message not found") },
        "deleteMessage" to { args, a -> if (!need(a).messages.removeIf { it["id"] == args["id"] }) throw Refused("Message not found"); ok() },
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
                (q.isNullOrBlank() || g.s("title")!!.contains(q, true)) }, args, a)
        },
        "lastPlayedGames" to { args, a -> games(list("games").take(2), args, a) },
        "recommendedGames" to { args, a -> games(list("games"), args, a) },
        "randomGames" to { args, a -> games(list("games").shuffled(), args, a) },
        "game" to { args, a -> list("games").firstOrNull { it["id"] == args["id"] }?.let { game(it, a) } },
        "gameBySlug" to { args, a -> list("games").firstOrNull { it["slug"] == args["slug"] }?.let { game(it, a) } },
        "gamesCategories" to { _, _ -> list("gameCategories") },
        "gamesVendors" to { _, _ -> list("gameVendors") },
        "news" to { args, _ -> val input = args["input"] as? Map<String, Any?> ?: emptyMap(); mapOf("count" to list("news").size, "news" to page(list("news"), input)) },
        "newsDetail" to { args, _ -> list("news").firstOrNull { it["id"] == args["id"] || it["slug"] == args["id"] } ?: throw Refused("News not found") },
        "pagesBySlugs" to { args, _ -> list("pages").filter { (args["slugs"] as? List<*>)?.contains(it["id"]) != false } },
        "widgetByName" to { args, _ -> list("widgets").firstOrNull { it["name"] == args["name"] } },
        "keyValue" to { args, _ -> mapOf("value" to ((data["keyValues"] as Map<String, Any?>)[args["key"]] ?: "")) },
        "ownFeatureFlags" to { _, _ -> list("featureFlags") },
        "isFeatureAvailable" to { args, _ -> mapOf("available" to (list("featureFlags").firstOrNull { it["name"] == args["featureName"] }?.get("enabled") ?: true)) },
        "bettingSettings" to { _, _ -> mapOf("sports" to list("sports")) },
        "countryByUserIp" to { _, _ -> mapOf("isoCode" to data["country"]) },
        "socialNetworks" to { _, _ -> emptyList<String>() },
        "playerLimits" to { _, a -> need(a).limits },
        "setPlayerLimits" to { args, a -> val acc = need(a); val l = args["input"] as Map<String, Any?>
            acc.limits.removeIf { it["type"] == l["type"] }
            acc.limits += mapOf("type" to l["type"], "period" to l["period"], "createdAt" to now(), "money" to l["money"]?.let { listOf(mapOf("value" to money(it.num()), "field" to "amount")) })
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
                mapOf("field" to "sport", "value" to sport, "count" to sm.size, "name" to (list("sports").firstOrNull { it["id"] == sport }?.get("name") ?: sport),
                    "children" to sm.groupBy { it.m("fixture").m("tournament") }.map { (t, tm) -> mapOf("field" to "tournament", "value" to t["id"], "count" to tm.size, "name" to t["name"]) })
            }
        },
        "tournamentBySlug" to { args, _ -> list("matches").map { it.m("fixture").m("tournament") }.firstOrNull { it["slug"] == args["slug"] } },
        "banners" to { _, _ -> list("banners") },
        "minBet" to { _, _ -> mapOf("minBet" to data["minBet"]) },
        "calculateBet" to { _, a -> mapOf("restrictions" to listOf(mapOf("__typename" to "MaxBetRestriction", "type" to "max_bet", "maxBet" to (a?.balance ?: 0.0)))) },
        "gambler" to { _, a -> a?.let { mapOf("id" to it.id, "settings" to it.settings.map { (k, v) -> mapOf("name" to k, "value" to v) }) } },
        "changeGamblerSetting" to { args, a -> val acc = need(a); acc.settings[args["key"].toString()] = args["value"].toString(); mapOf("id" to acc.id, "settings" to acc.settings.map { (k, v) -> mapOf("name" to k, "value" to v) }) },
        "favoriteSportEventsIds" to { _, a -> need(a).favouriteEvents.toList() },
        "addFavoriteSportEvents" to { args, a -> val acc = need(a); acc.favouriteEvents += (args["ids"] as List<String>); acc.favouriteEvents.toList() },
        "deleteFavoriteSportEvents" to { args, a -> val acc = need(a); acc.favouriteEvents -= (args["ids"] as List<String>).toSet(); acc.favouriteEvents.toList() },
        "placeBet" to { args, a ->
            val acc = need(a); val stake = args["stake"].num()
            val odds = (args["odds"] as List<Map<String, Any?>>)
            if (stake <= 0 || odds.isEmpty()) throw Refused("MinBetRestriction")
            if (stake > acc.balance) throw Refused("NotEnoughBalanceRestriction")
            val legs = odds.map { o ->
                val match = list("matches").firstOrNull { it["id"] == o["matchId"] } ?: throw Refused("SportEventExistenceRestriction")
                val market = match.l("markets").map { it as Map<String, Any?> }.firstOrNull { it["id"] == o["marketId"] } ?: throw Refused("MarketExistenceRestriction")
                val odd = market.l("odds").map { it as Map<String, Any?> }.firstOrNull { it["id"] == o["oddId"] } ?: throw Refused("OddExistenceRestriction")
                mapOf("updatedAt" to now(), "odd" to odd, "market" to market, "sportEvent" to match)
            }
            val b = mapOf("id" to nextId(), "type" to args["type"], "status" to "ACCEPTED", "odds" to legs, "stake" to money(stake), "stakeInUsd" to money(stake),
                "refundSum" to money(stake * legs.fold(1.0) { p, l -> p * (l["odd"] as Map<String, Any?>)["value"].num() }), "systemSizes" to (args["systemSize"] ?: emptyList<Int>()),
                "playerId" to acc.id, "createdAt" to now(), "updatedAt" to now(), "currencyCode" to acc.currency["code"], "freebetId" to (args["freebetId"] ?: ""))
            acc.bets.add(0, b)
            changeBalance(acc, -stake)
            publish("/bet", "onUpdateBet", b, acc)
            b
        },
        "bets" to { args, a ->
            val input = args["input"] as? Map<String, Any?> ?: emptyMap()
            page(need(a).bets.filter { b -> input.l("ids").let { it.isEmpty() || b["id"] in it } && input.l("statuses").let { it.isEmpty() || b["status"] in it } && input.l("types").let { it.isEmpty() || b["type"] in it } }, input)
        },
    ).mapValues { sync(it.value) }

    val auth: Map<String, Resolver> = mapOf<String, Resolver>(
        "playerBalances" to { _, a -> need(a).let { listOf(mapOf("id" to 1, "balance" to it.balance, "typeId" to "REAL", "refundSum" to 0.0)) } },
        "getPlayerTransactions" to { args, a -> page(need(a).payments.map { p -> p.m("transaction").let { t -> mapOf("id" to t["id"], "type" to t["type"], "isFirst" to (p === a!!.payments.last()), "amount" to mapOf("source" to t.m("amount")["source"])) } }, args) },
        "getMessagesList" to { args, a -> mapOf("messages" to page(need(a).messages, args)) },
    ).mapValues { sync(it.value) }
}
