/*
 * Supplier whose result depends on the kind fixed at construction: random ids, fixed tags, a
 * dispatcher, a color brush, list and map serializers, or a named object serializer. Kinds without
 * their own case, including 2, fall to the default serializer.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;
import java.util.UUID;
import kotlinx.serialization.internal.ObjectSerializer;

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
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // Integer.MAX_VALUE without overflow.
                return Integer.valueOf(RandomSource.DEFAULT.nextInt(2147418112) + 65536);
            case 1:
                // Kind 1 gives the UUID as a String, while kinds 8 and 9 return the UUID object
                // itself.
                return UUID.randomUUID().toString();
            case 3:
                // Kinds 3 through 7 report a missing composition local by name; if throwNotPresent
                // ever returned, throw null would raise NullPointerException, so none of these
                // branches returns a value.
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
                return UUID.randomUUID();
            case 9:
                return UUID.randomUUID();
            case 10:
                return "DEFAULT_TEST_TAG";
            case 11:
                return androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
            case 12:
                // Kinds 12 to 14 return the shared Unit value.
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                // Kind 15 wraps a fixed ARGB int in a SolidColor.
                return new SolidColor(ColorUtils.fromArgb(1308617531));
            case 16:
                ConversationEntitySerializer conversationEntitySerializer = ConversationEntitySerializer.INSTANCE;
                // Kinds 16 to 24 each wrap one element serializer's INSTANCE in a
                // CollectionAdapter with the same second argument, 0.
                return new CollectionAdapter(conversationEntitySerializer, 0);
            case 17:
                ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
                return new CollectionAdapter(itemSerializer, 0);
            case 18:
                RecordSerializer recordSerializer = RecordSerializer.INSTANCE;
                return new CollectionAdapter(recordSerializer, 0);
            case 19:
                EntrySerializer entrySerializer = EntrySerializer.INSTANCE;
                return new CollectionAdapter(entrySerializer, 0);
            case 20:
                CompanionEntitySerializer companionEntitySerializer = CompanionEntitySerializer.INSTANCE;
                return new CollectionAdapter(companionEntitySerializer, 0);
            case 21:
                LetterEntitySerializer letterEntitySerializer = LetterEntitySerializer.INSTANCE;
                return new CollectionAdapter(letterEntitySerializer, 0);
            case 22:
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new CollectionAdapter(elementSerializer, 0);
            case 23:
                ModelSerializer modelSerializer = ModelSerializer.INSTANCE;
                return new CollectionAdapter(modelSerializer, 0);
            case 24:
                ConversationMemberEntitySerializer conversationMemberEntitySerializer = ConversationMemberEntitySerializer.INSTANCE;
                return new CollectionAdapter(conversationMemberEntitySerializer, 0);
            case 25:
                StringSerializer textSerializer = StringSerializer.INSTANCE;
                // Kind 25 uses StringSerializer for both key and value, with a last argument of 1.
                return new KeyValueSerializer(textSerializer, textSerializer, 1);
            case 26:
                // Kind 26 is the only case that returns null.
                return null;
            default:
                // This is reached for kind 2 and for any kind outside 0 to 26; it builds a new
                // ObjectSerializer around the ProfileRoute instance with no annotations.
                ProfileRoute routeObject = ProfileRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new ObjectSerializer("com.ixlavio.cleos.ui.BubbleStudioRoute", routeObject, annotations);
        }
    }
}
