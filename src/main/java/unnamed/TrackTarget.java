/*
 * A holder with final fields that ties an API message to a MessageThought and an optional path
 * index, which may be null.
 */
package unnamed;

public final class TrackTarget implements TrackItem {
    public final ApiMessage message;
    public final MessageThought type;
    public final Integer pathIndex;

    public TrackTarget(ApiMessage genericBotApiService, MessageThought aiThinkingDetector, Integer num) {
        this.message = genericBotApiService;
        this.type = aiThinkingDetector;
        this.pathIndex = num;
    }
}
