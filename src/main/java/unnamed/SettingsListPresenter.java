/*
 * View model for a settings list. The constructor keeps its collaborators, takes a coroutine scope
 * from scopeProvider, records the name of each SettingKind entry in iteration order and builds
 * four text labels. submit launches an UpdateSettingBlock in the view model's scope and attaches
 * the caller's callback as a completion handler. submitWithDefault does the same with a fixed
 * default callback, and getConfig reads the current settings value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SettingsListPresenter extends androidx.lifecycle.ViewModel {
   public final ScopeProvider scopeProvider;
   public final Object imeBridge;
   public final Object dependencies;
   public final FileCleanup fileCleanup;
   public final Object serviceHub;
   public final LinkoraDatabaseProvider.Daos settingsSource;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final ArrayList kindNames;
   public final List labels;

   public SettingsListPresenter(ScopeProvider scopeProvider, Object imeBridge, Object dependencies, FileCleanup fileCleanup, Object serviceHub, LinkoraDatabaseProvider.Daos settingsSource) {
      super();
      // A null scopeProvider or settingsSource throws NullPointerException here; the other
      // dependencies are not checked.
      scopeProvider.getClass();
      settingsSource.getClass();
      this.scopeProvider = scopeProvider;
      this.imeBridge = imeBridge;
      this.dependencies = dependencies;
      this.fileCleanup = fileCleanup;
      this.serviceHub = serviceHub;
      this.settingsSource = settingsSource;
      // This stored scope is separate from the one submit uses, which comes from
      // ViewModelScopes.scopeOf(this).
      this.scope = scopeProvider.scope;
      kotlin.enums.EnumEntries entries = SettingKind.getEntries();
      // The list is presized from the entries through sizeOrDefault before the names are added.
      ArrayList names = new ArrayList<>(CollectionUtil.sizeOrDefault(entries, 10));
      EntryIterator iterator = new EntryIterator(entries, (byte)0);
      while(iterator.hasNext()) {
         names.add(((SettingKind)iterator.next()).name());
      }
      this.kindNames = names;
      this.labels = CookieHelper.listOf(new TextLabel[]{new TextLabel(TextResources.firstLabel), new TextLabel(TextResources.secondLabel), new TextLabel(TextResources.thirdLabel), new TextLabel(TextResources.fourthLabel)});
   }

   public static void submitWithDefault(SettingsListPresenter presenter, androidx.datastore.preferences.core.Preferences.Key key, Object value) {
      presenter.submit(key, value, new DefaultCallbacks((byte)23));
   }

   public final void submit(androidx.datastore.preferences.core.Preferences.Key key, Object value, kotlin.jvm.functions.Function0 callback) {
      // A null key or callback throws before anything is launched; value is not checked and may be
      // null.
      key.getClass();
      callback.getClass();
      Launcher.launch(ViewModelScopes.scopeOf(this), null, null, new UpdateSettingBlock(this, key, value, null), 3).onCompletion(new CompletionCallback(callback, (byte)22));
   }

   public final LocalizedStrings getConfig() {
      // The holder's current value is cast to LocalizedStrings, so any other type throws
      // ClassCastException.
      return (LocalizedStrings)this.settingsSource.holder.settings.getValue();
   }
}
