/*
 * Holds a value snapshot of one on-screen UI element: identity and optional parent id, visible
 * strings, interaction flags, size, center point and density. equals, hashCode and toString work
 * over all thirteen fields, and nonBlankTexts gathers the readable strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UiNode {
   public final int id;
   /**
    * Null when there is no parent id; equals compares it with a null-tolerant check.
    */
   public final Integer parent;
   public final String text;
   public final String description;
   public final String viewId;
   public final boolean editable;
   public final boolean clickable;
   public final boolean selected;
   public final int heightDp;
   public final String hint;
   public final int centerX;
   public final int centerY;
   public final float density;

   public UiNode(int id, Integer parent, String text, String description, String viewId, boolean editable, boolean clickable, boolean selected, int heightDp, String hint, int centerX, int centerY, float density) {
      this.id = id;
      this.parent = parent;
      this.text = text;
      this.description = description;
      this.viewId = viewId;
      this.editable = editable;
      this.clickable = clickable;
      this.selected = selected;
      this.heightDp = heightDp;
      this.hint = hint;
      this.centerX = centerX;
      this.centerY = centerY;
      this.density = density;
   }

   /**
    * Checks text, description and hint in that order and keeps those Strings.isBlank rejects,
    * giving zero to three entries; if only description is blank, text then hint are returned.
    * viewId is never included.
    */
   public final ArrayList nonBlankTexts() {
      Iterable texts = Lists.listOf(new String[]{this.text, this.description, this.hint});
      Collection result = new ArrayList();
      Iterator iterator = texts.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if(!Strings.isBlank((String)item)) {
            result.add(item);
         }
      }

      return (ArrayList)result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Identity returns true at once. Otherwise every field must match: text, description, viewId
      // and hint use equals, so this node's copies must be non-null. density uses Float.compare,
      // which treats NaN as equal to NaN and 0.0f as different from -0.0f.
      if(this != other) {
         label57: {
            if(other instanceof UiNode) {
               UiNode node = (UiNode)other;
               if(this.id == node.id && Equality.areEqual(this.parent, node.parent) && this.text.equals(node.text) && this.description.equals(node.description) && this.viewId.equals(node.viewId) && this.editable == node.editable && this.clickable == node.clickable && this.selected == node.selected && this.heightDp == node.heightDp && this.hint.equals(node.hint) && this.centerX == node.centerX && this.centerY == node.centerY && Float.compare(this.density, node.density) == 0) {
                  // Breaking out of the labeled block skips the false branch and falls through to
                  // return true.
                  break label57;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, passing 31 as the multiplier to each step. A null
      // parent contributes 0, and density is added last through Float.hashCode, so equal nodes
      // hash alike.
      int hash = Integer.hashCode(this.id) * 31;
      Integer parent = this.parent;
      return Float.hashCode(this.density) + DataClassSupport.hashInt(this.centerY, DataClassSupport.hashInt(this.centerX, HashSupport.hashString(DataClassSupport.hashInt(this.heightDp, HashSupport.hashBoolean(HashSupport.hashBoolean(HashSupport.hashBoolean(HashSupport.hashString(HashSupport.hashString(HashSupport.hashString((hash + (parent == null ? 0 : parent.hashCode())) * 31, 31, this.text), 31, this.description), 31, this.viewId), 31, this.editable), 31, this.clickable), 31, this.selected), 31), 31, this.hint), 31), 31);
   }

   @Override
   public final String toString() {
      // The printed prefix differs from the class name.
      StringBuilder builder = new StringBuilder("QqUiNode(id=");
      builder.append(this.id);
      builder.append(", parent=");
      builder.append(this.parent);
      builder.append(", text=");
      DataClassSupport.appendParts(builder, this.text, ", description=", this.description, ", viewId=");
      builder.append(this.viewId);
      builder.append(", editable=");
      builder.append(this.editable);
      builder.append(", clickable=");
      builder.append(this.clickable);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(", heightDp=");
      builder.append(this.heightDp);
      builder.append(", hint=");
      builder.append(this.hint);
      builder.append(", centerX=");
      builder.append(this.centerX);
      builder.append(", centerY=");
      builder.append(this.centerY);
      builder.append(", density=");
      builder.append(this.density);
      builder.append(')');
      return builder.toString();
   }
}
