/*
 * Static catalogue of API presets, each with a display name, base URL, default model and model
 * list. The first entry also serves as defaultProvider, and findProvider maps a user-entered base
 * URL back to its preset.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ModelProviders {
    public static final ApiPreset defaultProvider;
    public static final List providers;

    static {
        ApiPreset apiPreset = new ApiPreset("DeepSeek", "https://api.deepseek.com", "deepseek-v4-flash", ApiKeyProvider.EMPTY);
        defaultProvider = apiPreset;
        // Only the second preset lists its models explicitly; the others use ApiKeyProvider.EMPTY.
        providers = ContextRunner.listOf(new ApiPreset[]{apiPreset, new ApiPreset("智谱", "https://open.bigmodel.cn/api/paas/v4", "glm-5.3-flash", ContextRunner.listOf(new String[]{"glm-5.3", "glm-5.3-flash", "glm-5.3-flashx", "glm-5.2", "glm-5.1", "glm-5", "glm-5-turbo", "glm-4.7", "glm-4.7-flashx", "glm-4.7-flash", "glm-4.6", "glm-4.6v", "glm-4.6v-flash", "glm-4.5-air", "glm-4.5-flash"})), new ApiPreset("OpenAI", "https://api.openai.com/v1", "gpt-4o-mini", ApiKeyProvider.EMPTY), new ApiPreset("硅基流动", "https://api.siliconflow.cn/v1", "deepseek-ai/DeepSeek-V3", ApiKeyProvider.EMPTY), new ApiPreset("Kimi", "https://api.moonshot.cn/v1", "moonshot-v1-8k", ApiKeyProvider.EMPTY), new ApiPreset("Relay", "https://api.relay.example/v1", "", ApiKeyProvider.EMPTY)});
    }

    public static ApiPreset findProvider(String str) {
        str.getClass();
        Iterator it = providers.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The input is trimmed of surrounding whitespace and trailing slashes before an
                // exact comparison, so " base/ " matches "base". The first match wins, and null
                // means no preset has that URL.
                if (ComposeUtils.areEqual(((ApiPreset)next).baseUrl, StringUtils.trimEnd(StringUtils.trim(str).toString(), '/'))) {
                    return (ApiPreset)next;
                }
            } else {
                return null;
            }
        }
    }
}
