/*
 * Shares one configured json instance for both directions. decodeList does not throw: null, blank
 * or undecodable text all yield ApiKeyProvider.EMPTY. encodeList turns an empty list into null, so
 * an empty list survives a round trip as EMPTY.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.List;

/** Encodes and decodes lists of MessageImage as JSON text. */
public abstract class MessageListCodec {
  public static final TimedSelector json = ComposeFactory.a(new JsonBuilderLambda(16));

  public static List decodeList(String s) {
    Object raw = ApiKeyProvider.EMPTY;

    if (s != null && !StringUtils.isBlank(s)) {
      Object result;
      // Every Throwable is caught, so malformed JSON is reported as EMPTY, never as an exception.
      try {
        TimedSelector json = MessageListCodec.json;
        TileNetworkHelper module = json.module;
        result =
            (List)
                json.decodeFromString(
                        new CollectionAdapter(MessageImage.Companion.serializer(), 0),
                                s);
      } catch (Throwable t) {
        result = new Failure(t);
      }

      raw = result instanceof Failure ? ApiKeyProvider.EMPTY : result;
    }

    return (List)raw;
  }

  public static String encodeList(List list) {
    list.getClass();
    if (list.isEmpty()) {
      return null;
    }

    TimedSelector json = MessageListCodec.json;
    TileNetworkHelper module = json.module;
    String result =
        json.encodeToString(
                new CollectionAdapter(MessageImage.Companion.serializer(), 0),
                list);

    return result;
  }
}
