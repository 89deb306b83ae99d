package unnamed

import com.brarovik.linkora.WebCaptureMetadata

/** Reads and writes the web-capture `metadata` table. */
interface ObserverSource {
    suspend fun findId(link: String): String?
    suspend fun insert(metadata: WebCaptureMetadata)
}
