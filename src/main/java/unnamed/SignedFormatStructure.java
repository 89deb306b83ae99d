/*
 * Wraps a format so its parser reads a sign before the wrapped fields. The constructor gathers the
 * format's field directives, collects each non-null sign accessor into a set, and rejects a format
 * with none. b() then builds a two-part parser from that set and the wrapped structure, and
 * equality depends only on the wrapped format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormatStructure implements SignedFormat {
  public final WrappedFormat a;
  /**
   * The distinct sign accessors of the format's fields; the constructor guarantees the set is not
   * empty.
   */
  public final Set b;

  public SignedFormatStructure(WrappedFormat format) {
    this.a = format;
    ItemListBuilder fields = CookieHelper.newListBuilder();
    mm0.k(fields, format);
    ItemListBuilder publicFields = CookieHelper.buildList(fields);
    ArrayList list = new ArrayList();

    ListIterator iterator = publicFields.listIterator(0);
    while (iterator.hasNext()) {
      // Fields whose spec has no sign accessor are skipped, so a format of only unsigned fields
      // leaves the list empty.
      SignAccessor element = ((DirectiveSpec) iterator.next()).fieldSpec().signAccessor();
      if (element != null) {
        list.add(element);
      }
    }

    this.b = CollectionUtils.toSet(list);
    if (this.b.isEmpty()) {
      ScaleContext.throwIllegalArgument("Signed format must contain at least one field with a sign");
      throw null;
    }
  }

  @Override
  public SignFormatter a() {
    this.a.structure.a();
    return new SignFormatter();
  }

  @Override
  public ParserNode b() {
    return mm0.q(
        CookieHelper.listOfAll(
            new ParserNode[] {
              new ParserNode(
                  CookieHelper.listOfSingle(
                      new SignParser(
                          new MultiCallback(this, (byte) 18),
                          "sign for " + this.b)),
                  ParserDefaults.NONE),
              this.a.structure.b()
            }));
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SignedFormatStructure)) {
      return false;
    } else {
      return this.a.equals(((SignedFormatStructure) other).a);
    }
  }

  /**
   * Boolean.hashCode(true) is 1231, added to 31 times the wrapped format's hash.
   */
  @Override
  public int hashCode() {
    return Boolean.hashCode(true) + (this.a.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "SignedFormatStructure(" + this.a + ")";
  }
}
