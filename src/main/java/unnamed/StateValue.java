package unnamed;

/** Another name of {@link g14} (a Compose State: ChatSettingsContent reads a view model's one with getValue()). */
public interface StateValue<T> extends StateHolder<T> {
}
