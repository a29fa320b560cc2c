package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import java.util.List;

/*
 * Compose internals that DispatchLambda's library cases name and the served library keeps private
 * (a layer's draw block, a node's state callback, material3's indicator-line node, the text-input
 * connection registry, lazy-layout intervals and items). Their creators are the first commit's
 * left-out library copies, so nothing here is made at run time; each holds just the members those
 * cases use, so that the app cases of DispatchLambda compile with them.
 */

/** An element case 1's filter is asked about. */
interface FilterableElement extends Modifier.Element {
}

/** Case 4's font resolver: resolves a request to its typeface state. */
interface TypefaceResolver {
    State resolve(TypefaceRequestKey request);
}

/** Case 7's layer owner: its draw block takes the canvas and the graphics layer. */
final class DrawLayerNode {
    BinaryFunction drawBlock;
}

/** Case 8's node: takes a new state, then tells its listener. */
abstract class StateCallbackNode {
    UnaryFunction onChange;

    abstract void update(StateSnapshot snapshot);
}

/** The state case 8 hands on. */
interface StateSnapshot {
}

/** Case 9's indicator-line node: its width (a Dp state) and shape (null: the theme's text-field shape). */
abstract class BorderNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    State width;
    Shape shape;
}

/** Case 10's registry of text-input connections and the session that owns them. */
final class ConnectionRegistry {
    final MutableVector connections = new MutableVector(new Object[16], 0);
    kotlinx.coroutines.DisposableHandle owner;
}

/** A connection entry of case 10. */
interface ConnectionEntry {
}

/** Case 10's holder of one input connection. */
final class ConnectionHolder implements ConnectionEntry {
    ManagedInputConnection connection;
}

/** An input connection case 10 closes. */
interface ManagedInputConnection {
    void closeConnection();
}

/** Case 11's lookup by an int key. */
interface IntLookup {
    Object get(Integer key);
}

/** Cases 13 and 14: the lazy-layout item content and pinnable item lambdas they return. */
final class IndexedAction {
    final int kind;
    final Object target;

    IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/** Case 16's interval content: the item at an index of its source. */
abstract class IndexedContent {
    Object source;

    abstract Object itemAt(int index, Object source);
}

/** Case 18's predicate. */
interface ValuePredicate {
    Object test(Object value);
}

/** Case 24's navigator with the options it navigates with, and the state that makes entries. */
interface NavigatorHost {
    androidx.navigation.NavDestination resolve(androidx.navigation.NavDestination destination);

    androidx.navigation.NavigatorState getFactory();
}

/** Case 26's group and the builder that takes its items. */
final class ItemGroup {
    List items;
}

final class ItemsBuilder {
    List items;
}
