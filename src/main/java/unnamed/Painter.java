/*
 * Base for painters whose draw method reconciles cached alpha, color filter and layout direction
 * with the requested ones before calling onDraw. Subclasses get first refusal through applyAlpha,
 * applyColorFilter and f; when they decline, draw applies alpha or the filter to a lazily made
 * paint g and sets h. Drawing runs between a j call on scope.G().h with the width and height gap
 * and a j call with the negated gap, and h makes onDraw run between canvas.o and canvas.i with g.
 */
package unnamed;

public abstract class Painter {
   public ff g;
   public gx colorFilter;
   public boolean h;
   /**
    * Starting at 1.0 means a first draw at full alpha does no paint work.
    */
   public float alpha = 1.0F;
   public kn2 layoutDirection;

   public Painter() {
      kn2 direction = kn2.Ltr;
      this.layoutDirection = direction;
   }

   /**
    * Returning true makes draw skip its own paint update for alpha; the default leaves the work to
    * draw.
    */
   public boolean applyAlpha(float alpha) {
      return false;
   }

   public boolean applyColorFilter(gx colorFilter) {
      return false;
   }

   public abstract long getIntrinsicSize();

   public void f(kn2 layoutDirection) {
   }

   public abstract void onDraw(cc1 scope);

   public final void draw(cc1 scope, long size, float alpha, gx colorFilter) {
      // With stored alpha 1.0 and a request of 0.5, applyAlpha returns false, g is created if
      // absent, f(0.5) is set and h becomes true; a later request of 1.0 calls f(1.0) and clears
      // h.
      if(this.alpha != alpha) {
         if(!this.applyAlpha(alpha)) {
            ff paint = this.g;
            if(alpha == 1.0F) {
               if(paint != null) {
                  paint.f(alpha);
               }

               this.h = false;
            } else {
               if(paint == null) {
                  paint = wo0.k();
                  this.g = paint;
               }

               paint.f(alpha);
               this.h = true;
            }
         }

         this.alpha = alpha;
      }

      if(!gg2.f(this.colorFilter, colorFilter)) {
         if(!this.applyColorFilter(colorFilter)) {
            ff paint = this.g;
            if(colorFilter == null) {
               if(paint != null) {
                  paint.i(null);
               }

               this.h = false;
            } else {
               if(paint == null) {
                  paint = wo0.k();
                  this.g = paint;
               }

               paint.i(colorFilter);
               this.h = true;
            }
         }

         this.colorFilter = colorFilter;
      }

      kn2 direction = scope.getLayoutDirection();
      if(this.layoutDirection != direction) {
         this.f(direction);
         this.layoutDirection = direction;
      }

      // Size is packed as two float bit patterns: width in the high half, height in the low half
      float scopeWidth = Float.intBitsToFloat((int)(scope.e() >> 32));
      // For a scope 100 by 80 and a size 60 by 40, dx and dy are both 40.
      int widthBits = (int)(size >> 32);
      float dx = scopeWidth - Float.intBitsToFloat(widthBits);
      float scopeHeight = Float.intBitsToFloat((int)(scope.e() & 0xffffffffL));
      int heightBits = (int)(size & 0xffffffffL);
      float dy = scopeHeight - Float.intBitsToFloat(heightBits);
      ((k93)scope.G().h).j(0.0F, 0.0F, dx, dy);
      // onDraw is skipped when alpha is not above zero or either size dimension is not positive,
      // yet the closing j call still runs, and the catch path runs it before rethrowing.
      if(alpha > 0.0F) {
         try {
            if(Float.intBitsToFloat(widthBits) > 0.0F && Float.intBitsToFloat(heightBits) > 0.0F) {
               if(this.h) {
                  float width = Float.intBitsToFloat(widthBits);
                  float height = Float.intBitsToFloat(heightBits);
                  long widthRaw = Float.floatToRawIntBits(width);
                  rh4 bounds = ud4.c(0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthRaw << 32);
                  v50 canvas = scope.G().v();
                  ff paint = this.g;
                  if(paint == null) {
                     paint = wo0.k();
                     this.g = paint;
                  }

                  try {
                     canvas.o(bounds, paint);
                     this.onDraw(scope);
                  } finally {
                     canvas.i();
                  }
               } else {
                  this.onDraw(scope);
               }
            }
         } catch (Throwable error) {
            ((k93)scope.G().h).j(-0.0F, -0.0F, -dx, -dy);
            throw error;
         }
      }

      ((k93)scope.G().h).j(-0.0F, -0.0F, -dx, -dy);
   }
}
