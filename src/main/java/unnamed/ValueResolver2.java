/*
 * A Resolver that maps a PairOfSerializers to a Result.
 */
package unnamed;

public interface ValueResolver2 extends Resolver {
    Result resolve(PairOfSerializers pairOfSerializers);
}
