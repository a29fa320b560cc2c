/*
 * View model holding an input text, an output text and an enabled flag, with a debounced update
 * path. Construction starts a loader block in the view model's scope. updateQuery schedules a
 * delayed WorkDatabaseAction only when the query differs from the last one. onCleared launches a
 * SearchTask with the current input on the services scope, but only when the enabled flag is set.
 */
package unnamed;

public final class SearchQueryViewModel extends ScopedViewModel {

   public final AppServices services;
   public final long debounceMillis;
   public final MutableStateHolder inputText;
   public final MutableStateHolder outputText;
   public final MutableStateHolder isEnabled;
   public String lastQuery;

   public SearchQueryViewModel(AppServices services, long debounceMillis) {
      this.services = services;
      this.debounceMillis = debounceMillis;
      this.inputText = ColorOps.mutableStateOf("");
      this.outputText = ColorOps.mutableStateOf("");
      this.isEnabled = ColorOps.mutableStateOf(Boolean.FALSE);
      this.lastQuery = "";

      // viewModelScope ties this block to the model's lifetime.
      Coroutines.launchDefault(CoroutineScopes.viewModelScope(this), null, null, new SuspendBlock3(this, null, 14), 3);
   }

   @Override
   public final void onCleared() {
      // Nothing is launched unless the flag is true. The task uses services.scope rather than
      // viewModelScope, because androidx cancels viewModelScope when the model is cleared.
      if(!((Boolean)this.isEnabled.getValue()).booleanValue()) {
         return;
      }

      String query = (String)this.inputText.getValue();
      Coroutines.launchDefault(this.services.scope, null, null, new SearchTask(this, query, null, 21), 3);
   }

   public final Object updateQuery(String query, kotlin.coroutines.Continuation continuation) {
      // lastQuery is updated before scheduling, so calling twice with the same query (for example
      // "cat") schedules only once, even while the first delay is still pending.
      if(!ComposeUtils.isSameValue(query, this.lastQuery)) {
         this.lastQuery = query;
         DelayScheduler scheduler = this.services.momentsRepository;
         WorkDatabaseAction action = new WorkDatabaseAction(20, query);
         Object outcome = scheduler.scheduleDelayed(this.debounceMillis, action, continuation);
         // A suspension marker is passed up so the caller suspends; any other outcome is dropped
         // and Unit is returned.
         if(outcome == SuspensionMarker.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return UnitResult.INSTANCE;
   }

   // The loader (SuspendBlock3 14) reads these under its own names: the persona as typed (the companion row's
   // persona), the persona last saved, the name for the top bar, whether the row was loaded, the services and
   // the companion's id (the long the model is made with).
   public final MutableStateHolder getTitleState() {
      return this.inputText;
   }

   public final String getLastTitle() {
      return this.lastQuery;
   }

   public final void setLastTitle(String value) {
      this.lastQuery = value;
   }

   public final MutableStateHolder getContentState() {
      return this.outputText;
   }

   public final MutableStateHolder getLoadedState() {
      return this.isEnabled;
   }

   public final AppServices getRepository() {
      return this.services;
   }

   /**
    * The long given to the constructor is also the delay that updateQuery passes to
    * scheduleDelayed.
    */
   public final long getEntryId() {
      return this.debounceMillis;
   }
}
