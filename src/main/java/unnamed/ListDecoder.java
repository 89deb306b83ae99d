/*
 * Decodes a list-shaped value by filling a mutable buffer. decodeList creates the buffer and opens
 * a structure decoder. It has the subclass read each indexed element until the decoder reports -1,
 * then closes the structure and turns the buffer into the final value. The buffer is an ArrayList
 * by default or a ListBuilder, whose size and build steps replace Collection's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListDecoder implements ValueSerializer {
   public abstract void readElement(StructureDecoder decoder, int index, Object buffer);

   public Object createBuffer() {
      return new ArrayList<>();
   }

   public int bufferSize(Object obj) {
      if (!(obj instanceof ListBuilder)) {
         return ((Collection) obj).size();
      }
      ListBuilder builder = (ListBuilder) obj;
      return builder.size();
   }

   public Iterator iterator(Object obj) {
      Collection collection = (Collection) obj;
      return collection.iterator();
   }

   public int size(Object obj) {
      Collection collection = (Collection) obj;
      return collection.size();
   }

   @Override
   public Object deserialize(ValueDecoder decoder) {
      return this.decodeList(decoder);
   }

   public final Object decodeList(ValueDecoder decoder) {
      Object buffer = this.createBuffer();
      // Element indices are offset by what the buffer already holds, so new elements land after
      // existing ones; a fresh ArrayList starts at 0.
      int startIndex = this.bufferSize(buffer);
      StructureDecoder compositeDecoder = decoder.begin(this.descriptor());

      while (true) {
         int index = compositeDecoder.nextIndex(this.descriptor());
         if (index == -1) {
            break;
         }

         this.readElement(compositeDecoder, index + startIndex, buffer);
      }

      // The structure is ended only after the -1 sentinel, so an exception from readElement leaves
      // it open.
      compositeDecoder.end(this.descriptor());
      return this.finishBuffer(buffer);
   }

   public Object wrapBooleanArray(Object obj) {
      boolean[] values = (boolean[]) obj;
      BooleanArrayBuilder builder = new BooleanArrayBuilder();
      // The builder takes over the array with its position at the end, so later elements are
      // appended after the existing values.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   public Object finishBuffer(Object obj) {
      if (!(obj instanceof ListBuilder)) {
         return obj;
      }
      ListBuilder builder = (ListBuilder) obj;
      return builder.build();
   }
}
