package unnamed

/** The repository ArityLambda's view-model case hands to ChatViewModel2 (its one use); nothing of it is read. */
class ChatRepository2
