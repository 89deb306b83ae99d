package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** All data of a JSON export (exportData writes version 13): links, folders, panels with their folders, tags and link tags. */
@Serializable
data class ExportPayload(
    @JvmField val version: Int,
    @JvmField val linkEntries: List<Link>,
    @JvmField val folderEntries: List<Folder>,
    @JvmField val panelData: PanelBundle,
    @JvmField val tagEntries: List<Tag>,
    @JvmField val linkTagEntries: List<LinkTagEntry>,
)

/** The panels of an export and the folders shown on them. */
@Serializable
data class PanelBundle(
    @JvmField val panels: List<Panel>,
    @JvmField val folders: List<@Serializable(with = PanelFolderEntrySerializer::class) PanelFolder>,
)

/** The panel folder's serializer (PanelFolderSerializer) as the Kotlin object the serialization plugin takes. */
object PanelFolderEntrySerializer : KSerializer<PanelFolder> by PanelFolderSerializer.INSTANCE

/** A tag on a link as an export writes it; [id] is written as 0. */
@Serializable
data class LinkTagEntry(
    @JvmField val id: Long = 0,
    @JvmField val linkId: Long,
    @JvmField val tagId: Long,
)

/** A progress line of the JSON export. */
data class StatusMessage(@JvmField val message: String)

/** Hands [target] to the collector the export reports to (the name exportData calls emit by). */
suspend fun FlowCollector<Any?>.set(target: Any?) = emit(target)

/** The panel folder with another modification time (PanelFolder is a Java class without copy). */
fun PanelFolder.copy(lastModified: Long): PanelFolder =
    PanelFolder(localId, remoteId, folderId, panelPosition, folderName, connectedPanelId, lastModified)

/** The JSON of an export file: unknown keys of other versions are skipped. */
@JvmField
val ExportJson: Json = Json { ignoreUnknownKeys = true }

/** The collector the JSON export reports its progress lines and its result to. */
fun interface ExportCollector : FlowCollector<Any?>
