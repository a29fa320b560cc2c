package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TabContentLambda implements TwoArgFunction {
   /**
    * Selects the branch in invoke: 0, 1, 2, or any other value.
    */
   public final int tab;
   public final float inset;
   public final nd1 action;
   public final OneArgFunction selectHandler;
   public final ValueSupplier secondaryAction;
   public final OneArgFunction openHandler;
   /**
    * Holds the route string that tabs 1 and 2 read; it is also the key checked with
    * composer.changed before most remembered callbacks are reused.
    */
   public final StateHolder route;
   public final CoroutineScope scope;
   public final AppServices navigator;
   public final ScreenModel model;
   public final TwoArgFunction diaryContent;
   public final ValueSupplier leadingAction;
   public final ValueSupplier trailingAction;
   /**
    * Used only as an argument to the MainSwitchedTask in the tab 1 list branch, and never as a
    * remember key.
    */
   public final StateHolder extraState;

   public TabContentLambda(int tab, float inset, nd1 action, OneArgFunction selectHandler,
         ValueSupplier secondaryAction, OneArgFunction openHandler, StateHolder route, CoroutineScope scope,
         AppServices navigator, ScreenModel model, TwoArgFunction diaryContent, ValueSupplier leadingAction,
         ValueSupplier trailingAction, StateHolder extraState) {
      this.tab = tab;
      this.inset = inset;
      this.action = action;
      this.selectHandler = selectHandler;
      this.secondaryAction = secondaryAction;
      this.openHandler = openHandler;
      this.route = route;
      this.scope = scope;
      this.navigator = navigator;
      this.model = model;
      this.diaryContent = diaryContent;
      this.leadingAction = leadingAction;
      this.trailingAction = trailingAction;
      this.extraState = extraState;
   }

   // Renders the selected tab; remembered callbacks are rebuilt only when their keys changed.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both arguments arrive untyped: the first must be the UiComposer and the second an Integer
      // of change flags, or the casts throw.
      UiComposer composer = (UiComposer) composerArg;
      int changedFlags = (Integer) changedArg;
      // Passes bit 0 of the flags and whether the low two bits differ from 2. When shouldExecute
      // returns false, the body is skipped and skipToGroupEnd is called instead. Example:
      // changedFlags 2 gives the arguments 0 and false.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
         int tab = this.tab;
         float inset = this.inset;
         nd1 action = this.action;
         OneArgFunction openHandler = this.openHandler;
         if (tab != 0) {
            StateHolder route = this.route;
            // EMPTY marks a remembered slot that has not been written yet, so an identity
            // comparison with it detects a slot with nothing stored.
            Object empty = ComposerDefaults.EMPTY;
            if (tab != 1) {
               ValueSupplier leadingAction = this.leadingAction;
               ValueSupplier trailingAction = this.trailingAction;
               if (tab != 2) {
                  // Any tab value other than 0, 1 or 2 lands here, including negative values.
                  composer.startReplaceableGroup(1042824368);
                  ContentFrame.RenderContentFrame(inset, action, leadingAction, trailingAction, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-2033471938);
                  // The route value is cast to String and switched on. A null value would throw
                  // NullPointerException, because a String switch calls hashCode.
                  String value = (String) route.getValue();
                  switch (value) {
                     case "favorites": {
                        composer.startReplaceableGroup(1042786684);
                        // Every case uses the same caching pattern: reuse the remembered callback
                        // unless route changed or nothing was stored, otherwise build a new one
                        // from route and store it. Each case passes a different number along with
                        // the route.
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 4);
                           composer.updateRememberedValue(remembered);
                        }
                        FavoritesScreen.render((ValueSupplier) remembered, composer, 0);
                        composer.endGroup(false);
                        break;
                     }
                     case "wallet": {
                        composer.startReplaceableGroup(1042783584);
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 3);
                           composer.updateRememberedValue(remembered);
                        }
                        SideScreens.wallet((ValueSupplier) remembered, composer, 0);
                        composer.endGroup(false);
                        break;
                     }
                     case "diary": {
                        composer.startReplaceableGroup(1042796686);
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 7);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier onBack = (ValueSupplier) remembered;
                        // The diary screen also receives the diaryContent function given to this
                        // lambda, with flags 6 rather than 0.
                        DiaryScreen.transitionSpec(this.diaryContent, onBack, composer, 6);
                        composer.endGroup(false);
                        break;
                     }
                     case "todos": {
                        composer.startReplaceableGroup(1042800091);
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateCallback(route, 26);
                           composer.updateRememberedValue(remembered);
                        }
                        TodosScreen.render((ValueSupplier) remembered, composer, 6);
                        composer.endGroup(false);
                        break;
                     }
                     case "moments": {
                        composer.startReplaceableGroup(1042789728);
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 6);
                           composer.updateRememberedValue(remembered);
                        }
                        // Moments also gets openHandler, the same handler that tab 0 passes to the
                        // chat screen.
                        SideScreens.moments((ValueSupplier) remembered, openHandler, composer, 0);
                        composer.endGroup(false);
                        break;
                     }
                     default: {
                        // Any route not matched above builds five route-keyed callbacks, numbered
                        // 27, 28, 29, 0 and 1. Each has its own rememberedValue read, in the order
                        // they are passed to renderCombinedTabs.
                        composer.startReplaceableGroup(1042803373);
                        boolean changed = composer.changed(route);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateCallback(route, 27);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier firstCallback = (ValueSupplier) remembered;
                        // route is checked again before each callback, so a route change rebuilds
                        // all five.
                        changed = composer.changed(route);
                        remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateCallback(route, 28);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier secondCallback = (ValueSupplier) remembered;
                        changed = composer.changed(route);
                        remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateCallback(route, 29);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier thirdCallback = (ValueSupplier) remembered;
                        changed = composer.changed(route);
                        remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 0);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier fourthCallback = (ValueSupplier) remembered;
                        changed = composer.changed(route);
                        remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                           remembered = new TabStateLambda(route, 1);
                           composer.updateRememberedValue(remembered);
                        }
                        AnimationSpecs.renderCombinedTabs(inset, firstCallback, secondCallback, thirdCallback,
                              fourthCallback, (ValueSupplier) remembered, leadingAction, trailingAction, composer, 0);
                        composer.endGroup(false);
                        break;
                     }
                  }
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceableGroup(1042683741);
               // Checks.areEqual tests only for "groups", so every other route value goes to the
               // list branch.
               boolean isGroups = Checks.areEqual((String) route.getValue(), "groups");
               CoroutineScope scope = this.scope;
               AppServices navigator = this.navigator;
               ScreenModel model = this.model;
               if (isGroups) {
                  composer.startReplaceableGroup(-2036565490);
                  boolean changed = composer.changed(route);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     remembered = new TabStateCallback(route, 25);
                     composer.updateRememberedValue(remembered);
                  }
                  ValueSupplier onBack = (ValueSupplier) remembered;
                  // Uses | instead of ||, so every key check runs on every pass even after one
                  // reports a change. scope and navigator are checked with changedInstance, and
                  // route and model with changed.
                  boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changed(route) | composer.changed(model);
                  Object rememberedFirst = composer.rememberedValue();
                  if (keysChanged || rememberedFirst == empty) {
                     // The trailing 0 and 1 produce the two handlers passed to renderGroupsTab;
                     // both use the same four keys.
                     rememberedFirst = new TabPairLambda(scope, navigator, route, model, 0);
                     composer.updateRememberedValue(rememberedFirst);
                  }
                  OneArgFunction firstHandler = (OneArgFunction) rememberedFirst;
                  keysChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changed(route) | composer.changed(model);
                  Object rememberedSecond = composer.rememberedValue();
                  if (keysChanged || rememberedSecond == empty) {
                     rememberedSecond = new TabPairLambda(scope, navigator, route, model, 1);
                     composer.updateRememberedValue(rememberedSecond);
                  }
                  AnimationSpecs.renderGroupsTab(onBack, firstHandler, (OneArgFunction) rememberedSecond, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-2035090324);
                  boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changed(route) | composer.changed(model);
                  Object rememberedHandler = composer.rememberedValue();
                  if (keysChanged || rememberedHandler == empty) {
                     // Handler number 2 is built for the list tab with the same keys as the groups
                     // handlers.
                     rememberedHandler = new TabPairLambda(scope, navigator, route, model, 2);
                     composer.updateRememberedValue(rememberedHandler);
                  }
                  OneArgFunction handler = (OneArgFunction) rememberedHandler;
                  boolean changed = composer.changed(route);
                  Object rememberedCallback = composer.rememberedValue();
                  if (changed || rememberedCallback == empty) {
                     rememberedCallback = new TabStateLambda(route, 2);
                     composer.updateRememberedValue(rememberedCallback);
                  }
                  ValueSupplier callback = (ValueSupplier) rememberedCallback;
                  // The task is keyed only on scope, navigator and action. extraState is passed in
                  // but not checked, so a new extraState alone does not rebuild the task.
                  keysChanged = composer.changedInstance(scope) | composer.changedInstance(navigator)
                        | composer.changed(action);
                  Object rememberedTask = composer.rememberedValue();
                  if (keysChanged || rememberedTask == empty) {
                     // Stored first, then assigned, so the same instance is used on this pass and
                     // reused on later ones.
                     MainSwitchedTask task = new MainSwitchedTask(scope, extraState, navigator, action, 15);
                     composer.updateRememberedValue(task);
                     rememberedTask = task;
                  }
                  AnimationSpecs.renderListTab(inset, handler, callback, (ValueSupplier) rememberedTask, composer, 0);
                  composer.endGroup(false);
               }
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceableGroup(1042676745);
            // Tab 0 forwards inset, action and three handlers straight to the chat screen, with no
            // remembered values.
            ChatScreen.ChatScreenContent(inset, action, selectHandler, secondaryAction, openHandler, composer, 0);
            composer.endGroup(false);
         }
      } else {
         // Reached when shouldExecute declines; nothing else in this invocation runs.
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }
}
