package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 设置's rows (ToggleRoute carries one by name; BackNavigationAction 5 finds it among entries).
 * Each row's page belongs to the issue that names it.
 */
public enum ToggleOption {
    Model("模型"),
    Style("说话方式"),
    Chat("聊天"),
    Appearance("外观"),
    Abilities("能做的事"),
    VoiceInput("发语音"),
    TaVoice("TA 的声音"),
    Services("外部服务"),
    Data("数据与备份"),
    Update("软件更新"),
    About("关于");

    public static final Companion Companion = new Companion();

    public static final List<ToggleOption> entries = Arrays.asList(values());

    public final String label;

    ToggleOption(String label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
