/*
 * One lambda class serves several call sites, and arity chooses the body that invoke runs. Values
 * 0 to 3 are composable bodies that receive scope or composer arguments plus changed flags. Any
 * other value treats the four arguments as constructor inputs and returns a new ChatViewModel2.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class ArityLambda implements ComposableLambda2 {
    public final int arity;

    public ArityLambda(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.arity) {
            case 0:
                androidx.compose.animation.AnimatedContentScope chatScope = (androidx.compose.animation.AnimatedContentScope)obj;
                androidx.navigation.NavBackStackEntry chatState = (androidx.navigation.NavBackStackEntry)obj2;
                Composer composer = (Composer)obj3;
                ((Integer)obj4).intValue();
                // Calling getClass on each argument throws NullPointerException when it is null,
                // so it acts as a not-null check.
                chatScope.getClass();
                chatState.getClass();
                SpeechStatus.SpeechStatusBubble(0, composer);
                return Unit.INSTANCE;
            // Case 1 only casts and checks its arguments; it renders nothing.
            case 1:
                androidx.compose.animation.AnimatedContentScope chatScope2 = (androidx.compose.animation.AnimatedContentScope)obj;
                androidx.navigation.NavBackStackEntry chatState2 = (androidx.navigation.NavBackStackEntry)obj2;
                Composer composer2 = (Composer)obj3;
                ((Integer)obj4).getClass();
                return Unit.INSTANCE;
            case 2:
                Composer2 composer2a = (Composer2)obj;
                ChatPermission chatPermission = (ChatPermission)obj2;
                Composer composer3 = (Composer)obj3;
                int changed = ChangedBits.compute((Integer)obj4, composer2a, chatPermission);
                // When the composer declines to execute, the group is skipped. Either way this
                // body emits nothing of its own.
                if (!composer3.shouldExecute(changed & 1, (changed & 129) != 128)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer2 composer2b = (Composer2)obj;
                ChatPermission chatPermission2 = (ChatPermission)obj2;
                Composer composer4 = (Composer)obj3;
                int changed2 = ChangedBits.compute((Integer)obj4, composer2b, chatPermission2);
                // When the caller left the chatPermission bits unset, the composer fills them in:
                // 32 if the value changed since the last composition, 16 if not.
                if ((changed2 & 48) == 0) {
                    changed2 |= composer4.changed(chatPermission2) ? 32 : 16;
                }
                if (composer4.shouldExecute(changed2 & 1, (changed2 & 145) != 144)) {
                    // The changed flags passed on keep only the 16, 32 and 64 bits of changed2,
                    // plus 6. The final argument is 252.
                    SharedUtils.TopBarSection("发现", chatPermission2, null, null, null, null, null, null, composer4, changed2 & 112 | 6, 252);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CoroutineContext contextOps = (CoroutineContext)obj;
                Context context = (Context)obj2;
                ChatRepository2 chatRepository2 = (ChatRepository2)obj3;
                ChatSettings3 chatSettings3 = (ChatSettings3)obj4;
                // Any arity above 3 lands here and returns a new view model built from the four
                // arguments, not Unit.
                return new ChatViewModel2(contextOps, context, chatRepository2, chatSettings3);
        }
    }
}
