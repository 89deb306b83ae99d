// LinkExportCoroutine.cases.java - plain text holder, not compiled (outside the source roots).
// Parts of src/main/java/unnamed/LinkExportCoroutine.java moved here unchanged; in the class the
// moved labels now throw IllegalStateException. Label 0 (create the export document in the picked
// directory) stays in the class. Labels 1 to 5 are other merged lambdas: 1 launches a
// sync source's two jobs (ExportSource, LinkRepository, ExportSink, ScopedSuspendLambda, ExportLambda
// are in no file), 2, 4 and 5 send navigation URIs (UriChannel, UriData, LinkDataAccess, ConfigSource,
// FlushTarget are in no file), 3 is a links text search query (SearchOptions is in no file);
// nothing in the program creates them.

// ---- invoke, labels 1 to 5 ----
            case 1: {
                // The scope argument is cast to the type that label 1's invokeSuspend expects for
                // its receiver, handed to create together with the continuation, and the new
                // coroutine is then run with unit as its starting result; whatever it returns is
                // dropped and invoke returns unit.
                TaskScope taskScope = (TaskScope) scope;
                ((LinkExportCoroutine) create((ContinuationRef) cont, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LanguageQuery query = (LanguageQuery) scope;
                ((LinkExportCoroutine) create((ContinuationRef) cont, query)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                DatabaseConnection connection = (DatabaseConnection) scope;
                // Unlike the other labels, label 3 returns invokeSuspend's value itself: the list
                // of links that its query builds.
                return ((LinkExportCoroutine) create((ContinuationRef) cont, connection)).invokeSuspend(unit);
            }
            case 4: {
                LanguageQuery query = (LanguageQuery) scope;
                ((LinkExportCoroutine) create((ContinuationRef) cont, query)).invokeSuspend(unit);
                return unit;
            }
            default: {
                LanguageQuery query = (LanguageQuery) scope;
                ((LinkExportCoroutine) create((ContinuationRef) cont, query)).invokeSuspend(unit);
                return unit;
            }

// ---- create, labels 1 to 5 ----
            case 1: {
                // Each create branch builds a fresh coroutine carrying its own label byte, then
                // stores emitter in receiver after construction. invokeSuspend reads receiver back
                // with the cast its label needs: TaskScope for label 1, DatabaseConnection for 3,
                // and LanguageQuery for 2, 4 and 5.
                create = new LinkExportCoroutine((ExportSource) job, (LinkRepository) choice, (ExportSink) scope, continuation, (byte) 1);
                create.receiver = emitter;
                return create;
            }
            case 2: {
                create = new LinkExportCoroutine((FlushTarget) job, (TaskScope) choice, (ConfigSource) scope, continuation, (byte) 2);
                create.receiver = emitter;
                return create;
            }
            case 3: {
                // Label 3 uses the four-argument constructor, which sets the label itself instead
                // of taking a label byte.
                create = new LinkExportCoroutine((String) scope, (String) job, (SearchOptions) choice, continuation);
                create.receiver = emitter;
                return create;
            }
            case 4: {
                create = new LinkExportCoroutine((TaskScope) job, (PageStateViewModel) choice, (Panel) scope, continuation, (byte) 4);
                create.receiver = emitter;
                return create;
            }
            default: {
                create = new LinkExportCoroutine((TaskScope) job, (PageStateViewModel) choice, (String) scope, continuation, (byte) 5);
                create.receiver = emitter;
                return create;
            }

// ---- invokeSuspend, labels 1 to 5 ----
                case 1: {
                    // Rethrows at once if the coroutine was resumed with a failure, so no job is
                    // launched on an error.
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope4 = (TaskScope) this.receiver;
                    ExportSource source;
                    // One ExportSource instance is shared by both launched jobs: the first pairs
                    // it with the LinkRepository, the second with the ExportSink.
                    ScopedSuspendLambda lambda = new ScopedSuspendLambda(source = (ExportSource) expr, (LinkRepository) fmt, null, (byte) 0);
                    LaunchMode mode = LaunchMode.UNDISPATCHED;
                    // With UNDISPATCHED, each job starts running in the caller's thread until its
                    // first suspension, so the first job is underway before the second is
                    // launched.
                    CoroutineLaunch.launch(scope4, null, mode, lambda, 1);
                    CoroutineLaunch.launch(scope4, null, mode, new ExportLambda(source, (ExportSink) name, null, (byte) 27), 1);
                    // Returns without waiting for either job; they continue in scope4.
                    return result3;
                }
                case 2: {
                    LanguageQuery query = (LanguageQuery) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    ((FlushTarget) expr).flush();
                    ConfigSource config;
                    // The URI is the config's prefix followed by the localized root name, and
                    // config is read twice through getConfig().
                    UriChannel.send((TaskScope) fmt, new UriData((config = (ConfigSource) name).getConfig().prefix.concat(LinkDataAccess.localize(query, config.getConfig().rootName))));
                    return result3;
                }
                case 3: {
                    String pattern = (String) name;
                    String direction = (String) expr;
                    DatabaseConnection it = (DatabaseConnection) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    // Each of the three LIKE tests wraps the pattern in '%' on both sides and
                    // lowers both sides, so it is a case-insensitive substring match; an empty
                    // pattern matches any row whose title, note or url is non-null. At most one
                    // ORDER BY CASE produces a value, and the others give NULL. For example, with
                    // 'Z_TO_A' only the second CASE yields title, so rows sort by title,
                    // case-insensitively, in descending order.
                    final String sql = "\n    SELECT * FROM links\n    WHERE (LOWER(title) LIKE '%' || LOWER(?) || '%'\n           OR LOWER(note) LIKE '%' || LOWER(?) || '%'\n           OR LOWER(url) LIKE '%' || LOWER(?) || '%')\n    ORDER BY\n        CASE WHEN ? = 'A_TO_Z' THEN title COLLATE NOCASE END ASC,\n        CASE WHEN ? = 'Z_TO_A' THEN title COLLATE NOCASE END DESC,\n        CASE WHEN ? = 'NEW_TO_OLD' THEN localId END DESC,\n        CASE WHEN ? = 'OLD_TO_NEW' THEN localId END ASC\n    ";
                    final DatabaseStatement _stmt = it.prepare(sql);
                    try {
                        // Positions 1 to 3 are the three LIKE placeholders in order, and 4 to 7
                        // are the four ORDER BY comparisons, so the direction has to be bound four
                        // times.
                        _stmt.bind(pattern, 1);
                        _stmt.bind(pattern, 2);
                        _stmt.bind(pattern, 3);
                        _stmt.bind(direction, 4);
                        _stmt.bind(direction, 5);
                        _stmt.bind(direction, 6);
                        _stmt.bind(direction, 7);
                        // Column indices are looked up by name once, before the loop, and reused
                        // for every row.
                        final int _cursorIndexOfLinkType = StatementColumns.columnIndex(_stmt, "linkType");
                        final int _cursorIndexOfLocalId = StatementColumns.columnIndex(_stmt, "localId");
                        final int _cursorIndexOfRemoteId = StatementColumns.columnIndex(_stmt, "remoteId");
                        final int _cursorIndexOfTitle = StatementColumns.columnIndex(_stmt, "title");
                        final int _cursorIndexOfUrl = StatementColumns.columnIndex(_stmt, "url");
                        final int _cursorIndexOfBaseURL = StatementColumns.columnIndex(_stmt, "baseURL");
                        final int _cursorIndexOfImgURL = StatementColumns.columnIndex(_stmt, "imgURL");
                        final int _cursorIndexOfNote = StatementColumns.columnIndex(_stmt, "note");
                        final int _cursorIndexOfIdOfLinkedFolder = StatementColumns.columnIndex(_stmt, "idOfLinkedFolder");
                        final int _cursorIndexOfUserAgent = StatementColumns.columnIndex(_stmt, "userAgent");
                        final int _cursorIndexOfMediaType = StatementColumns.columnIndex(_stmt, "mediaType");
                        final int _cursorIndexOfLastModified = StatementColumns.columnIndex(_stmt, "lastModified");
                        final ArrayList<Link> _result = new ArrayList<Link>();
                        // Each step advances to the next row until none remain; every row becomes
                        // one Link appended in query order.
                        while (_stmt.step()) {
                            final Link _item;
                            final LinkKind _tmpLinkType = LinkConverters.toLinkKind(_stmt.getText(_cursorIndexOfLinkType));
                            final long _tmpLocalId = _stmt.getLong(_cursorIndexOfLocalId);
                            final Long _tmpRemoteId;
                            // remoteId, idOfLinkedFolder and userAgent are checked with isNull
                            // first, so a NULL column becomes a Java null instead of whatever
                            // getLong or getText would give for it.
                            if (_stmt.isNull(_cursorIndexOfRemoteId)) {
                                _tmpRemoteId = null;
                            } else {
                                _tmpRemoteId = _stmt.getLong(_cursorIndexOfRemoteId);
                            }
                            final String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            final String _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                            final String _tmpBaseURL = _stmt.getText(_cursorIndexOfBaseURL);
                            final String _tmpImgURL = _stmt.getText(_cursorIndexOfImgURL);
                            final String _tmpNote = _stmt.getText(_cursorIndexOfNote);
                            final Long _tmpIdOfLinkedFolder;
                            if (_stmt.isNull(_cursorIndexOfIdOfLinkedFolder)) {
                                _tmpIdOfLinkedFolder = null;
                            } else {
                                _tmpIdOfLinkedFolder = _stmt.getLong(_cursorIndexOfIdOfLinkedFolder);
                            }
                            final String _tmpUserAgent;
                            if (_stmt.isNull(_cursorIndexOfUserAgent)) {
                                _tmpUserAgent = null;
                            } else {
                                _tmpUserAgent = _stmt.getText(_cursorIndexOfUserAgent);
                            }
                            // linkType and mediaType are stored as text and mapped to their enum
                            // types through LinkConverters.
                            final LinkMediaType _tmpMediaType = LinkConverters.toMediaType(_stmt.getText(_cursorIndexOfMediaType));
                            final long _tmpLastModified = _stmt.getLong(_cursorIndexOfLastModified);
                            _item = new Link(_tmpLinkType, _tmpLocalId, _tmpRemoteId, _tmpTitle, _tmpUrl, _tmpBaseURL, _tmpImgURL, _tmpNote, _tmpIdOfLinkedFolder, _tmpUserAgent, _tmpMediaType, _tmpLastModified);
                            _result.add(_item);
                        }
                        // The list is returned from inside the try, and the finally block still
                        // closes the statement, on this path or if reading any row throws.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    LanguageQuery query = (LanguageQuery) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    PageStateViewModel model;
                    // The path is linksPath joined with the panel's id, followed by the localized
                    // root name. The ui state is read twice, so the two parts can come from
                    // different snapshots if it changes in between.
                    UriChannel.send((TaskScope) expr, new UriData(LinkDataAccess.joinPath((model = (PageStateViewModel) fmt).getUiState().linksPath, ((Panel) name).id).concat(LinkDataAccess.localize(query, model.getUiState().rootName))));
                    return result3;
                }
                default: {
                    LanguageQuery query = (LanguageQuery) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    PageStateViewModel model;
                    // Same as label 4, except that the path starts from titlePath and is joined
                    // with a plain string instead of a panel id.
                    UriChannel.send((TaskScope) expr, new UriData(LinkDataAccess.joinPath((model = (PageStateViewModel) fmt).getUiState().titlePath, (String) name).concat(LinkDataAccess.localize(query, model.getUiState().rootName))));
                    return result3;
                }

// ---- the label-3 constructor ----
    public LinkExportCoroutine(String pattern, String direction, SearchOptions options, ContinuationRef completion) {
        // The 2 matches the two arguments that invoke takes, the scope and the continuation.
        super(2, completion);
        // Setting the label here is what routes invoke, create and invokeSuspend into their
        // label-3 branches.
        this.label = 3;
        // The search pattern is kept in third and the sort direction in first; label 3's query
        // binds the pattern three times and the direction four times.
        this.third = pattern;
        this.first = direction;
        this.second = options;
    }

