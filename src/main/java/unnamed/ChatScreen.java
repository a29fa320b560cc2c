package unnamed;

/**
 * Tab 0's chat screen under the name TabContentLambda calls: the first commit's
 * ChatMentionContent.ChatScreenContent (the same five arguments, composer and changed). The tab's
 * callbacks are this build's (open 设置, a memory, the letters, a TA's page); ChatTabRoutes gives
 * them the screen's types: its navigate callback's routes and its open callback of two arguments.
 * ChatTabRoutes.Screen gives the screen the sticker catalog its rows read.
 */
public final class ChatScreen {
    public static void ChatScreenContent(float inset, nd1 openSettings, OneArgFunction openMemory, ValueSupplier openLetters,
            OneArgFunction openPersona, Composer composer, int changed) {
        ChatTabRoutes.Screen(inset, ChatTabRoutes.settings(openSettings), ChatTabRoutes.navigate(openSettings, openMemory, openLetters),
                openLetters, ChatTabRoutes.open(openPersona), composer, 0);
    }
}
