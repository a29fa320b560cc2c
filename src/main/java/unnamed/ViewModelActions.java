/*
 * No-argument action bound to a ChatSettingsViewModel. Its stored int picks one of twenty
 * behaviors: theme changes, coroutine launches, state resets and value reads. Cases 6 to 11 return
 * a value, and every other case returns Unit. Several launch cases use a view-model flag as a busy
 * guard. They check that it is false and set it true before launching, so a repeated call while
 * the flag is set does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelActions implements ValueSupplier {
    public final ChatSettingsViewModel this$0;
    public final int this$1;

    public ViewModelActions(ChatSettingsViewModel chatSettingsViewModel, int i) {
        this.this$1 = i;
        this.this$0 = chatSettingsViewModel;
    }

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        int i = this.this$1;
        Unit unit = Unit.INSTANCE;
        ChatSettingsViewModel chatSettingsViewModel = this.this$0;
        switch (i) {
            // Cases 0–2 set the theme mode to Auto, Light and Dark.
            case 0:
                chatSettingsViewModel.setThemeMode(ThemeMode.Auto);
                return unit;
            case 1:
                chatSettingsViewModel.setThemeMode(ThemeMode.Light);
                return unit;
            case 2:
                chatSettingsViewModel.setThemeMode(ThemeMode.Dark);
                return unit;
            case 3:
                // Case 3 launches ProfileSaveJob with 1 only when both the trimmed locale and the
                // trimmed region are non-empty; otherwise it does nothing.
                String trim = StringUtils.trim(chatSettingsViewModel.getLocale()).toString();
                String trim2 = StringUtils.trim((String) chatSettingsViewModel.region.getValue()).toString();
                if (trim.length() != 0 && trim2.length() != 0) {
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new ProfileSaveJob(chatSettingsViewModel, trim, trim2, null, 1), 3);
                }
                return unit;
            case 4:
                // Case 4 needs verbose false and a non-blank locale. It sets verbose true and
                // clears lastResponse before launching.
                if (!((Boolean) chatSettingsViewModel.verbose.getValue()).booleanValue() && !StringUtils.isBlank(chatSettingsViewModel.getLocale())) {
                    chatSettingsViewModel.verbose.setValue(Boolean.TRUE);
                    chatSettingsViewModel.lastResponse.setValue(null);
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new SuspendBlock2(chatSettingsViewModel, null, 29), 3);
                }
                return unit;
            case 5:
                chatSettingsViewModel.getClass();
                // Case 5 launches FontSaveTask with no precondition.
                Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new FontSaveTask(chatSettingsViewModel, null), 3);
                return unit;
            case 6:
                // Case 6 returns the nineteen current setting values as one list in this fixed
                // order.
                return ContextRunner.listOf(new Object[]{chatSettingsViewModel.primaryEditor.getQueryText(), chatSettingsViewModel.primaryEditor.getReplyText(), chatSettingsViewModel.isAutoPlayEnabled(), chatSettingsViewModel.secondaryEditor.getQueryText(), chatSettingsViewModel.secondaryEditor.getReplyText(), chatSettingsViewModel.getName(), (String) chatSettingsViewModel.description.getValue(), chatSettingsViewModel.historyLimit.getIntValue(), (String) chatSettingsViewModel.summary.getValue(), chatSettingsViewModel.getLocale(), (String) chatSettingsViewModel.timezone.getValue(), chatSettingsViewModel.getProvider(), chatSettingsViewModel.apiKeys.toMap(), chatSettingsViewModel.isGlobal(), (String) chatSettingsViewModel.apiKey.getValue(), (String) chatSettingsViewModel.model.getValue(), (String) chatSettingsViewModel.organization.getValue(), (String) chatSettingsViewModel.voiceId.getValue(), (String) chatSettingsViewModel.deployment.getValue()});
            case 7:
                // Cases 7–9 all return the same progressClock reading.
                return chatSettingsViewModel.progressClock.getLongValue();
            case 8:
                return chatSettingsViewModel.progressClock.getLongValue();
            case 9:
                return chatSettingsViewModel.progressClock.getLongValue();
            case 10:
                return chatSettingsViewModel.getBaseUrl();
            case 11:
                return chatSettingsViewModel.getLocale();
            case 12:
                // Case 12 refreshes the Speak reminder setting with true.
                chatSettingsViewModel.refreshSetting(ReminderKind.Speak, true);
                return unit;
            case 13:
                // Cases 13 and 15 differ only in the global value they set; both clear extra and
                // the pending message.
                chatSettingsViewModel.global.setValue(Boolean.FALSE);
                chatSettingsViewModel.extra.setValue("");
                chatSettingsViewModel.setPendingMessage(null);
                return unit;
            case 14:
                // Case 14 follows case 3 with the base URL and extra text and launches
                // ProfileSaveJob with 0.
                String trim3 = StringUtils.trim(chatSettingsViewModel.getBaseUrl()).toString();
                String trim4 = StringUtils.trim((String) chatSettingsViewModel.extra.getValue()).toString();
                if (trim3.length() != 0 && trim4.length() != 0) {
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new ProfileSaveJob(chatSettingsViewModel, trim3, trim4, null, 0), 3);
                }
                return unit;
            case 15:
                chatSettingsViewModel.global.setValue(Boolean.TRUE);
                chatSettingsViewModel.extra.setValue("");
                chatSettingsViewModel.setPendingMessage(null);
                return unit;
            case 16:
                ApiProvider apiCredential = chatSettingsViewModel.getProvider();
                androidx.compose.runtime.MutableState mutableStateHolder = chatSettingsViewModel.loggedIn;
                // Case 16 needs a provider and loggedIn false. It sets loggedIn, clears selection
                // and starts ApiKeyStoreJob with the settings looked up from the current
                // settingsFlow value.
                if (apiCredential != null && !((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                    mutableStateHolder.setValue(Boolean.TRUE);
                    chatSettingsViewModel.selection.setValue(null);
                    ChatSettings chatSettings = (ChatSettings) chatSettingsViewModel.buildSettings().lookup(chatSettingsViewModel.settingsFlow.getValue());
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new ApiKeyStoreJob(chatSettingsViewModel, chatSettings, apiCredential, null, 24), 3);
                }
                return unit;
            case 17:
                // Case 17 guards SpeechPlaybackCoroutine with playbackRunning in the same way.
                if (!((Boolean) chatSettingsViewModel.playbackRunning.getValue()).booleanValue()) {
                    chatSettingsViewModel.playbackRunning.setValue(Boolean.TRUE);
                    chatSettingsViewModel.setPendingMessage(null);
                    ChatSettings chatSettings2 = (ChatSettings) chatSettingsViewModel.buildSettings().lookup(chatSettingsViewModel.settingsFlow.getValue());
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new SpeechPlaybackCoroutine(chatSettingsViewModel, chatSettings2, null, 13), 3);
                }
                return unit;
            case 18:
                chatSettingsViewModel.getClass();
                // Case 18 schedules a save of a fixed SettingsChange.
                chatSettingsViewModel.scheduleSave(new SettingsChange(1, null, 1));
                return unit;
            default:
                // Any other value launches PersonalitySummaryJob only when dirty is false and this
                // reading is above zero, and passes that same reading to the job; a reading of 0
                // launches nothing.
                long longValue = chatSettingsViewModel.progressClock.getLongValue();
                if (!((Boolean) chatSettingsViewModel.dirty.getValue()).booleanValue() && longValue > 0) {
                    chatSettingsViewModel.dirty.setValue(Boolean.TRUE);
                    chatSettingsViewModel.pendingAction.setValue(null);
                    Coroutines.launch(CoroutineScopes.of(chatSettingsViewModel), null, null, new PersonalitySummaryJob(chatSettingsViewModel, longValue, null), 3);
                }
                return unit;
        }
    }
}
