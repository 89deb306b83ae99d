/*
 * Lets the wa4 base handle boolean arrays: i reports an array's length, and k decodes one boolean
 * at the given index and appends it to a ux builder.
 */
package unnamed;

public final class BooleanArrayAdapter extends wa4 {
   public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(wx.a);

   @Override
   public final int i(Object array) {
      boolean[] values = (boolean[])array;
      values.getClass();
      return values.length;
   }

   @Override
   public final void k(cm0 decoder, int index, Object builder) {
      ux arrayBuilder = (ux)builder;
      arrayBuilder.getClass();
      boolean value = decoder.u(b, index);
      // ua4.c is called before the write at slot b, which then advances by one.
      ua4.c(arrayBuilder);
      arrayBuilder.a[arrayBuilder.b++] = value;
   }

   public BooleanArrayAdapter(jk2 elementSerializer) {
      super(elementSerializer);
   }
}
