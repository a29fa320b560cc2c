/*
 * Composable lambda object that renders a selectable option using its captured text, icon, three
 * boolean states and trailing content.
 */
package unnamed;

public final class TextFieldAction implements BinaryFunction {

   public final String text;
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final boolean enabled;
   public final boolean selected;
   public final boolean checked;
   public final ValueSupplier trailing;
   public final int changedFlags;
   public final int defaultFlags;

   public TextFieldAction(String text, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, boolean selected, boolean checked, ValueSupplier trailing, int changedFlags, int defaultFlags) {
      super();
      this.text = text;
      this.icon = icon;
      this.enabled = enabled;
      this.selected = selected;
      this.checked = checked;
      this.trailing = trailing;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object apply(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // Bit 1 is forced into the changed flags before updateChangedFlags is called, so 6 becomes
      // 7. The changedArg parameter is ignored, and defaultFlags are passed through unchanged.
      int flags = ComposeFactory.updateChangedFlags(this.changedFlags | 1);
      ChatMentionContent.renderSelectableOption(
         this.text, this.icon, this.enabled, this.selected, this.checked, this.trailing, composer, flags, this.defaultFlags
      );
      return UnitResult.INSTANCE;
   }
}
