package unnamed

/** The settings ArityLambda's view-model case hands to ChatViewModel2 (its one use); nothing of it is read. */
class ChatSettings3
