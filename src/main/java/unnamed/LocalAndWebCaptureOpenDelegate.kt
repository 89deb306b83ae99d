/*
 * One class carries two fixed database schemas, and the constructor used decides which: the local
 * database with twelve tables such as links, folders and tags, or the web capture database with a
 * single metadata table. Each constructor sets variant and database together. createAllTables,
 * dropAllTables, onOpen and onValidateSchema branch on variant, treating 0 as the local schema and
 * any other value as the web one. Creation writes an identity hash into room_master_table, and
 * that hash is the same literal handed to the superclass constructor. Validation builds an
 * expected description of each table, in creation order, and compares it with what i05.H returns
 * for the same name, stopping at the first difference.
 */
package unnamed

import com.brarovik.linkora.WebCaptureDatabase_Impl
import com.brarovik.linkora.data.local.LocalDatabase_Impl

/**
 * Subclass of po4 with no mutable state. Both fields are vals set once per constructor, so a local
 * instance never runs the metadata statements. The casts in onOpen always match the concrete
 * database type that was passed in.
 */
class LocalAndWebCaptureOpenDelegate : po4 {
    // 0 for the local database, 1 for the web capture database
    @JvmField
    val variant: Byte
    /**
     * Typed as jo4 so that one field can hold either implementation. onOpen casts it back to the
     * concrete class chosen by variant before calling initInvalidationTracker.
     */
    @JvmField
    val database: jo4

    /**
     * Local schema: passes 15 and two hash strings up to po4. The first hash is the same literal
     * that createAllTables inserts into room_master_table for variant 0. Nothing in this class
     * derives one from the other, so editing one leaves the other as it was.
     */
    constructor(impl: LocalDatabase_Impl) : super(
        15,
        "bf68ba527155e0d4d2daa37f5cd13297",
        "e0f96164e6e467002b4e430e0f0402ed",
    ) {
        // Variant and database are assigned as a pair here and in the other constructor. onOpen
        // relies on this pairing when it casts database.
        this.variant = 0
        this.database = impl
    }

    /**
     * Web capture schema: passes 1 and its own two hash strings to po4. As with the local
     * constructor, the first hash reappears in the room_master_table insert in the else branch of
     * createAllTables.
     */
    constructor(impl: WebCaptureDatabase_Impl) : super(
        1,
        "c9f0b61d600012a4aff9b9b7c0766994",
        "96e0acf20814bf950045318907f6ec1d",
    ) {
        // Any value other than 0 sends the four branching overrides to their else branches, so 1
        // here selects the metadata-table paths.
        this.variant = 1
        this.database = impl
    }

