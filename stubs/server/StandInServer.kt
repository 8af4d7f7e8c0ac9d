// Stand-in for the maker's servers (sign-in, billing, betting, CMS, scoreboard and a few REST
// calls), so that the app's code can run on this machine. Serves on loopback:
//   POST /auth /bet /cms            GraphQL over HTTP (Apollo 3 JSON body)
//   WS   /auth /bet /scoreboard     GraphQL subscriptions, "graphql-ws" protocol
//   GET  /api/news, /api/banners/locale/{locale}, /api/apk/update, /files/* (placeholder images),
//        /content/{locale} (Transifex CDS: data.json's "translations" of the locale), anything else: 200 "ok"
//   POST /login4play/api/social/auth, GET /login4play/token   Login4Play, the social sign-in service (Store.login4Play*)
// Start: stubs.server.StandInServer.main([port]) prints the base URL; tests use start()/stop().
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer(private val dataDir: File? = null) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private fun read(name: String): String = readData(name, dataDir)

    @Suppress("UNCHECKED_CAST")
    private val data = gson.fromJson(read("data.json"), Map::class.java) as Map<String, Any?>
    val store = Store(data)
    private val endpoints = mapOf(
        "/auth" to Endpoint(read("auth.graphqls"), store.auth),
        "/bet" to Endpoint(read("bet.graphqls"), store.bet),
        "/cms" to Endpoint(read("cms.graphqls"), store.cms),
        "/scoreboard" to Endpoint(read("scoreboard.graphqls"), emptyMap()),
    )

    private class Subscription(val path: String, val socket: WebSocket, val id: String, val query: String, val operationName: String?,
                               val variables: Map<String, Any?>?, val tokens: List<String?>, val fields: List<String>)
    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private var server: MockWebServer? = null

    init {
        store.publish = { path, field, payload, account ->
            val ep = endpoints.getValue(path)
            // No account: public data, for every subscriber; an event that answers no data is not this subscriber's.
            for (s in subscriptions) if (s.path == path && field in s.fields && (account == null || store.caller(s.tokens) == account)) {
                val result = ep.executeEvent(s.query, s.operationName, s.variables, account ?: store.caller(s.tokens), mapOf(field to payload))
                if (result["data"] != null) s.socket.send(gson.toJson(mapOf("type" to "data", "id" to s.id, "payload" to result)))
            }
        }
    }

    /** How many open subscriptions ask for this root field (a test waits for the app's before playing an event). */
    fun subscribers(field: String) = subscriptions.count { field in it.fields }

    /** The APK release the update check offers (data.json "apkUpdate"); a test sets another current_version to play a new release. */
    @Suppress("UNCHECKED_CAST")
    val apkRelease: MutableMap<String, Any?> get() = data["apkUpdate"] as MutableMap<String, Any?>

    /** Starts on loopback (port 0: any free port); returns the base URL, e.g. http://127.0.0.1:40123 */
    fun start(port: Int = 0): String {
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        s.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        server = s
        store.filesUrl = baseUrl()
        return baseUrl()
    }

    fun baseUrl(): String = server!!.url("/").toString().removeSuffix("/")

    fun stop() {
        subscriptions.clear()
        server?.shutdown(); server = null
    }

    private fun tokens(r: RecordedRequest) = listOf("X-Auth-Token", "X-Paseto", "Authorization", "X-Betting-Token").map { r.getHeader(it) }

    private fun json(body: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    @Suppress("UNCHECKED_CAST")
    private fun handle(r: RecordedRequest): MockResponse {
        val path = r.requestUrl?.encodedPath ?: "/"
        val ep = endpoints[path.removeSuffix("/")]
        return when {
            // The Sec-WebSocket-Protocol header always answers graphql-ws, whatever subprotocols
            // the upgrade request offered. Under RFC 6455 a server may only select one of the
            // subprotocols the client listed.
            ep != null && r.getHeader("Upgrade").equals("websocket", true) ->
                MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws").withWebSocketUpgrade(Socket(path.removeSuffix("/"), ep, tokens(r)))
            ep != null && r.method == "POST" -> {
                val body = if (r.getHeader("Content-Type").orEmpty().startsWith("multipart/")) upload(r) else gson.fromJson(r.body.readUtf8(), Map::class.java) as Map<String, Any?>
                val caller = store.caller(tokens(r))
                val result = ep.execute(body["query"] as String, body["operationName"] as? String, body["variables"] as? Map<String, Any?>, caller)
                // Without a session, an operation that needs one is answered with HTTP 401.
                val refused = caller == null && (result["errors"] as? List<Map<String, Any?>>).orEmpty().any { it["message"] == "Unauthorized" }
                json(result).setResponseCode(if (refused) 401 else 200)
            }
            path.startsWith("/login4play/api/social/auth") -> r.body.readUtf8().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                .let { form -> json(store.login4PlayToken(form["client"], form["token"])) }
            path.startsWith("/login4play/token") -> store.login4PlayUser(r.requestUrl?.queryParameter("token"))?.let { json(it) } ?: MockResponse().setResponseCode(404)
            path.startsWith("/api/news") -> json(data["restNews"])
            path.startsWith("/api/banners") -> json(data["restBanners"])
            path.startsWith("/api/apk/update") -> json(apkUpdate(r.getHeader("App-Version")))
            // Transifex's CDS answer for one locale: {"data": {"<string resource name>": {"string": "<text>"}}}
            path.startsWith("/content/") -> json(mapOf("data" to (data["translations"] as Map<String, Map<String, String>>)[path.removePrefix("/content/")]
                .orEmpty().mapValues { mapOf("string" to it.value) }))
            path.startsWith("/files/") -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(placeholder(path)))
            else -> MockResponse().setBody("ok")
        }
    }

    /**
     * A GraphQL multipart request (Apollo's file upload): the "operations" part with each file, as its
     * name and size, put at the variable paths the "map" part gives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun upload(r: RecordedRequest): Map<String, Any?> {
        val parts = mutableMapOf<String, Pair<String?, ByteArray>>()
        okhttp3.MultipartReader(r.body, r.getHeader("Content-Type")!!.substringAfter("boundary=").trim('"')).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                fun attr(name: String) = Regex("$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                parts[attr("name")!!] = attr("filename") to part.body.readByteArray()
            }
        }
        val body = gson.fromJson(String(parts.getValue("operations").second), Map::class.java) as MutableMap<String, Any?>
        (gson.fromJson(String(parts.getValue("map").second), Map::class.java) as Map<String, List<String>>).forEach { (key, paths) ->
            val (name, bytes) = parts.getValue(key)
            for (path in paths) {
                val keys = path.split('.')
                val owner = keys.dropLast(1).fold(body as Any?) { m, k -> (m as? MutableMap<String, Any?>)?.get(k) ?: (m as? List<Any?>)?.get(k.toInt()) }
                (owner as MutableMap<String, Any?>)[keys.last()] = mapOf("name" to name, "size" to bytes.size)
            }
        }
        return body
    }

    /** A placeholder image for content with no art of its own: one solid rectangle, its colour taken from the name. */
    private fun placeholder(name: String): ByteArray {
        val image = java.awt.image.BufferedImage(160, 100, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color(java.awt.Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.5f, 0.6f))
        g.fillRect(0, 0, 160, 100); g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * The APK update check for the asking app version: update_level 0 (required) below min_version,
     * 1 (recommended) below current_version, else 3 (not required); the APK is downloaded from here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun apkUpdate(version: String?): Map<String, Any?> {
        val u = data["apkUpdate"] as Map<String, Any?>
        fun parts(v: Any?) = v.toString().split('.').map { it.toIntOrNull() ?: 0 }
        fun older(than: Any?) = parts(version).zip(parts(than)).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a < b } ?: false
        val level = when { older(u["min_version"]) -> 0; older(u["current_version"]) -> 1; else -> 3 }
        return u + mapOf("update_level" to level, "url" to baseUrl() + u["url"])
    }

    /** One websocket connection speaking "graphql-ws" (Apollo Kotlin 3's SubscriptionWsProtocol). */
    private inner class Socket(val path: String, val ep: Endpoint, headerTokens: List<String?>) : WebSocketListener() {
        private var tokens: List<String?> = headerTokens

        @Suppress("UNCHECKED_CAST")
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = gson.fromJson(text, Map::class.java) as Map<String, Any?>
            val id = msg["id"] as? String
            val payload = msg["payload"] as? Map<String, Any?>
            when (msg["type"]) {
                "connection_init" -> {
                    payload?.forEach { (k, v) -> if (v is String && k.lowercase() in TOKEN_KEYS) tokens = tokens + v }
                    webSocket.send("""{"type":"connection_ack"}""")
                }
                "start" -> {
                    val query = payload!!["query"] as String
                    val sub = Subscription(path, webSocket, id!!, query, payload["operationName"] as? String, payload["variables"] as? Map<String, Any?>, tokens, ep.rootFields(query))
                    if (query.trimStart().startsWith("subscription")) {
                        subscriptions += sub
                        // A field that answers at once with the current state (the scoreboard's overviews) sends it now.
                        for (f in sub.fields) store.current[f]?.let { r -> val a = store.caller(tokens)
                            webSocket.send(gson.toJson(mapOf("type" to "data", "id" to id, "payload" to ep.executeEvent(query, sub.operationName, sub.variables, a, mapOf(f to r(sub.variables ?: emptyMap(), a)))))) }
                    } else {
                        webSocket.send(gson.toJson(mapOf("type" to "data", "id" to id, "payload" to ep.execute(query, sub.operationName, sub.variables, store.caller(tokens)))))
                        webSocket.send(gson.toJson(mapOf("type" to "complete", "id" to id)))
                    }
                }
                "stop" -> {
                    subscriptions.removeIf { it.socket == webSocket && it.id == id }
                    webSocket.send(gson.toJson(mapOf("type" to "complete", "id" to id)))
                }
                "connection_terminate" -> webSocket.close(1000, null)
            }
        }

        // Answers the client's close, or the connection stays half-closed and the server cannot shut down.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { subscriptions.removeIf { it.socket == webSocket } }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { subscriptions.removeIf { it.socket == webSocket } }
    }

    companion object {
        private val TOKEN_KEYS = setOf("x-auth-token", "x-paseto", "authorization", "token", "x-betting-token")

        /** A file of the stand-in's data: from the classpath, else from dataDir or the folder found (-Dstandin.dir, stubs/server). */
        @JvmStatic @JvmOverloads
        fun readData(name: String, dataDir: File? = null): String = StandInServer::class.java.getResourceAsStream("/stubs/server/$name")?.use { it.reader().readText() }
            ?: File(dataDir ?: listOfNotNull(System.getProperty("standin.dir"), "stubs/server", "../stubs/server").map(::File).firstOrNull { File(it, "data.json").exists() }
                ?: error("stand-in data folder not found (set -Dstandin.dir)"), name).readText()

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            println(server.start(args.firstOrNull()?.toInt() ?: 0))
            Thread.currentThread().join()
        }
    }
}
