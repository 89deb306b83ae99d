package unnamed

class ServerUpdatesSync(
    val appContainer: dk4,
    val lastSyncTime: Long,
    val scopeArg: lu0
) : suspend (ob4) -> Unit {

    override suspend fun invoke(scope: ob4) {
        // Throws ClassCastException unless scope is a u60; all progress messages go through its j.
        val producer = scope as u60
        producer.j.b(qm4("Fetching updates from server..."))

        val httpClient = appContainer.j.s()
        val baseUrl = appContainer.e.invoke()
        val updatesUrl = py1.k(baseUrl, "GET_UPDATES")

        val request = c72()
        a06.c(request.a, updatesUrl)
        val token = appContainer.d.invoke()
        he4.g(request, token)
        nm0.o(request, hr0.a)
        he4.y(request, "eventTimestamp", lastSyncTime)

        val response = py1.e(request, m62.b, request, httpClient).v()
        val call = response.v()

        val serverDataClass = fi4.a(pz4::class.java)
        // Any failure resolving the type yields null instead of aborting the sync.
        val serverDataType = try {
            fi4.c(pz4::class.java)
        } catch (e: Throwable) {
            null
        }
        val serverData = call.a(by5(serverDataClass, serverDataType)) as pz4

        producer.j.b(qm4("Received updates from server. Processing folders..."))

        for (folder in serverData.b) {
            producer.j.b(qm4("Processing folder with id: ${folder.a}"))
            appContainer.a(folder)
        }

        for (tag in serverData.e) {
            // A tag that cannot be found locally is created, a known one is updated.
            val localTag = try {
                // A lookup that throws counts as a missing tag, so one failing tag does not stop
                // the loop.
                appContainer.h.getATag(appContainer.h.getLocalTagId(tag.a))
            } catch (e: Exception) {
                null
            }
            if (localTag == null) {
                appContainer.h.createATag(zh5(tag.a, tag.c, tag.b, 1))
            } else {
                appContainer.h.updateATag(zh5.a(localTag, null, tag.c, tag.b, 3))
            }
        }

        // An empty tag list leaves the stored value unchanged.
        try {
            mk1.Z(appContainer.g, serverData.e.maxOf { it.c })
        } catch (e: Exception) {
        }

        ll0.q(af(producer, serverData, appContainer, scopeArg, null, 15))

        // Sent only after folders, tags and the ll0.q step have all finished; an earlier exception
        // skips it.
        producer.j.b(sm4(Unit, null))
    }
}
