/*
 * Declares the abstract database type through which the rest of the program reaches its data
 * access objects. It has one abstract accessor per DAO, which a concrete subclass implements, plus
 * static fields holding an instance, a constant built from two integers and four schema migration
 * objects.
 */
package com.brarovik.linkora.data.localDB;

import archive.ArchiveDao;

import entries.FoldersDao;
import entries.HomeScreenDao;
import entries.LinksDao;
import entries.ShelfDao;

import j5.c_2;

import lists.ArchivedLinksDao;
import lists.ImportantFoldersDao;
import lists.ImportantLinksDao;
import lists.RecentlyVisitedDao;
import lists.RecentlyVisitedFoldersDao;
import lists.SearchQueriesDao;

import migrations.SchemaMigration;

import o4.c0_2;

import records.ArchivedFoldersDao;
import records.HistoryDao;
import records.ImportantDao;

import relations.FolderLinksDao;

import sync.SyncDao;

import tags.TagsDao;

public abstract class LocalDataBase extends c0_2 {
    public abstract FolderLinksDao folderLinksDao();

    public abstract SyncDao syncDao();

    public abstract HistoryDao historyDao();

    /**
     * Plain static field, not volatile, so unlike instance it gives no guarantee that a write from
     * one thread is seen by another.
     */
    public static LocalDataBase database;
    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final c_2 versionInfo = new c_2(23, 0);

    public abstract RecentlyVisitedFoldersDao recentlyVisitedFoldersDao();

    public abstract ArchiveDao archiveDao();

    public abstract HomeScreenDao homeScreenDao();

    public abstract RecentlyVisitedDao recentlyVisitedDao();

    public abstract ShelfDao shelfDao();

    public abstract TagsDao tagsDao();

    public abstract ImportantLinksDao linksImportantDao();

    public abstract ImportantFoldersDao importantFoldersDao();

    public abstract SearchQueriesDao searchQueriesDao();

    public abstract ArchivedFoldersDao archivedFoldersDao();

    public abstract ArchivedLinksDao archivedLinksDao();

    public abstract FoldersDao foldersDao();

    public abstract LinksDao linksDao();

    public abstract ImportantDao importantDao();

    /**
     * Volatile, so a reference written by one thread is seen by later reads in any other thread
     * without extra locking.
     */
    public static volatile LocalDataBase instance;


    /**
     * Four migration objects of one type that differ only in the integer passed to the
     * constructor, each built once at class load.
     */
    public static final SchemaMigration migration1 = new SchemaMigration(0);
    public static final SchemaMigration migration2 = new SchemaMigration(1);
    public static final SchemaMigration migration3 = new SchemaMigration(2);
    public static final SchemaMigration migration4 = new SchemaMigration(3);
}
