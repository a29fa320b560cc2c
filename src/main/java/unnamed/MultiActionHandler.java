/*
 * Single-argument callback whose kind picks one of seven actions on target: a Fingerprint update,
 * a cancel, storing a long in a MutableState, setting a TouchController's consumed flag, a copy
 * key check, a one-time error hand-off, or passing a matrix to a placeable. Every kind except 4
 * returns Unit; kind 4 returns whether the key was handled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.KeyEvent;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public Object target;

    public MultiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The no-argument constructor gives kind 3 with a null target; case 3 checks for null, so
     * invoking it then changes nothing.
     */
    public MultiActionHandler() {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object value) {
        boolean handled = false;
        switch(this.kind) {
            case 0: {
                Fingerprint.k((Fingerprint)value, (FingerprintData)this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable)value;
                ((Cancellable)this.target).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                long longValue = ((Number)value).longValue();
                MutableState mutableState = (MutableState)this.target;
                Long boxed = longValue;
                ConfigHolder callbacks = ChatCallbacksHolder.a;
                mutableState.setValue(boxed);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean consumed = ((Boolean)value).booleanValue();
                TouchController touchController = (TouchController)this.target;
                if(touchController != null) {
                    touchController.consumed = consumed;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                KeyEvent keyEvent = ((KeyEventWrapper)value).a;
                ViewportHolder viewportHolder = (ViewportHolder)this.target;
                // Only a key that KeyMapper.a.k maps to KeyCommand.COPY calls viewportHolder.e()
                // and returns true; any other key returns false.
                if(KeyMapper.a.k(keyEvent) == KeyCommand.COPY) {
                    viewportHolder.e();
                    handled = true;
                }
                return handled;
            }
            case 5: {
                Throwable cause = (Throwable)value;
                MutableStateHolder holder = (MutableStateHolder)this.target;
                ErrorSink errorSink = holder.h;
                if(errorSink != null) {
                    errorSink.m(cause);
                }
                // h is cleared after use, so a later invocation finds it null and skips
                // errorSink.m.
                holder.h = null;
                return Unit.INSTANCE;
            }
            default: {
                float[] matrix = ((RenderData)value).a;
                Placeable placeable = (Placeable)this.target;
                if(placeable.E()) {
                    FlagSetter2.r(placeable).J(placeable, matrix);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
