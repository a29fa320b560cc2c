package unnamed;

/**
 * A row of the list that StoreQuery case 27 keys (ComposeActionLambda2 case 5): a message row
 * ({@link TextSource}, key "m" + id) or a wrapped entry ({@link WrappedSource}, its entry's key).
 */
public abstract class Source {
}
