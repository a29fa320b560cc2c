/*
 * Holds a StringBuilder plus a prefix and suffix that both start empty and can be reassigned.
 */
package unnamed;

public final class TextBuilderHolder {
   public String prefix;
   public String suffix;
   public final StringBuilder builder;

   public TextBuilderHolder() {
      StringBuilder builder = new StringBuilder();

      this.prefix = "";
      this.suffix = "";
      this.builder = builder;
   }


}
