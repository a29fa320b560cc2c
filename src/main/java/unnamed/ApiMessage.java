/*
 * Immutable chat message value holding a role, text content, tool calls, a tool call id, reasoning
 * text, images, a spoken flag and quoted text. The full constructor rejects a null role, content,
 * toolCalls or images through getClass, which throws NullPointerException. The mask constructor
 * and copy$default swap in defaults or source values by bit before reaching it. equals, hashCode
 * and toString all cover the same eight fields.
 */
package unnamed;

import java.util.List;

public final class ApiMessage {
    public final String role;
    public final String content;
    public final List toolCalls;
    public final String toolCallId;
    public final String reasoning;
    public final List images;
    public final boolean spoken;
    public final String quoted;

    public ApiMessage(String role, String content, List toolCalls, String toolCallId, String reasoning, List images, boolean spoken, String quoted, int mask) {
        // Each set bit replaces one argument before delegating: 4 gives ApiKeyProvider.empty for
        // toolCalls, 8 a null toolCallId, 16 a null reasoning, 0x20 ApiKeyProvider.empty for
        // images, 0x40 a false spoken flag and 0x80 a null quote. Role and content are always
        // passed through, so they must be non-null whatever the mask.
        this(role, content, ((mask & 4) == 0 ? toolCalls : ApiKeyProvider.empty), ((mask & 8) == 0 ? toolCallId : null), ((mask & 16) == 0 ? reasoning : null), ((mask & 0x20) == 0 ? images : ApiKeyProvider.empty), ((mask & 0x40) == 0 ? spoken : false), ((mask & 0x80) == 0 ? quoted : null));
    }

    public ApiMessage(String role, String content, List toolCalls, String toolCallId, String reasoning, List images, boolean spoken, String quoted) {
        role.getClass();
        content.getClass();
        toolCalls.getClass();
        images.getClass();
        this.role = role;
        this.content = content;
        this.toolCalls = toolCalls;
        this.toolCallId = toolCallId;
        this.reasoning = reasoning;
        this.images = images;
        this.spoken = spoken;
        this.quoted = quoted;
    }

    /**
     * Bit 2 keeps the source content instead of the argument, bit 4 keeps the source tool calls
     * and 0x20 keeps the source images. Reasoning is the source's only when bit 16 is set and null
     * otherwise. Role, toolCallId, spoken and quoted are always copied. Example: mask 0x34 takes
     * the new content and keeps everything else, while 0x36 reproduces the source field for field.
     */
    public static ApiMessage copy$default(ApiMessage source, String content, List toolCalls, List images, int mask) {
        String newRole = source.role;
        String newContent = (mask & 2) == 0 ? content : source.content;
        List newToolCalls = (mask & 4) == 0 ? toolCalls : source.toolCalls;
        String newToolCallId = source.toolCallId;
        String newReasoning = (mask & 16) != 0 ? source.reasoning : null;
        List newImages = (mask & 0x20) == 0 ? images : source.images;
        boolean newSpoken = source.spoken;
        String newQuoted = source.quoted;
        source.getClass();
        newRole.getClass();
        newContent.getClass();
        newToolCalls.getClass();
        newImages.getClass();
        return new ApiMessage(newRole, newContent, newToolCalls, newToolCallId, newReasoning, newImages, newSpoken, newQuoted);
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. A
     * non-ApiMessage or null argument fails the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ApiMessage)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.role, ((ApiMessage)other).role)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.content, ((ApiMessage)other).content)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.toolCalls, ((ApiMessage)other).toolCalls)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.toolCallId, ((ApiMessage)other).toolCallId)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.reasoning, ((ApiMessage)other).reasoning)) {
            return false;
        }
        if(!ComposeUtils.areEqual(this.images, ((ApiMessage)other).images)) {
            return false;
        }
        if(this.spoken != ((ApiMessage)other).spoken) {
            return false;
        }
        return ComposeUtils.areEqual(this.quoted, ((ApiMessage)other).quoted);
    }

    /**
     * Folds the fields in declaration order with multiplier 31 (0x1F). A null toolCallId,
     * reasoning or quoted adds 0, so two messages that differ only by which of these is null can
     * still collide.
     */
    @Override
    public final int hashCode() {
        int withContent = TextUtils2.hashCombineString(this.role.hashCode() * 0x1F, 0x1F, this.content);
        int withToolCalls = TextUtils2.hashCombineList(this.toolCalls, withContent, 0x1F);
        String toolCallId = this.toolCallId;
        int withToolCallId = (withToolCalls + (toolCallId == null ? 0 : toolCallId.hashCode())) * 0x1F;
        String reasoning = this.reasoning;
        int withReasoning = (withToolCallId + (reasoning == null ? 0 : reasoning.hashCode())) * 0x1F;
        int withSpoken = TextUtils2.hashCombineBoolean(TextUtils2.hashCombineList(this.images, withReasoning, 0x1F), 0x1F, this.spoken);
        String quoted = this.quoted;
        return withSpoken + (quoted == null ? 0 : quoted.hashCode());
    }

    /**
     * Produces text of the form ApiMessage(role=..., content=..., toolCalls=..., ...). The
     * remaining six fields are appended in order after the prefix built by ChangedBits.buildStart.
     */
    @Override
    public final String toString() {
        StringBuilder builder = ChangedBits.buildStart("ApiMessage(role=", this.role, ", content=", this.content, ", toolCalls=");
        builder.append(this.toolCalls);
        builder.append(", toolCallId=");
        builder.append(this.toolCallId);
        builder.append(", reasoning=");
        builder.append(this.reasoning);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", spoken=");
        builder.append(this.spoken);
        builder.append(", quoted=");
        builder.append(this.quoted);
        builder.append(")");
        return builder.toString();
    }

    /** A message with only a role and text (no tool calls, images or quote). */
    public ApiMessage(String role, String content) {
        // 0xFC sets every bit from 4 to 0x80, so the nulls and false given here become empty
        // lists, null ids, null reasoning, null quote and false for spoken. Only role and content
        // survive from the arguments.
        this(role, content, null, null, null, null, false, null, 0xFC);
    }
}
