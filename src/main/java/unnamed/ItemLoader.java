/*
 * Declares one method, load, which takes an aw1 and an argument and returns a List.
 */
package unnamed;

import java.util.List;

public interface ItemLoader extends hb3 {
    List load(aw1 continuation, Object obj);
}
