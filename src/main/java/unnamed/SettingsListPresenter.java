package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SettingsListPresenter extends BaseViewModel {
   public final ScopeProvider scopeProvider;
   public final ImeBridge imeBridge;
   public final Dependencies dependencies;
   public final FileCleanup fileCleanup;
   public final ServiceHub serviceHub;
   public final SettingsSource settingsSource;
   public final PresenterScope scope;
   public final ArrayList kindNames;
   public final List labels;

   public SettingsListPresenter(ScopeProvider scopeProvider, ImeBridge imeBridge, Dependencies dependencies, FileCleanup fileCleanup, ServiceHub serviceHub, SettingsSource settingsSource) {
      // Only these two arguments are null-checked, and the checks run before the superclass
      // constructor.
      scopeProvider.getClass();
      settingsSource.getClass();
      super();
      this.scopeProvider = scopeProvider;
      this.imeBridge = imeBridge;
      this.dependencies = dependencies;
      this.fileCleanup = fileCleanup;
      this.serviceHub = serviceHub;
      this.settingsSource = settingsSource;
      this.scope = scopeProvider.scope;
      EnumEntryList entries = SettingKind.entries;
      ArrayList names = new ArrayList<>(CollectionUtil.sizeOrDefault(entries, 10));
      EntryIterator iterator = new EntryIterator(entries, (byte)0);
      // Names are added in the order the entry iterator yields them, one per SettingKind.
      while(iterator.hasNext()) {
         names.add(((SettingKind)iterator.next()).name());
      }
      this.kindNames = names;
      this.labels = CookieHelper.listOf(new TextLabel[]{new TextLabel(TextResources.firstLabel), new TextLabel(TextResources.secondLabel), new TextLabel(TextResources.thirdLabel), new TextLabel(TextResources.fourthLabel)});
   }

   /**
    * Lets callers without their own callback submit with DefaultCallbacks variant 23.
    */
   public static void submitWithDefault(SettingsListPresenter presenter, PreferenceKey key, Object value) {
      presenter.submit(key, value, new DefaultCallbacks((byte)23));
   }

   public final void submit(PreferenceKey key, Object value, ResultCallback callback) {
      key.getClass();
      callback.getClass();
      // The callback is tied to the launched job, so it runs after the update block completes, not
      // when submit returns.
      Launcher.launch(ViewModelScopes.scopeOf(this), null, null, new UpdateSettingBlock(this, key, value, null), 3).onCompletion(new CompletionCallback(callback, (byte)22));
   }

   public final RouteSettings getConfig() {
      // This reads the current state on every call, so two calls during an update may see
      // different settings.
      return (RouteSettings)this.settingsSource.holder.state.getValue();
   }

   /**
    * host must not be null; every item action and check holds it.
    */
   public final List buildItems(ItemHost host) {
      host.getClass();
      // The seven items are listed in action order 0, 3, 4, 5, 6, 1, 2. Each title matches its
      // action index, and the check ids run 6 to 10 and then 4 to 5 in the same order.
      TrackChangeHook2[] items = new TrackChangeHook2[7];
      String title0 = this.getConfig().actionTitle0;
      items[0] = new TrackChangeHook2(title0, new ItemAction(this, host, (byte)0), new ItemCheck(host, (byte)6));
      String title3 = this.getConfig().actionTitle3;
      items[1] = new TrackChangeHook2(title3, new ItemAction(this, host, (byte)3), new ItemCheck(host, (byte)7));
      String title4 = this.getConfig().actionTitle4;
      items[2] = new TrackChangeHook2(title4, new ItemAction(this, host, (byte)4), new ItemCheck(host, (byte)8));
      String title5 = this.getConfig().actionTitle5;
      items[3] = new TrackChangeHook2(title5, new ItemAction(this, host, (byte)5), new ItemCheck(host, (byte)9));
      String title6 = this.getConfig().actionTitle6;
      items[4] = new TrackChangeHook2(title6, new ItemAction(this, host, (byte)6), new ItemCheck(host, (byte)10));
      String title1 = this.getConfig().actionTitle1;
      items[5] = new TrackChangeHook2(title1, new ItemAction(this, host, (byte)1), new ItemCheck(host, (byte)4));
      String title2 = this.getConfig().actionTitle2;
      items[6] = new TrackChangeHook2(title2, new ItemAction(this, host, (byte)2), new ItemCheck(host, (byte)5));
      return CookieHelper.listOf(items);
   }
}
