/*
 * Writes several settings through one ScopeProvider and cancels the scope that provider was given.
 * It then builds a second ScopeProvider on a fresh scope and reads the values back, so only what
 * reached storage passes. It also checks that a server URL together with a sync type makes
 * isServerSyncEnabled report true.
 */
package com.brarovik.linkora

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RouteIndex
import unnamed.ScopeProvider
import unnamed.SyncType

/** The app's settings store keeps what is written to it when it is opened again. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun writtenSettingsReadBackAfterReopening() = runBlocking {
        val firstScope = CoroutineScope(SupervisorJob())
        val first = ScopeProvider(firstScope)
        // A new store starts from the lists' own defaults: the regular list, with tags shown.
        assertEquals("REGULAR_LIST_VIEW" to true, first.currentValues().let { it.layoutMode to it.showTags })
        first.write(RouteIndex.SHOW_TAGS, false)
        first.write(RouteIndex.SERVER_URL, "https://sync.test")
        first.write(RouteIndex.SYNC_TYPE, SyncType.ClientToServer.name)
        first.recordTimestamp(42)
        // Cancelling and joining the first job ends the work the first store runs on that scope
        // before the second store opens, so the two never run at once.
        firstScope.coroutineContext.job.cancelAndJoin()

        val secondScope = CoroutineScope(SupervisorJob())
        val second = ScopeProvider(secondScope)
        val settings = second.currentValues()
        // The false written above replaces the true default checked earlier.
        assertTrue(!settings.showTags)
        assertEquals("https://sync.test", settings.serverUrl)
        assertEquals(SyncType.ClientToServer, settings.syncType)
        assertTrue(settings.isServerSyncEnabled())
        // The timestamp is read through the raw store with its key, not from the settings object.
        assertEquals(42L, second.store.read(RouteIndex.timestampKey))
        secondScope.coroutineContext.job.cancelAndJoin()
    }
}
