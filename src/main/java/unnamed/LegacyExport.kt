@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// The legacy JSON export (schema 11 and its panels): LegacyExportSchema's generated serializer,
// the serializers of its tables (SerializerFactory kinds 21 to 28) and its rows, under the names
// LegacyExportSchema, LegacyPanelFolderSerializer and CopyItemsCoroutine give them. The rows'
// element names are the field names those classes read.

/** A folder of a legacy export, with the fields CopyItemsCoroutine reads (remoteId is the slot it puts in the folder's parent). */
@Serializable
data class FolderRow(
    @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val icon: String = "",
    @JvmField val remoteId: Long? = null,
    @JvmField val isArchived: Boolean = false,
)

/** A panel of a legacy export. */
@Serializable
data class PanelRow(@JvmField val id: Long = 0, @JvmField val label: String)

/** A link of a legacy export's link tables; [folderId] is its folder in the folders table, if any. */
@Serializable
data class LinkRow(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val baseURL: String = "",
    @JvmField val imgURL: String = "",
    @JvmField val note: String = "",
    @JvmField val folderId: Long? = null,
)

/**
 * A panel folder of a legacy export, as LegacyPanelFolderSerializer decodes it (bit n of [seen]
 * marks element n as read; all but the id are required), with the names CopyItemsCoroutine reads.
 */
class PanelFolderRow(
    seen: Int,
    @JvmField val id: Long,
    @JvmField val folderId: Long,
    @JvmField val panelPosition: Long,
    @JvmField val folderName: String?,
    @JvmField val connectedPanelId: Long
) {
    init {
        if (30 != (seen and 30)) throwMissingFieldException(seen, 30, LegacyPanelFolderSerializer.INSTANCE.descriptor)
    }

    @JvmField val name: String = folderName!!
    @JvmField val panelId: Long = connectedPanelId
    @JvmField val position: Long = panelPosition
    @JvmField val remoteId: Long = id
}

/** The serializers of LegacyExportSchema's tables by kind: 21 links, 22 important links, 23 folders, 24 archived links, 25 archived folders, 26 history links, 27 panels, 28 panel folders. */
class SerializerFactory(private val kind: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind.toInt()) {
        21, 22, 24, 26 -> ListSerializer(LinkRow.serializer())
        23, 25 -> ListSerializer(FolderRow.serializer())
        27 -> ListSerializer(PanelRow.serializer())
        28 -> ListSerializer(LegacyPanelFolderSerializer.INSTANCE as KSerializer<Any?>)
        else -> throw IllegalArgumentException("SerializerFactory kind $kind")
    }
}

/** LegacyExportSchema's companion: its serializer. */
class LegacyExportSchemaCompanion {
    fun serializer(): KSerializer<LegacyExportSchema> = SerialDescriptorHolder
}

/** LegacyExportSchema's generated serializer: the schema version, the six tables (required), panels and panel folders. */
@Suppress("UNCHECKED_CAST")
object SerialDescriptorHolder : GeneratedSerializer<LegacyExportSchema> {
    private val names = listOf(
        "schemaVersion", "linksTable", "importantLinksTable", "foldersTable", "archivedLinksTable",
        "archivedFoldersTable", "historyLinksTable", "panels", "panelFolders"
    )

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.brarovik.linkora.domain.model.legacy.ExportSchema") {
            names.forEachIndexed { index, name ->
                element(name, if (index == 0) Int.serializer().descriptor else child(index).descriptor, isOptional = index == 0 || index >= 7)
            }
        }
    }

    private fun child(index: Int): KSerializer<Any?> = LegacyExportSchema.childSerializers[index].value as KSerializer<Any?>

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), child(1), child(2), child(3), child(4), child(5), child(6), child(7), child(8))

    override fun deserialize(decoder: Decoder): LegacyExportSchema {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var version = 0
        val tables = arrayOfNulls<List<*>>(9)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index == 0) {
                version = input.decodeIntElement(descriptor, 0)
            } else if (index in 1..8) {
                tables[index] = input.decodeSerializableElement(descriptor, index, child(index), tables[index]) as List<*>
            } else {
                throw SerializationException("An unknown element index $index")
            }
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        return LegacyExportSchema(seen, version, tables[1], tables[2], tables[3], tables[4], tables[5], tables[6], tables[7], tables[8])
    }

    override fun serialize(encoder: Encoder, value: LegacyExportSchema) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.schemaVersion)
        val tables = listOf(
            value.linksTable, value.importantLinksTable, value.foldersTable, value.archivedLinksTable,
            value.archivedFoldersTable, value.historyLinksTable, value.panels, value.panelFolders
        )
        tables.forEachIndexed { i, table -> output.encodeSerializableElement(descriptor, i + 1, child(i + 1), table) }
        output.endStructure(descriptor)
    }
}

/** The generated serializers' missing-field error. */
object UtilFunctions {
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
    }
}

/** The shared empty list LegacyExportSchema gives an absent panels or panel folders field. */
object EmptyList : List<Any?> by emptyList()

/** The links of a legacy export's link tables, as links of their types. */
object LegacyLinks {
    @Suppress("UNCHECKED_CAST")
    fun convert(schema: LegacyExportSchema): List<Link> {
        val now = System.currentTimeMillis()
        fun rows(table: List<*>, type: LinkType) = (table as List<LinkRow>).map {
            val linkType = if (type == LinkType.SAVED_LINK && it.folderId != null) LinkType.FOLDER_LINK else type
            Link(linkType, 0, null, it.title, it.url, it.baseURL, it.imgURL, it.note, it.folderId, null, MediaType.IMAGE, now)
        }
        return rows(schema.linksTable, LinkType.SAVED_LINK) + rows(schema.importantLinksTable, LinkType.IMPORTANT_LINK) +
            rows(schema.archivedLinksTable, LinkType.ARCHIVE_LINK) + rows(schema.historyLinksTable, LinkType.HISTORY_LINK)
    }
}
