/*
 * Describes a painter-drawing modifier node: create builds a PainterNode from the painter,
 * alignment, alpha and colour filter, always sizing to intrinsics and scaling with FIT. Equality
 * compares those four values so the framework can tell when a new element differs, and hashCode
 * mixes the same values plus the fixed settings. On update the existing node is rewritten in
 * place, asking for a new measurement only when the painter's intrinsic size differs and always
 * asking for a redraw.
 */
package unnamed;

final class PainterModifier extends ModifierNodeElement {
   public final Painter painter;
   public final Alignment alignment;
   public final float alpha;
   public final ColorFilter colorFilter;

   public PainterModifier(Painter painter, Alignment alignment, float alpha, ColorFilter colorFilter) {
      this.painter = painter;
      this.alignment = alignment;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof PainterModifier) {
         PainterModifier that = (PainterModifier)other;
         // Float.compare treats two NaN alphas as equal, which keeps equals consistent with
         // hashing the same float.
         if(ObjectUtil.equal(this.painter, that.painter) && ObjectUtil.equal(this.alignment, that.alignment) && Float.compare(this.alpha, that.alpha) == 0 && ObjectUtil.equal(this.colorFilter, that.colorFilter)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final ModifierNode create() {
      PainterNode node = new PainterNode();
      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = ContentScales.FIT;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final int hashCode() {
      // The fixed sizeToIntrinsics and FIT settings are mixed in as constants, so only the four
      // fields vary the hash and equal elements always hash alike; a null colour filter adds 0.
      int hash = HashUtil.hashBoolean(this.painter.hashCode() * 31, 31, true);
      int withAlignment = (this.alignment.hashCode() + hash) * 31;
      int withScale = (ContentScales.FIT.hashCode() + withAlignment) * 31;
      int withAlpha = ComposerUtil.hashFloat(this.alpha, withScale, 31);
      ColorFilter colorFilter = this.colorFilter;
      return withAlpha + (colorFilter == null ? 0 : colorFilter.hashCode());
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      PainterNode node = (PainterNode)modifierNode;
      boolean sizeChanged;
      // The old painter's intrinsic size must be read before the node's painter is overwritten
      // below; a node not yet sizing to intrinsics always counts as changed.
      if(node.sizeToIntrinsics && Sizes.equals(node.painter.getIntrinsicSize(), this.painter.getIntrinsicSize())) {
         sizeChanged = false;
      } else {
         sizeChanged = true;
      }

      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = ContentScales.FIT;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      if(sizeChanged) {
         // Measurement is invalidated only for a size change, since a same-size painter can keep
         // the current layout.
         NodeLookup.requireLayoutNode(node).invalidateMeasurements();
      }

      // Drawing is always invalidated, because the painter, alpha or filter may differ even when
      // the size does not.
      DrawNodes.invalidateDraw(node);
   }

   @Override
   public final String toString() {
      return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + ContentScales.FIT + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }
}
