/*
 * Setter callback bound to one ChatSettingsViewModel, where the kind chosen at construction
 * decides which setting an incoming value updates. Some kinds write a state holder directly, and
 * some call refreshSetting or updateChat. Several set a state holder and also launch a coroutine
 * task in the view model's scope with the new value. Every kind returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Dispatches on kind. Each kind casts the value to that setting's type, so passing the wrong type
 * throws ClassCastException. The companion being edited is progressClock's id.
 */
public final class SettingsUpdater implements Function1 {
    public final int kind;
    public final ChatSettingsViewModel viewModel;

    public SettingsUpdater(ChatSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ChatSettingsViewModel vm = this.viewModel;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Kinds 0, 1, 2 and 8 only store the string in their state holder, with no further
                // work.
                String key = (String) value;
                vm.apiKey.setValue(key);
                return unit;
            }

            case 1: {
                String modelName = (String) value;
                vm.model.setValue(modelName);
                return unit;
            }

            case 2: {
                String org = (String) value;
                vm.organization.setValue(org);
                return unit;
            }

            case 3: {
                // Kind 3 writes no state holder itself; the toggle is handed to a
                // SettingsToggleTask launched in the view model's scope.
                boolean enabled = (Boolean) value;
                BuildersKt.launch$default(
                    CoroutineScopes.viewModelScope(vm),
                    null, null,
                    new SettingsToggleTask(vm, enabled, null, 2),
                    3
                );
                return unit;
            }

            case 4: {
                boolean isTodos = (Boolean) value;
                vm.refreshSetting(ReminderKind.Todos, isTodos);
                return unit;
            }

            case 5: {
                boolean isMem = (Boolean) value;
                vm.refreshSetting(ReminderKind.Memory, isMem);
                return unit;
            }

            case 6: {
                boolean flag = (Boolean) value;
                // Kinds 6 and 11 both update the chat identified by progressClock's current value
                // and differ only in the FlagUpdate's second argument, 12 or 13.
                vm.updateChat(vm.progressClock.getLongValue(), new FlagUpdate(flag, 12));
                return unit;
            }

            case 7: {
                // Kept boxed; while the view model is loading, the new value is dropped, not
                // queued, and nothing else happens.
                Boolean auto = (Boolean) value;
                if (!vm.isLoading()) {
                    vm.autoPlayEnabled.setValue(auto);
                }
                return unit;
            }

            case 8: {
                String name = (String) value;
                vm.name.setValue(name);
                return unit;
            }

            case 9: {
                boolean pub = (Boolean) value;
                ChatSettingsViewModel vmPub = this.viewModel;
                // The state holder is set before the task launches, so readers see the new value
                // at once; the task receives the progressClock value read at this moment.
                vmPub.isPublic.setValue(pub);

                long tPub = vmPub.progressClock.getLongValue();
                BuildersKt.launch$default(
                    CoroutineScopes.viewModelScope(vmPub),
                    null, null,
                    new ChatFlagTask(vmPub, tPub, pub, null, 2),
                    3
                );
                return unit;
            }

            case 10: {
                boolean notif = (Boolean) value;
                ChatSettingsViewModel vmNotif = this.viewModel;
                vmNotif.notificationsOn.setValue(notif);
                long tNotif = vmNotif.progressClock.getLongValue();
                // Kinds 9, 10 and the default follow the same pattern and differ only in the state
                // holder written and in ChatFlagTask's last argument: 2, 1 and 0.
                BuildersKt.launch$default(
                    CoroutineScopes.viewModelScope(vmNotif),
                    null, null,
                    new ChatFlagTask(vmNotif, tNotif, notif, null, 1),
                    3
                );
                return unit;
            }

            case 11: {
                boolean custom = (Boolean) value;
                vm.updateChat(vm.progressClock.getLongValue(), new FlagUpdate(custom, 13));
                return unit;
            }

            default: {
                // Any kind not matched above, 12 or an out-of-range value alike, lands here and
                // sets hasAvatar.
                boolean avatar = (Boolean) value;
                ChatSettingsViewModel vmAvatar = this.viewModel;
                vmAvatar.hasAvatar.setValue(avatar);
                long tAvatar = vmAvatar.progressClock.getLongValue();
                BuildersKt.launch$default(
                    CoroutineScopes.viewModelScope(vmAvatar),
                    null, null,
                    new ChatFlagTask(vmAvatar, tAvatar, avatar, null, 0),
                    3
                );
                return unit;
            }
        }
    }
}
