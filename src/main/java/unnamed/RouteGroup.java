/*
 * RouteNode subclass that only forwards its parent and segments to the superclass.
 */
package unnamed;

public final class RouteGroup extends RouteNode {
   public RouteGroup(RouteParent parent, RouteSegment[] segments) {
      super(parent, segments);
   }
}
