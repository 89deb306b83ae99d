package unnamed

import com.brarovik.linkora.data.local.LocalDatabase

/** Works on the whole local database. */
class Refresher(@JvmField val database: LocalDatabase)
