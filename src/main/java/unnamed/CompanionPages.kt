@file:JvmName("CompanionPages")

package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/*
 * The companion pages behind 设置's TA card (ComposeLambda2 in ComposeHelpers.settingsScreen) and
 * PersonaRoute, in their plainest form from the first commit's pieces: 资料与性格 (PersonaPage: the first
 * commit's PersonalityEditor and ContextLimitNotice on SearchQueryViewModel, the name and avatar under them), 模型 (ModelSettingsPage over ChatSettingsViewModel.primaryEditor, with
 * SettingsContent2 9 and 7 for the calls' model) and 说话方式 (StylePage: SettingsContent2's sections and
 * ChatSettingsContent's 自由找话题).
 */

@Composable
private fun services(): AppComponent = (LocalContext.current.applicationContext as CleosApp).services

/** The longest persona that is saved (WorkDatabaseAction 20 keeps the first 30000 characters). */
private const val PERSONA_LIMIT = 30000

/**
 * 资料与性格 (PersonaRoute): the first commit's persona editor, its bar (PersonalityEditor: NAME的性格, the count
 * and 返回) over its field and hints (ContextLimitNotice) on SearchQueryViewModel, which loads the TA's persona
 * (inputText) and name (outputText) and saves the persona by itself; under them the TA's name and avatar (an
 * emoji, or a picture picked with 换头像 and cut out in AvatarCrop's dialog). The name is the model's outputText,
 * saved half a second after the last change and once more when the page closes; a blank name is not saved.
 */
@OptIn(FlowPreview::class)
@Composable
fun PersonaPage(companionId: Long, back: ValueSupplier) {
    val services = services()
    val store = services.momentsRepository
    var loaded by remember { mutableStateOf<CompanionEntity?>(null) }
    val model = viewModel(key = "persona-$companionId") { SearchQueryViewModel(services as AppServices, companionId) }
    val persona = model.inputText.value as String
    val name = model.outputText.value as String
    var emoji by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    var picked by remember { mutableStateOf<Uri?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) picked = uri }
    LaunchedEffect(companionId) {
        val companion = store.getCharacter(companionId) ?: return@LaunchedEffect
        emoji = companion.avatarEmoji
        loaded = companion
        snapshotFlow { model.outputText.value as String }.drop(1).debounce(500L).collect { saveName(store, companionId, it) }
    }
    DisposableEffect(companionId) {
        onDispose {
            val last = loaded ?: return@onDispose
            val lastName = model.outputText.value as String
            services.scope.launch {
                if (lastName != last.name) saveName(store, companionId, lastName)
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        // The bar (56 dp and the status bar's inset) lies over the column's top.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, top = 72.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (model.isEnabled.value == true) {
                Column(Modifier.fillMaxWidth().height(320.dp)) {
                    val palette = CallContext.LOCAL.real.current as CallContext
                    ContextLimitNotice(model, maxOf(0, persona.length - PERSONA_LIMIT), persona.length, palette)
                        .invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
                }
            }
            if (loaded == null) return@Column
            OutlinedTextField(name, { model.outputText.value = it }, Modifier.fillMaxWidth(), label = { Text("TA 的名字") }, singleLine = true)
            if (name.isBlank()) Text("TA 的名字不能为空", color = MaterialTheme.colorScheme.error)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                avatar(loaded?.avatar, emoji ?: name.take(1), 56f)
                Text("头像")
                TextButton({ picker.launch("image/*") }) { Text(if (loaded?.avatar != null) "换一张" else "换头像") }
            }
            FlowRow {
                for (choice in EmojiPalette.allEmojis) {
                    choice as String
                    TextButton({
                        emoji = choice
                        scope.launch {
                            MediaRepository(services.database, services.repository, store).saveEmojiAvatar(companionId, choice)
                            loaded = store.getCharacter(companionId)
                        }
                    }) { Text(choice) }
                }
            }
        }
        val receiver = remember { object : Composer2 {} }
        PersonalityEditor(model, persona.length, back).invoke(receiver, remember { ChatPermission() }, Composer.wrap(currentComposer), 0)
    }
    val uri = picked ?: return
    // 用这张: the cut-out square becomes the TA's avatar in place of its emoji.
    AvatarCrop.avatarCropDialog(uri, { picked = null }, { cropped: Any? ->
        picked = null
        scope.launch {
            val stored = services.repository.saveBitmap(cropped as Bitmap, "avatar-")
            MediaRepository(services.database, services.repository, store).saveAvatar(companionId, stored)
            loaded = store.getCharacter(companionId)
            emoji = null
        }
    }, Composer.wrap(currentComposer), 0)
}

private suspend fun saveName(store: DelayScheduler, companionId: Long, name: String) {
    val trimmed = name.trim()
    if (trimmed.isEmpty()) return
    // 8388605 clears bit 2 only: the name comes from the argument.
    store.scheduleDelayed(companionId, { c: CompanionEntity ->
        CompanionEntity.copy(c, 0L, trimmed, null, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388605)
    })
}

/** 设置 → 模型: the current TA's chat model (ChatSettingsViewModel.primaryEditor); 保存 stores the key and the TA. */
@Composable
fun ModelPage(onBack: ValueSupplier) {
    val services = services()
    val settings = viewModel { ChatSettingsViewModel(services) }
    ModelSettingsPage(settings.primaryEditor, onSave = {
        settings.primaryEditor.saveDraft()
        if (settings.isAutoPlayEnabled()) settings.secondaryEditor.saveDraft()
        settings.saveProfile { }
    }, onBack = { onBack.invoke() }) {
        // 打电话、发语音时换个模型 (SettingsContent2 9) and, while it is on, that model's address, key and model (7).
        SettingsContent2(settings, 9).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        if (settings.isAutoPlayEnabled()) SettingsContent2(settings, 7).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
    }
}

/**
 * 设置 → 说话方式: 深度思考, 主动找你, 聊完再说一点 (its delay) and 自由找话题 (its frequency and quiet
 * hours) of the current TA; each change is saved at once. The first three and the frequency's chips are the
 * first commit's SettingsContent2 sections.
 */
@Composable
fun StylePage(onBack: ValueSupplier) {
    val services = services()
    val settings = viewModel { ChatSettingsViewModel(services) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onBack.invoke() }) { Text("返回") }
            Text("说话方式", style = MaterialTheme.typography.titleLarge)
        }
        // 深度思考 and 主动找你 (SettingsContent2 5), 聊完再说一点 with its wait (6; its rows 11): the first commit's sections.
        SettingsContent2(settings, 5).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        SettingsContent2(settings, 6).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        // 自由找话题: its switch, frequency chips, 免打扰 and its times (the first commit's ChatSettingsContent 0).
        val palette = CallContext.LOCAL.real.current as CallContext
        ChatSettingsContent(settings, palette.textSecondary, LocalContext.current).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
    }
}