    /**
     * Passes one statement per call to connection.j: each table, then its index right after it,
     * and finally the identity hash. Every CREATE uses IF NOT EXISTS, so a rerun on a database
     * that already has these tables does not fail. It also leaves an existing table untouched,
     * even when its columns differ from the statement.
     */
    override suspend fun createAllTables(connection: rp4): Unit =
        when (variant.toInt()) {
            0 -> {
                // links uses localId as its AUTOINCREMENT primary key. remoteId, idOfLinkedFolder
                // and userAgent are the only columns without NOT NULL, which matches the false
                // flags given for them in onValidateSchema.
                connection.j("CREATE TABLE IF NOT EXISTS `links` (`linkType` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `baseURL` TEXT NOT NULL, `imgURL` TEXT NOT NULL, `note` TEXT NOT NULL, `idOfLinkedFolder` INTEGER, `userAgent` TEXT, `mediaType` TEXT NOT NULL, `lastModified` INTEGER NOT NULL)")
                // Non-unique index on title. The name string is repeated in onValidateSchema's
                // expected index set for links, so a rename here leaves that copy unchanged.
                connection.j("CREATE INDEX IF NOT EXISTS `idx_links_title` ON `links` (`title`)")
                // In folders, parentFolderId and remoteId may be null. isArchived is stored as a
                // NOT NULL INTEGER.
                connection.j("CREATE TABLE IF NOT EXISTS `folders` (`name` TEXT NOT NULL, `note` TEXT NOT NULL, `parentFolderId` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `isArchived` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)")
                connection.j("CREATE INDEX IF NOT EXISTS `idx_folders_name` ON `folders` (`name`)")
                // localized_strings has no uniqueness on languageCode or stringName, so the same
                // pair can appear in more than one row. Only the AUTOINCREMENT id is unique.
                connection.j("CREATE TABLE IF NOT EXISTS `localized_strings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageCode` TEXT NOT NULL, `stringName` TEXT NOT NULL, `stringValue` TEXT NOT NULL)")
                // localized_languages is keyed by languageCode itself, a TEXT primary key without
                // AUTOINCREMENT, so a second row with the same code conflicts with the first.
                connection.j("CREATE TABLE IF NOT EXISTS `localized_languages` (`languageCode` TEXT NOT NULL, `languageName` TEXT NOT NULL, `localizedStringsCount` INTEGER NOT NULL, `contributionLink` TEXT NOT NULL, PRIMARY KEY(`languageCode`))")
                connection.j("CREATE TABLE IF NOT EXISTS `panel` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `panelName` TEXT NOT NULL, `remoteId` INTEGER, `lastModified` INTEGER NOT NULL)")
                // panel_folder declares folderId and connectedPanelId as plain NOT NULL integers
                // with no FOREIGN KEY clause. Deleting rows elsewhere therefore never removes rows
                // here through the schema.
                connection.j("CREATE TABLE IF NOT EXISTS `panel_folder` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `folderId` INTEGER NOT NULL, `panelPosition` INTEGER NOT NULL, `folderName` TEXT NOT NULL, `connectedPanelId` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)")
                // With AUTOINCREMENT, SQLite does not hand out an id again after its row is
                // deleted. Ids of rows inserted without an explicit id therefore only grow, here
                // and in the other AUTOINCREMENT tables.
                connection.j("CREATE TABLE IF NOT EXISTS `pending_sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation` TEXT NOT NULL, `payload` TEXT NOT NULL)")
                connection.j("CREATE TABLE IF NOT EXISTS `snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL)")
                // tags uses localId as its AUTOINCREMENT key, the column that link_tags.tagId
                // references.
                connection.j("CREATE TABLE IF NOT EXISTS `tags` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER, `lastModified` INTEGER NOT NULL, `name` TEXT NOT NULL)")
                connection.j("CREATE INDEX IF NOT EXISTS `idx_tags_name` ON `tags` (`name`)")
                // link_tags is keyed by the pair (linkId, tagId), so a link can carry a given tag
                // only once. Both references cascade on delete: removing a links or tags row also
                // removes its link_tags rows, but only on connections where onOpen has turned
                // foreign_keys on.
                connection.j("CREATE TABLE IF NOT EXISTS `link_tags` (`remoteId` INTEGER, `linkId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`linkId`, `tagId`), FOREIGN KEY(`linkId`) REFERENCES `links`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `tags`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // RefreshLink stores bare ids with the id as the whole primary key, so the same id
                // cannot be recorded twice. It has no foreign key to links.
                connection.j("CREATE TABLE IF NOT EXISTS `RefreshLink` (`refreshedLinkId` INTEGER NOT NULL, PRIMARY KEY(`refreshedLinkId`))")
                // CaptureTrack is keyed by a TEXT capturedLinkId, unlike the INTEGER localId of
                // links. captureWorkerId may be null.
                connection.j("CREATE TABLE IF NOT EXISTS `CaptureTrack` (`capturedLinkId` TEXT NOT NULL, `captureWorkerId` TEXT, PRIMARY KEY(`capturedLinkId`))")
                // room_master_table is created alongside the entity tables, but it appears neither
                // in dropAllTables nor in onValidateSchema.
                connection.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE at the fixed id 42 keeps a single row: a second run overwrites
                // the stored hash instead of adding a row. The literal equals the first hash
                // passed by the LocalDatabase_Impl constructor.
                connection.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf68ba527155e0d4d2daa37f5cd13297')")
            }

            else -> {
                // The web schema is one table keyed by link (TEXT), so each link maps to one uuid,
                // and a second insert with the same link conflicts.
                connection.j("CREATE TABLE IF NOT EXISTS `metadata` (`link` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`link`))")
                connection.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Same single-row replace as the local branch, using the hash from the
                // WebCaptureDatabase_Impl constructor.
                connection.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9f0b61d600012a4aff9b9b7c0766994')")
            }
        }

    /**
     * Drops the same tables that createAllTables creates for the variant, and leaves
     * room_master_table and its stored hash in place. IF EXISTS lets this run on a partly built
     * database. Each table's indices go with it, so no DROP INDEX is issued.
     */
    override suspend fun dropAllTables(connection: rp4): Unit =
        when (variant.toInt()) {
            0 -> {
                // The order follows createAllTables, so links and tags are dropped before
                // link_tags, which references them.
                connection.j("DROP TABLE IF EXISTS `links`")
                connection.j("DROP TABLE IF EXISTS `folders`")
                connection.j("DROP TABLE IF EXISTS `localized_strings`")
                connection.j("DROP TABLE IF EXISTS `localized_languages`")
                connection.j("DROP TABLE IF EXISTS `panel`")
                connection.j("DROP TABLE IF EXISTS `panel_folder`")
                connection.j("DROP TABLE IF EXISTS `pending_sync_queue`")
                connection.j("DROP TABLE IF EXISTS `snapshot`")
                connection.j("DROP TABLE IF EXISTS `tags`")
                connection.j("DROP TABLE IF EXISTS `link_tags`")
                connection.j("DROP TABLE IF EXISTS `RefreshLink`")
                connection.j("DROP TABLE IF EXISTS `CaptureTrack`")
            }

            else -> {
                // metadata is the only table in the web schema, so it is the only drop.
                connection.j("DROP TABLE IF EXISTS `metadata`")
            }
        }

    /**
     * For variant 0 this first turns on foreign key enforcement. In both branches it then hands
     * the connection to the owning database's initInvalidationTracker.
     */
    override suspend fun onOpen(connection: rp4): Unit =
        when (variant.toInt()) {
            // The cast below cannot fail, because variant 0 is set only by the constructor that
            // stores a LocalDatabase_Impl. The same holds for the web cast in the else branch.
            0 -> {
                connection.j("PRAGMA foreign_keys = ON")
                (database as LocalDatabase_Impl).initInvalidationTracker(connection)
            }

            else -> {
                (database as WebCaptureDatabase_Impl).initInvalidationTracker(connection)
            }
        }

    /**
     * Empty for both variants; all table creation lives in createAllTables.
     */
    override suspend fun onCreate(connection: rp4) {
    }

    /**
     * Empty for both variants, so no step runs here after a migration.
     */
    override suspend fun onPostMigrate(connection: rp4) {
    }

    /**
     * The only migration hook with a body. It does not branch on variant, so the same call runs
     * for both schemas.
     */
    override suspend fun onPreMigrate(connection: rp4) {
        yi0.t(connection)
    }

    // Compares each expected table with the one read from the connection
    override suspend fun onValidateSchema(
        connection: rp4,
    ): oo4 {
        // For each table, this builds the expected columns, foreign keys and indices, wraps them
        // with the table name in a uh5, and gets the current value from i05.H by that same name.
        // It returns a failed oo4 at the first inequality, so later tables go unchecked and a
        // message names only one table.
        return when (variant.toInt()) {
            0 -> {
                // Column entries are keyed by the same string given as oh5's first argument. Set
                // against the CREATE statement, the third argument is true for NOT NULL columns,
                // and the fourth is the column's place in the primary key, with 0 for columns
                // outside it. Example: localId gets true and 1, remoteId false and 0, title true
                // and 0.
                val _columnsLinks: MutableMap<String, oh5> = mutableMapOf()
                _columnsLinks.put("linkType", oh5(
                    "linkType",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                // localId is the only links column with 1 in the fourth slot, which matches a
                // primary key on that column alone.
                _columnsLinks.put("localId", oh5(
                    "localId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsLinks.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("title", oh5(
                    "title",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("url", oh5(
                    "url",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("baseURL", oh5(
                    "baseURL",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("imgURL", oh5(
                    "imgURL",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("note", oh5(
                    "note",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                // idOfLinkedFolder is nullable and has no foreign key, which is why
                // _foreignKeysLinks stays empty below.
                _columnsLinks.put("idOfLinkedFolder", oh5(
                    "idOfLinkedFolder",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                // userAgent is declared as TEXT without NOT NULL in the CREATE statement, hence
                // false.
                _columnsLinks.put("userAgent", oh5(
                    "userAgent",
                    "TEXT",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("mediaType", oh5(
                    "mediaType",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLinks.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                // Empty because links declares no FOREIGN KEY clause. These expected sets mirror
                // what the CREATE statements declare for each table.
                val _foreignKeysLinks: MutableSet<qh5> = mutableSetOf()
                val _indicesLinks: MutableSet<sh5> = mutableSetOf()
                // Counterpart of idx_links_title: false lines up with the index being created
                // without UNIQUE, and the two M(...) arguments carry the column title and the ASC
                // order.
                _indicesLinks.add(sh5("idx_links_title", false,
                    M("title"), M("ASC")))
                // Bundles the name, columns, foreign keys and indices into the expected
                // description of links.
                val _infoLinks: uh5 = uh5("links", _columnsLinks, _foreignKeysLinks,
                    _indicesLinks)
                // The same name string appears in createAllTables, dropAllTables and the uh5 built
                // just above.
                val _existingLinks: uh5 = i05.H(connection,
                    "links")
                // Equality is decided by uh5.equals. Because the result is negated, any difference
                // it reports leads to the failure return below.
                if (!_infoLinks.equals(_existingLinks)) {
                    // trimMargin cuts each line up to its |, drops the leading blank line and
                    // keeps the trailing one, so the message reads "links(...).\n Expected:\n" +
                    // expected + "\n Found:\n" + found. The two uh5 values enter through their
                    // string forms. false here and true in the final oo4(null, true) separate the
                    // two outcomes.
                    return oo4("""
                            |links(com.brarovik.linkora.domain.model.link.Link).
                            | Expected:
                            |""".trimMargin() + _infoLinks + """
                            |
                            | Found:
                            |""".trimMargin() + _existingLinks, false)
                }
                // folders follows the same pattern. localId is listed fourth, after name, note and
                // parentFolderId, just as in the CREATE statement, yet it still gets 1 as the
                // primary-key column.
                val _columnsFolders: MutableMap<String, oh5> = mutableMapOf()
                _columnsFolders.put("name", oh5(
                    "name",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsFolders.put("note", oh5(
                    "note",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                // parentFolderId is nullable and, like idOfLinkedFolder, has no foreign key, so
                // nothing in the schema ties it to another row.
                _columnsFolders.put("parentFolderId", oh5(
                    "parentFolderId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsFolders.put("localId", oh5(
                    "localId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsFolders.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                // isArchived is checked as INTEGER, the type the CREATE statement uses.
                _columnsFolders.put("isArchived", oh5(
                    "isArchived",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsFolders.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysFolders: MutableSet<qh5> = mutableSetOf()
                val _indicesFolders: MutableSet<sh5> = mutableSetOf()
                // Expected counterpart of idx_folders_name, non-unique on name in ascending order.
                _indicesFolders.add(sh5("idx_folders_name", false,
                    M("name"), M("ASC")))
                val _infoFolders: uh5 = uh5("folders", _columnsFolders,
                    _foreignKeysFolders, _indicesFolders)
                val _existingFolders: uh5 = i05.H(connection,
                    "folders")
                if (!_infoFolders.equals(_existingFolders)) {
                    return oo4("""
                            |folders(com.brarovik.linkora.domain.model.Folder).
                            | Expected:
                            |""".trimMargin() + _infoFolders + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFolders, false)
                }
                // In localized_strings, id alone is the key. The expected index set stays empty,
                // since no index is created for this table.
                val _columnsLocalizedStrings: MutableMap<String, oh5> = mutableMapOf()
                _columnsLocalizedStrings.put("id", oh5(
                    "id",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsLocalizedStrings.put("languageCode", oh5(
                    "languageCode",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLocalizedStrings.put("stringName", oh5(
                    "stringName",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLocalizedStrings.put("stringValue", oh5(
                    "stringValue",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysLocalizedStrings: MutableSet<qh5> = mutableSetOf()
                val _indicesLocalizedStrings: MutableSet<sh5> = mutableSetOf()
                val _infoLocalizedStrings: uh5 =
                    uh5("localized_strings", _columnsLocalizedStrings,
                    _foreignKeysLocalizedStrings, _indicesLocalizedStrings)
                val _existingLocalizedStrings: uh5 = i05.H(connection,
                    "localized_strings")
                if (!_infoLocalizedStrings.equals(_existingLocalizedStrings)) {
                    return oo4("""
                            |localized_strings(com.brarovik.linkora.domain.model.localization.LocalizedString).
                            | Expected:
                            |""".trimMargin() + _infoLocalizedStrings + """
                            |
                            | Found:
                            |""".trimMargin() + _existingLocalizedStrings, false)
                }
                // languageCode is TEXT with 1 in the primary-key slot. It is one of two TEXT
                // primary keys in this schema, the other being CaptureTrack.capturedLinkId.
                val _columnsLocalizedLanguages: MutableMap<String, oh5> = mutableMapOf()
                _columnsLocalizedLanguages.put("languageCode", oh5(
                    "languageCode",
                    "TEXT",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsLocalizedLanguages.put("languageName", oh5(
                    "languageName",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                // localizedStringsCount is a NOT NULL INTEGER kept per language. The schema does
                // not tie it to rows of localized_strings.
                _columnsLocalizedLanguages.put("localizedStringsCount", oh5(
                    "localizedStringsCount",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsLocalizedLanguages.put("contributionLink", oh5(
                    "contributionLink",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysLocalizedLanguages: MutableSet<qh5> = mutableSetOf()
                val _indicesLocalizedLanguages: MutableSet<sh5> = mutableSetOf()
                val _infoLocalizedLanguages: uh5 =
                    uh5("localized_languages", _columnsLocalizedLanguages,
                    _foreignKeysLocalizedLanguages, _indicesLocalizedLanguages)
                val _existingLocalizedLanguages: uh5 = i05.H(connection,
                    "localized_languages")
                if (!_infoLocalizedLanguages.equals(_existingLocalizedLanguages)) {
                    return oo4("""
                            |localized_languages(com.brarovik.linkora.domain.model.localization.LocalizedLanguage).
                            | Expected:
                            |""".trimMargin() + _infoLocalizedLanguages + """
                            |
                            | Found:
                            |""".trimMargin() + _existingLocalizedLanguages, false)
                }
                // panel has four columns, and remoteId is the only nullable one.
                val _columnsPanel: MutableMap<String, oh5> = mutableMapOf()
                _columnsPanel.put("localId", oh5(
                    "localId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsPanel.put("panelName", oh5(
                    "panelName",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPanel.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsPanel.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysPanel: MutableSet<qh5> = mutableSetOf()
                val _indicesPanel: MutableSet<sh5> = mutableSetOf()
                val _infoPanel: uh5 = uh5("panel", _columnsPanel, _foreignKeysPanel,
                    _indicesPanel)
                val _existingPanel: uh5 = i05.H(connection,
                    "panel")
                if (!_infoPanel.equals(_existingPanel)) {
                    return oo4("""
                            |panel(com.brarovik.linkora.domain.model.panel.Panel).
                            | Expected:
                            |""".trimMargin() + _infoPanel + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPanel, false)
                }
                // No foreign keys are expected for panel_folder, matching its CREATE statement,
                // which declares folderId and connectedPanelId as plain integers.
                val _columnsPanelFolder: MutableMap<String, oh5> = mutableMapOf()
                _columnsPanelFolder.put("localId", oh5(
                    "localId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsPanelFolder.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsPanelFolder.put("folderId", oh5(
                    "folderId",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPanelFolder.put("panelPosition", oh5(
                    "panelPosition",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPanelFolder.put("folderName", oh5(
                    "folderName",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPanelFolder.put("connectedPanelId", oh5(
                    "connectedPanelId",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPanelFolder.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysPanelFolder: MutableSet<qh5> = mutableSetOf()
                val _indicesPanelFolder: MutableSet<sh5> = mutableSetOf()
                val _infoPanelFolder: uh5 = uh5("panel_folder", _columnsPanelFolder,
                    _foreignKeysPanelFolder, _indicesPanelFolder)
                val _existingPanelFolder: uh5 = i05.H(connection,
                    "panel_folder")
                if (!_infoPanelFolder.equals(_existingPanelFolder)) {
                    return oo4("""
                            |panel_folder(com.brarovik.linkora.domain.model.panel.PanelFolder).
                            | Expected:
                            |""".trimMargin() + _infoPanelFolder + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPanelFolder, false)
                }
                // In pending_sync_queue, operation and payload are both required TEXT columns, and
                // no index is expected.
                val _columnsPendingSyncQueue: MutableMap<String, oh5> = mutableMapOf()
                _columnsPendingSyncQueue.put("id", oh5(
                    "id",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsPendingSyncQueue.put("operation", oh5(
                    "operation",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsPendingSyncQueue.put("payload", oh5(
                    "payload",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysPendingSyncQueue: MutableSet<qh5> = mutableSetOf()
                val _indicesPendingSyncQueue: MutableSet<sh5> = mutableSetOf()
                val _infoPendingSyncQueue: uh5 = uh5("pending_sync_queue",
                    _columnsPendingSyncQueue, _foreignKeysPendingSyncQueue,
                    _indicesPendingSyncQueue)
                val _existingPendingSyncQueue: uh5 = i05.H(connection,
                    "pending_sync_queue")
                if (!_infoPendingSyncQueue.equals(_existingPendingSyncQueue)) {
                    return oo4("""
                            |pending_sync_queue(com.brarovik.linkora.domain.model.PendingSyncQueue).
                            | Expected:
                            |""".trimMargin() + _infoPendingSyncQueue + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPendingSyncQueue, false)
                }
                // snapshot has an id plus one required TEXT content column, with no keys or
                // indices beyond the primary key.
                val _columnsSnapshot: MutableMap<String, oh5> = mutableMapOf()
                _columnsSnapshot.put("id", oh5(
                    "id",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsSnapshot.put("content", oh5(
                    "content",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysSnapshot: MutableSet<qh5> = mutableSetOf()
                val _indicesSnapshot: MutableSet<sh5> = mutableSetOf()
                val _infoSnapshot: uh5 = uh5("snapshot", _columnsSnapshot,
                    _foreignKeysSnapshot, _indicesSnapshot)
                val _existingSnapshot: uh5 = i05.H(connection,
                    "snapshot")
                if (!_infoSnapshot.equals(_existingSnapshot)) {
                    return oo4("""
                            |snapshot(com.brarovik.linkora.domain.model.Snapshot).
                            | Expected:
                            |""".trimMargin() + _infoSnapshot + """
                            |
                            | Found:
                            |""".trimMargin() + _existingSnapshot, false)
                }
                // Besides its columns, tags expects idx_tags_name. localId is the column that the
                // link_tags foreign key on tagId points to.
                val _columnsTags: MutableMap<String, oh5> = mutableMapOf()
                _columnsTags.put("localId", oh5(
                    "localId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsTags.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsTags.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                _columnsTags.put("name", oh5(
                    "name",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysTags: MutableSet<qh5> = mutableSetOf()
                val _indicesTags: MutableSet<sh5> = mutableSetOf()
                // Non-unique, like the indices on links and folders.
                _indicesTags.add(sh5("idx_tags_name", false,
                    M("name"), M("ASC")))
                val _infoTags: uh5 = uh5("tags", _columnsTags, _foreignKeysTags,
                    _indicesTags)
                val _existingTags: uh5 = i05.H(connection,
                    "tags")
                if (!_infoTags.equals(_existingTags)) {
                    return oo4("""
                            |tags(com.brarovik.linkora.domain.model.tag.Tag).
                            | Expected:
                            |""".trimMargin() + _infoTags + """
                            |
                            | Found:
                            |""".trimMargin() + _existingTags, false)
                }
                // link_tags has the one composite key. linkId gets 1 and tagId 2 in the fourth
                // slot, in the order of PRIMARY KEY(linkId, tagId), while remoteId and
                // lastModified get 0.
                val _columnsLinkTags: MutableMap<String, oh5> = mutableMapOf()
                _columnsLinkTags.put("remoteId", oh5(
                    "remoteId",
                    "INTEGER",
                    false,
                    0,
                    null,
                    1
                ))
                _columnsLinkTags.put("linkId", oh5(
                    "linkId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsLinkTags.put("tagId", oh5(
                    "tagId",
                    "INTEGER",
                    true,
                    2,
                    null,
                    1
                ))
                _columnsLinkTags.put("lastModified", oh5(
                    "lastModified",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysLinkTags: MutableSet<qh5> = mutableSetOf()
                // Mirrors the first FOREIGN KEY clause: parent table links, then CASCADE for ON
                // DELETE and NO ACTION for ON UPDATE, then the child column linkId and the parent
                // column localId.
                _foreignKeysLinkTags.add(qh5("links", "CASCADE", "NO ACTION",
                    M("linkId"), M("localId")))
                // Same shape for the reference from tagId to tags.localId.
                _foreignKeysLinkTags.add(qh5("tags", "CASCADE", "NO ACTION",
                    M("tagId"), M("localId")))
                // No explicit index is expected for link_tags; its composite key is expressed
                // through the column entries above.
                val _indicesLinkTags: MutableSet<sh5> = mutableSetOf()
                val _infoLinkTags: uh5 = uh5("link_tags", _columnsLinkTags,
                    _foreignKeysLinkTags, _indicesLinkTags)
                val _existingLinkTags: uh5 = i05.H(connection,
                    "link_tags")
                if (!_infoLinkTags.equals(_existingLinkTags)) {
                    return oo4("""
                            |link_tags(com.brarovik.linkora.domain.model.tag.LinkTag).
                            | Expected:
                            |""".trimMargin() + _infoLinkTags + """
                            |
                            | Found:
                            |""".trimMargin() + _existingLinkTags, false)
                }
                // RefreshLink has a single column, which is also its whole primary key.
                val _columnsRefreshLink: MutableMap<String, oh5> = mutableMapOf()
                _columnsRefreshLink.put("refreshedLinkId", oh5(
                    "refreshedLinkId",
                    "INTEGER",
                    true,
                    1,
                    null,
                    1
                ))
                val _foreignKeysRefreshLink: MutableSet<qh5> = mutableSetOf()
                val _indicesRefreshLink: MutableSet<sh5> = mutableSetOf()
                val _infoRefreshLink: uh5 = uh5("RefreshLink", _columnsRefreshLink,
                    _foreignKeysRefreshLink, _indicesRefreshLink)
                // Looked up by the mixed-case name RefreshLink, the spelling used in its CREATE
                // and DROP statements.
                val _existingRefreshLink: uh5 = i05.H(connection,
                    "RefreshLink")
                if (!_infoRefreshLink.equals(_existingRefreshLink)) {
                    return oo4("""
                            |RefreshLink(com.brarovik.linkora.domain.model.RefreshLink).
                            | Expected:
                            |""".trimMargin() + _infoRefreshLink + """
                            |
                            | Found:
                            |""".trimMargin() + _existingRefreshLink, false)
                }
                // In CaptureTrack, capturedLinkId is the TEXT key and captureWorkerId the nullable
                // second column.
                val _columnsCaptureTrack: MutableMap<String, oh5> = mutableMapOf()
                _columnsCaptureTrack.put("capturedLinkId", oh5(
                    "capturedLinkId",
                    "TEXT",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsCaptureTrack.put("captureWorkerId", oh5(
                    "captureWorkerId",
                    "TEXT",
                    false,
                    0,
                    null,
                    1
                ))
                val _foreignKeysCaptureTrack: MutableSet<qh5> = mutableSetOf()
                val _indicesCaptureTrack: MutableSet<sh5> = mutableSetOf()
                val _infoCaptureTrack: uh5 = uh5("CaptureTrack",
                    _columnsCaptureTrack, _foreignKeysCaptureTrack, _indicesCaptureTrack)
                val _existingCaptureTrack: uh5 = i05.H(connection,
                    "CaptureTrack")
                if (!_infoCaptureTrack.equals(_existingCaptureTrack)) {
                    return oo4("""
                            |CaptureTrack(com.brarovik.linkora.domain.model.CaptureTrack).
                            | Expected:
                            |""".trimMargin() + _infoCaptureTrack + """
                            |
                            | Found:
                            |""".trimMargin() + _existingCaptureTrack, false)
                }
                // All twelve local tables matched, so the result carries a null message and true.
                oo4(null, true)
            }

            else -> {
                // Web schema: only metadata is checked, with link as the TEXT primary key and uuid
                // required.
                val _columnsMetadata: MutableMap<String, oh5> = mutableMapOf()
                _columnsMetadata.put("link", oh5(
                    "link",
                    "TEXT",
                    true,
                    1,
                    null,
                    1
                ))
                _columnsMetadata.put("uuid", oh5(
                    "uuid",
                    "TEXT",
                    true,
                    0,
                    null,
                    1
                ))
                val _foreignKeysMetadata: MutableSet<qh5> = mutableSetOf()
                val _indicesMetadata: MutableSet<sh5> = mutableSetOf()
                val _infoMetadata: uh5 = uh5("metadata", _columnsMetadata,
                    _foreignKeysMetadata, _indicesMetadata)
                val _existingMetadata: uh5 = i05.H(connection,
                    "metadata")
                if (!_infoMetadata.equals(_existingMetadata)) {
                    return oo4("""
                            |metadata(com.brarovik.linkora.WebCaptureMetadata).
                            | Expected:
                            |""".trimMargin() + _infoMetadata + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMetadata, false)
                }
                // metadata matched, so the web schema passes with the same success result as the
                // local branch.
                oo4(null, true)
            }
        }
    }
}
