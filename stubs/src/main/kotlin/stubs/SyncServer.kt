package stubs

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.send
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import org.jsoup.Jsoup

/**
 * Stand-in for the app's own sync server (no registry serves it), written from the client's calls.
 *
 * Every call carries `Authorization: Bearer <token>`; another token gets 401. Endpoints sit right
 * under the base URL the user enters (the client appends the operation name):
 * - `GET TEST_BEARER`: answers 200 when the token is right (the setup screen's connection test);
 * - `POST <operation>` for each operation the client sends or queues in `pending_sync_queue`
 *   (folders, links, tags and their rename and delete, panels, archive, delete, move to the root): stores the body, gives out
 *   an id, answers `{"id": n, "timeStamp": {"eventTimestamp": t}}`; a deleted row is dropped, so
 *   later pulls no longer send it;
 * - `GET GET_UPDATES?eventTimestamp=t`: every folder, link, tag, panel and panel folder changed at or
 *   after `t`, plus the server's time;
 * - `EVENTS` (WebSocket): the live connection; one text message per stored change;
 * - `LANGUAGES` and `LANGUAGE_STRINGS?languageCode=c`: the languages and their strings, read from
 *   the JSON file given at start (default: the `languages.json` beside this class);
 * - `proxy?url=u`: the page's title, description and image, read from its meta tags;
 * - `tweet?url=u`: the tweet's metadata, read from its page's meta tags: `text` its description
 *   (else its title), `media` every `og:image`/`twitter:image`, `userPfp` the author's picture
 *   (`profile:image`, empty when absent), `tweetURL` u.
 */
class SyncServer(private val token: String, private val languages: JsonObject = defaultLanguages()) {
    private val lock = Any()
    private var nextId = 1L
    private var lastTime = 0L
    private val tables = linkedMapOf(
        "folders" to linkedMapOf<Long, JsonObject>(),
        "links" to linkedMapOf(),
        "panels" to linkedMapOf(),
        "panelFolders" to linkedMapOf(),
        "tags" to linkedMapOf(),
    )
    private val listeners = CopyOnWriteArrayList<Channel<String>>()
    private var server: EmbeddedServer<*, *>? = null

    /** The port the server listens on, once started. */
    var port: Int = 0
        private set

