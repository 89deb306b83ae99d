// SettingsListPresenter.parts.java - plain text holder, not compiled (outside the source roots).
// The method of src/main/java/unnamed/SettingsListPresenter.java moved here unchanged. buildItems lists seven
// switch items (TrackChangeHook2 with ItemAction kinds 0-6 and ItemCheck ids 4-10 over an ItemHost) titled
// actionTitle0-6; ItemHost, TrackChangeHook2, ItemAction and ItemCheck are in no file of the first commit, so
// which settings the seven items switch is not known, and nothing in the first commit calls buildItems.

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
