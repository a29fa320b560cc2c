package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.room.coroutines.createFlow
import com.ixlavio.cleos.CleosApp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.AbstractMap
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * 查找聊天记录 (BackNavigationAction 12): the search of the current TA's messages by a word, with a
 * filter by who said it and a calendar of the days that have messages. [conversationScreen] was
 * moved whole out of UiComposables.kt (its only caller is BackNavigationAction); the top bar, the
 * body and the effects it hands its state to are written here from that state.
 */
object ConversationSearch {
    /**
     * Holds all screen state: collected flows, saveable query, filter and calendar flags, search
     * results, the month data and the focus requester. Everything is passed down to the scaffold
     * content lambda.
     */
    @JvmStatic
    fun conversationScreen(onBack: RecentList, onOpen: RecentList, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1715203798)
        val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
            (if (composer.changedInstance(onOpen)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val container = ComposeUtilities.currentAppContainer(composer)
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            var scopeSlot = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (scopeSlot === empty) {
                scopeSlot = EffectHelpers.coroutineScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as ScopeHandle
            // The conversation and profile flows are captured once and never re-read from the
            // container on recomposition.
            var conversationSource = composer.rememberedValue()
            if (conversationSource === empty) {
                conversationSource = currentCompanion(container)
                composer.updateRememberedValue(conversationSource)
            }
            val conversationState = FlowState.collectAsState(conversationSource as Flow<*>, null, composer, 48)
            var profileSource = composer.rememberedValue()
            if (profileSource === empty) {
                profileSource = container.preferences.settings
                composer.updateRememberedValue(profileSource)
            }
            val profileState = FlowState.collectAsState(profileSource as Flow<*>, null, composer, 48)
            val conversation = conversationState.value as CompanionEntity?
            val idChanged = composer.changed(if (conversation != null) conversation.id else null)
            // The counts flow is recreated only when the conversation id changes. It re-queries
            // whenever either listed table changes.
            var countsSource = composer.rememberedValue()
            val emptyList = emptyList<Any?>()
            if (idChanged || countsSource === empty) {
                val current = conversationState.value as CompanionEntity?
                if (current != null) {
                    val dao = container.database
                    val conversationId = current.id
                    countsSource = createFlow(
                        dao, false,
                        arrayOf("conversations", "conversation_members", "companions")
                    ) { memberNames(it, conversationId) }
                } else {
                    // Without a conversation, a constant empty list keeps the counts state type
                    // stable.
                    countsSource = flowOf(emptyList)
                }
                composer.updateRememberedValue(countsSource)
            }
            val countsState = FlowState.collectAsState(countsSource as Flow<*>, emptyList, composer, 48)
            var queryInit = composer.rememberedValue()
            if (queryInit === empty) {
                queryInit = { androidx.compose.runtime.mutableStateOf("") }
                composer.updateRememberedValue(queryInit)
            }
            // An empty key array means these saveable values are restored across configuration
            // changes and never reset by inputs.
            val queryState = SaveableHelpers.rememberSaveable(arrayOf<Any>(), queryInit as RecentList, composer, 48) as MutableState<*>
            var filterInit = composer.rememberedValue()
            if (filterInit === empty) {
                filterInit = { androidx.compose.runtime.mutableStateOf(FilterOption.ALL) }
                composer.updateRememberedValue(filterInit)
            }
            val filterState = SaveableHelpers.rememberSaveable(arrayOf<Any>(), filterInit as RecentList, composer, 48) as MutableState<*>
            var calendarInit = composer.rememberedValue()
            if (calendarInit === empty) {
                calendarInit = { androidx.compose.runtime.mutableStateOf(false) }
                composer.updateRememberedValue(calendarInit)
            }
            val calendarState = SaveableHelpers.rememberSaveable(arrayOf<Any>(), calendarInit as RecentList, composer, 48) as MutableState<*>
            var resultsSlot = composer.rememberedValue()
            if (resultsSlot === empty) {
                resultsSlot = ComposeFactories.mutableStateOf(null)
                composer.updateRememberedValue(resultsSlot)
            }
            val resultsState = resultsSlot as MutableState<*>
            var monthSlot = composer.rememberedValue()
            if (monthSlot === empty) {
                monthSlot = ComposeFactories.mutableStateOf(null)
                composer.updateRememberedValue(monthSlot)
            }
            val monthState = monthSlot as MutableState<*>
            var focusSlot = composer.rememberedValue()
            if (focusSlot === empty) {
                focusSlot = FocusRequester()
                composer.updateRememberedValue(focusSlot)
            }
            val focusRequester = focusSlot as FocusRequester
            var zoneSlot = composer.rememberedValue()
            if (zoneSlot === empty) {
                zoneSlot = ZoneId.systemDefault()
                composer.updateRememberedValue(zoneSlot)
            }
            val zone = zoneSlot as ZoneId
            val named = conversationState.value as CompanionEntity?
            val rawName = if (named != null) named.name else null
            var partnerName: String? = if (rawName != null) TextHelpers.trim(rawName).toString() else null
            var selfName = ""
            if (partnerName == null) {
                partnerName = ""
            }
            // A null or blank partner name falls back to "TA".
            if (partnerName.length == 0) {
                partnerName = "TA"
            }
            val profile = profileState.value as ChatSettings?
            val rawNickname = if (profile != null) profile.userName else null
            val nickname = if (rawNickname != null) TextHelpers.trim(rawNickname).toString() else null
            if (nickname != null) {
                selfName = nickname
            }
            // A blank or missing nickname falls back to a fixed label.
            if (selfName.length == 0) {
                selfName = "\u6211"
            }
            val countsChanged = composer.changed(countsState.value as List<*>)
            var countsMapSlot = composer.rememberedValue()
            if (countsChanged || countsMapSlot === empty) {
                val counts = countsState.value as List<*>
                val capacity = MapSizing.mapCapacity(MixedHelpers.collectionSizeOrDefault(counts, 10))
                // A capacity of at least 16 avoids early resizes. LinkedHashMap keeps query order,
                // and a duplicate key keeps the last value.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val map = LinkedHashMap<Any?, Any?>(initialCapacity)
                countsMapSlot = map
                for (entry in counts) {
                    val countEntry = entry as Map.Entry<*, *>
                    map.put(countEntry.key, countEntry.value)
                }
                composer.updateRememberedValue(countsMapSlot)
            }
            val countsMap = countsMapSlot as Map<*, *>
            val query = queryState.value as String
            val filter = filterState.value as FilterOption
            val searched = conversationState.value as CompanionEntity?
            val searchedId: Long? = if (searched != null) searched.id else null
            // The search effect object is rebuilt when any captured state holder or the container
            // changes.
            val searchChanged = composer.changed(conversationState) or composer.changed(queryState) or
                composer.changedInstance(container) or composer.changed(filterState)
            var searchSlot = composer.rememberedValue()
            if (searchChanged || searchSlot === empty) {
                searchSlot = queryEffect(container, conversationState, queryState, resultsState, filterState)
                composer.updateRememberedValue(searchSlot)
            }
            // The effect restarts on any change to query, filter or conversation id, cancelling
            // the previous search.
            EffectHelpers.launchedEffectThreeKeys(query, filter, searchedId, searchSlot as Execution2, composer)
            val calendarShown: Boolean = calendarState.value as Boolean
            val calendarConversation = conversationState.value as CompanionEntity?
            val calendarConversationId: Long? = if (calendarConversation != null) calendarConversation.id else null
            val calendarChanged = composer.changed(conversationState) or composer.changed(calendarState) or
                composer.changedInstance(container) or composer.changedInstance(zone)
            var calendarSlot = composer.rememberedValue()
            if (calendarChanged || calendarSlot === empty) {
                calendarSlot = calendarEffect(container, zone, conversationState, calendarState, monthState)
                composer.updateRememberedValue(calendarSlot)
            }
            // Calendar data is reloaded when the calendar is shown or hidden, or when the
            // conversation changes.
            EffectHelpers.launchedEffectTwoKeys(calendarShown, calendarConversationId, calendarSlot as Execution2, composer)
            val calendarVisible = calendarState.value as Boolean
            val visibilityChanged = composer.changed(calendarState)
            var visibilitySlot = composer.rememberedValue()
            if (visibilityChanged || visibilitySlot === empty) {
                visibilitySlot = visibilityEffect(calendarState, focusRequester)
                composer.updateRememberedValue(visibilitySlot)
            }
            // Reruns on each visibility change so focus follows the calendar's open or closed
            // state.
            EffectHelpers.launchedEffect(visibilitySlot as Execution2, composer, calendarVisible)
            val backEnabled = calendarState.value as Boolean
            val backChanged = composer.changed(calendarState)
            var backSlot = composer.rememberedValue()
            if (backChanged || backSlot === empty) {
                backSlot = { (calendarState as MutableState<Any?>).value = false }
                composer.updateRememberedValue(backSlot)
            }
            // The back handler is enabled only while the calendar is shown, so back closes the
            // calendar before leaving the screen.
            BackHandling.backHandler(backEnabled, backSlot as RecentList, composer, 0, 0)
            val bottomInset = navigationBarsBottom(composer)
            val topInset = statusBarsTop(composer)
            ScaffoldLayout.scaffold(
                null,
                ObjectsUtil.rememberLambda(667306056, topBar(partnerName, calendarState, onBack), composer),
                ObjectsUtil.rememberLambda(
                    -1414333455,
                    screenContent(
                        zone, bottomInset, topInset, conversationState, coroutineScope, container, onOpen, palette,
                        queryState, partnerName, filterState, calendarState, selfName, countsMap, countsState,
                        monthState, focusRequester, resultsState
                    ),
                    composer
                ),
                composer,
                432
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: Any?, _: Any? -> conversationScreen(onBack, onOpen, c as Composer, ComposeFactory.updateChangedFlags(changed or 1)) }
        }
    }

    /** The TA the settings pages edit (PrefKeys.currentCompanion), else the first one: its id and name. */
    @JvmStatic
    fun currentCompanion(container: AppServices): Flow<CompanionEntity?> = flow {
        val dao = container.database.getCompanionDao()
        val id = container.preferences.currentCompanionId()
        @Suppress("UNCHECKED_CAST")
        emit((if (id != null) dao.findById(id) as CompanionEntity? else null)
            ?: (dao.getAll() as List<CompanionEntity>).firstOrNull())
    }

    /** The names of the TAs that share a conversation with this one (a group's senders), by id. */
    private fun memberNames(connection: androidx.sqlite.SQLiteConnection, companionId: Long): List<Map.Entry<Long, String>> =
        connection.prepare(
            "SELECT id, name FROM companions WHERE id = ? OR id IN (SELECT companionId FROM conversation_members " +
                "WHERE conversationId IN (SELECT conversationId FROM conversation_members WHERE companionId = ?))"
        ).use {
            it.bindLong(1, companionId)
            it.bindLong(2, companionId)
            val rows = ArrayList<Map.Entry<Long, String>>()
            while (it.step()) rows.add(AbstractMap.SimpleEntry(it.getLong(0), it.getText(1)))
            rows
        }

    /** Searches the TA's messages for the query (blank: no results), said by the filter's side. */
    @Suppress("UNCHECKED_CAST")
    private fun queryEffect(
        container: AppServices, conversationState: State<*>, queryState: MutableState<*>, resultsState: MutableState<*>,
        filterState: MutableState<*>,
    ): Any {
        val effect: suspend (CoroutineScope) -> Unit = searchEffect@{
        val companion = conversationState.value as CompanionEntity?
        val query = queryState.value as String
        val results = resultsState as MutableState<Any?>
        if (companion == null || query.isBlank()) {
            results.value = null
            return@searchEffect
        }
        results.value = SearchRepository(container.database).search(companion.id, query, (filterState.value as FilterOption).role)
        }
        return effect
    }

    /** While the calendar shows, the days (in the zone) that hold one of the TA's messages. */
    @Suppress("UNCHECKED_CAST")
    private fun calendarEffect(
        container: AppServices, zone: ZoneId, conversationState: State<*>, calendarState: MutableState<*>,
        monthState: MutableState<*>,
    ): Any {
        val effect: suspend (CoroutineScope) -> Unit = calendarEffect@{
        val companion = conversationState.value as CompanionEntity?
        if (companion == null || calendarState.value != true) return@calendarEffect
        (monthState as MutableState<Any?>).value = CursorUtils.performSuspending(container.database, true, false) { db ->
            db.prepare(
                "SELECT m.createdAt FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? " +
                    "AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL"
            ).use {
                it.bindLong(1, companion.id)
                val days = sortedSetOf<LocalDate>()
                while (it.step()) days.add(Instant.ofEpochMilli(it.getLong(0)).atZone(zone).toLocalDate())
                days
            }
        }
        }
        return effect
    }

    /** With the calendar closed, the search field takes the focus. */
    private fun visibilityEffect(calendarState: MutableState<*>, focusRequester: FocusRequester): Any {
        val effect: suspend (CoroutineScope) -> Unit = {
            if (calendarState.value != true) runCatching { focusRequester.requestFocus() }
        }
        return effect
    }

    /** A composable that returns a value, called with the code's composer. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: androidx.compose.runtime.Composer, block: @Composable () -> T): T =
        (block as Any as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer, 0)

    private fun navigationBarsBottom(composer: Composer): Float =
        composed(composer) { WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value }

    private fun statusBarsTop(composer: Composer): Float =
        composed(composer) { WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value }

    /** 返回, the title with the TA's name, and 按日期查找 that opens or closes the calendar. */
    private fun topBar(partnerName: String, calendarState: MutableState<*>, onBack: RecentList): Any = @Composable {
        @Suppress("UNCHECKED_CAST")
        val calendar = calendarState as MutableState<Any?>
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton(onClick = { onBack.invoke() }) { Text("返回") }
            Column(Modifier.weight(1f)) {
                Text("查找聊天记录", style = MaterialTheme.typography.titleMedium)
                Text("和 $partnerName 的全部对话", style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = { calendar.value = calendar.value != true }) { Text("按日期查找") }
        }
    }

    /**
     * The search field, the filter chips (全部, the user, the TA) and the results; with the calendar
     * open, the days that hold messages: a day shows its first message.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun screenContent(
        zone: ZoneId, bottomInset: Float, topInset: Float, conversationState: State<*>, scope: CoroutineScope,
        container: AppServices, onOpen: RecentList, palette: AppPalette, queryState: MutableState<*>, partnerName: String,
        filterState: MutableState<*>, calendarState: MutableState<*>, selfName: String, countsMap: Map<*, *>,
        countsState: State<*>, monthState: MutableState<*>, focusRequester: FocusRequester, resultsState: MutableState<*>,
    ): Any = @Composable { padding: PaddingValues ->
        val query = queryState as MutableState<Any?>
        val filter = filterState as MutableState<Any?>
        val calendar = calendarState as MutableState<Any?>
        val results = resultsState as MutableState<Any?>
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            if (calendar.value == true) {
                val days = (monthState.value as Set<LocalDate>?)?.reversed().orEmpty()
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    for (day in days) {
                        Text(day.toString(), Modifier.fillMaxWidth().clickable {
                            val companion = conversationState.value as CompanionEntity? ?: return@clickable
                            scope.launch {
                                results.value = listOfNotNull(SearchRepository(container.database).firstOn(companion.id, day, zone))
                                calendar.value = false
                            }
                        }.padding(vertical = 12.dp))
                    }
                }
            } else {
                OutlinedTextField(
                    value = query.value as String, onValueChange = { query.value = it },
                    placeholder = { Text("搜索") }, singleLine = true,
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (option in FilterOption.entries) {
                        val label = when (option) {
                            FilterOption.ALL -> "全部"
                            FilterOption.MINE -> selfName
                            FilterOption.THEIRS -> partnerName
                        }
                        FilterChip(selected = filter.value == option, onClick = { filter.value = option }, label = { Text(label) })
                    }
                }
                val found = results.value as List<ChatMessage>?
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The first commit's count line (ComposeRenderer 10): 没找到, 找到 N 条, or the 200 the search keeps.
                    if (found != null) ComposableLambdaHolder.remember(-1093227620, ComposeRenderer(found, CallContext.LOCAL.real.current as CallContext, 10), currentComposer)
                        .invoke(ScopeRef.COLUMN, currentComposer, 0)
                    for (message in found.orEmpty()) {
                        val sender = if (message.role == "user") selfName
                            else (countsMap[message.senderCompanionId] as String?) ?: partnerName
                        val time = Instant.ofEpochMilli(message.createdAt).atZone(zone).toLocalDateTime().toString().replace('T', ' ').take(16)
                        Column(Modifier.fillMaxWidth().clickable { onOpen.invoke() }.padding(vertical = 10.dp)) {
                            Text("$sender  $time", style = MaterialTheme.typography.labelMedium)
                            Text(message.content.replace(Regex("\\s+"), " ").trim().take(60), style = MaterialTheme.typography.bodyMedium)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/** Who said a message, as the search filters it (SearchRepository's role: null takes both sides). */
enum class FilterOption(@JvmField val role: String?) { ALL(null), MINE("user"), THEIRS("assistant") }

/** The app's services, read in a composable from its context (CleosApp.services). */
object ComposeUtilities {
    @JvmStatic
    fun currentAppContainer(composer: androidx.compose.runtime.Composer): AppServices =
        ((composer.let { c -> (@Composable { LocalContext.current } as Any as Function2<androidx.compose.runtime.Composer, Int, android.content.Context>).invoke(c, 0) })
            .applicationContext as CleosApp).services

    /** Compose's Canvas: onDraw gets the real DrawScope. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body = @Composable { androidx.compose.foundation.Canvas(modifier) { onDraw(this) } }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)
    }
}

/** A screen's scaffold: material3 Scaffold with the code's top bar and its content (given the padding). */
object ScaffoldLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(modifier: Modifier?, topBar: Any, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val screen = @Composable {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { (topBar as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(currentComposer, 1) },
            ) { padding -> (content as ComposableLambdaHolder).invoke(padding, currentComposer, 1) }
        }
        (screen as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed)
    }
}
