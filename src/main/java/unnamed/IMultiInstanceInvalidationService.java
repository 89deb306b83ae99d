/*
 * Binder interface that carries only its descriptor string, built when the interface loads by
 * replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room3$IMultiInstanceInvalidationService".replace('$', '.');
}
