/*
 * Bundles up to six captured objects and a kind, so one ValueSupplier class can serve several
 * different actions. getValue2 casts the fields according to kind, runs that action and returns
 * Unit. Kind 0 hands persona state to NoOpLambda.run, kind 1 launches a ReplyTask, and kind 2
 * refreshes a SaveableHolder's registration. Any other kind launches a ChatMessageSyncTask when a
 * timestamp is present.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TaskRunnable implements ValueSupplier {
    public final int kind;
    public final Object scope;
    public final Object source;
    public final Object callback;
    public final Object context;

    public final Object fallback;

    public final Object result;

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = this.result;
        Object context = this.context;
        Object fallback = this.fallback;
        Object callback = this.callback;
        Object source = this.source;
        Object scope = this.scope;
        switch (kind) {
            case 0: {
                ChatPersona chatPersona = (ChatPersona)source;
                PersonaState personaState = (PersonaState)scope;
                MutableState state2 = (MutableState)callback;
                TextLabel textLabel = (TextLabel)context;
                StateHolder stateHolder = (StateHolder)result;
                NoOpLambda.run(chatPersona, personaState, state2, (MutableState)fallback, textLabel, stateHolder);
                return unit;
            }
            case 1: {
                AppServices appServices = (AppServices)scope;
                ReplyPlan replyPlan = (ReplyPlan)source;
                MutableState state = (MutableState)callback;
                // context is the CoroutineScope to launch in, and fallback and result are the two
                // states passed to ColorMath.launch alongside the ReplyTask.
                ColorMath.launch((CoroutineScope)context, (MutableState)fallback, (MutableState)result, new ReplyTask(appServices, replyPlan, state, null, 0));
                return unit;
            }
            case 2: {
                SaveableHolder holder = (SaveableHolder)scope;
                Saver saver = (Saver)source;
                SaveableRegistry registry = (SaveableRegistry)callback;
                String key = (String)fallback;
                Object[] inputs = (Object[])result;
                // changed records whether the registry or key differs from what holder already
                // had. Saver, value and inputs are overwritten either way.
                int changed = 0;
                if(holder.registry != registry) {
                    holder.registry = registry;
                    changed = 1;
                }
                if(!ComposeUtils.areEqual(holder.key, key)) {
                    holder.key = key;
                    changed = 1;
                }
                holder.saver = saver;
                holder.value = context;
                holder.inputs = inputs;
                ConfigSource entry = holder.entry;

                // 注册表或 key 变了：注销旧条目后重新注册
                if (entry != null && changed != 0) {
                    // Re-registration happens only when an entry already exists. With a null
                    // entry, the new registry and key are stored without calling register().
                    AppRepository repository = (AppRepository) entry;
                    repository.removeListener();
                    holder.entry = null;
                    holder.register();
                }

                return unit;
            }
            default: {
                Long timestamp = (Long) scope;
                AppServices appServices = (AppServices) source;
                MutableState s2Obj = (MutableState) callback;
                MutableState s3Obj = (MutableState) fallback;
                CoroutineScope scopeObj = (CoroutineScope) context;
                MutableState s1Obj = (MutableState) result;

                // A null timestamp launches nothing and still returns Unit.
                if (timestamp != null) {
                    long l = (long) timestamp;
                    // The sync runs in scopeObj, and the task receives the unboxed timestamp along
                    // with the callback and fallback states.
                    ColorMath.launchSync(scopeObj, s1Obj, s3Obj, new ChatMessageSyncTask(appServices, l, s2Obj, s3Obj, null, 5));
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 fills the fields to match the casts in case 0; for example, personaState goes to
     * scope and chatPersona goes to source.
     */
    public TaskRunnable(ChatPersona chatPersona, PersonaState personaState, MutableState state2, MutableState state3, TextLabel textLabel, StateHolder stateHolder) {
        this.kind = 0;
        this.scope = personaState;
        this.source = chatPersona;
        this.callback = state2;
        this.context = textLabel;
        this.result = stateHolder;
        this.fallback = state3;
    }

    /**
     * Kind 1 stores the coroutine scope in context, which case 1 reads as the launch scope.
     */
    public TaskRunnable(AppServices appServices, ReplyPlan replyPlan, CoroutineScope coroutineScope, MutableState state, MutableState state2, MutableState state3) {
        this.kind = 1;
        this.scope = appServices;
        this.source = replyPlan;
        this.callback = state;
        this.context = coroutineScope;
        this.fallback = state2;
        this.result = state3;
    }

    /**
     * Stores arguments by position, not by parameter name: the third goes to callback, the fourth
     * to fallback and the fifth to context, matching how getValue2 reads each kind.
     */
    public TaskRunnable(Object appServices, Object replyPlan, Object coroutineScope, Object citations, Object isRaw, Object result, int kind){
        super();
        this.kind = kind;
        this.scope = appServices;
        this.source = replyPlan;
        this.callback = coroutineScope;
        this.fallback = citations;
        this.context = isRaw;
        this.result = result;
    }

}
