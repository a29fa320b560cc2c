/*
 * Wraps one deferred action, chosen by kind, so it can be posted as a Runnable. Kind 0 delivers a
 * result to a ResultRegistry, kind 1 turns an IntentSender.SendIntentException into a result
 * intent dispatched through the registry, and any other kind forwards requestCode and payload to a
 * ResultDispatcher. All fields are set once in the constructor and only read in run.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int requestCode;
   public final Object payload;

   /**
    * Takes requestCode first, unlike the field order. target and payload must match the casts that
    * the chosen kind makes in run.
    */
   public ActivityResultRunnable(int requestCode, int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.requestCode = requestCode;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0:

              // Delivers a result: straight to a registered callback, otherwise kept as pending.
              ResultRegistry activityResultRegistry = (ResultRegistry) this.target;
              Object activityResult = ((ResultHolder) this.payload).value;
              int code = this.requestCode;
              // With no key mapped to the request code, nothing is delivered or stored.
              String key = (String) activityResultRegistry.requestKeys.get(code);
              if (key != null) {
                  CallbackHolder callbackInfo =
                          (CallbackHolder) activityResultRegistry.callbacks.get(key);
                  // With no registered callback holder or contract, the launch entry is removed
                  // and the result is kept in pendingResults under the key.
                  if ((callbackInfo != null ? callbackInfo.contract : null) == null) {
                      activityResultRegistry.pendingLaunches.remove(key);
                      activityResultRegistry.pendingResults.put(key, activityResult);
                      break;
                  }
                  LauncherRecord callbackAndContract = callbackInfo.contract;
                  // The callback runs only when the key was in launchedKeys. Removing it there
                  // means a second result for the same key falls through without invoking the
                  // callback.
                  if (activityResultRegistry.launchedKeys.remove(key)) {
                      ((OneArgFunction) ((StateHolder) callbackAndContract.callbackState).getValue()).invoke(activityResult);
                      break;
                  }
              }
              break;
          case 1:

              ResultRegistry activityResultRegistry2 = (ResultRegistry) this.target;
              IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
              int senderRequestCode = this.requestCode;
              // Uses result code 0 and an intent carrying the exception as an extra, so the failed
              // send reaches the registry as a result for that request code.
              activityResultRegistry2.dispatchResult(
                      senderRequestCode,
                      0,
                      new Intent()
                              .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                              .putExtra(
                                      "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                      sendIntentException));
              break;
          default:
              ResultDispatcher onResult =
                      ((ResultDispatcher) ((ResultDispatcherHolder) this.target).dispatcher);
              onResult.dispatch(this.requestCode, this.payload);
              break;
      }
   }
}
