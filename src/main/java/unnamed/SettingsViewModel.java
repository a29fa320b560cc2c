/*
 * Holds an editable form for one McpServer entry and turns it into a McpServer record. The
 * constructor treats an empty id as a new entry, gives it a random UUID, creates each field's
 * holder with ts1.D and launches ff2 on pn4.a(this). d then builds the record with buildConfig and
 * launches st0 with it on the repository's scope.
 */
package unnamed;

import kotlin.Result.Failure;
import java.net.URI;
import java.util.Set;
import java.util.UUID;

public final class SettingsViewModel extends mn4 {
    public final AppComponent repository;
    public final boolean isNew;
    public final String id;
    public final t03 name;
    public final t03 url;
    public final t03 token;
    public final t03 headers;
    public final t03 enabled;
    public boolean persistent;
    public final gz3 toolNames;
    public final t03 loaded;
    public final t03 busy;
    public final t03 error;
    public final t03 tools;
    public boolean submitted;

    public SettingsViewModel(AppComponent repository, String mcpServerId) {
        super();
        this.repository = repository;
        // isNew is decided before the id is replaced, so an empty argument yields isNew true
        // together with a fresh UUID as id.
        this.isNew = mcpServerId.length() == 0;
        if (mcpServerId.length() == 0) {
            mcpServerId = UUID.randomUUID().toString();
        }
        this.id = mcpServerId;
        this.name = ts1.D("");
        this.url = ts1.D("");
        this.token = ts1.D("");
        this.headers = ts1.D("");
        this.enabled = ts1.D(Boolean.TRUE);
        this.persistent = true;
        this.toolNames = new gz3();
        Boolean initial = Boolean.FALSE;
        this.loaded = ts1.D(initial);
        this.busy = ts1.D(initial);
        this.error = ts1.D(null);
        this.tools = ts1.D(kotlin.collections.CollectionsKt.emptyList());
        cg0.E(pn4.a(this), null, null, new ff2(this, null, 0), 3);
    }

    // saves the form once it has loaded and a URL is set; a missing name falls back to the URL's host
    @Override
    public final void d() {
        // Nothing runs until loaded is true, nor once submitted is set, nor when z34.X returns
        // true for the url text.
        if ((Boolean) this.loaded.getValue() && !this.submitted && !z34.X((String) this.url.getValue())) {
            McpServer config = buildConfig();
            if (config.name.length() == 0) {
                String address = config.url;
                Object host;
                // new URI throws on text it cannot parse, such as a url containing a space. The
                // Failure then makes hostName null and the fixed fallback name is used; a null
                // from getHost leads to the same result.
                try {
                    host = new URI(address).getHost();
                } catch (Throwable th) {
                    host = new Failure(th);
                }
                String hostName = (String) (host instanceof Failure ? null : host);
                config = McpServer.copy$default(config, hostName != null ? z34.g0(hostName, "www.") : "外部服务", false, null, 253);
            }
            cg0.E(this.repository.getScope(), null, null, new st0(this, config, null, 11), 3);
        }
    }

    public final McpServer buildConfig() {
        McpServer.Companion companion = McpServer.Companion;
        // Each text field goes through z34.v0 and toString. toolNames is copied into a Set by
        // ka0.O0, and id stays the value fixed in the constructor.
        String nameText = z34.v0((String) this.name.getValue()).toString();
        String urlText = z34.v0((String) this.url.getValue()).toString();
        String tokenText = z34.v0((String) this.token.getValue()).toString();
        String headersText = z34.v0((String) this.headers.getValue()).toString();
        boolean persistent = this.persistent;
        boolean booleanValue = (Boolean) this.enabled.getValue();
        Set toolNameSet = ka0.O0(this.toolNames);
        String id = this.id;
        return new McpServer(id, nameText, urlText, tokenText, headersText, persistent, booleanValue, toolNameSet);
    }
}
