/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer action id,
 * and builds instances for the standard actions when the class is first loaded. The static
 * initializer creates one instance per action id and keeps eight of them in public constants. Each
 * instance either keeps the platform action object it is given or, when none is given, builds one
 * from the id and label. Equality and hashing follow that platform object alone, while toString
 * turns the id into a symbolic name.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
  /**
   * Each constant is assigned exactly once in the static block below, from the matching id (this
   * one from 64, the clear constant from 128).
   */
  public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
  public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
  public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
  public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
  public static final AccessibilityActionCompat ACTION_SCROLL_UP;
  public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
  public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
  public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
  /**
   * The platform action object, either the one passed to the constructor or one built from the id
   * and label; it alone decides equals and hashCode.
   */
  public final Object a;
  /**
   * The integer action id; toString looks up its symbolic name, but equals ignores it, so two
   * instances with the same platform action and different ids compare equal.
   */
  public final int b;

  static {
    // The first twenty-two ids are single-bit values from 1 to 2097152, each double the one
    // before; with a null platform action the constructor builds an AccessibilityAction from that
    // id and a null label.
    new AccessibilityActionCompat(null, 1, null, null);
    new AccessibilityActionCompat(null, 2, null, null);
    new AccessibilityActionCompat(null, 4, null, null);
    new AccessibilityActionCompat(null, 8, null, null);
    new AccessibilityActionCompat(null, 16, null, null);
    new AccessibilityActionCompat(null, 32, null, null);
    ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
    ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
    new AccessibilityActionCompat(null, 256, null, GranularityArguments.class);
    new AccessibilityActionCompat(null, 512, null, GranularityArguments.class);
    new AccessibilityActionCompat(null, 1024, null, HtmlElementArguments.class);
    new AccessibilityActionCompat(null, 2048, null, HtmlElementArguments.class);
    ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
    ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
    new AccessibilityActionCompat(null, 16384, null, null);
    new AccessibilityActionCompat(null, 32768, null, null);
    new AccessibilityActionCompat(null, 65536, null, null);
    new AccessibilityActionCompat(null, 131072, null, SelectionArguments.class);
    new AccessibilityActionCompat(null, 262144, null, null);
    new AccessibilityActionCompat(null, 524288, null, null);
    new AccessibilityActionCompat(null, 1048576, null, null);
    new AccessibilityActionCompat(null, 2097152, null, TextArguments.class);
    // From here on the id is an android.R.id resource id, and the platform object comes from the
    // platform's AccessibilityAction constants.
    new AccessibilityActionCompat(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
        android.R.id.accessibilityActionShowOnScreen,
        null,
        null);
    new AccessibilityActionCompat(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
        android.R.id.accessibilityActionScrollToPosition,
        null,
        ScrollPositionArguments.class);
    ACTION_SCROLL_UP =
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
            android.R.id.accessibilityActionScrollUp,
            null,
            null);
    ACTION_SCROLL_LEFT =
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
            android.R.id.accessibilityActionScrollLeft,
            null,
            null);
    ACTION_SCROLL_DOWN =
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
            android.R.id.accessibilityActionScrollDown,
            null,
            null);
    ACTION_SCROLL_RIGHT =
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
            android.R.id.accessibilityActionScrollRight,
            null,
            null);
    // Where a platform constant only exists from a given SDK level, lower levels pass null, so the
    // constructor builds an AccessibilityAction from the android.R.id value with a null label; for
    // example, on SDK 28 the page actions take that path while the tooltip actions use the
    // platform constants.
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
        android.R.id.accessibilityActionPageUp,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
        android.R.id.accessibilityActionPageDown,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
        android.R.id.accessibilityActionPageLeft,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
        android.R.id.accessibilityActionPageRight,
        null,
        null);
    new AccessibilityActionCompat(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
        android.R.id.accessibilityActionContextClick,
        null,
        null);
    new AccessibilityActionCompat(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
        android.R.id.accessibilityActionSetProgress,
        null,
        ProgressArguments.class);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
        android.R.id.accessibilityActionMoveWindow,
        null,
        WindowPositionArguments.class);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
        android.R.id.accessibilityActionShowTooltip,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
        android.R.id.accessibilityActionHideTooltip,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
        android.R.id.accessibilityActionPressAndHold,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
        android.R.id.accessibilityActionImeEnter,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
        android.R.id.accessibilityActionDragStart,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
        android.R.id.accessibilityActionDragDrop,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
        android.R.id.accessibilityActionDragCancel,
        null,
        null);
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
        android.R.id.accessibilityActionShowTextSuggestions,
        null,
        null);
    // On SDK 34 and up, ScrollActions.scrollInDirection supplies the platform object; below that
    // the id-based fallback is used.
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 34 ? ScrollActions.scrollInDirection() : null,
        android.R.id.accessibilityActionScrollInDirection,
        null,
        null);
    int level = SdkLevelInfo.level;
    // The test needs SDK 36 or higher and a full version value of at least 3600001; the inner
    // conditional scales SDK_INT by 100000 (35 would give 3500000), and on 36 it reads
    // Build.VERSION.SDK_INT_FULL, so a full value of exactly 3600000 still falls back to null. The
    // id here is a raw integer, not an android.R.id field.
    new AccessibilityActionCompat(
        Build.VERSION.SDK_INT >= 36
                && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION
            : null,
        16908383,
        null,
        null);
  }

  /**
   * Builds a custom action from a label and id; the null platform action makes the other
   * constructor create a new AccessibilityAction from them.
   */
  public AccessibilityActionCompat(String label, int id) {
    this(null, id, label, null);
  }

  /**
   * Stores the id first, then either keeps platformAction as given or, when it is null, builds a
   * new AccessibilityAction from id and label; the label only matters in that null case.
   */
  public AccessibilityActionCompat(Object platformAction, int id, CharSequence label, Class viewCommandArgumentClass) {
    this.b = id;
    if (platformAction == null) {
      this.a = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    } else {
      this.a = platformAction;
    }
  }

  /**
   * Compares only the wrapped platform objects, so b plays no part; a null a matches only another
   * instance whose a is also null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof AccessibilityActionCompat)) {
      return false;
    }
    Object other = ((AccessibilityActionCompat) obj).a;
    if (a == null) {
      if (other != null) {
        return false;
      }
    } else if (!this.a.equals(other)) {
      return false;
    }
    return true;
  }

  /**
   * Delegates to the platform object's hash so it stays consistent with equals, which also looks
   * only at a; a null a hashes to 0.
   */
  @Override
  public int hashCode() {
    if (a != null) {
      return a.hashCode();
    }
    return 0;
  }

  /**
   * Prints the symbolic name ActionNames gives for b; when that name is ACTION_UNKNOWN and the
   * platform action has a label, the label is printed instead, so a custom action labelled Archive
   * with an unknown id prints as Archive.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AccessibilityActionCompat: ");
    String action = ActionNames.symbolicName(this.b);
    // Both casts require a to be an AccessibilityNodeInfo.AccessibilityAction; an object of any
    // other type would throw ClassCastException here.
    if (action.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) a).getLabel() != null) {
      action = ((AccessibilityNodeInfo.AccessibilityAction) this.a).getLabel().toString();
    }
    sb.append(action);
    return sb.toString();
  }
}
