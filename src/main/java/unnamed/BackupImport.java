package unnamed;

import java.util.List;

/**
 * What AppTaskCoroutine 9 read from another app's backup: conversations, diary entries, the newest
 * system prompt (cut to 30000 characters), memory facts, the API address and model, and how many
 * images stayed behind.
 */
public final class BackupImport {
    public final List conversations;
    public final List diaries;
    public final String prompt;
    public final boolean hasPrompt;
    public final boolean promptTruncated;
    public final List memories;
    public final String apiEndpoint;
    public final String apiModel;
    public final int imageCount;

    public BackupImport(List conversations, List diaries, String prompt, boolean hasPrompt, boolean promptTruncated,
            List memories, String apiEndpoint, String apiModel, int imageCount) {
        this.conversations = conversations;
        this.diaries = diaries;
        this.prompt = prompt;
        this.hasPrompt = hasPrompt;
        this.promptTruncated = promptTruncated;
        this.memories = memories;
        this.apiEndpoint = apiEndpoint;
        this.apiModel = apiModel;
        this.imageCount = imageCount;
    }
}
