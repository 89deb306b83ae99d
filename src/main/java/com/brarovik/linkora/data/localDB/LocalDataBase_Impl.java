/*
 * Supplies the concrete database behind LocalDataBase: g wraps the incoming configuration and an
 * open callback into the helper object it returns, f registers nine tables, and d empties those
 * same tables and then compacts the file. Each DAO accessor creates its object on first use and
 * returns that same object afterwards, using a lock-free check of a volatile field followed by a
 * second check under the instance's monitor. k lists every DAO class with an empty list, while j
 * and h return new empty collections on each call.
 */
package com.brarovik.linkora.data.localDB;

import android.content.Context;

import archive.ArchiveDao;

import c0.a1_2;

import entries.FoldersDao;
import entries.HomeScreenDao;
import entries.LinksDao;
import entries.ShelfDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k7.e_2;

import lists.ArchivedLinksDao;
import lists.ImportantFoldersDao;
import lists.ImportantLinksDao;
import lists.RecentlyVisitedDao;
import lists.RecentlyVisitedFoldersDao;
import lists.SearchQueriesDao;

import o4.e0_2;
import o4.t_2;

import records.ArchivedFoldersDao;
import records.HistoryDao;
import records.ImportantDao;

import relations.DeleteAdapter;
import relations.FolderLinksDao;
import relations.InsertAdapter;
import relations.StatementAdapter;

import sync.SyncDao;

import tags.TagsDao;

