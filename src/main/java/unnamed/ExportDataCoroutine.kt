/*
 * Loads six lists from a source: links, folders, panels, panel-folders, tags and link-tags.
 * exportData posts a status message to the resolver before each wait and clears remote or per-row
 * fields on copies of the entries. It then encodes them as one versioned JSON payload and hands
 * the text to the resolver last. writeExport loads the same lists the same way and passes them
 * unchanged to the source's writer, together with the given action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.ExportCollector as ValueResolver
import kotlinx.serialization.json.Json

public suspend inline fun CoroutineScope.exportData(resolver: ValueResolver, exporter: BookmarkExporter) {
  resolver.set(target = StatusMessage("Preparing to export your data..."))
  // All tables are loaded concurrently; the results are awaited one after another below.
  val links = async { exporter.getLinks() }
  val folders = async { exporter.getFolders() }
  val panels = async { exporter.getPanels() }
  val panelFolders = async { exporter.getPanelFolders() }
  val tags = async { exporter.getTags() }
  val linkTags = async { exporter.getLinkTags() }
  resolver.set(target = StatusMessage("Collecting links for export..."))
  // A load that throws makes its await rethrow, so the JSON payload is never set on the resolver.
  val collectedLinks = links.await()
  resolver.set(target = StatusMessage("Collecting folders for export..."))
  val collectedFolders = folders.await()
  resolver.set(target = StatusMessage("Collecting panels for export..."))
  val collectedPanels = panels.await()
  resolver.set(target = StatusMessage("Collecting panel-folders for export..."))
  val collectedPanelFolders = panelFolders.await()
  // This message is set before tags and link-tags are awaited, so those two waits happen while it
  // is shown.
  resolver.set(target = StatusMessage("Serializing the collected data for export..."))
  val collectedTags = tags.await()
  val collectedLinkTags = linkTags.await()
  // Each entry is copied with one or two of its fields reset before it is written out.
  val exportable = ExportPayload(
    version = 13,
    linkEntries = collectedLinks.map { it.copy(remoteId = null) },
    folderEntries = collectedFolders.map { it.copy(remoteId = null) },
    panelData = PanelBundle(
      panels = collectedPanels.map { it.copy(lastModified = 0L) },
      folders = collectedPanelFolders.map { it.copy(lastModified = 0L) }
    ),
    tagEntries = collectedTags.map { it.copy(lastModified = 0L, remoteId = null) },
    linkTagEntries = collectedLinkTags.map { it.copy(id = 0L) }
  )
  val json = Json.encodeToString(ExportPayload.serializer(), exportable)
  // This is the last value set on the resolver and follows all the status messages.
  resolver.set(target = LanguageQuery(json, null))
}

public suspend inline fun CoroutineScope.writeExport(source: ExportSource, writerAction: Action) {
  val links = async { source.getLinks() }
  val folders = async { source.getFolders() }
  val panels = async { source.getPanels() }
  val panelFolders = async { source.getPanelFolders() }
  val tags = async { source.getTags() }
  val linkTags = async { source.getLinkTags() }
  // The writer is read while the six loads may still be running.
  val writer = source.writer
  val collectedLinks = links.await()
  val collectedFolders = folders.await()
  val collectedPanels = panels.await()
  val collectedPanelFolders = panelFolders.await()
  val collectedTags = tags.await()
  val collectedLinkTags = linkTags.await()
  // Unlike exportData, the entries keep their remoteId, lastModified and id values.
  writer.write(
    linkEntries = collectedLinks,
    folderEntries = collectedFolders,
    panelEntries = collectedPanels,
    panelFolders = collectedPanelFolders,
    tagEntries = collectedTags,
    linkTagEntries = collectedLinkTags,
    action = writerAction
  )
}
