package com.brarovik.linkora

import androidx.room3.RoomDatabase
import unnamed.ObserverSource

/** Which captured page belongs to which link (table `metadata`, version 1). */
abstract class WebCaptureDatabase : RoomDatabase() {
    abstract val metadataDao: ObserverSource
}

/** A row of `metadata`: the id under which the page of [link] is captured. */
data class WebCaptureMetadata(@JvmField val link: String, @JvmField val uuid: String)
