/*
 * Splits each index into a page (index / 768) and a slot (index % 768): index 1600 maps to page 2,
 * slot 64. A page must already be in pages before get or set can reach it.
 */
package unnamed;

import java.util.ArrayList;

// Stores ints in pages of 768 entries each.
public final class PagedIntArray {
   public ArrayList pages;

   public final int get(int index) {
      return ((int[])this.pages.get(index / 768))[index % 768];
   }

   public final BlockSequence values() {
      PageValuesBlock block = new PageValuesBlock(this, null);
      return new BlockSequence(block, (byte)1);
   }

   public final void set(int index, int value) {
      ((int[])this.pages.get(index / 768))[index % 768] = value;
   }
}
