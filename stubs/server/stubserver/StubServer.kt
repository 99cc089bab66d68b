// Stand-in server for the remote services the app calls (integration layer, media composition, middleware,
// status messages, stream tokens, performance reports, remote config): answers from the JSON data folder it is given.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves, on the loopback address and a free port (or the one given):
 * - `integrationlayer/2.0/...`: every call of the client's IlService and IlStatisticService, and `mediaComposition/byUrn/{urn}`;
 * - `middleware/api/...`: what's new, update check, deep-link report, recommendation playlists;
 * - `play/v3/api/{bu}/general-information-message`: the status message;
 * - `akahd/token?acl=...`: a stream token for the acl; `report` (POST): performance reports, kept in memory;
 * - `remote-config`: the remote-config values of the data (not found when it has none);
 * - `media/{file}` and `images/{file}`: the tiny stream playlists and images that the data's URLs point at.
 * Lists take `pageSize` (a number or "unlimited", the default) and answer a `next` URL while items remain.
 */
class StubServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private lateinit var data: StubData
    private val performanceReports = CopyOnWriteArrayList<JsonElement>()
    private val deepLinkReports = CopyOnWriteArrayList<JsonElement>()
    private val clickedUrns = CopyOnWriteArrayList<String>()
    private val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

    val port: Int get() = server!!.address.port

    /** Base URL without a trailing slash, e.g. for the `il.host` system property. */
    val baseUrl: String
        get() = InetAddress.getLoopbackAddress().let { a ->
            "http://" + (if (a is Inet6Address) "[${a.hostAddress}]" else a.hostAddress) + ":" + port
        }

    @JvmOverloads
    fun start(dataDir: File, port: Int = 0): StubServer {
        data = StubData(dataDir)
        executor = Executors.newCachedThreadPool()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(executor)
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Bodies posted to `report`, in order. */
    fun performanceReports(): List<JsonElement> = performanceReports.toList()

    /** Bodies posted to `middleware/api/v1/deeplink/report`, in order. */
    fun deepLinkReports(): List<JsonElement> = deepLinkReports.toList()

    /** Urns posted to `mediaStatistic/byUrn/{urn}/clicked`, in order. */
    fun clickedUrns(): List<String> = clickedUrns.toList()

    // ---- HTTP plumbing

    private class Req(val ex: HttpExchange, val base: String) {
        val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() }
        fun flag(name: String, default: Boolean) = q(name)?.toBoolean() ?: default
        fun list(name: String) = q(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        fun body(): JsonElement = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8))

        fun nextUrl(page: Int): String {
            val kept = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() && !it.startsWith("page=") }
            return base + ex.requestURI.rawPath + "?" + (kept + "page=$page").joinToString("&")
        }
    }

    private class Raw(val type: String, val bytes: ByteArray)

    private class Route(val method: String, pattern: String, val answer: (Req, List<String>) -> Any?) {
        val regex = Regex(pattern.replace("{}", "([^/]+)"))
    }

    private fun handle(ex: HttpExchange) {
        try {
            val req = Req(ex, "http://" + (ex.requestHeaders.getFirst("Host") ?: baseUrl.removePrefix("http://")))
            val path = ex.requestURI.path.trimEnd('/')
            var result: Any? = null
            for (r in routes) {
                val m = r.regex.matchEntire(path) ?: continue
                if (r.method != ex.requestMethod) continue
                result = r.answer(req, m.groupValues.drop(1))
                break
            }
            when (result) {
                null -> send(ex, 404, "application/json", gson.toJson(obj("error" to "not found: $path")).toByteArray())
                Unit -> { ex.sendResponseHeaders(204, -1); ex.close() }
                is JsonElement -> send(ex, 200, "application/json; charset=UTF-8", gson.toJson(result).replace("{base}", req.base).toByteArray())
                is Raw -> send(ex, 200, result.type, result.bytes)
                else -> error("unexpected answer $result")
            }
        } catch (e: Exception) {
            send(ex, 400, "application/json", gson.toJson(obj("error" to e.toString())).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    // ---- answers

    /** One page of [items]: `pageSize` items from page `page` (1 when absent), with `next` while items remain. */
    private fun paged(req: Req, items: List<JsonElement>, result: JsonObject = JsonObject()): JsonObject {
        val size = req.q("pageSize")?.toIntOrNull()?.takeIf { it > 0 }
        val page = req.q("page")?.toIntOrNull() ?: 1
        val from = if (size == null) 0 else (page - 1) * size
        result.add("data", jsonArray(if (size == null) items else items.drop(from).take(size)))
        if (size != null && from + size < items.size) result.addProperty("next", req.nextUrl(page + 1))
        return result
    }

    private fun mediaList(req: Req, list: List<JsonObject>) = paged(req, list.map(data::mediaJson))
    private fun showList(req: Req, list: List<JsonObject>) = paged(req, list.map(data::showJson))
    private fun alphabetical(list: List<JsonObject>) = list.sortedWith(compareBy({ it.str("title")!!.lowercase() }, { it.str("urn") }))
    private fun channelKey(m: JsonObject) = m.str("channelId") ?: data.showOf(m)?.str("primaryChannelId")

    private fun search(req: Req): JsonObject {
        val type = req.q("mediaType")?.uppercase()
        val shows = req.list("showUrns")
        val topics = req.list("topicUrns")
        val hits = data.latest(data.media.filter { m ->
            data.matches(m, req.q("q") ?: "") && (type == null || m.str("mediaType") == type) &&
                (shows.isEmpty() || m.str("showUrn") in shows) &&
                (topics.isEmpty() || m.arr("topicUrns").any { it.asString in topics })
        })
        val result = obj("total" to hits.size)
        if (req.flag("includeAggregations", false)) {
            fun buckets(urns: List<String>, find: (String) -> JsonObject?) = jsonArray(
                urns.groupingBy { it }.eachCount().mapNotNull { (urn, n) -> find(urn)?.let { obj("urn" to urn, "title" to it.str("title"), "count" to n) } }
            )
            result.add("aggregations", obj(
                "showList" to buckets(hits.mapNotNull { it.str("showUrn") }, data::show),
                "topicList" to buckets(hits.flatMap { m -> m.arr("topicUrns").map { it.asString } }, data::topic)
            ))
        }
        return paged(req, hits.map(data::mediaJson), result)
    }

    private fun nowAndNext(channelId: String): JsonObject? {
        val c = data.channel(channelId) ?: return null
        val t = data.now()
        val today = t.toLocalDate()
        val programs = (-1L..1L).flatMap { data.programsOn(c, today.plusDays(it)) }.sortedBy { it.start }
        val now = programs.firstOrNull { !it.start.isAfter(t) && it.end.isAfter(t) }
        val next = programs.firstOrNull { !it.start.isBefore(now?.end ?: t) && it !== now }
        val channel = data.channelJson(c)
        return obj("title" to c.str("title"), "imageUrl" to channel["imageUrl"], "now" to now?.json, "next" to next?.json)
    }

    private fun programList(req: Req, channelId: String): JsonObject? {
        val c = data.channel(channelId) ?: return null
        val from = req.q("from")?.let(data::parseTime) ?: data.now().toLocalDate().atStartOfDay(data.zone)
        val to = req.q("to")?.let(data::parseTime) ?: from.toLocalDate().plusDays(1).atStartOfDay(data.zone)
        return paged(req, data.programsBetween(c, from, to).map { it.json }, obj("channel" to data.channelJson(c)))
    }

    private fun programGuide(transmission: String, date: String): JsonArray {
        val day = LocalDate.parse(date)
        return jsonArray(data.channels.filter { it.str("transmission").equals(transmission, true) }.map { c ->
            obj("channel" to data.channelJson(c), "data" to jsonArray(data.programsOn(c, day).map { it.json }))
        })
    }

    private fun compareVersions(a: String, b: String): Int {
        fun parts(v: String) = v.split('.').map { p -> p.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val (x, y) = parts(a) to parts(b)
        return (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    private fun updateCheck(version: String): JsonObject {
        val app = data.app
        val type = when {
            compareVersions(version, app.str("minimumVersion") ?: "0") < 0 -> "Mandatory"
            compareVersions(version, app.str("latestVersion") ?: "0") < 0 -> "Optional"
            else -> "None"
        }
        return obj("text" to if (type == "None") "" else app.str("updateText"), "type" to type)
    }

    /** The requested media first, then others of its show (continuous playback) or of its topics (related content). */
    private fun recommendation(kind: String, urn: String): JsonObject? {
        val m = data.media(urn) ?: return null
        val sameShow = m.str("showUrn")?.let(data::episodesOf).orEmpty()
        val sameTopic = m.arr("topicUrns").flatMap { data.byTopic(it.asString) }
        val others = (if (kind == "continuousPlayback") sameShow + sameTopic else sameTopic + sameShow)
            .map { it.str("urn")!! }.filter { it != urn }.distinct()
        return obj("recommendationId" to "$kind-${m.str("id")}", "urns" to jsonArray((listOf(urn) + others).map { JsonPrimitive(it) }))
    }

    private fun token(req: Req): JsonObject? {
        val acl = req.q("acl") ?: return null
        val exp = System.currentTimeMillis() / 1000 + 3600
        // The hmac part is a plain SHA-256 of the acl with no key, whereas a real HMAC mixes in a
        // secret key; no route here ever checks a token it issued, so any authparams string is as
        // good as this one.
        val hmac = MessageDigest.getInstance("SHA-256").digest(acl.toByteArray()).joinToString("") { "%02x".format(it) }
        return obj("token" to obj(
            "country" to "CH", "ip" to req.ex.remoteAddress.address.hostAddress, "acl" to acl,
            "authparams" to "hdnts=exp=$exp~acl=$acl~hmac=$hmac"
        ))
    }

    /** What a stream or podcast URL of the data points at: an empty HLS playlist, or a line of text. */
    private fun mediaFile(file: String): Raw = if (file.endsWith(".m3u8")) {
        Raw("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-ENDLIST\n".toByteArray())
    } else {
        Raw("text/plain", "stand-in media file $file\n".toByteArray())
    }

    private val IL = "/integrationlayer/2\\.0/"

    private val routes: List<Route> = listOf(
        Route("GET", IL + "media/byUrn/{}") { _, p -> data.media(p[0])?.let(data::mediaJson) },
        Route("GET", IL + "mediaComposition/byUrn/{}") { _, p -> data.composition(p[0]) },
        Route("GET", IL + "mediaList/byUrns") { r, _ -> mediaList(r, r.list("urns").mapNotNull(data::media)) },
        Route("GET", IL + "mediaList/latest/byShowUrn/{}") { r, p -> mediaList(r, data.episodesOf(p[0])) },
        Route("GET", IL + "mediaList/latest/byShowUrns") { r, _ -> mediaList(r, data.latest(r.list("urns").flatMap(data::episodesOf))) },
        Route("GET", IL + "episodeComposition/latest/byShowUrn/{}") { r, p ->
            data.show(p[0])?.let { paged(r, data.episodesOf(p[0]).map(data::mediaJson), obj("show" to data.showJson(it))) }
        },
        Route("GET", IL + "showList/byUrns") { r, _ -> showList(r, r.list("urns").mapNotNull(data::show)) },
        Route("GET", IL + "{}/mediaList/{}/livestreams") { r, p ->
            mediaList(r, data.media.filter {
                data.isLive(it) && it.str("mediaType").equals(p[1], true) && (r.q("channelId") == null || it.str("channelId") == r.q("channelId"))
            })
        },
        Route("GET", IL + "{}/mediaList/{}/episodesByDate/{}") { r, p ->
            val day = LocalDate.parse(p[2])
            mediaList(r, data.latest(data.media.filter {
                !data.isLive(it) && it.str("mediaType").equals(p[1], true) && data.date(it).toLocalDate() == day &&
                    (r.q("channelId") == null || channelKey(it) == r.q("channelId"))
            }))
        },
        Route("GET", IL + "{}/showList/{}/alphabetical") { r, p ->
            showList(r, alphabetical(data.shows.filter {
                it.str("transmission").equals(p[1], true) && (r.q("channelId") == null || it.str("primaryChannelId") == r.q("channelId"))
            }))
        },
        Route("GET", IL + "{}/showList/mostSearched") { r, _ ->
            showList(r, data.shows.filter { it.has("searchRank") && (r.q("transmission") == null || it.str("transmission").equals(r.q("transmission"), true)) }
                .sortedBy { it["searchRank"].asInt })
        },
        Route("GET", IL + "{}/searchResultShowList") { r, _ ->
            showList(r, alphabetical(data.shows.filter {
                data.matches(it, r.q("q") ?: "") && (r.q("transmission") == null || it.str("transmission").equals(r.q("transmission"), true))
            }))
        },
        Route("GET", IL + "{}/searchResultMediaList") { r, _ -> search(r) },
        Route("GET", IL + "{}/topicList/{}") { _, p ->
            obj("data" to jsonArray(data.topics.filter { it.str("transmission").equals(p[1], true) }.map(data::topicJson)))
        },
        Route("GET", IL + "{}/channel/{}/{}/nowAndNext") { _, p -> nowAndNext(p[2]) },
        Route("GET", IL + "{}/songList/radio/byChannel/{}") { r, p -> data.channel(p[1])?.let { paged(r, data.songs(it)) } },
        Route("GET", IL + "{}/programList/{}/byChannel/{}") { r, p -> programList(r, p[2]) },
        Route("GET", IL + "{}/programGuide/{}/byDate/{}") { _, p -> programGuide(p[1], p[2]) },
        Route("GET", IL + "{}/page/landingPage/byProduct/{}") { r, p ->
            fun norm(s: String?) = s?.lowercase()?.removePrefix("play_")
            data.pages.firstOrNull { norm(it.str("product")) == norm(p[1]) }?.let { data.pageJson(it, p[0], r.flag("isPublished", true)) }
        },
        Route("GET", IL + "{}/page/byTopicUrn/{}") { r, p ->
            data.pages.firstOrNull { it.str("topicUrn") == p[1] }?.let { data.pageJson(it, p[0], r.flag("isPublished", true)) }
        },
        Route("GET", IL + "{}/page/{}") { r, p ->
            data.pages.firstOrNull { it.str("id") == p[1] }?.let { data.pageJson(it, p[0], r.flag("isPublished", true)) }
        },
        Route("GET", IL + "{}/section/mediaSection/{}") { r, p -> data.section(p[1])?.let { mediaList(r, data.sectionMedia(it)) } },
        Route("GET", IL + "{}/section/mediaSectionWithShow/{}") { r, p ->
            data.section(p[1])?.let { s -> mediaList(r, data.sectionMedia(s)).also { o -> s.str("showUrn")?.let(data::show)?.let { o.add("show", data.showJson(it)) } } }
        },
        Route("GET", IL + "{}/section/showSection/{}") { r, p -> data.section(p[1])?.let { s -> showList(r, s.arr("urns").mapNotNull { data.show(it.asString) }) } },
        Route("GET", IL + "{}/section/topicSection/{}") { _, p ->
            data.section(p[1])?.let { s ->
                val urns = s.arr("urns").map { it.asString }
                obj("data" to jsonArray((if (urns.isEmpty()) data.topics else urns.mapNotNull(data::topic)).map(data::topicJson)))
            }
        },
        Route("GET", IL + "{}/section/{}") { _, p -> data.section(p[1])?.let { data.sectionJson(it, p[0]) } },
        Route("POST", IL + "mediaStatistic/byUrn/{}/clicked") { _, p -> clickedUrns.add(p[0]); Unit },
        Route("GET", "/middleware/api/v1/whatisnew/text") { r, _ ->
            obj("text" to (data.app.getAsJsonObject("whatsNew")?.str(r.q("version") ?: "") ?: ""))
        },
        Route("GET", "/middleware/api/v1/update/check") { r, _ -> updateCheck(r.q("version") ?: "0") },
        Route("POST", "/middleware/api/v1/deeplink/report") { r, _ -> deepLinkReports.add(r.body()); Unit },
        Route("GET", "/middleware/api/v2/playlist/recommendation/(relatedContent|continuousPlayback)/{}") { _, p -> recommendation(p[0], p[1]) },
        Route("GET", "/play/v3/api/{}/general-information-message") { _, _ -> obj("data" to data.app["statusMessage"]) },
        Route("GET", "/akahd/token") { r, _ -> token(r) },
        Route("POST", "/report") { r, _ -> performanceReports.add(r.body()); Unit },
        Route("GET", "/remote-config") { _, _ -> data.remoteConfig },
        Route("GET", "/media/{}") { _, p -> mediaFile(p[0]) },
        Route("GET", "/images/{}") { _, _ -> Raw("image/png", PNG) },
    )

    companion object {
        /** A 1x1 transparent PNG, the answer for every image URL. */
        private val PNG: ByteArray = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

        /** Usage: StubServer <data folder> [port]. Prints the base URL, then serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(File(args.getOrElse(0) { "stubs/data" }), args.getOrNull(1)?.toInt() ?: 0)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println(server.baseUrl)
        }
    }
}
