/*
 * Item-content lambda that takes an item scope, a composer and change bits. When the composer
 * decides to run it, it remembers a content callback built from the slot, key and modifier and
 * registers it for the key. It then records the item's state in the modifier's entries under that
 * key and invokes the inner scope with a remembered ChatScope. Otherwise it skips to the end of
 * the group.
 */
package unnamed;

public final class LazyComposable extends AbstractLambda implements TernaryCallback {
   public final ComposableLambda5 scope;
   public final ItemStateList slot;
   public final ContentHolder modifier;
   public final Object key;

   public LazyComposable(Object key, ItemStateList slot, ContentHolder modifier, ComposableLambda5 scope) {
      super(3);
      this.key = key;
      this.slot = slot;
      this.modifier = modifier;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ItemScope itemScope = (ItemScope)o;
      SlotComposer composer = (SlotComposer)o1;
      int changed = ((Number)o2).intValue();
      // When bits 2 and 4 (mask 6) hold no result for the item scope, it is compared now: 4 if
      // changed, 2 if not. Bit 8 chooses instance comparison over equality.
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.changed(itemScope) : composer.changedInstance(itemScope)) ? 4 : 2;
      }

      // The second argument is false only when changed masked with 0x13 equals 18, that is bits 2
      // and 16 set and bit 1 clear.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         ItemStateList slot = this.slot;
         boolean slotChanged = composer.changed(slot);
         Object key = this.key;
         // The flags are combined with the non-short-circuit | operator, so every changed and
         // changedInstance call still runs.
         boolean keyChanged = slotChanged | composer.changedInstance(key);
         ContentHolder modifier = this.modifier;
         boolean invalid = keyChanged | composer.changedInstance(modifier);
         Object callback = composer.rememberedValue();
         Object empty = ComposerSentinels.EMPTY;
         // The callback is rebuilt when any input changed or nothing has been remembered yet.
         if (invalid || callback == empty) {
            callback = new ContentItemCallback(slot, key, modifier, 2);
            composer.updateRememberedValue(callback);
         }

         MapPickerUtils.rememberLatestCallbackPair(itemScope, key, (UnaryCallback)callback, composer);
         KeyedValueMap entries = modifier.entries;
         entries.set(key, ((ItemScopeImpl)itemScope).state);
         // The next remembered slot holds a ChatScope that is created once and then reused.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ChatScope();
            composer.updateRememberedValue(remembered);
         }

         ChatScope chatScope = (ChatScope)remembered;
         this.scope.invoke(chatScope, key, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
