// MultiModeLambda.cases.java - plain text holder, not compiled (outside the source roots).
// Modes 0, 1 and 2 of src/main/java/unnamed/MultiModeLambda.java, with their constructors, moved here unchanged;
// in the class each of these modes now throws IllegalStateException. Nothing in the program creates them.
// Mode 0: an event-source selection context (EventSource, EventState, EventContext, SourceCallback, ConstantLambda,
//   SourceLambda, CallbackAdapter are in no file of the first commit).
// Mode 1: a library fragment (pooled connection dispatch with pointer flags: PoolConnection, PointerFlag,
//   PointerDispatch, EntryDeque match no served class's public API).
// Mode 2: a grouped route list (GroupSpec, RoutePair, RouteLambda, RouteKeyLambda, RouteItemLambda,
//   RouteContentLambda, RouteGroupLambda are in no file of the first commit).

            case 0:
                EventSource eventSource = (EventSource) p0;
                MutableValue sharedState = EventState.sharedState;
                // Selection starts from whether this source is already in selectedSources.
                MutableValue selectedState = StateFactory.mutableOf(EventState.selectedSources.contains(eventSource));
                return new EventContext(eventSource.key, eventSource.entries, sharedState, new SourceCallback((Callback) this.first, eventSource, (byte) 0), new SourceCallback((Callback) this.second, eventSource, (byte) 1), new ConstantLambda((byte) 19),
                        selectedState, new SourceLambda(eventSource, (byte) 15), new CallbackAdapter((Callback) this.third, (byte) 4), new CallbackAdapter((Callback) this.fourth, (byte) 5), this.flag);
            case 1:
                // Both flags are set before dispatch runs, so the dispatch already sees them as
                // true.
                PoolConnection poolConnection = (PoolConnection) p0;
                ((PointerFlag) this.first).value = true;
                ((PointerFlag) this.second).value = true;
                ((PointerDispatch) this.third).dispatch(poolConnection, this.flag, (EntryDeque) this.fourth);
                break;
            case 2:
                ComposeGroups composeGroups = (ComposeGroups) p0;
                // The leading item and the group header are always added, even when the group body
                // is skipped.
                ComposeGroups.addGroup(composeGroups, null, CookieHelper.leadingItem, 3);
                ComposeGroups.addGroup(composeGroups, null, new KeyedLambda(-886101993, true, new RouteGroupLambda((GroupSpec) this.second, this.flag, (RouteSettings) this.third)), 3);
                // When flag is set, an empty group shows only its leading item and header.
                if (((GroupSpec) this.second).hasItems || !this.flag) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((GroupSpec) this.second).groups).entrySet()) {
                        RoutePair routePair = (RoutePair) entry.getKey();
                        List list = (List) entry.getValue();
                        composeGroups.addItems(list.size(), new RouteLambda(new RouteKeyLambda(routePair, (byte) 11), list, (byte) 24), new RouteItemLambda(list, (byte) 1), new KeyedLambda(802480018, true, new RouteContentLambda(list, (List) this.fourth, (Callback) this.first, (byte) 1)));
                    }
                    // The separator is left out after the last group. The trailing item is always
                    // added.
                    if (!((GroupSpec) this.second).isLast) {
                        ComposeGroups.addGroup(composeGroups, null, CookieHelper.separatorItem, 3);
                    }
                    ComposeGroups.addGroup(composeGroups, null, CookieHelper.trailingItem, 3);
                    break;
                }
                break;

    public MultiModeLambda(boolean z3, Callback tap, Callback change, Callback receive, Callback send) {
        this.mode = 0;
        this.flag = z3;
        this.first = tap;
        this.second = change;
        this.third = receive;
        this.fourth = send;
    }

    public MultiModeLambda(GroupSpec group, boolean selectable, RouteSettings settings, List items, Callback onSelectionChanged) {
        this.mode = 2;
        this.second = group;
        this.flag = selectable;
        this.third = settings;
        this.fourth = items;
        this.first = onSelectionChanged;
    }

    public MultiModeLambda(PointerFlag syncCoroutineDispatcher, PointerFlag syncMainLooper, PointerDispatch syncMainThreadDispatch, boolean multiDex, EntryDeque verboseLogging) {
        this.mode = 1;
        this.first = syncCoroutineDispatcher;
        this.second = syncMainLooper;
        this.third = syncMainThreadDispatch;
        this.flag = multiDex;
        this.fourth = verboseLogging;
    }
