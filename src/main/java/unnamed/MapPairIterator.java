package unnamed;

public final class MapPairIterator extends rw5 {
   public final u34 map;

   public MapPairIterator(u34 map) {
      super((byte)1);
      this.map = map;
   }

   // Keys and values are stored interleaved, so each step advances by two
   @Override
   public final Object next() {
      // Nothing checks bounds here. For example, j=4 reads slots 4 and 5 and leaves j at 6.
      int index = this.j;
      this.j = index + 2;
      Object[] entries = this.h;
      Object key = entries[index];
      Object value = entries[index + 1];
      u34 map = this.map;
      return new dg3(map, key, value);
   }
}
