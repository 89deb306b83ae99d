/*
 * Composes the option panel for one link: a column that scrolls with inset padding unless compact
 * mode is on, filled with menu items whose set depends on compact mode, the server URL, the link's
 * type and note, and the view model's archive flag. A header row and an animated section let the
 * shared expanded state reveal edit items, and the caller's content is placed near the end. Every
 * click action is kept in a composer slot and rebuilt only when the values it captures change, and
 * each conditional branch opens its own replaceable group.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.model.link.Link;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LinkPanelContent implements ComposeFunction {
   /**
    * In compact mode the column is not scrolled, an extra menu item appears, the caller content
    * depends on the layout mode and the closing spacer is dropped.
    */
   public final boolean compactMode;
   public final CoroutineScope scope;
   public final LinkViewModel viewModel;
   public final MutableState layoutState;
   public final LocalizedStrings strings;
   public final Action onClose;
   public final RouteIndex settings;
   public final LinkTagsPair item;
   /**
    * Boolean state read during composition to show or hide the edit items; the header row and its
    * icon button each get their own remembered action over it.
    */
   public final MutableState expanded;
   /**
    * Caller-supplied composable placed after the remove item when the compact and layout-mode rule
    * allows it.
    */
   public final ComposableLambda content;

   public LinkPanelContent(boolean compactMode, CoroutineScope scope, LinkViewModel viewModel, MutableState layoutState, LocalizedStrings strings, Action onClose, RouteIndex settings, LinkTagsPair item, MutableState expanded, ComposableLambda content) {
      this.compactMode = compactMode;
      this.scope = scope;
      this.viewModel = viewModel;
      this.layoutState = layoutState;
      this.strings = strings;
      this.onClose = onClose;
      this.settings = settings;
      this.item = item;
      this.expanded = expanded;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ax1 composer = (ax1)composerArg;
      int changed = (Integer)changedArg;
      // When the low two bits of changed are exactly 2 the second argument is false, which can let
      // the composer skip the body and keep its earlier output; otherwise the panel is composed.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier modifier = EmptyModifier.instance;
         boolean compactMode = this.compactMode;
         Modifier columnModifier;
         // Both branches open and close a group with distinct keys, so flipping compact mode
         // replaces the column's modifier group instead of misaligning the remembered slots that
         // follow.
         if(compactMode) {
            composer.startReplaceableGroup(-1519461115);
            composer.endReplaceableGroup(false);
            columnModifier = modifier;
         } else {
            composer.startReplaceableGroup(-1519403486);
            // The scroll state is remembered in the composer, so the scroll position survives
            // recomposition in non-compact mode.
            columnModifier = ScrollModifiers.insetPadding(Widgets.verticalScroll(modifier, Widgets.rememberScrollState(composer, 0, 1), true));
            composer.endReplaceableGroup(false);
         }

         // Children of the column stack from the top and align to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer.c, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer.c, columnModifier);
         // The column node is created on first composition and reused afterwards; the node calls
         // must stay paired with the closing group call at the end of the body.
         composer.startNode();
         boolean inserting = composer.inserting;
         Function0 factory = NodeFactories.nodeConstructor;
         if(inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The measure policy, local map, key hash and modifier are applied to the node; the same
         // setter functions are reused for the header row further down.
         Function2 setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocalMap = LayoutDefaults.setLocalMap;
         Updaters.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = LayoutDefaults.setCompositeKeyHash;
         Updaters.set(setKeyHash, composer, keyHashValue);
         Updaters.applyKeyHash(composer);
         Function2 setModifier = LayoutDefaults.setModifier;
         Updaters.set(setModifier, composer, materialized);
         CoroutineScope scope = this.scope;
         LinkViewModel viewModel = this.viewModel;
         LocalizedStrings strings = this.strings;
         // A slot that still holds this sentinel has never been written, so each remembered action
         // below is built on first composition even when nothing is reported as changed.
         Object empty = ComposerConstants.EMPTY;
         if(compactMode) {
            composer.startReplaceableGroup(-1452658158);
            // Non-short-circuit or keeps every changed call running, because each call reads and
            // stores a slot value; skipping one would shift the slots read by later calls.
            boolean changedScope = composer.changed(scope) | composer.changedInstance(viewModel);
            MutableState layoutState = this.layoutState;
            boolean changedState = changedScope | composer.changedInstance(layoutState);
            Object compactAction = composer.rememberedValue();
            if(changedState || compactAction == empty) {
               compactAction = new LinkMenuAction(scope, viewModel, layoutState, (byte)23);
               composer.updateRememberedValue(compactAction);
            }

            // The compact-only item uses an action over the scope, view model and layout state,
            // rebuilt only when one of those three changes.
            MenuItems.menuItem((Action)compactAction, strings.noCompactLabel, UiKit.compactIcon(), false, false, null, null, false, composer, 0, 248);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1451815361);
            composer.endReplaceableGroup(false);
         }

         Action onClose = this.onClose;
         boolean changedOpen = composer.changedInstance(onClose) | composer.changedInstance(viewModel);
         Object openAction = composer.rememberedValue();
         if(changedOpen || openAction == empty) {
            // The open action captures the close callback and the view model, matching the two
            // inputs checked just above.
            openAction = new LinkMenuAction(onClose, viewModel);
            composer.updateRememberedValue(openAction);
         }

         MenuItems.menuItem((Action)openAction, strings.openLabel, OpenIcons.openIcon(), false, false, null, null, false, composer, 0, 248);
         RouteIndex settings = this.settings;
         // With an empty server URL both the download and the web items are left out, and an empty
         // group keeps the slot layout consistent.
         boolean noServer = StringChecks.isEmpty(settings.serverUrl);
         LinkTagsPair item = this.item;
         if(!noServer) {
            composer.startReplaceableGroup(-1451438897);
            // The download and web actions also capture the link item, so a different item yields
            // new actions instead of reusing ones bound to the previous link.
            boolean changedDownload = composer.changedInstance(onClose) | composer.changedInstance(viewModel) | composer.changedInstance(item);
            Object downloadAction = composer.rememberedValue();
            if(changedDownload || downloadAction == empty) {
               downloadAction = new ActionLambda(onClose, viewModel, item, (byte)0);
               composer.updateRememberedValue(downloadAction);
            }

            Action onDownload = (Action)downloadAction;
            String downloadLabel = strings.downloadLabel;
            ImageVector downloadIcon = MenuItems.downloadIcon;
            // The download icon is built once as a 24 by 24 vector and stored in a static field,
            // so later compositions and other panels reuse the same vector.
            if(downloadIcon == null) {
               ImageVector.Builder builder = ImageVectorBuilder.INSTANCE.invoke("Outlined.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
               Brush fill = VectorDefaults.blackFill();
               PathBuilder path = new PathBuilder();
               path.moveTo(19.0F, 9.0F);
               path.horizontalLineToRelative(-4.0F);
               path.lineTo(15.0F, 3.0F);
               path.lineTo(9.0F, 3.0F);
               path.verticalLineToRelative(6.0F);
               path.lineTo(5.0F, 9.0F);
               path.lineToRelative(7.0F, 7.0F);
               path.lineToRelative(7.0F, -7.0F);
               path.close();
               path.moveTo(11.0F, 11.0F);
               path.lineTo(11.0F, 5.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(1.17F);
               path.lineTo(12.0F, 13.17F);
               path.lineTo(9.83F, 11.0F);
               path.lineTo(11.0F, 11.0F);
               path.close();
               path.moveTo(5.0F, 18.0F);
               path.horizontalLineToRelative(14.0F);
               path.verticalLineToRelative(2.0F);
               path.lineTo(5.0F, 20.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
               downloadIcon = builder.build();
               MenuItems.downloadIcon = downloadIcon;
            }

            MenuItems.menuItem(onDownload, downloadLabel, downloadIcon, false, false, null, null, false, composer, 0, 248);
            boolean changedWeb = composer.changedInstance(onClose) | composer.changedInstance(viewModel) | composer.changedInstance(item);
            Object webAction = composer.rememberedValue();
            if(changedWeb || webAction == empty) {
               webAction = new ActionLambda(onClose, viewModel, item, (byte)1);
               composer.updateRememberedValue(webAction);
            }

            Action onWeb = (Action)webAction;
            String webLabel = strings.webLabel;
            ImageVector webIcon = WebIcon.cached;
            // The web icon follows the same build-once pattern, cached in its own static field.
            if(webIcon == null) {
               ImageVector.Builder builder = ImageVectorBuilder.INSTANCE.invoke("Outlined.Web", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
               Brush fill = VectorDefaults.blackFill();
               PathBuilder path = new PathBuilder();
               path.moveTo(20.0F, 4.0F);
               path.horizontalLineTo(4.0F);
               path.curveTo(2.9F, 4.0F, 2.01F, 4.9F, 2.01F, 6.0F);
               path.lineTo(2.0F, 18.0F);
               path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(16.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.verticalLineTo(6.0F);
               path.curveTo(22.0F, 4.9F, 21.1F, 4.0F, 20.0F, 4.0F);
               path.close();
               path.moveTo(4.0F, 9.0F);
               path.horizontalLineToRelative(10.5F);
               path.verticalLineToRelative(3.5F);
               path.horizontalLineTo(4.0F);
               path.verticalLineTo(9.0F);
               path.close();
               path.moveTo(4.0F, 14.5F);
               path.horizontalLineToRelative(10.5F);
               path.verticalLineTo(18.0F);
               path.lineTo(4.0F, 18.0F);
               path.verticalLineTo(14.5F);
               path.close();
               path.moveTo(20.0F, 18.0F);
               path.lineToRelative(-3.5F, 0.0F);
               path.verticalLineTo(9.0F);
               path.horizontalLineTo(20.0F);
               path.verticalLineTo(18.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
               webIcon = builder.build();
               WebIcon.cached = webIcon;
            }

            MenuItems.menuItem(onWeb, webLabel, webIcon, false, false, null, null, false, composer, 0, 248);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1450716225);
            composer.endReplaceableGroup(false);
         }

         // The header row starts from safe padding and is clipped to the rounded shape before
         // being made clickable, so click feedback stays inside the rounded outline.
         Modifier insetModifier = ModifierHelpers.safePadding(modifier, null, composer, 1);
         Shape shape = LinkMenuNames.roundedShape;
         Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(insetModifier, shape);
         MutableState expanded = this.expanded;
         boolean changedExpanded = composer.changedInstance(expanded);
         Object toggleExpanded = composer.rememberedValue();
         if(changedExpanded || toggleExpanded == empty) {
            toggleExpanded = new LinkMenuAction(expanded, (byte)27);
            composer.updateRememberedValue(toggleExpanded);
         }

         // Reading from the inside out, the row is clickable with the remembered toggle, given a
         // minimum touch target, padded 10 on one side, sized to its content height and stretched
         // to full width.
         Modifier rowModifier = SizeModifiers.fillMaxWidth(LinkMenuNames.wrapContentHeight(LinkMenuNames.padding(UiKit.touchTarget(LinkMenuNames.clickable(clipped, null, null, (Action)toggleExpanded, 508)), 0.0F, 0.0F, 10.0F, 0.0F, 11)), 1.0F);
         androidx.compose.ui.Alignment.Vertical centerVertically = UiDefaults.centerVertically;
         // Header children are spread apart and centered vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LinkMenuNames.spaceBetween, centerVertically, composer.c, 54);
         int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer.c, rowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Updaters.set(setLocalMap, composer, rowLocalMap);
         // Unlike the column, the row uses a helper that sets the key hash on the node in a single
         // call.
         Updaters.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
         Updaters.set(setModifier, composer, rowMaterialized);
         // The button is clipped to the same rounded shape as the row and padded 10 on every side.
         Modifier buttonModifier = LinkMenuNames.padding(androidx.compose.ui.draw.ClipKt.clip(modifier, shape), 10.0F);
         IconButtonColors buttonColors = UiDefaults.iconButtonColors(composer);
         boolean changedButton = composer.changedInstance(expanded);
         Object toggleButton = composer.rememberedValue();
         if(changedButton || toggleButton == empty) {
            toggleButton = new LinkMenuAction(expanded, (byte)28);
            composer.updateRememberedValue(toggleButton);
         }

         // Header icon button whose content is a shared composable from LinkMenuNames; it is drawn
         // before the title text.
         Widgets.iconButton((Action)toggleButton, buttonModifier, false, buttonColors, null, LinkMenuNames.expandIconContent, composer, 1572864, 52);
         String titleLabel = strings.titleLabel;
         TextStyle textStyle = LinkMenuNames.titleStyle(composer);
         long fontSize = TextUnits.sp(16);
         // Title text at 16 sp filling the remaining row width.
         TextKt.text(titleLabel, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, fontSize, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 24624, 24960, 110572);
         // Closes the header row's node; the column stays open until the end of the body.
         composer.endReplaceableGroup(true);
         // Reading the state here subscribes this composition to it, so toggling expanded
         // recomposes the panel and drives the animated section.
         boolean isExpanded = (Boolean)expanded.getValue();
         Modifier expandedModifier = SizeModifiers.fillMaxWidth(LinkMenuNames.padding(modifier, 30.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
         // The edit items are wrapped in a keyed composable lambda that captures the strings, view
         // model and close callback.
         ComposableLambda expandedContent = bk0.P(-1762975813, new LinkMenuEditItems(strings, viewModel, onClose), composer);
         // Expanded content is indented 30 from the start and fills the width while its visibility
         // animates.
         Widgets.animatedVisibility(ColumnScopeImpl.instance, isExpanded, expandedModifier, null, null, null, expandedContent, composer, 1573254, 28);
         Link link = item.link;
         boolean important;
         // The link type decides both the label and the icon of the importance item; for example
         // an IMPORTANT_LINK shows the unmark label with the filled icon.
         if(link.linkType == LinkType.IMPORTANT_LINK) {
            important = true;
         } else {
            important = false;
         }

         boolean changedImportant = composer.changedInstance(viewModel) | composer.changedInstance(onClose);
         Object importantAction = composer.rememberedValue();
         if(changedImportant || importantAction == empty) {
            importantAction = new LinkMenuAction(viewModel, onClose, (byte)3);
            composer.updateRememberedValue(importantAction);
         }

         MenuItems.menuItem((Action)importantAction, !important ? strings.markImportantLabel : strings.unmarkImportantLabel, important ? ImportantIcons.filled() : MarkIcons.outlined(), false, false, null, null, false, composer, 0, 248);
         boolean archived;
         // Archived links get the unarchive label and icon, all others the archive ones.
         if(link.linkType == LinkType.ARCHIVE_LINK) {
            archived = true;
         } else {
            archived = false;
         }

         // When the view model hides archiving the archive item is left out entirely, behind an
         // empty group.
         if(!viewModel.hideArchive) {
            composer.startReplaceableGroup(-1447283657);
            boolean changedArchive = composer.changedInstance(viewModel) | composer.changedInstance(onClose);
            Object archiveAction = composer.rememberedValue();
            if(changedArchive || archiveAction == empty) {
               archiveAction = new LinkMenuAction(viewModel, onClose, (byte)4);
               composer.updateRememberedValue(archiveAction);
            }

            MenuItems.menuItem((Action)archiveAction, archived ? strings.unarchiveLabel : strings.archiveLabel, archived ? UnarchiveIcon.get() : ArchiveIcon.get(), false, false, null, null, false, composer, 0, 248);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1446814689);
            composer.endReplaceableGroup(false);
         }

         // The note item appears only when the link's note is not empty.
         if(!StringChecks.isEmpty(link.note)) {
            composer.startReplaceableGroup(-1446750147);
            boolean changedNote = composer.changedInstance(viewModel) | composer.changedInstance(onClose);
            Object noteAction = composer.rememberedValue();
            if(changedNote || noteAction == empty) {
               noteAction = new LinkMenuAction(viewModel, onClose, (byte)5);
               composer.updateRememberedValue(noteAction);
            }

            MenuItems.menuItem((Action)noteAction, strings.noteLabel, MenuItems.noteIcon(), false, false, null, null, false, composer, 0, 248);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1446409953);
            composer.endReplaceableGroup(false);
         }

         // The remove action captures the view model and the coroutine scope rather than the close
         // callback.
         boolean changedRemove = composer.changedInstance(viewModel) | composer.changed(scope);
         Object removeAction = composer.rememberedValue();
         if(changedRemove || removeAction == empty) {
            removeAction = new LinkMenuAction(viewModel, scope);
            composer.updateRememberedValue(removeAction);
         }

         MenuItems.menuItem((Action)removeAction, strings.removeLabel, ImportantIcons.filled(), false, false, null, null, false, composer, 0, 248);
         // Content shows whenever compact mode is off, and in compact mode only for the
         // STAGGERED_VIEW or GRID_VIEW layout modes; for example compact with GRID_VIEW shows it,
         // while compact with any other layout mode skips it.
         if(compactMode && CollectionsKt.listOf(new String[]{"STAGGERED_VIEW", "GRID_VIEW"}).contains(settings.layoutMode) || !compactMode) {
            composer.startReplaceableGroup(-1445417519);
            Integer contentFlags = 6;
            this.content.invoke(composer.c, contentFlags);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1445373313);
            composer.endReplaceableGroup(false);
         }

         if(!compactMode) {
            composer.startReplaceableGroup(-1445335679);
            // A 15-high spacer ends the panel only in non-compact mode.
            LinkMenuNames.spacer(composer, LinkMenuNames.height(modifier, 15.0F));
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1445276097);
            composer.endReplaceableGroup(false);
         }

         // Closes the column node opened at the start of the body.
         composer.endReplaceableGroup(true);
      } else {
         // A skipped body jumps to the end of its group so the previous output is kept unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
