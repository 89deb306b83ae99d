package com.brarovik.linkora.data.local.dao

import com.brarovik.linkora.domain.model.CaptureTrack

interface CaptureTrackDao {
    suspend fun deleteUnassignedCaptures()
    suspend fun getUnassignedCapturedLinkIds(): List<String>
    suspend fun getCaptureWorkerIds(): List<String>

    /** Records [track], replacing the row of the same link. */
    suspend fun addACapture(track: CaptureTrack)
}
