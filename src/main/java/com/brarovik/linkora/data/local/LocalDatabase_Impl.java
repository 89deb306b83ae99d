/*
 * Provides the concrete Room database behind LocalDatabase. It hands out one lazily built
 * implementation per DAO interface, each bound back to this database, and supplies what Room asks
 * for when building and opening it: the open delegate, the invalidation tracker, the
 * table-clearing routine, and converter and migration metadata. DAO getters read through Lazy
 * holders, so each DAO is created on first use and the same instance is returned afterwards. The
 * twelve table names appear in both createInvalidationTracker and clearAllTables, so a table that
 * is added or renamed must be changed in both lists.
 */
package com.brarovik.linkora.data.local;

import androidx.room3.InvalidationTracker;
import androidx.room3.RoomOpenDelegate;
import androidx.room3.migration.AutoMigrationSpec;
import androidx.room3.migration.Migration;
import androidx.room3.util.DBUtil;

import com.brarovik.linkora.data.local.dao.CaptureTrackDao;
import com.brarovik.linkora.data.local.dao.FoldersDao;
import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.data.local.dao.LocalDatabaseUtilsDao;
import com.brarovik.linkora.data.local.dao.LocalizationDao;
import com.brarovik.linkora.data.local.dao.PanelsDao;
import com.brarovik.linkora.data.local.dao.PendingSyncQueueDao;
import com.brarovik.linkora.data.local.dao.RefreshLinkDao;
import com.brarovik.linkora.data.local.dao.SnapshotDao;
import com.brarovik.linkora.data.local.dao.TagsDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.CaptureTrackDaoImpl;
import unnamed.FoldersDaoImpl;
import unnamed.LinksDaoImpl;
import unnamed.LocalAndWebCaptureOpenDelegate;
import unnamed.LocalDatabaseUtilsDaoImpl;
import unnamed.LocalizationDaoImpl;
import unnamed.PanelsDaoImpl;
import unnamed.PendingSyncQueueDaoImpl;
import unnamed.RefreshLinkDaoImpl;
import unnamed.SnapshotDaoImpl;
import unnamed.TagsDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each DAO is held in a Kotlin Lazy with the default synchronized mode, so concurrent first
  // calls to a getter still build only one implementation. The lambda only forwards to the
  // matching static helper below.
  private final Lazy<LinksDao> _linksDao = LazyKt.lazy(() -> {
    return _linksDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<FoldersDao> _foldersDao = LazyKt.lazy(() -> {
    return _foldersDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<LocalizationDao> _localizationDao = LazyKt.lazy(() -> {
    return _localizationDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<PanelsDao> _panelsDao = LazyKt.lazy(() -> {
    return _panelsDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<PendingSyncQueueDao> _pendingSyncQueueDao = LazyKt.lazy(() -> {
    return _pendingSyncQueueDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<SnapshotDao> _snapshotDao = LazyKt.lazy(() -> {
    return _snapshotDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<TagsDao> _tagsDao = LazyKt.lazy(() -> {
    return _tagsDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<RefreshLinkDao> _refreshLinkDao = LazyKt.lazy(() -> {
    return _refreshLinkDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<CaptureTrackDao> _captureTrackDao = LazyKt.lazy(() -> {
    return _captureTrackDao$lambda$0(LocalDatabase_Impl.this);
  });

  private final Lazy<LocalDatabaseUtilsDao> _localDatabaseUtilsDao = LazyKt.lazy(() -> {
    return _localDatabaseUtilsDao$lambda$0(LocalDatabase_Impl.this);
  });

  // Every helper passes this database to the new implementation, so each DAO runs its queries
  // against this instance and shares its connection handling and invalidation tracking.
  private static LinksDaoImpl _linksDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new LinksDaoImpl(this$0);
  }

  private static FoldersDaoImpl _foldersDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new FoldersDaoImpl(this$0);
  }

  private static LocalizationDaoImpl _localizationDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new LocalizationDaoImpl(this$0);
  }

  private static PanelsDaoImpl _panelsDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new PanelsDaoImpl(this$0);
  }

  private static PendingSyncQueueDaoImpl _pendingSyncQueueDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new PendingSyncQueueDaoImpl(this$0);
  }

  private static SnapshotDaoImpl _snapshotDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new SnapshotDaoImpl(this$0);
  }

  private static TagsDaoImpl _tagsDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new TagsDaoImpl(this$0);
  }

  private static RefreshLinkDaoImpl _refreshLinkDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new RefreshLinkDaoImpl(this$0);
  }

  private static CaptureTrackDaoImpl _captureTrackDao$lambda$0(final LocalDatabase_Impl this$0) {
    return new CaptureTrackDaoImpl(this$0);
  }

  private static LocalDatabaseUtilsDaoImpl _localDatabaseUtilsDao$lambda$0(
      final LocalDatabase_Impl this$0) {
    return new LocalDatabaseUtilsDaoImpl(this$0);
  }

  // The spec map is ignored and an empty list is returned, because
  // getRequiredAutoMigrationSpecClasses declares no spec classes and no automatic migrations
  // exist. Any schema change therefore relies on migrations supplied elsewhere through the
  // builder.
  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  // Returns a fresh LocalAndWebCaptureOpenDelegate bound to this database on each call. That
  // RoomOpenDelegate is where Room gets its schema creation and open-time checks.
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new LocalAndWebCaptureOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The database defines no views, so the view-to-tables and table-to-views maps both stay
    // empty. If a view is added, it must be registered here so that queries on the view are told
    // when its base tables change.
    final Map viewTables = new LinkedHashMap<>();
    final Map tableViews = new LinkedHashMap<>();
    // Observers are notified only about writes to tables named here, so a table left out would
    // change without any observing query re-running. The names match those cleared in
    // clearAllTables.
    return new InvalidationTracker(this, viewTables, tableViews, "links", "folders", "localized_strings", "localized_languages", "panel", "panel_folder", "pending_sync_queue", "snapshot", "tags", "link_tags", "RefreshLink", "CaptureTrack");
  }

  @Override
  public Object clearAllTables(final Continuation<? super Unit> $completion) {
    // Deletes the rows of every table in the same twelve-name list the tracker watches, and
    // suspends through the supplied continuation. A table missing from this array would keep its
    // rows after a clear.
    Object _result = DBUtil.performClear(this, true, new String[] {"links", "folders", "localized_strings", "localized_languages", "panel", "panel_folder", "pending_sync_queue", "snapshot", "tags", "link_tags", "RefreshLink", "CaptureTrack"}, $completion);
    // Hands the suspension marker back to the caller while the clear is still running.
    return (_result == CoroutineSingletons.COROUTINE_SUSPENDED) ? _result : Unit.INSTANCE;
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredColumnTypeConverterClasses() {
    // Maps each DAO interface to the type converter classes its column mappings require. All ten
    // lists are empty, so no converter has to be supplied to the builder for any of these DAOs. A
    // DAO added later needs its own entry here.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LinksDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FoldersDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalizationDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PanelsDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingSyncQueueDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SnapshotDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TagsDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RefreshLinkDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CaptureTrackDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalDatabaseUtilsDao.class), CollectionsKt.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // The set is empty, which matches createAutoMigrations returning no migrations. Listing a spec
    // class here would make the builder expect a matching spec instance.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredDaoReturnTypeConverterClasses() {
    // Same shape as the column converter map, but for converters applied to DAO return types.
    // Again all ten DAOs need none.
    final Map<KClass<?>, List<KClass<?>>> _daoReturnTypeConvertersMap = new LinkedHashMap<>();
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(LinksDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(FoldersDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalizationDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(PanelsDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingSyncQueueDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(SnapshotDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(TagsDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(RefreshLinkDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(CaptureTrackDao.class), CollectionsKt.emptyList());
    _daoReturnTypeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalDatabaseUtilsDao.class), CollectionsKt.emptyList());
    return _daoReturnTypeConvertersMap;
  }

  // Like every getter below, this returns the cached instance from the Lazy field, building it
  // only on the first call.
  @Override
  public LinksDao getLinksDao() {
    return _linksDao.getValue();
  }

  @Override
  public FoldersDao getFoldersDao() {
    return _foldersDao.getValue();
  }

  @Override
  public LocalizationDao getLocalizationDao() {
    return _localizationDao.getValue();
  }

  @Override
  public PanelsDao getPanelsDao() {
    return _panelsDao.getValue();
  }

  @Override
  public PendingSyncQueueDao getPendingSyncQueueDao() {
    return _pendingSyncQueueDao.getValue();
  }

  @Override
  public SnapshotDao getSnapshotDao() {
    return _snapshotDao.getValue();
  }

  @Override
  public TagsDao getTagsDao() {
    return _tagsDao.getValue();
  }

  // The getter name differs from the field and type names, but it returns the single
  // RefreshLinkDao instance held in _refreshLinkDao.
  @Override
  public RefreshLinkDao getRefreshDao() {
    return _refreshLinkDao.getValue();
  }

  @Override
  public CaptureTrackDao getCaptureTrackDao() {
    return _captureTrackDao.getValue();
  }

  // This is the last of the ten getters. Each DAO listed in the two converter maps has exactly one
  // matching Lazy field and getter.
  @Override
  public LocalDatabaseUtilsDao getLocalDatabaseUtilsDao() {
    return _localDatabaseUtilsDao.getValue();
  }
}
