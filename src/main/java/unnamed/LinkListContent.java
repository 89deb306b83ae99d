/*
 * Fills a lazy scope with grouped rows. Kind 0 expects a LazyGridScope and kind 1 a
 * LazyStaggeredGridScope, and each of the two constructors sets one kind. invoke picks at most one
 * group holder by comparing displayMode with three export types, and makes one items call per map
 * entry, with key, span and content-type callbacks built from that entry's list. It places a
 * SearchListDividers.HEADER item according to showHeader and ends with header, title and colour
 * items built from the captured flags. The click callbacks and dragState are only handed through
 * to the row lambdas, and invoke returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds share every field. The constructors take the same values in different parameter
 * orders, so a call site must follow the order of the constructor it calls.
 */
public final class LinkListContent implements Function1<Object, Object> {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke treats any value other than
     * 0 as the staggered case.
     */
    public final byte kind;
    public final State colors;
    public final RouteIndex dragState;
    public final boolean enabled;
    /**
     * TAGS_FOLDERS_LINKS reads only tagGroups, FOLDERS_AND_LINKS only folderGroups and LINKS_ONLY
     * only linkGroups. Any other value adds no groups, only the header item where showHeader calls
     * for it and the trailing items.
     */
    public final ExportContentType displayMode;
    public final GroupHolder folderGroups;
    public final GroupHolder linkGroups;
    public final Modifier modifier;
    public final Function1 onFolderClick;
    public final Function1 onLinkClick;
    public final Function1 onTagClick;
    /**
     * In the grid, this goes to the trailing header and title items. In the staggered grid, it
     * decides whether the trailing colours item exists, and enabled takes its place in the header
     * and title items.
     */
    public final boolean showAll;
    /**
     * In the grid, true adds a HEADER item after the folder groups. In the staggered grid, HEADER
     * is added exactly once: before the folder groups when this is false, after them when it is
     * true.
     */
    public final boolean showHeader;
    public final GroupHolder tagGroups;
    public final String title;

    /**
     * Kind 0 constructor, used for the LazyGridScope branch.
     */
    public LinkListContent(ExportContentType displayMode, GroupHolder tagGroups, GroupHolder folderGroups, boolean showHeader, GroupHolder linkGroups, Function1 onLinkClick, Function1 onFolderClick, RouteIndex dragState, Function1 onTagClick, boolean showAll, Modifier modifier, String title, boolean enabled, State colors) {
        this.kind = (byte) 0;
        this.displayMode = displayMode;
        this.tagGroups = tagGroups;
        this.folderGroups = folderGroups;
        this.showHeader = showHeader;
        this.linkGroups = linkGroups;
        this.onLinkClick = onLinkClick;
        this.onFolderClick = onFolderClick;
        this.dragState = dragState;
        this.onTagClick = onTagClick;
        this.showAll = showAll;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.colors = colors;
    }

