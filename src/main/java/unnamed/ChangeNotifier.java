package unnamed;

public final class ChangeNotifier {
   public final SlotHolder2 store;
   public final Listener callbacks;

   public ChangeNotifier(SlotHolder2 store, Listener callbacks) {
      this.store = store;
      this.callbacks = callbacks;
   }

   // Only forwards the change while this notifier is the one currently registered.
   public final void notifyIfCurrent(TextState oldValue, TextState newValue) {
      // A notifier that has been replaced in the slot stays silent, so only the current one
      // reports swaps.
      if (ComposeUtils.areEqual((ChangeNotifier)this.store.slot.get(), this)) {
         this.callbacks.onSwap(oldValue, newValue);
      }
   }
}