public final class LocalDataBase_Impl
        extends LocalDataBase {
    /**
     * Set to 0 in the static initializer; being static final, the value is fixed once the class is
     * initialized.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Each cached DAO field is volatile so the unlocked first read in its accessor cannot see a
     * reference before the object's construction and field writes are visible; null means not yet
     * created.
     */
    public volatile TagsDao _tagDao;
    public volatile ImportantFoldersDao _importantFoldersDao;
    public volatile ShelfDao _shelfDao;
    public volatile HomeScreenDao _homeScreenDao;
    public volatile ImportantLinksDao _importantLinksDao;
    public volatile ImportantDao _importantDao;
    public volatile HistoryDao _historyDao;
    public volatile SyncDao _syncDao;
    public volatile ArchiveDao _archiveDao;
    public volatile ArchivedFoldersDao _archivedFoldersDao;
    public volatile FolderLinksDao _folderLinksDao;
    public volatile FoldersDao _foldersDao;
    public volatile LinksDao _linksDao;
    public volatile RecentlyVisitedDao _recentlyVisitedDao;
    public volatile SearchQueriesDao _searchDao;
    public volatile RecentlyVisitedFoldersDao _recentlyVisitedFoldersDao;
    public volatile ArchivedLinksDao _archivedLinksDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final s4.c_2 g(final o4.j_2 config) {
        // The callback behaves as this database's open callback when its kind is 5.
        final a1_2 openCallback = new a1_2();
        openCallback.t = this;
        openCallback.e = 5;
        // The whole configuration goes to e0_2 along with the callback, while only its context and
        // name fields are read here for the returned helper.
        final e0_2 roomCallback = new e0_2(config, openCallback);
        final Context context = config.a;
        final String name = config.b;
        return new t4.f_2(context, name, roomCallback, false, false);
    }

    @Override
    public final t_2 f() {
        // Both maps are empty, so no table is shadowed and no view depends on a table; the nine
        // names passed next are the same nine that d clears, so a new table must be added in both
        // places.
        final HashMap<String, String> _shadowingTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new t_2(this, _shadowingTablesMap, _viewTables,  "shelf",  "home_screen_list_table",
                "folders_table", "links_table", "archived_folders_table", "archived_links_table",
                "important_folders_table", "important_links_table", "recently_visited_table");
    }

    @Override
    public final void d() {
        // The steps run in a fixed order: super.a(), then the handle from i().L(), then super.c()
        // before any delete, and super.o() only after all nine deletes succeed.
        super.a();
        final s4.a _db = super.i().L();
        try {
            super.c();
            // Deletes run one table at a time; if any throws, the remaining deletes and super.o()
            // are skipped, but the finally block still runs.
            _db.g("DELETE FROM `shelf`");
            _db.g("DELETE FROM `home_screen_list_table`");
            _db.g("DELETE FROM `folders_table`");
            _db.g("DELETE FROM `links_table`");
            _db.g("DELETE FROM `archived_folders_table`");
            _db.g("DELETE FROM `archived_links_table`");
            _db.g("DELETE FROM `important_folders_table`");
            _db.g("DELETE FROM `important_links_table`");
            _db.g("DELETE FROM `recently_visited_table`");
            super.o();
        } finally {
            // super.l() sits in finally so it runs after success and after a failed delete alike,
            // always before the checkpoint.
            super.l();
            _db.N("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file so the space freed by the deletes is returned; it runs only
            // when _db.y() is false, and because this is in finally, an exception from a delete
            // still propagates after it.
            if (!_db.y()) {
                _db.g("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        // Seventeen entries, one per DAO accessor, each with an empty list, so no DAO is given any
        // class through this map.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FoldersDao.class, Collections.emptyList());
        _typeConvertersMap.put(HomeScreenDao.class, Collections.emptyList());
        _typeConvertersMap.put(ShelfDao.class, Collections.emptyList());
        _typeConvertersMap.put(LinksDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArchivedFoldersDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArchivedLinksDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImportantFoldersDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImportantLinksDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecentlyVisitedDao.class, Collections.emptyList());
        _typeConvertersMap.put(ImportantDao.class, Collections.emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(SearchQueriesDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecentlyVisitedFoldersDao.class, Collections.emptyList());
        _typeConvertersMap.put(TagsDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArchiveDao.class, Collections.emptyList());
        _typeConvertersMap.put(SyncDao.class, Collections.emptyList());
        _typeConvertersMap.put(FolderLinksDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set j() {
        // No entries are ever added; a fresh set is built per call, so callers may modify it
        // without affecting later calls.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List h(
            final LinkedHashMap autoMigrationSpecs) {
        // The given map is ignored and an empty list is returned, so this database supplies no
        // entries here whatever is passed.
        return new ArrayList<>();
    }

    @Override
    public final FoldersDao foldersDao() {
        // Double-checked creation: the common path returns the cached DAO with one volatile read,
        // and only when it is null does the thread lock this instance and check again, because
        // another thread may have created it meanwhile. Example: threads A and B both read null, A
        // locks and creates the DAO, B then locks, sees it non-null and returns A's object, so
        // only one instance exists.
        if (_foldersDao != null) {
            return _foldersDao;
        } else {
            synchronized(this) {
                if(_foldersDao == null) {
                    _foldersDao = new FoldersDao(this);
                }
                return _foldersDao;
            }
        }
    }

    @Override
    public final LinksDao linksDao() {
        // Same pattern as foldersDao; the DAO receives this database through its constructor, and
        // every accessor locks the same monitor, so creations of different DAOs also wait on each
        // other.
        if (_linksDao != null) {
            return _linksDao;
        } else {
            synchronized(this) {
                if(_linksDao == null) {
                    _linksDao = new LinksDao(this);
                }
                return _linksDao;
            }
        }
    }

    @Override
    public final ShelfDao shelfDao() {
        if (_shelfDao != null) {
            return _shelfDao;
        } else {
            synchronized(this) {
                if(_shelfDao == null) {
                    _shelfDao = new ShelfDao(this);
                }
                return _shelfDao;
            }
        }
    }

    @Override
    public final HomeScreenDao homeScreenDao() {
        if (_homeScreenDao != null) {
            return _homeScreenDao;
        } else {
            synchronized(this) {
                if(_homeScreenDao == null) {
                    // Built in a local variable and fully set up, with its own e_2 converter and
                    // this database, before being stored in the volatile field; storing it last
                    // keeps other threads from reading a DAO whose fields are still unset.
                    final HomeScreenDao _newDao = new HomeScreenDao();
                    _newDao.converter = new e_2();
                    _newDao.database = this;
                    this._homeScreenDao = _newDao;
                }
                return _homeScreenDao;
            }
        }
    }

    @Override
    public final ImportantDao importantDao() {
        if (_importantDao != null) {
            return _importantDao;
        } else {
            synchronized(this) {
                if(_importantDao == null) {
                    // Follows the homeScreenDao steps; each DAO built this way gets its own new
                    // e_2 rather than sharing one.
                    final ImportantDao _newDao = new ImportantDao();
                    _newDao.converter = new e_2();
                    _newDao.database = this;
                    this._importantDao = _newDao;
                }
                return _importantDao;
            }
        }
    }

    @Override
    public final TagsDao tagsDao() {
        if (_tagDao != null) {
            return _tagDao;
        } else {
            synchronized(this) {
                if(_tagDao == null) {
                    _tagDao = new TagsDao(this);
                }
                return _tagDao;
            }
        }
    }

    @Override
    public final ImportantFoldersDao importantFoldersDao() {
        if (_importantFoldersDao != null) {
            return _importantFoldersDao;
        } else {
            synchronized(this) {
                if(_importantFoldersDao == null) {
                    _importantFoldersDao = new ImportantFoldersDao(this);
                }
                return _importantFoldersDao;
            }
        }
    }

    @Override
    public final ImportantLinksDao linksImportantDao() {
        if (_importantLinksDao != null) {
            return _importantLinksDao;
        } else {
            synchronized(this) {
                if(_importantLinksDao == null) {
                    _importantLinksDao = new ImportantLinksDao(this);
                }
                return _importantLinksDao;
            }
        }
    }

    @Override
    public final RecentlyVisitedDao recentlyVisitedDao() {
        if (_recentlyVisitedDao != null) {
            return _recentlyVisitedDao;
        } else {
            synchronized(this) {
                if(_recentlyVisitedDao == null) {
                    // The constructor takes an extra 0 besides this database, unlike the other
                    // single-argument constructors here.
                    _recentlyVisitedDao = new RecentlyVisitedDao(this, 0);
                }
                return _recentlyVisitedDao;
            }
        }
    }

    @Override
    public final RecentlyVisitedFoldersDao recentlyVisitedFoldersDao() {
        if (_recentlyVisitedFoldersDao != null) {
            return _recentlyVisitedFoldersDao;
        } else {
            synchronized(this) {
                if(_recentlyVisitedFoldersDao == null) {
                    _recentlyVisitedFoldersDao = new RecentlyVisitedFoldersDao(this);
                }
                return _recentlyVisitedFoldersDao;
            }
        }
    }

    @Override
    public final SearchQueriesDao searchQueriesDao() {
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchQueriesDao(this);
                }
                return _searchDao;
            }
        }
    }

    @Override
    public final ArchivedFoldersDao archivedFoldersDao() {
        if (_archivedFoldersDao != null) {
            return _archivedFoldersDao;
        } else {
            synchronized(this) {
                if(_archivedFoldersDao == null) {
                    _archivedFoldersDao = new ArchivedFoldersDao(this);
                }
                return _archivedFoldersDao;
            }
        }
    }

    @Override
    public final ArchivedLinksDao archivedLinksDao() {
        if (_archivedLinksDao != null) {
            return _archivedLinksDao;
        } else {
            synchronized(this) {
                if(_archivedLinksDao == null) {
                    _archivedLinksDao = new ArchivedLinksDao(this);
                }
                return _archivedLinksDao;
            }
        }
    }

    @Override
    public final HistoryDao historyDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    // Set up the same way as homeScreenDao, with storing to the field as the final
                    // step.
                    final HistoryDao _newDao = new HistoryDao();
                    _newDao.converter = new e_2();
                    _newDao.database = this;
                    this._historyDao = _newDao;
                }
                return _historyDao;
            }
        }
    }

    @Override
    public final ArchiveDao archiveDao() {
        if (_archiveDao != null) {
            return _archiveDao;
        } else {
            synchronized(this) {
                if(_archiveDao == null) {
                    _archiveDao = new ArchiveDao(this);
                }
                return _archiveDao;
            }
        }
    }

    @Override
    public final SyncDao syncDao() {
        if (_syncDao != null) {
            return _syncDao;
        } else {
            synchronized(this) {
                if(_syncDao == null) {
                    final SyncDao _newDao = new SyncDao();
                    _newDao.database = this;
                    // The three adapters each receive the new DAO and this database, with 1 passed
                    // for the insert and delete adapters and 2 for the statement adapter; all
                    // three are assigned before the DAO is stored in _syncDao.
                    _newDao.insertAdapter = new InsertAdapter(_newDao, this, 1);
                    _newDao.deleteAdapter = new DeleteAdapter(_newDao, this, 1);
                    _newDao.statementAdapter = new StatementAdapter(_newDao, this, 2);
                    this._syncDao = _newDao;
                }
                return _syncDao;
            }
        }
    }

    @Override
    public final FolderLinksDao folderLinksDao() {
        if (_folderLinksDao != null) {
            return _folderLinksDao;
        } else {
            synchronized(this) {
                if(_folderLinksDao == null) {
                    // Reached only on the first call, or when several threads race on that first
                    // call; the assignment happens at most once per database instance because it
                    // is guarded by the null check under the lock.
                    _folderLinksDao = new FolderLinksDao(this);
                }
                return _folderLinksDao;
            }
        }
    }
}