    /**
     * Casts obj to the scope type that kind calls for. A staggered scope passed to kind 0, or the
     * reverse, throws ClassCastException, and null throws NullPointerException at getClass().
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        ExportContentType linksOnly = ExportContentType.LINKS_ONLY;
        ExportContentType foldersAndLinks = ExportContentType.FOLDERS_AND_LINKS;
        ExportContentType tagsFoldersLinks = ExportContentType.TAGS_FOLDERS_LINKS;
        State colors = this.colors;
        String title = this.title;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean showAll = this.showAll;
        GroupHolder linkGroups = this.linkGroups;
        GroupHolder folderGroups = this.folderGroups;
        boolean showHeader = this.showHeader;
        GroupHolder tagGroups = this.tagGroups;
        ExportContentType displayMode = this.displayMode;
        switch (b) {
            case 0:
                LazyGridScope expandState = (LazyGridScope)obj;
                expandState.getClass();
                Function1 callback = this.onFolderClick;
                RouteIndex routeIndex = this.dragState;
                Function1 callback2 = this.onTagClick;
                // Each section needs a matching displayMode, a non-null holder and a non-null
                // groups map. If any one fails, the section is skipped without an error.
                if (displayMode == tagsFoldersLinks && tagGroups != null) {
                    Map map = (Map) tagGroups.groups;
                    if (map != null) {
                        // Groups appear in the map's own iteration order. Each entry's Pair key
                        // feeds the group key, and its List supplies the rows.
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry)it.next();
                            Pair routePair = (Pair)entry.getKey();
                            List list = (List)entry.getValue();
                            GroupKeyLambda groupKey = new GroupKeyLambda(routePair, (byte) 4);
                            ItemKeyLambda itemKey = new ItemKeyLambda((byte) 22);
                            int size = list.size();
                            // LazyGridScope.items takes count, key, span, contentType and content
                            // in that order, so item supplies the keys and header the span, each
                            // built over list.
                            ItemLambda item = new ItemLambda(groupKey, list, (byte) 13);
                            GroupHeaderLambda header = new GroupHeaderLambda(itemKey, list, (byte) 0);
                            ItemTypeLambda itemType = new ItemTypeLambda(list, (byte) 10);
                            // Link rows get the list, all three click callbacks and dragState.
                            LinkItemLambda linkItem = new LinkItemLambda(list, this.onLinkClick, callback, routeIndex, callback2);
                            // Every grid row content in all three sections shares composable key
                            // -1117249557; the group titles use -1117249558.
                            Function4 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, linkItem);
                            // The group's heading on a whole line above its rows. It has no key of its own, so a list at its
                            // top stays there when the groups, which load one by one, gain an earlier one.
                            GridItems.item(expandState, new ConstantLambda((byte) 15), ComposableLambdaKt.composableLambdaInstance(-1117249558, true, new GroupTitleLambda(routePair)));
                            // With an empty list, the title item above is still added, but
                            // items(0, …) adds no rows.
                            expandState.items(size, item, header, itemType, composableLambda);
                        }
                    }
                }
                if (displayMode == foldersAndLinks && folderGroups != null) {
                    Map map2 = (Map) folderGroups.groups;
                    if (map2 != null) {
                        Iterator it2 = map2.entrySet().iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry)it2.next();
                            Pair routePair2 = (Pair)entry2.getKey();
                            List list2 = (List)entry2.getValue();
                            GroupKeyLambda groupKey2 = new GroupKeyLambda(routePair2, (byte) 5);
                            ItemKeyLambda itemKey2 = new ItemKeyLambda((byte) 23);
                            int size2 = list2.size();
                            ItemLambda item2 = new ItemLambda(groupKey2, list2, (byte) 14);
                            GroupHeaderLambda header2 = new GroupHeaderLambda(itemKey2, list2, (byte) 1);
                            ItemTypeLambda itemType2 = new ItemTypeLambda(list2, (byte) 11);
                            // Folder rows receive onFolderClick, onTagClick and dragState, but not
                            // onLinkClick.
                            FolderItemLambda folderItem = new FolderItemLambda(list2, callback, callback2, routeIndex, (byte) 2);
                            Function4 composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, folderItem);
                            expandState.items(size2, item2, header2, itemType2, composableLambda2);
                        }
                    }
                }
                // Grid only: HEADER appears only when showHeader is true, after the folder groups
                // and before the link groups.
                if (showHeader) {
                    GridItems.item(expandState, new ConstantLambda((byte) 15), SearchListDividers.HEADER);
                }
                if (displayMode == linksOnly && linkGroups != null) {
                    Map map3 = (Map) linkGroups.groups;
                    if (map3 != null) {
                        Iterator it3 = map3.entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry entry3 = (Map.Entry)it3.next();
                            Pair routePair3 = (Pair)entry3.getKey();
                            List list3 = (List)entry3.getValue();
                            GroupKeyLambda groupKey3 = new GroupKeyLambda(routePair3, (byte) 6);
                            int size3 = list3.size();
                            ItemLambda item3 = new ItemLambda(groupKey3, list3, (byte) 15);
                            ItemTypeLambda itemType3 = new ItemTypeLambda(list3, (byte) 12);
                            TagItemLambda tagItem = new TagItemLambda(list3, callback2, routeIndex, (byte) 2);
                            Function4 composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, tagItem);
                            // A null span leaves each link row at the grid's default single-cell
                            // span, and these groups get no title item.
                            expandState.items(size3, item3, null, itemType3, composableLambda3);
                        }
                    }
                }
                // The trailing items come last on every call, whatever displayMode is.
                // HeaderLambda and TitleLambda receive showAll here, and the ColorLambda item is
                // always added.
                GridItems.item(expandState, new ConstantLambda((byte) 16), ComposableLambdaKt.composableLambdaInstance(390691170, true, new HeaderLambda(showAll, modifier, (byte) 1)));
                GridItems.item(expandState, new ConstantLambda((byte) 17), ComposableLambdaKt.composableLambdaInstance(805427033, true, new TitleLambda(showAll, showHeader, title, (byte) 1)));
                GridItems.item(expandState, new ConstantLambda((byte) 14), ComposableLambdaKt.composableLambdaInstance(-1412094502, true, new ColorLambda(enabled, colors, (byte) 0)));
                return unit;
            default:
                // Kind 1 fills a LazyStaggeredGridScope. Its items method takes count, key,
                // contentType, span and content, so the argument order differs from the grid
                // branch.
                LazyStaggeredGridScope sheetState = (LazyStaggeredGridScope)obj;
                sheetState.getClass();
                Function1 callback3 = this.onFolderClick;
                Function1 callback4 = this.onTagClick;
                RouteIndex routeIndex2 = this.dragState;
                // Same three-part gate as in the grid branch.
                if (displayMode == tagsFoldersLinks && tagGroups != null) {
                    Map map4 = (Map) tagGroups.groups;
                    if (map4 != null) {
                        Iterator it4 = map4.entrySet().iterator();
                        while (it4.hasNext()) {
                            Map.Entry entry4 = (Map.Entry)it4.next();
                            Pair routePair4 = (Pair)entry4.getKey();
                            List list4 = (List)entry4.getValue();
                            GroupKeyLambda groupKey4 = new GroupKeyLambda(routePair4, (byte) 1);
                            ConstantLambda constant4 = new ConstantLambda((byte) 10);
                            int size4 = list4.size();
                            ItemLambda item4 = new ItemLambda(groupKey4, list4, (byte) 5);
                            ItemTypeLambda itemType4 = new ItemTypeLambda(list4, (byte) 4);
                            // constantItem4 combines ConstantLambda 10 with the list and fills the
                            // span position.
                            ItemLambda constantItem4 = new ItemLambda(constant4, list4, (byte) 6);
                            LinkItemLambda linkItem2 = new LinkItemLambda(list4, this.onLinkClick, callback3, callback4, routeIndex2, (byte) 0);
                            Function4 composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-334987442, true, linkItem2);
                            // Each tag group's title item goes before its rows, with composable
                            // key -334987443, while the rows use -334987442.
                            StaggeredGridItems.addItem(sheetState, ComposableLambdaKt.composableLambdaInstance(-334987443, true, new GroupTitleLambda(routePair4)));
                            sheetState.items(size4, item4, itemType4, constantItem4, composableLambda4);
                        }
                    }
                }
                // Together with the check after the folder groups, this adds HEADER exactly once:
                // before the folder groups when showHeader is false, after them when it is true.
                if (!showHeader) {
                    StaggeredGridItems.addItem(sheetState, SearchListDividers.HEADER);
                }
                if (displayMode == foldersAndLinks && folderGroups != null) {
                    Map map5 = (Map) folderGroups.groups;
                    if (map5 != null) {
                        Iterator it5 = map5.entrySet().iterator();
                        while (it5.hasNext()) {
                            Map.Entry entry5 = (Map.Entry)it5.next();
                            Pair routePair5 = (Pair)entry5.getKey();
                            List list5 = (List)entry5.getValue();
                            GroupKeyLambda groupKey5 = new GroupKeyLambda(routePair5, (byte) 2);
                            ConstantLambda constant5 = new ConstantLambda((byte) 11);
                            int size5 = list5.size();
                            ItemLambda item5 = new ItemLambda(groupKey5, list5, (byte) 7);
                            ItemTypeLambda itemType5 = new ItemTypeLambda(list5, (byte) 5);
                            ItemLambda constantItem5 = new ItemLambda(constant5, list5, (byte) 8);
                            FolderItemLambda folderItem2 = new FolderItemLambda(list5, callback3, callback4, routeIndex2, (byte) 0);
                            Function4 composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-334987442, true, folderItem2);
                            sheetState.items(size5, item5, itemType5, constantItem5, composableLambda5);
                        }
                    }
                }
                if (showHeader) {
                    StaggeredGridItems.addItem(sheetState, SearchListDividers.HEADER);
                }
                if (displayMode == linksOnly && linkGroups != null) {
                    Map map6 = (Map) linkGroups.groups;
                    if (map6 != null) {
                        Iterator it6 = map6.entrySet().iterator();
                        while (it6.hasNext()) {
                            Map.Entry entry6 = (Map.Entry)it6.next();
                            Pair routePair6 = (Pair)entry6.getKey();
                            List list6 = (List)entry6.getValue();
                            GroupKeyLambda groupKey6 = new GroupKeyLambda(routePair6, (byte) 3);
                            int size6 = list6.size();
                            ItemLambda item6 = new ItemLambda(groupKey6, list6, (byte) 9);
                            ItemTypeLambda itemType6 = new ItemTypeLambda(list6, (byte) 6);
                            TagItemLambda tagItem2 = new TagItemLambda(list6, callback4, routeIndex2, (byte) 0);
                            Function4 composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-334987442, true, tagItem2);
                            // Link groups get a null span, so their rows keep the staggered grid's
                            // default span.
                            sheetState.items(size6, item6, itemType6, null, composableLambda6);
                        }
                    }
                }
                // Here enabled, not showAll, goes to the header and title items.
                HeaderLambda headerLambda = new HeaderLambda(enabled, modifier, (byte) 0);
                StaggeredGridItems.addItem(sheetState, ComposableLambdaKt.composableLambdaInstance(461768014, true, headerLambda));
                TitleLambda titleLambda = new TitleLambda(enabled, showHeader, title, (byte) 0);
                StaggeredGridItems.addItem(sheetState, ComposableLambdaKt.composableLambdaInstance(-1068690939, true, titleLambda));
                // The colours item exists only when showAll is true; the grid branch always adds
                // its own.
                if (showAll) {
                    ColorsItemLambda colorsItem = new ColorsItemLambda(colors, (byte) 2);
                    StaggeredGridItems.addItem(sheetState, ComposableLambdaKt.composableLambdaInstance(1066078500, true, colorsItem));
                }
                return unit;
        }
    }

    /**
     * Kind 1 constructor. Its parameter order differs from the kind 0 constructor; for example,
     * showHeader comes before folderGroups here.
     */
    public LinkListContent(ExportContentType displayMode, GroupHolder tagGroups, boolean showHeader, GroupHolder folderGroups, GroupHolder linkGroups, boolean showAll, Function1 onLinkClick, Function1 onFolderClick, Function1 onTagClick, RouteIndex dragState, boolean enabled, Modifier modifier, String title, State colors) {
        this.kind = (byte) 1;
        this.displayMode = displayMode;
        this.tagGroups = tagGroups;
        this.showHeader = showHeader;
        this.folderGroups = folderGroups;
        this.linkGroups = linkGroups;
        this.showAll = showAll;
        this.onLinkClick = onLinkClick;
        this.onFolderClick = onFolderClick;
        this.onTagClick = onTagClick;
        this.dragState = dragState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.title = title;
        this.colors = colors;
    }
}
