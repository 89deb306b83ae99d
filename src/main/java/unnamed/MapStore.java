package unnamed;

import java.util.Map;

public interface MapStore {
    /**
     * Remove all key-value pairs from data source.
     */
    void clear();

    /**
     * Returns the stored key-value pairs as a map.
     */
    Map getMap();

    /**
     * Store a map of key-values to data source.
     *
     * @param map key value pairs to persist.
     */
    void putAll(Map map);
}
