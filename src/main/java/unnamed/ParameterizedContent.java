/*
 * Holds the arguments for AnimationSpecs.content and calls it on every apply with the given
 * Composer. There is no skip check: the incoming changed int is unboxed and discarded.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ParameterizedContent implements BinaryFunction {
  public final TransferMode transferMode;
  public final List items;
  public final boolean enabled;
  public final long selectedId;
  public final boolean editable;
  public final ValueSupplier primaryAction;
  public final ValueSupplier secondaryAction;
  /**
   * The constructor's final flags argument is not kept; only these eight values reach the call.
   */
  public final ComposableLambda content;

  // flags 不被使用
  public ParameterizedContent(
   TransferMode transferMode, 
   List items, 
   boolean enabled, 
   long selectedId, 
   boolean editable, 
   ValueSupplier primaryAction, 
   ValueSupplier secondaryAction, 
   ComposableLambda content,
   int flags) {
    this.transferMode = transferMode;
    this.items = items;
    this.enabled = enabled;
    this.selectedId = selectedId;
    this.editable = editable;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.content = content;
  }

  @Override 
  public final Object apply(
   Object p1, 
   Object p2
  ) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The changed flags come from a fixed constant passed through
    // ComposeFactory.updateChangedFlags, not from the caller's value.
    AnimationSpecs.content(
        transferMode, 
     items, 
     enabled, 
     selectedId, 
     editable, 
     primaryAction, 
     secondaryAction, 
     content, 
     composer,
     ComposeFactory.updateChangedFlags(
      1572865
     )
    );
    return Unit.INSTANCE;
  }
}
