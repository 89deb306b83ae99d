package com.brarovik.linkora.data.local.dao

interface CaptureTrackDao {
    suspend fun deleteUnassignedCaptures()
    suspend fun getUnassignedCapturedLinkIds(): List<String>
    suspend fun getCaptureWorkerIds(): List<String>
}