    /** Every operation received, in order (name and body). */
    val received: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** Starts on 127.0.0.1 and [port] (0 picks a free one); the base URL is `http://127.0.0.1:<port>/`. */
    fun start(port: Int = 0, wait: Boolean = false): SyncServer {
        val engine = embeddedServer(CIO, port = port, host = "127.0.0.1") { module() }
        server = engine
        engine.start(wait = false)
        this.port = runBlocking { engine.engine.resolvedConnectors().first().port }
        if (wait) Thread.currentThread().join()
        return this
    }

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server?.stop(0, 1000)
        server = null
    }

    /** The stored rows of [table] ("folders", "links", "tags", "panels", "panelFolders"). */
    fun rows(table: String): List<JsonObject> = synchronized(lock) { tables.getValue(table).values.toList() }

    /** A time later than every earlier one, in epoch seconds like the client's. */
    private fun tick(): Long = synchronized(lock) {
        lastTime = maxOf(lastTime, System.currentTimeMillis() / 1000)
        lastTime
    }

    private fun Application.module() {
        install(WebSockets)
        routing {
            get("/TEST_BEARER") { if (authorized()) call.respondText("OK") }
            get("/GET_UPDATES") {
                if (!authorized()) return@get
                val since = call.request.queryParameters["eventTimestamp"]?.toLongOrNull() ?: 0L
                val answer = synchronized(lock) {
                    buildJsonObject {
                        for ((name, rows) in tables) {
                            put(name, JsonArray(rows.values.filter { (it["lastModified"]?.jsonPrimitive?.longOrNull ?: 0L) >= since }))
                        }
                        put("eventTimestamp", lastTime)
                    }
                }
                call.respondJson(answer)
            }
            post("/{operation}") {
                if (!authorized()) return@post
                val operation = call.parameters["operation"]!!
                val body = call.receiveText()
                val request = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
                if (request == null) {
                    call.respondText("not a JSON object", status = HttpStatusCode.BadRequest)
                    return@post
                }
                val answer = apply(operation, request)
                if (answer == null) {
                    call.respondText("unknown operation $operation", status = HttpStatusCode.NotFound)
                    return@post
                }
                received += operation to body
                val event = buildJsonObject { put("operation", operation); put("eventTimestamp", lastTime) }.toString()
                listeners.forEach { it.trySend(event) }
                call.respondJson(answer)
            }
            webSocket("/EVENTS") {
                val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")
                    ?: call.request.queryParameters["token"]
                if (token != this@SyncServer.token) {
                    outgoing.send(Frame.Close(io.ktor.websocket.CloseReason(io.ktor.websocket.CloseReason.Codes.VIOLATED_POLICY, "wrong token")))
                    return@webSocket
                }
                val channel = Channel<String>(Channel.UNLIMITED)
                listeners += channel
                try {
                    for (event in channel) send(event)
                } finally {
                    listeners -= channel
                }
            }
            get("/LANGUAGES") {
                if (!authorized()) return@get
                call.respondJson(buildJsonObject { put("languages", languages["languages"] ?: JsonArray(emptyList())) })
            }
            get("/LANGUAGE_STRINGS") {
                if (!authorized()) return@get
                val code = call.request.queryParameters["languageCode"] ?: ""
                val strings = (languages["strings"] as? JsonObject)?.get(code) as? JsonObject
                if (strings == null) {
                    call.respondText("no language $code", status = HttpStatusCode.NotFound)
                    return@get
                }
                call.respondJson(buildJsonObject {
                    put("languageCode", code)
                    put("strings", JsonArray(strings.map { (name, value) ->
                        buildJsonObject { put("languageCode", code); put("stringName", name); put("stringValue", value) }
                    }))
                })
            }
            get("/proxy") {
                if (!authorized()) return@get
                val page = fetch() ?: return@get
                call.respondJson(buildJsonObject {
                    put("title", meta(page, "og:title") ?: page.title())
                    put("description", meta(page, "og:description") ?: meta(page, "description"))
                    put("image", meta(page, "og:image"))
                })
            }
            get("/tweet") {
                if (!authorized()) return@get
                val page = fetch() ?: return@get
                val media = page.select("meta[property=og:image], meta[name=twitter:image]").map { it.absUrl("content") }.filter { it.isNotBlank() }.distinct()
                call.respondJson(buildJsonObject {
                    put("hasMedia", media.isNotEmpty())
                    put("media", JsonArray(media.map { JsonPrimitive(it) }))
                    put("text", meta(page, "og:description") ?: meta(page, "description") ?: page.title())
                    put("userPfp", page.selectFirst("meta[property=profile:image], meta[name=profile:image]")?.absUrl("content").orEmpty())
                    put("tweetURL", call.request.queryParameters["url"])
                })
            }
        }
    }

    private suspend fun RoutingContext.authorized(): Boolean {
        if (call.request.headers["Authorization"] == "Bearer $token") return true
        call.respondText("wrong token", status = HttpStatusCode.Unauthorized)
        return false
    }

    private suspend fun RoutingContext.fetch(): org.jsoup.nodes.Document? {
        val url = call.request.queryParameters["url"]
        val page = url?.let { runCatching { Jsoup.connect(it).get() }.getOrNull() }
        if (page == null) call.respondText("cannot read $url", status = HttpStatusCode.BadGateway)
        return page
    }

    private fun meta(page: org.jsoup.nodes.Document, name: String): String? =
        page.selectFirst("meta[property=$name], meta[name=$name]")?.attr("content")?.ifBlank { null }

    private suspend fun ApplicationCall.respondJson(json: JsonElement) =
        respondText(json.toString(), ContentType.Application.Json)

    /** Applies one operation to the stored rows; null for an operation the client never sends. */
    private fun apply(operation: String, request: JsonObject): JsonObject? = synchronized(lock) {
        val time = tick()
        fun long(name: String) = request[name]?.jsonPrimitive?.longOrNull
        fun created(table: String, row: JsonObject): JsonObject {
            val id = nextId++
            tables.getValue(table)[id] = JsonObject(row + mapOf("remoteId" to JsonPrimitive(id), "lastModified" to JsonPrimitive(time)))
            return answer(id, time)
        }
        fun updated(table: String, id: Long?, change: (JsonObject) -> Map<String, JsonElement>): JsonObject {
            val rows = tables.getValue(table)
            val row = rows[id] ?: return answer(id, time)
            rows[id!!] = JsonObject(row + change(row) + mapOf("lastModified" to JsonPrimitive(time)))
            return answer(id, time)
        }
        when (operation) {
            "CREATE_A_NEW_FOLDER" -> created("folders", request)
            "CREATE_A_NEW_LINK" -> created("links", request)
            "CREATE_TAG" -> created("tags", request)
            "RENAME_TAG" -> updated("tags", long("id")) { mapOf("name" to (request["newName"] ?: JsonNull)) }
            "DELETE_TAG" -> {
                tables.getValue("tags").remove(long("id"))
                answer(null, time)
            }
            "UPDATE_FOLDER" -> updated("folders", long("remoteId")) { request - "remoteId" }
            "UPDATE_LINK" -> updated("links", long("remoteId")) { request - "remoteId" }
            "ARCHIVE_ITEMS" -> {
                ids(request, "folderIds").forEach { updated("folders", it) { mapOf("isArchived" to JsonPrimitive(true)) } }
                ids(request, "linkIds").forEach { updated("links", it) { mapOf("linkType" to JsonPrimitive("ARCHIVE_LINK")) } }
                answer(null, time)
            }
            "DELETE_ITEMS" -> {
                // A folder goes with every folder and link under it, and off the panels.
                val folders = tables.getValue("folders")
                val gone = ids(request, "folderIds").filter { it in folders }.toMutableList()
                var i = 0
                while (i < gone.size) {
                    val parent = gone[i++]
                    gone += folders.filter { (id, row) -> row["parentFolderId"]?.jsonPrimitive?.longOrNull == parent && id !in gone }.keys
                }
                gone.forEach { folders.remove(it) }
                tables.getValue("links").values.removeIf { (it["idOfLinkedFolder"]?.jsonPrimitive?.longOrNull ?: 0L) in gone }
                tables.getValue("panelFolders").values.removeIf { (it["folderId"]?.jsonPrimitive?.longOrNull ?: 0L) in gone }
                ids(request, "linkIds").forEach { tables.getValue("links").remove(it) }
                answer(null, time)
            }
            "MARK_FOLDERS_AS_ROOT" -> {
                ids(request, "folderIds").forEach { updated("folders", it) { mapOf("parentFolderId" to JsonNull) } }
                answer(null, time)
            }
            "ADD_A_NEW_PANEL" -> created("panels", request)
            "UPDATE_A_PANEL_NAME" -> updated("panels", long("panelId")) { mapOf("panelName" to (request["panelName"] ?: JsonNull)) }
            "DELETE_A_PANEL" -> {
                tables.getValue("panels").remove(long("panelId"))
                tables.getValue("panelFolders").values.removeIf { it["panelId"]?.jsonPrimitive?.longOrNull == long("panelId") }
                answer(null, time)
            }
            "ADD_A_NEW_FOLDER_IN_A_PANEL" -> created("panelFolders", request)
            "DELETE_A_FOLDER_FROM_A_PANEL" -> {
                tables.getValue("panelFolders").values.removeIf {
                    it["panelId"]?.jsonPrimitive?.longOrNull == long("panelId") && it["folderId"]?.jsonPrimitive?.longOrNull == long("folderId")
                }
                answer(null, time)
            }
            else -> null
        }
    }

    private fun ids(request: JsonObject, name: String): List<Long> =
        (request[name] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.longOrNull }

    private fun answer(id: Long?, time: Long) = buildJsonObject {
        if (id != null) put("id", id)
        put("timeStamp", buildJsonObject { put("eventTimestamp", time) })
    }

    companion object {
        /** The languages file shipped beside this class. */
        fun defaultLanguages(): JsonObject =
            Json.parseToJsonElement(SyncServer::class.java.getResource("languages.json")!!.readText()).jsonObject

        fun languagesFrom(path: String): JsonObject = Json.parseToJsonElement(java.io.File(path).readText()).jsonObject
    }
}

/**
 * Starts the stand-in: `[port] [token] [languages.json]`; defaults 8088, the environment's
 * SYNC_TOKEN or "stand-in-token", and the bundled languages.
 */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8088
    val token = args.getOrNull(1) ?: System.getenv("SYNC_TOKEN") ?: "stand-in-token"
    val languages = args.getOrNull(2)?.let { SyncServer.languagesFrom(it) } ?: SyncServer.defaultLanguages()
    val server = SyncServer(token, languages).start(port)
    println("Sync stand-in at ${server.baseUrl} (token: $token)")
    Thread.currentThread().join()
}
