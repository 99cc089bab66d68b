// Stand-in server for the remote services the app calls (integration layer, media composition, middleware,
// status messages, stream tokens, performance reports): this file reads the JSON data folder it is given and
// computes the answers' JSON from it.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The data folder: shows.json, topics.json, media.json, channels.json (with their daily programmes and songs),
 * pages.json (pages and sections), app.json (status message, versions, what's new) and, when there is one,
 * remote-config.json (remote config: key to string value).
 * Dates are ISO 8601, or relative: "today-1T19:30" (a day relative to today, local time) or "now-5m";
 * programme times are "HH:mm" offsets from midnight, applied to any day asked for.
 * The vendor of an item comes from its urn ("urn:<bu>:..."), missing image and stream URLs point at the server
 * ("{base}" is replaced by the server's base URL in every answer).
 */
class StubData(private val dir: File) {
    private fun read(name: String) = JsonParser.parseString(File(dir, name).readText())
    private fun objs(e: JsonElement?) = e?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    val shows = objs(read("shows.json"))
    val topics = objs(read("topics.json"))
    val media = objs(read("media.json"))
    val channels = objs(read("channels.json"))
    private val pagesFile = read("pages.json").asJsonObject
    val pages = objs(pagesFile["pages"])
    val sections = objs(pagesFile["sections"])
    val app: JsonObject = read("app.json").asJsonObject
    val remoteConfig: JsonObject? = if (File(dir, "remote-config.json").exists()) read("remote-config.json").asJsonObject else null

    val zone: ZoneId = ZoneId.systemDefault()
    private val showByUrn = shows.associateBy { it.str("urn") }
    private val topicByUrn = topics.associateBy { it.str("urn") }
    private val mediaByUrn = media.associateBy { it.str("urn") }
    private val channelById = channels.associateBy { it.str("id") }
    private val sectionById = sections.associateBy { it.str("id") }

    fun now(): ZonedDateTime = ZonedDateTime.now(zone)

    fun resolveDate(s: String): ZonedDateTime {
        RELATIVE_DAY.matchEntire(s)?.let { m ->
            val (days, h, min) = m.destructured
            return now().toLocalDate().plusDays(days.ifEmpty { "0" }.toLong()).atStartOfDay(zone)
                .plusMinutes(h.toLong() * 60 + min.toLong())
        }
        RELATIVE_NOW.matchEntire(s)?.let { return now().plusMinutes(it.groupValues[1].toLong()) }
        return parseTime(s)
    }

    fun parseTime(s: String): ZonedDateTime = OffsetDateTime.parse(s.replace(' ', '+')).atZoneSameInstant(zone)

    // ---- items as the client model decodes them

    fun media(urn: String) = mediaByUrn[urn]
    fun show(urn: String) = showByUrn[urn]
    fun topic(urn: String) = topicByUrn[urn]
    fun channel(id: String) = channelById[id]
    fun section(id: String) = sectionById[id]

    private fun withDefaults(o: JsonObject, kind: String): JsonObject {
        if (!o.has("vendor")) o.addProperty("vendor", o.str("urn")!!.split(':')[1].uppercase())
        if (!o.has("imageUrl")) o.addProperty("imageUrl", "{base}/images/$kind-${o.str("id")}.png")
        return o
    }

    fun showJson(s: JsonObject): JsonObject = withDefaults(s.without("searchRank"), "show")
        .also { it.addProperty("numberOfEpisodes", episodesOf(s.str("urn")!!).size) }

    fun topicJson(t: JsonObject): JsonObject = withDefaults(t.deepCopy(), "topic")

    fun channelJson(c: JsonObject): JsonObject = withDefaults(c.without("programs", "songs"), "channel")

    fun date(m: JsonObject) = resolveDate(m.str("date")!!)

    fun isLive(m: JsonObject) = m.str("type")?.contains("LIVESTREAM") == true

    private fun blockReason(m: JsonObject): String? = m.str("blockReason") ?: when {
        m.str("validFrom")?.let { resolveDate(it).isAfter(now()) } == true -> "STARTDATE"
        m.str("validTo")?.let { resolveDate(it).isBefore(now()) } == true -> "ENDDATE"
        else -> null
    }

    fun showOf(m: JsonObject) = m.str("showUrn")?.let { showByUrn[it] }

    fun channelOf(m: JsonObject) = (m.str("channelId") ?: showOf(m)?.str("primaryChannelId"))?.let { channelById[it] }

    /** The media fields only (no show or channel), with dates resolved and its block reason. */
    private fun mediaCore(m: JsonObject): JsonObject {
        val o = withDefaults(m.without("showUrn", "channelId", "topicUrns", "segments", "resources", "chapterUrns"), "media")
        o.addProperty("date", fmt(date(m)))
        for (k in listOf("validFrom", "validTo")) m.str(k)?.let { o.addProperty(k, fmt(resolveDate(it))) }
        blockReason(m)?.let { o.addProperty("blockReason", it) }
        return o
    }

    fun mediaJson(m: JsonObject): JsonObject = mediaCore(m).also { o ->
        showOf(m)?.let { o.add("show", showJson(it)) }
        channelOf(m)?.let { o.add("channel", channelJson(it)) }
    }

    private fun segmentsOf(m: JsonObject): List<JsonObject> = m.arr("segments").map { e ->
        val s = e.asJsonObject.deepCopy()
        val type = m.str("mediaType")!!.lowercase()
        if (!s.has("urn")) s.addProperty("urn", "urn:${m.str("urn")!!.split(':')[1]}:$type:${s.str("id")}")
        for (k in listOf("vendor", "mediaType", "date", "imageUrl")) if (!s.has(k)) s.add(k, mediaCore(m)[k])
        if (!s.has("duration")) s.addProperty("duration", s["markOut"].asLong - s["markIn"].asLong)
        s
    }

    /** A chapter: the media itself with its segments and its playable resources (HLS from the server by default). */
    private fun chapterJson(m: JsonObject): JsonObject = mediaCore(m).also { o ->
        val live = isLive(m)
        o.add("resources", m["resources"]?.deepCopy() ?: JsonArray().apply {
            add(obj("url" to "{base}/media/${m.str("id")}.m3u8", "streamingMethod" to "HLS", "quality" to "HD", "live" to live, "dvr" to live))
        })
        o.add("segmentList", jsonArray(segmentsOf(m)))
    }

    /** Composition of a media (or of the media holding the segment [urn]): main chapter first, then its other chapters. */
    fun composition(urn: String): JsonObject? {
        val m = mediaByUrn[urn] ?: media.firstOrNull { mm -> segmentsOf(mm).any { it.str("urn") == urn } } ?: return null
        val chapters = listOf(m) + m.arr("chapterUrns").mapNotNull { mediaByUrn[it.asString] }
        return obj(
            "id" to m.str("id"), "chapterUrn" to m.str("urn"), "chapters" to jsonArray(chapters.map(::chapterJson)),
            "show" to showOf(m)?.let(::showJson), "channel" to channelOf(m)?.let(::channelJson)
        )
    }

    // ---- lists

    /** Newest first, ties by urn: the stable order of every media list. */
    fun latest(list: List<JsonObject>) = list.sortedWith(compareByDescending<JsonObject> { date(it) }.thenBy { it.str("urn") })

    fun episodesOf(showUrn: String) = latest(media.filter { it.str("showUrn") == showUrn && !isLive(it) })

    fun byTopic(topicUrn: String) = latest(media.filter { m -> !isLive(m) && m.arr("topicUrns").any { it.asString == topicUrn } })

    fun matches(o: JsonObject, q: String) = q.isBlank() || listOf("title", "lead", "description").any { o.str(it)?.contains(q.trim(), ignoreCase = true) == true }

    /** Media a section lists: its urns, the episodes of its show or the media of its topic. */
    fun sectionMedia(s: JsonObject): List<JsonObject> = when {
        s.has("urns") -> s.arr("urns").mapNotNull { mediaByUrn[it.asString] }
        s.has("showUrn") -> episodesOf(s.str("showUrn")!!)
        s.has("topicUrn") -> byTopic(s.str("topicUrn")!!)
        else -> emptyList()
    }

    fun sectionJson(s: JsonObject, bu: String): JsonObject = s.without("urns", "showUrn", "topicUrn").also {
        if (!it.has("vendor")) it.addProperty("vendor", bu.uppercase())
    }

    fun pageJson(p: JsonObject, bu: String, published: Boolean): JsonObject = p.without("product", "topicUrn", "sectionIds").also { o ->
        if (!o.has("vendor")) o.addProperty("vendor", bu.uppercase())
        val secs = p.arr("sectionIds").mapNotNull { sectionById[it.asString] }
            .filter { !published || it["isPublished"]?.asBoolean != false }
        o.add("sections", jsonArray(secs.map { sectionJson(it, bu) }))
    }

    // ---- programmes and songs

    class Program(val start: ZonedDateTime, val end: ZonedDateTime, val json: JsonObject)

    private fun minutes(hhmm: String) = hhmm.split(':').let { it[0].toLong() * 60 + it[1].toLong() }

    /** A channel's daily programmes placed on [day]. */
    fun programsOn(c: JsonObject, day: LocalDate): List<Program> = c.arr("programs").map { e ->
        val p = e.asJsonObject
        val midnight = day.atStartOfDay(zone)
        val start = midnight.plusMinutes(minutes(p.str("start")!!))
        val end = midnight.plusMinutes(minutes(p.str("end")!!))
        val o = p.without("start", "end", "showUrn")
        o.addProperty("startTime", fmt(start))
        o.addProperty("endTime", fmt(end))
        p.str("showUrn")?.let { showByUrn[it] }?.let { o.add("show", showJson(it)) }
        Program(start, end, o)
    }

    fun programsBetween(c: JsonObject, from: ZonedDateTime, to: ZonedDateTime): List<Program> {
        val days = generateSequence(from.toLocalDate().minusDays(1)) { it.plusDays(1) }.takeWhile { !it.isAfter(to.toLocalDate()) }
        return days.flatMap { programsOn(c, it) }.filter { it.end.isAfter(from) && it.start.isBefore(to) }.toList()
    }

    /** Songs already started, newest first; the one still running is playing now. */
    fun songs(c: JsonObject): List<JsonObject> {
        val now = now()
        return c.arr("songs").map { it.asJsonObject }.map { it to resolveDate(it.str("date")!!) }
            .filter { !it.second.isAfter(now) }.sortedByDescending { it.second }
            .map { (s, date) ->
                s.without().also {
                    it.addProperty("date", fmt(date))
                    it.addProperty("isPlayingNow", now.isBefore(date.plus(s["duration"]?.asLong ?: 0, ChronoUnit.MILLIS)))
                }
            }
    }

    companion object {
        private val RELATIVE_DAY = Regex("""today([+-]\d+)?T(\d\d):(\d\d)""")
        private val RELATIVE_NOW = Regex("""now([+-]\d+)m""")
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

        fun fmt(t: ZonedDateTime): String = t.truncatedTo(ChronoUnit.SECONDS).format(FORMAT)
    }
}

// ---- small Gson helpers

fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { o -> keys.forEach { o.remove(it) } }

fun jsonArray(items: Iterable<JsonElement>) = JsonArray().also { a -> items.forEach { a.add(it) } }

fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().also { o ->
    for ((k, v) in pairs) when (v) {
        null -> o.add(k, JsonNull.INSTANCE)
        is JsonElement -> o.add(k, v)
        is String -> o.addProperty(k, v)
        is Number -> o.addProperty(k, v)
        is Boolean -> o.addProperty(k, v)
        else -> o.addProperty(k, v.toString())
    }
}
