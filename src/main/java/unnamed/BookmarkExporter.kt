/*
 * Builds Netscape-style bookmark HTML from folders and links, and reads whole tables for a data
 * export. exportFolders (which queries DAOs and emits progress) and buildFolderHtml (which works
 * on in-memory lists) walk the folder tree the same way. Each folder entry is visited twice on an
 * explicit stack: the first visit renders the folder's own links and pushes its children, and the
 * second pops it and wraps those links together with its children's finished HTML. Finished
 * subtrees wait in a map keyed by folder id until their parent absorbs them, so at the end only
 * root entries remain. readAll runs raw SQL and maps each row by column name through Row.
 */
package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no mutable state of its own, so each export call reads the stores afresh and calls may
 * come in any order.
 */
@Singleton
class BookmarkExporter @Inject constructor(
    private val bookmarkStore: BookmarkStore,
    private val folderRepository: FolderRepository,
    private val linkRepository: PanelRepository,
    private val settings: ExportSettings
) {

    /**
     * Emits progress messages while building the folder tree bottom-up and returns the export HTML.
     */
    suspend fun exportFolders(collector: FlowCollector<ProgressMessage>, archived: Boolean): String {
        // The flag selects one set of roots, either the archived ones or the non-archived ones,
        // never both.
        val shouldIncludeArchived = archived
        collector.emit(ProgressMessage("Fetching all top-level folders"))
        val roots = folderRepository.foldersDao.getAllRootFoldersAsList()
        // Only roots are filtered; children are later fetched by parent id alone, so a chosen
        // root's whole subtree is exported whatever each descendant's own archive flag says.
        val topLevelFolders = roots.filter { it.isArchived == shouldIncludeArchived }

        collector.emit(ProgressMessage("Found ${topLevelFolders.size} folders to process"))
        // With no matching roots the result is an empty string, after the count message reports 0.
        if (topLevelFolders.isEmpty()) return ""

        val folderHtmlMap = LinkedHashMap<Long, String>()
        val stack = EntryDeque()
        // Pushed in reverse so the first folder sits on top; roots A, B, C go in as C, B, A,
        // making A the first finished.
        topLevelFolders.asReversed().forEach { folder ->
            stack.addLast(FolderEntry(folder))
        }

        while (!stack.isEmpty()) {
            // Peeks rather than pops, so the entry stays below its children and comes back to the
            // top once all of them are done.
            val entry = stack.last()
            val folder = entry.folder

            if (!entry.processed) {
                collector.emit(ProgressMessage("Processing folder: ${folder.name} (ID: ${folder.localId})"))
                val links = bookmarkStore.linksDao.getLinksOfThisFolderAsList(folder.localId)
                collector.emit(ProgressMessage("Found ${links.size} links in folder: ${folder.name}"))
                val linksHtmlBuilder = StringBuilder()
                links.forEach { link ->
                    collector.emit(ProgressMessage("Processing link: ${link.title} (URL: ${link.url}) in folder: ${folder.name}"))
                    linksHtmlBuilder.append(linkHtml(link.title, link.url))
                }
                // Kept on the entry because the folder's HTML can only be assembled after its
                // children finish, on the second visit.
                entry.html = linksHtmlBuilder.toString()
                collector.emit(ProgressMessage("Completed links for folder: ${folder.name}"))

                val children = folderRepository.foldersDao.getChildFoldersAsList(folder.localId)
                // Remembers child ids so the second visit gathers child HTML in the DAO's order
                // without querying again.
                val childIds = children.mapTo(ArrayList(children.size)) { it.localId }
                entry.childIds = childIds

                // Reversed for the same reason as the roots, so children complete in list order,
                // and all of them complete before this entry resurfaces.
                children.asReversed().forEach { child ->
                    stack.addLast(FolderEntry(child))
                }

                // A folder with no children resurfaces on the very next loop turn and goes
                // straight to the second branch.
                entry.processed = true
            } else {
                stack.removeLast()
                val childHtmlBuilder = StringBuilder()
                entry.childIds.forEach { childId ->
                    val childHtml = folderHtmlMap[childId] ?: ""
                    childHtmlBuilder.append(childHtml)
                    // The child's HTML is now part of its parent's, so its entry is no longer needed.
                    folderHtmlMap.remove(childId)
                }

                // A folder named Work holding one link and no subfolders yields
                // "<DT><H3>Work</H3>\n<DL><p>\n<DT><A HREF=...>...</A>\n</DL><p>\n".
                val folderHtml = folderHeaderHtml(folder.name) +
                        wrapFolderList(entry.html + childHtmlBuilder.toString())
                folderHtmlMap[folder.localId] = folderHtml

                // A null parent marks a root; the message wording follows the export flag, not the
                // folder's own archive state.
                if (folder.parentFolderId == null) {
                    if (shouldIncludeArchived) {
                        collector.emit(ProgressMessage("Top-level archived folder ${folder.name} processed"))
                    } else {
                        collector.emit(ProgressMessage("Top-level non-archived folder ${folder.name} processed"))
                    }
                }
                collector.emit(ProgressMessage("Finished processing folder: ${folder.name} (ID: ${folder.localId})"))
            }
        }

        // At this point the map holds only root subtrees, appended in the order of
        // topLevelFolders.
        val exportHtmlBuilder = StringBuilder()
        topLevelFolders.forEach { folder ->
            exportHtmlBuilder.append(folderHtmlMap[folder.localId] ?: "")
        }
        return exportHtmlBuilder.toString()
    }

    suspend fun groupLinks(
        links: List<Link>,
        folders: List<Folder>
    ): String {
        val result = CompletableDeferred<String>()
        // groupBy keeps keys in first-seen order and links in input order within each group.
        val byKey = links.groupBy { it.linkType }
        coroutineScope {
            // Writes the links of each group, followed by the folder tree.
            val groupedLinksHtml = byKey.values.joinToString("") { group ->
                group.joinToString("") { linkHtml(it.title, it.url) }
            }
            // The tree part covers only non-archived roots, and a link whose idOfLinkedFolder is
            // in that tree appears both in its group and under its folder.
            result.complete(groupedLinksHtml + buildFolderHtml(folders, links, false))
        }
        // The deferred is already completed when coroutineScope returns, so this await does not
        // suspend.
        return result.await()
    }

    /** Every link, of every type (the JSON export's links table). */
    suspend fun getLinks(): List<Link> = readAll("SELECT * FROM links ORDER BY localId") {
        // Arguments are positional, so the column reads must follow the Link constructor's order.
        Link(
            LinkConverters.stringToLinkType(it.text("linkType")), it.long("localId"), it.longOrNull("remoteId"),
            it.text("title"), it.text("url"), it.text("baseURL"), it.text("imgURL"), it.text("note"),
            it.longOrNull("idOfLinkedFolder"), it.textOrNull("userAgent"),
            LinkConverters.stringToMediaType(it.text("mediaType")), it.long("lastModified")
        )
    }

    /** Every folder, archived and nested ones too. */
    suspend fun getFolders(): List<Folder> = folderRepository.foldersDao.getAllFoldersAsList()

    suspend fun getPanels(): List<Panel> = linkRepository.panelsDao.getAllThePanelsAsAList()

    suspend fun getPanelFolders(): List<PanelFolder> = linkRepository.panelsDao.getAllThePanelFoldersAsAList()

    suspend fun getTags(): List<Tag> = readAll("SELECT * FROM tags ORDER BY localId") {
        Tag(it.long("localId"), it.long("lastModified"), it.longOrNull("remoteId"), it.text("name"))
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order the database returns them.
     */
    suspend fun getLinkTags(): List<LinkTagEntry> = readAll("SELECT * FROM link_tags") {
        LinkTagEntry(0, it.long("linkId"), it.long("tagId"))
    }

    /** Runs a read-only query on the app's database and maps each row. */
    private suspend fun <T> readAll(sql: String, row: (Row) -> T): List<T> =
        performSuspending(CaptureLogger.getInstance().database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                val columns = statement.getColumnNames()
                val result = ArrayList<T>()
                // step() returns true while a row is available; each Row reads the live statement,
                // so the mapper must take its values before the next step.
                while (statement.step()) result.add(row(Row(statement, columns)))
                result
            }
        }

    /** A row of a query, read by column name. */
    class Row(private val statement: SQLiteStatement, private val columns: List<String>) {
        /**
         * A linear, exact-match scan on each read; a name not among the result's columns gives -1.
         */
        private fun index(name: String) = columns.indexOf(name)
        fun text(name: String): String = statement.getText(index(name))
        /**
         * NULL is checked first so that it maps to Kotlin null instead of being read as text.
         */
        fun textOrNull(name: String): String? = if (statement.isNull(index(name))) null else statement.getText(index(name))
        fun long(name: String): Long = statement.getLong(index(name))
        /**
         * The check is needed because SQLite's integer read returns 0 for NULL, which would be
         * indistinguishable from a real 0.
         */
        fun longOrNull(name: String): Long? = if (statement.isNull(index(name))) null else statement.getLong(index(name))
    }

    /**
     * Pure helpers with no shared state, callable without an instance; buildFolderHtml needs only
     * lists already in memory.
     */
    companion object {

        /**
         * Each character is escaped once, so existing entities are escaped again; "a&lt;" becomes
         * "a&amp;lt;".
         */
        private fun escapeHtml(text: String): String = buildString(text.length) {
            // One pass over the characters; the builder starts at the input length and grows as
            // entities expand it.
            for (c in text) {
                when (c) {
                    '&' -> append("&amp;")
                    '<' -> append("&lt;")
                    '>' -> append("&gt;")
                    '"' -> append("&quot;")
                    '\'' -> append("&#39;")
                    else -> append(c)
                }
            }
        }

        /**
         * The folder name is escaped, so a "<" in it is written as text rather than opening a tag.
         */
        private fun folderHeaderHtml(folderName: String): String =
            "<DT><H3>${escapeHtml(folderName)}</H3>\n"

        /**
         * Generates a Netscape bookmark entry for a link.
         */
        private fun linkHtml(title: String, url: String): String =
            """<DT><A HREF="${escapeHtml(url)}">${escapeHtml(title)}</A>""" + "\n"

        /**
         * Each folder's content sits inside its own DL list, which is what nests subfolders in the
         * output.
         */
        private fun wrapFolderList(contentHtml: String): String =
            "<DL><p>\n$contentHtml</DL><p>\n"

        fun buildFolderHtml(
            folders: List<Folder>,
            links: List<Link>,
            shouldIncludeArchived: Boolean
        ): String {
            // Grouped once so that each child lookup is a map read; the null key collects the
            // roots.
            val childrenByParent = folders.groupBy { it.parentFolderId }
            // Links with a null idOfLinkedFolder end up under the null key, which no folder id
            // matches, so they are left out of the tree.
            val linksByFolder = links.groupBy { it.idOfLinkedFolder }

            val topLevel = folders
                .filter { it.parentFolderId == null && it.isArchived == shouldIncludeArchived }

            // As in exportFolders, the archive filter applies to roots only.
            if (topLevel.isEmpty()) return ""

            val folderHtmlMap = LinkedHashMap<Long, String>()
            val stack = EntryDeque()
            topLevel.asReversed().forEach { folder ->
                stack.addLast(FolderEntry(folder))
            }

            while (!stack.isEmpty()) {
                // The same two-visit walk as exportFolders, driven by the grouped maps instead of
                // DAO queries.
                val entry = stack.last()
                val folder = entry.folder

                if (!entry.processed) {
                    val linksHtmlBuilder = StringBuilder()
                    linksByFolder[folder.localId].orEmpty().forEach { link ->
                        linksHtmlBuilder.append(linkHtml(link.title, link.url))
                    }
                    entry.html = linksHtmlBuilder.toString()

                    val children = childrenByParent[folder.localId].orEmpty()
                    children.asReversed().forEach { child ->
                        stack.addLast(FolderEntry(child))
                    }

                    entry.processed = true
                } else {
                    stack.removeLast()
                    // Looked up again rather than stored, which gives the same list as on the
                    // first visit because the map is never changed.
                    val children = childrenByParent[folder.localId].orEmpty()
                    val childHtmlBuilder = StringBuilder()
                    children.forEach { child ->
                        val childHtml = folderHtmlMap[child.localId] ?: ""
                        childHtmlBuilder.append(childHtml)
                        // The child's HTML is now part of its parent's, so its entry is no longer needed.
                        folderHtmlMap.remove(child.localId)
                    }

                    val folderHtml = folderHeaderHtml(folder.name) +
                            wrapFolderList(entry.html + childHtmlBuilder.toString())
                    folderHtmlMap[folder.localId] = folderHtml
                }
            }

            val exportHtml = buildString {
                topLevel.forEach { folder ->
                    append(folderHtmlMap[folder.localId] ?: "")
                }
            }
            return exportHtml
        }

        fun appendHtml(builder: StringBuilder, html: String?) {
            // StringBuilder writes a null String as the four characters "null".
            builder.append(html)
        }

        fun appendBuilder(builder: StringBuilder, other: StringBuilder?) {
            // A null builder is likewise appended as the text "null".
            builder.append(other)
        }

        /** A section's heading, under the name LinkExporter calls it by. */
        @JvmStatic
        fun header(name: String): String = folderHeaderHtml(name)

        /** A section's list around its entries, under the name LinkExporter calls it by. */
        @JvmStatic
        fun format(contentHtml: String): String = wrapFolderList(contentHtml)

        /**
         * Exposed as a static method so Java callers can reach appendHtml under this name.
         */
        @JvmStatic
        fun append(builder: StringBuilder, html: String?) = appendHtml(builder, html)

        /**
         * The same, forwarding to appendBuilder.
         */
        @JvmStatic
        fun appendAll(builder: StringBuilder, other: StringBuilder?) = appendBuilder(builder, other)

        /** A link's bookmark entry. */
        @JvmStatic
        fun linkEntry(title: String, url: String): String = linkHtml(title, url)
    }
}
