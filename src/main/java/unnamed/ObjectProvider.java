package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.util.UUID;

/**
 * Returns a fixed kind of value chosen by kind; the kind is set once in the constructor and never
 * changes.
 */
public final class ObjectProvider implements ValueSupplier {
    public final int kind;

    public ObjectProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                // The bound plus the offset is 2147483648, so with an exclusive bound results run
                // from 65536 to exactly Integer.MAX_VALUE and the sum cannot overflow.
                return Integer.valueOf(RandomSource.DEFAULT.nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                Padding padding = ShapeRenderer.DEFAULT_PADDING;
                return DefaultHolder.INSTANCE;
            case 3:
                // If this call returns, throw null raises a NullPointerException, so kinds 3 to 7
                // never yield a value.
                CompositionLocalsHolder.throwNotPresent("LocalConfiguration");
                throw null;
            case 4:
                CompositionLocalsHolder.throwNotPresent("LocalContext");
                throw null;
            case 5:
                CompositionLocalsHolder.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 6:
                CompositionLocalsHolder.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 7:
                CompositionLocalsHolder.throwNotPresent("LocalView");
                throw null;
            case 8:
                // Kinds 8 and 9 return a new random UUID object on each call; kind 1 returns its
                // string form.
                return UUID.randomUUID();
            case 9:
                return UUID.randomUUID();
            case 10:
                return "DEFAULT_TEST_TAG";
            case 11:
                Object uiDispatcher = UiDispatcher.MAIN;
                Choreographer choreographer;
                // Choreographer.getInstance() is bound to the calling thread's looper, so off the
                // main thread the instance is fetched through the main dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherBase defaultDispatcher = DispatcherProvider.DEFAULT;
                    choreographer = (Choreographer) UiComposables.withContext(Dispatchers.getMain(), new ChoreographerLookup(2, null, 0));
                }
                // An async handler's messages are not held back by synchronization barriers;
                // Handler.createAsync needs API 28 or later.
                Handler createAsync = Handler.createAsync(Looper.getMainLooper());
                UiDispatcher dispatcher = new UiDispatcher(choreographer, createAsync);
                // The dispatcher is combined with its own clock context, so callers receive both
                // together.
                return ContextUtils.plusContext(dispatcher, dispatcher.clockContext);
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return new SolidColorBrush(ColorUtils.toColorLong(1308617531));
            case 16:
                ConversationEntitySerializer conversationEntitySerializer = ConversationEntitySerializer.INSTANCE;
                // Kinds 16 to 24 each wrap a different element serializer in the same way, with
                // flag 0.
                return new WrappedSerializer(conversationEntitySerializer, 0);
            case 17:
                ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
                return new WrappedSerializer(itemSerializer, 0);
            case 18:
                RecordSerializer recordSerializer = RecordSerializer.INSTANCE;
                return new WrappedSerializer(recordSerializer, 0);
            case 19:
                EntrySerializer entrySerializer = EntrySerializer.INSTANCE;
                return new WrappedSerializer(entrySerializer, 0);
            case 20:
                CompanionEntitySerializer companionEntitySerializer = CompanionEntitySerializer.INSTANCE;
                return new WrappedSerializer(companionEntitySerializer, 0);
            case 21:
                LetterEntitySerializer letterEntitySerializer = LetterEntitySerializer.INSTANCE;
                return new WrappedSerializer(letterEntitySerializer, 0);
            case 22:
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new WrappedSerializer(elementSerializer, 0);
            case 23:
                ModelSerializer modelSerializer = ModelSerializer.INSTANCE;
                return new WrappedSerializer(modelSerializer, 0);
            case 24:
                ConversationMemberEntitySerializer conversationMemberEntitySerializer = ConversationMemberEntitySerializer.INSTANCE;
                return new WrappedSerializer(conversationMemberEntitySerializer, 0);
            case 25:
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                // Kinds 25, 27 and 28 use text keys; 27 and 28 build identical serializers.
                return new KeyValueSerializer(textSerializer, textSerializer, 1);
            case 26:
                // Kind 26 is the only kind that returns null, so callers must handle a null
                // result.
                return null;
            case 27:
                TextSerializer textSerializer2 = TextSerializer.INSTANCE;
                return new KeyValueSerializer(textSerializer2, ValueSerializer.INSTANCE, 1);
            case 28:
                TextSerializer textSerializer3 = TextSerializer.INSTANCE;
                return new KeyValueSerializer(textSerializer3, ValueSerializer.INSTANCE, 1);
            // Any kind not listed, including negative values, gets the route singleton serializer
            // with no annotations.
            default:
                RouteObject routeObject = RouteObject.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.ixlavio.cleos.ui.BubbleStudioRoute", routeObject, annotations);
        }
    }
}
