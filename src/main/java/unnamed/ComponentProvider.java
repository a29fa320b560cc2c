package unnamed;

/**
 * What AppServices hands a service that may act only while Cleos is on the screen: whether it is
 * (AppServices.paused, which MainActivity sets while it is resumed). The kind says which service it
 * was made for: 0 ToolAdapter's clock tool, 1 MusicHost, 2 DateOwner, 3 the group scheduler.
 */
public final class ComponentProvider implements BooleanProvider, ValueSupplier {
    public final AppComponent services;
    public final int kind;

    public ComponentProvider(AppComponent services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public boolean get() {
        return services.getPaused();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
