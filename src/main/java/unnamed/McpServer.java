/*
 * Holds one configured server entry as an immutable value with field-wise equality: id, name, url,
 * token, header, two flags and a set of allowed entries. Instances come from three places: the
 * null-checked constructor, the bitmask constructor used when decoding (absent fields get
 * defaults), or copy, which can replace only name, enabled and allowed. The decoding constructor
 * and copy use the same bit for each field, so 2 is name, 0x20 is enabled and 0x80 is allowed in
 * both.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Serializable2
public final class McpServer {
    public static final Companion Companion = new Companion();
    public static final class Companion { public final McpServerSerializer serializer() { return McpServerSerializer.INSTANCE; } }
    /**
     * Holds one lazy strategy per field in declaration order. Only slot 7, the allowed set, has
     * one; the rest are null.
     */
    public static final LazyValue[] childSerializers;

    public final String id;
    public final String name;
    public final String url;
    public final String token;
    public final String header;
    public final boolean enabled;
    public final boolean askFirst;
    public final Set allowed;

    /**
     * Trims url, token and header and joins them with line breaks. For example, url " a ", token
     * "b" and an empty header give a, then b, then an empty last line.
     */
    public final String joinFields() {
        List fields = CommonUtils.listOf(new String[]{StringUtils.trim(this.url).toString(), StringUtils.trim(this.token).toString(), StringUtils.trim(this.header).toString()});
        return CollectionUtilsKt.joinToString(fields, "\n", null, null, null, 62);
    }

    /** The same copy, as SettingsViewModel names it. */
    public static McpServer copy$default(McpServer source, String name, boolean enabled, LinkedHashSet allowed, int mask) {
        return copy(source, name, enabled, allowed, mask);
    }

    // mask 中置位的字段沿用 source 的原值，其余取传入的参数
    public static McpServer copy(McpServer source, String name, boolean enabled, LinkedHashSet allowed, int mask) {
        // id, url, token, header and askFirst always come from source. For example, mask 0x22
        // keeps the source name and enabled and takes the new allowed set.
        String id = source.id;
        String newName = (mask & 2) != 0 ? source.name : name;
        String url = source.url;
        String token = source.token;
        String header = source.header;
        boolean newEnabled = (mask & 0x20) != 0 ? source.enabled : enabled;
        boolean askFirst = source.askFirst;
        Set newAllowed = (mask & 0x80) != 0 ? source.allowed : allowed;
        // getClass() throws NullPointerException on null, so a null id, any null string or a null
        // allowed set is rejected before construction.
        id.getClass();
        newName.getClass();
        url.getClass();
        token.getClass();
        header.getClass();
        newAllowed.getClass();
        return new McpServer(id, newName, url, token, header, newEnabled, askFirst, newAllowed);
    }

    @Override
    public String toString() {
        StringBuilder builder = HashUtils.startBuilder("McpServer(id=", id, ", name=", name, ", url=");
        HashUtils.appendPairs(builder, url, ", token=", token, ", header=");
        return builder.append(header).append(", enabled=").append(enabled)
                .append(", askFirst=").append(askFirst).append(", allowed=").append(allowed)
                .append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof McpServer source)) {
            return false;
        } else if (!ComposeUtils.areEqual(this.id, source.id)) {
            return false;
        } else if (!ComposeUtils.areEqual(this.name, source.name)) {
            return false;
        } else if (!ComposeUtils.areEqual(this.url, source.url)) {
            return false;
        } else if (!ComposeUtils.areEqual(this.token, source.token)) {
            return false;
        } else if (!ComposeUtils.areEqual(this.header, source.header)) {
            return false;
        } else if (this.enabled != source.enabled) {
            return false;
        } else if (this.askFirst != source.askFirst) {
            return false;
        } else if (!ComposeUtils.areEqual(this.allowed, source.allowed)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields that equals compares, in declaration order with
        // multiplier 31, so equal objects hash alike.
        int hash = this.id.hashCode();
        hash = TextUtils2.hashWithBoolean(TextUtils2.hashWithString(TextUtils2.hashWithString(TextUtils2.hashWithString(TextUtils2.hashWithString(hash * 31, 31, this.name), 31, this.url), 31, this.token), 31, this.header), 31, this.enabled);
        hash = TextUtils2.hashWithBoolean(hash, 31, this.askFirst);
        return this.allowed.hashCode() + hash;
    }

    static {
        var ctx = new Context2(3);
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, UiHelpers2.createStrategy(LazyMode.PUBLICATION, ctx)};
    }

    // 反序列化用：seen 的每一位标记对应字段是否出现，缺省字段取默认值，id 必须出现
    public McpServer(int seen, String id, String name, String url, String token, String header, boolean enabled, boolean askFirst, Set allowed) {
        // Bit 1 marks id. Without it construction never completes, so a decoded entry always has
        // an id.
        if (1 != (seen & 1)) {
            ComposeSlots.throwMissingFieldException(seen, 1, McpServerSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            // Example: seen 37 (1 + 4 + 32) keeps id, url and enabled from the arguments. Name,
            // token and header become empty strings, askFirst becomes true and allowed becomes the
            // shared empty set.
            if ((seen & 2) == 0) {
                this.name = "";
            } else {
                this.name = name;
            }

            if ((seen & 4) == 0) {
                this.url = "";
            } else {
                this.url = url;
            }

            if ((seen & 8) == 0) {
                this.token = "";
            } else {
                this.token = token;
            }

            if ((seen & 16) == 0) {
                this.header = "";
            } else {
                this.header = header;
            }

            if ((seen & 32) == 0) {
                this.enabled = true;
            } else {
                this.enabled = enabled;
            }

            if ((seen & 64) == 0) {
                this.askFirst = true;
            } else {
                this.askFirst = askFirst;
            }

            // A missing allowed set falls back to the shared EmptySetHolder instance rather than a
            // new set.
            if ((seen & 128) == 0) {
                Set emptySet = EmptySetHolder.INSTANCE;
                this.allowed = emptySet;
            } else {
                this.allowed = allowed;
            }
        }
    }

    public McpServer(String id, String name, String url, String token, String header, boolean enabled, boolean askFirst, Set allowed) {
        // Only the five strings are null-checked here; allowed is stored as given.
        id.getClass();
        name.getClass();
        url.getClass();
        token.getClass();
        header.getClass();
        this.id = id;
        this.name = name;
        this.url = url;
        this.token = token;
        this.header = header;
        this.enabled = enabled;
        this.askFirst = askFirst;
        this.allowed = allowed;
    }
}
