/*
 * One callable with two behaviours, picked by the variant each constructor fixes, and its generic
 * fields hold different things per variant. Variant 0 takes a Long timestamp and acts only when
 * runningState is false. It marks the run as started and gathers the conversation id, selected
 * set, toggle value, a speaker map and a title from the current ChatUiState. It then launches
 * DeliveryDateAnnotation on the scope with those values and the states. Variant 1 fills a
 * ViewScope in order: an optional empty item, then a header and a row block per section, then the
 * fill and foreign items.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

// variant 0 starts the chat task for a timestamp; variant 1 adds the list items
public final class ActionLambda3 implements SuspendFunction1 {
    /**
     * 0 selects the launch branch in invoke and 1 the list-building default branch.
     */
    public final int variant;
    /**
     * Holds the CoroutineScope in variant 0 and the ArrayList of section pairs in variant 1;
     * invoke casts it according to variant.
     */
    public final Object target;
    /**
     * In variant 0 this is the toggle state, read as a Boolean; in variant 1 it is the list state
     * whose emptiness decides the empty item.
     */
    public final StateHolder observedState;
    /**
     * With the next three fields: in variant 0, four state holders passed straight to the launched
     * task; in variant 1, the search text, persona, per-item callback and fill loader.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Variant 0 uses this as a re-entry guard; variant 1 only forwards it, with resultState, to
     * the fill section.
     */
    public final MutableStateValue runningState;
    public final MutableStateValue resultState;
    /**
     * Holds AppServices in variant 0 and the foreign picture loader in variant 1.
     */
    public final Object dependency;
    /**
     * Variant 0 reads ChatUiState from it; variant 1 forwards it, with selectionState, to the
     * foreign section.
     */
    public final MutableStateValue uiState;
    public final MutableStateValue selectionState;

    /**
     * Parameter order differs from field order: toggleState lands in observedState, appServices in
     * dependency, and the four trailing states in firstArg through fourthArg.
     */
    public ActionLambda3(CoroutineScope scope, MutableStateValue runningState, MutableStateValue resultState, MutableStateValue uiState, MutableStateValue selectionState, MutableStateValue toggleState, AppServices appServices, MutableStateValue firstState, MutableStateValue secondState, MutableStateValue thirdState, MutableStateValue fourthState) {
        this.variant = 0;
        this.target = scope;
        this.runningState = runningState;
        this.resultState = resultState;
        this.uiState = uiState;
        this.selectionState = selectionState;
        this.observedState = toggleState;
        this.dependency = appServices;
        this.firstArg = firstState;
        this.secondArg = secondState;
        this.thirdArg = thirdState;
        this.fourthArg = fourthState;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Unit unit = UnitResult.INSTANCE;
        Object dependency = this.dependency;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        StateHolder observedState = this.observedState;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    StateHolder toggleState = (MutableStateValue) observedState;
                    AppServices services = (AppServices) dependency;
                    MutableStateValue firstState = (MutableStateValue) firstArg;
                    MutableStateValue secondState = (MutableStateValue) secondArg;
                    MutableStateValue thirdState = (MutableStateValue) thirdArg;
                    MutableStateValue fourthState = (MutableStateValue) fourthArg;
                    // The argument must be a non-null Long; unboxing null throws
                    // NullPointerException.
                    long timestamp = (Long) o;
                    MutableStateValue running = this.runningState;
                    // While running is true the call does nothing; running is set before the
                    // launch, so later calls are ignored until something sets it back to false.
                    if (!(Boolean) running.getValue()) {
                        Boolean b = Boolean.FALSE;
                        MutableStateValue result = this.resultState;
                        // The result flag is cleared before running goes true, so the task starts
                        // from false.
                        result.setValue(b);
                        running.setValue(Boolean.TRUE);
                        StateHolder chatState = this.uiState;
                        Long conversationId = ((ChatUiState) chatState.getValue()).conversationId;
                        MutableStateValue selection = this.selectionState;
                        Set selected = OperatorFusionKt.toSet((Iterable) (Set) selection.getValue());
                        boolean toggled = (Boolean) toggleState.getValue();
                        Map speakers;
                        // Group chats map each member's id to their name; otherwise one entry
                        // pairs companionId with aiName.
                        if (((ChatUiState) chatState.getValue()).isGroup) {
                            Iterable groupSpeakers = ((ChatUiState) chatState.getValue()).groupSpeakers;
                            // The size comes from the speakers iterable, or 10 when sizeOrDefault
                            // cannot tell; the capacity is then raised to at least 16, so a
                            // mapCapacity result of 4 becomes 16.
                            int capacity = CollectionSizing.mapCapacity(IterableSizing.sizeOrDefault(groupSpeakers, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            speakers = new LinkedHashMap<>(initialCapacity);
                            // Insertion order follows groupSpeakers; a repeated id keeps its first
                            // position but takes the later name.
                            for (ContactItem contact : (Iterable<ContactItem>) groupSpeakers) {
                                speakers.put(contact.id, contact.name);
                            }
                        } else {
                            // Collections.singletonMap gives an immutable one-entry map, unlike
                            // the mutable LinkedHashMap of the group branch.
                            speakers = Collections.singletonMap(((ChatUiState) chatState.getValue()).companionId, ((ChatUiState) chatState.getValue()).aiName);
                        }
                        String aiName = ((ChatUiState) chatState.getValue()).aiName;
                        // A name that StringChecks.isBlank reports blank falls back to the fixed
                        // literal title.
                        String title = StringChecks.isBlank(aiName) ? "聊天" : aiName;
                        // The values read above go to the task as plain values; the state holders
                        // themselves, result and running included, are passed too.
                        CoroutineLauncher.launch(scope, null, null,
                                new DeliveryDateAnnotation(conversationId, services, timestamp, selected, toggled, speakers, title, firstState, selection, secondState, thirdState, fourthState, result, running,
                                null), 3);
                    }
                    return unit;
                }
            default:
                {
                    ArrayList sections = (ArrayList) target;
                    String searchText = (String) firstArg;
                    ChatPersona persona = (ChatPersona) secondArg;
                    SuspendFunction1 onItem = (SuspendFunction1) thirdArg;
                    PictureLoader fillLoader = (PictureLoader) fourthArg;
                    PictureLoader foreignLoader = (PictureLoader) dependency;
                    ViewScope items = (ViewScope) o;
                    // This check reads the observed list, not sections, so the empty item can
                    // appear together with section items.
                    if (((List) observedState.getValue()).isEmpty()) {
                        TextContentLambda emptyContent = new TextContentLambda(5, searchText);
                        ViewScope.addItem(items, "empty", new ComposableBlock(emptyContent, true, 460701317), 2);
                    }
                    int size = sections.size();
                    int index = 0;
                    while (index < size) {
                        Object element = sections.get(index);
                        index++;
                        Pair section = (Pair) element;
                        AppScreenContent categoryInfo = (AppScreenContent) section.first;
                        List sessions = (List) section.second;
                        // Prefixing "h-" keeps header keys apart from the fixed keys: a category
                        // key "fill" yields "h-fill", not "fill".
                        String headerKey = "h-".concat(categoryInfo.key);
                        HeaderLambda header = new HeaderLambda(categoryInfo, searchText, persona, 7);
                        ViewScope.addItem(items, headerKey, new ComposableBlock(header, true, -919890464), 2);
                        // Each section adds count rows in one call: keys come from KeyFunction
                        // through IndexLambda by index, content types from ListLambda, and each
                        // row's content from RowContent, which also gets onItem.
                        KeyFunction keyFunction = new KeyFunction(11);
                        int count = sessions.size();
                        IndexLambda keyLambda = new IndexLambda(18, keyFunction, sessions);
                        ListLambda typeLambda = new ListLambda(10, sessions);
                        RowContent itemProvider = new RowContent(sessions, onItem, 0);
                        items.addItems(count, keyLambda, typeLambda, new ComposableBlock(itemProvider, true, 802480018));
                    }
                    // These are added after all sections, so fill and then foreign close the list;
                    // the last argument, 0 or 1, tells the two SectionContent instances apart.
                    SectionContent fill = new SectionContent(persona, fillLoader, this.runningState, this.resultState, 0);
                    ViewScope.addItem(items, "fill", new ComposableBlock(fill, true, 987870954), 2);
                    SectionContent foreign = new SectionContent(persona, foreignLoader, this.uiState, this.selectionState, 1);
                    ViewScope.addItem(items, "foreign", new ComposableBlock(foreign, true, 821121377), 2);
                    return unit;
                }
        }
    }

    /**
     * In this second-variant constructor, itemsState goes to observedState and foreignLoader to
     * dependency.
     */
    public ActionLambda3(ArrayList sections, StateHolder itemsState, String searchText, ChatPersona persona, SuspendFunction1 onItem, PictureLoader fillLoader, MutableStateValue runningState, MutableStateValue resultState, PictureLoader foreignLoader, MutableStateValue uiState, MutableStateValue selectionState) {
        this.variant = 1;
        this.target = sections;
        this.observedState = itemsState;
        this.firstArg = searchText;
        this.secondArg = persona;
        this.thirdArg = onItem;
        this.fourthArg = fillLoader;
        this.runningState = runningState;
        this.resultState = resultState;
        this.dependency = foreignLoader;
        this.uiState = uiState;
        this.selectionState = selectionState;
    }
}
