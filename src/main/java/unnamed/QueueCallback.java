package unnamed;

/** The callback TaskQueueState takes beside its executor; its only caller neither stores nor calls it. */
public interface QueueCallback {
}
