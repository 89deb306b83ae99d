/*
 * Compose screens for the settings area: a list whose entries open each settings route through the
 * given Navigator, a General screen of a slider and switch rows, and a Layout screen of radio rows
 * above a preview list. Each change goes out through a handler (PreferenceToggleHandler with an
 * action number, or the presenter's submit under LAYOUT_MODE). The new value shows on screen only
 * when the collected settings flow emits it, so the screens keep no settings of their own beyond
 * the state they read.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brarovik.linkora.ui.domain.model.LinkTagsPair

// The settings screens the navigation host shows: the list of sections, and the General, Theme,
// Layout and Language sections, each built from the first commit's pieces.

/** The settings list: one section entry (SettingSectionComponentParam) per settings destination. */
@Composable
fun SettingsListDestination(navigator: Navigator) {
    val strings = currentComposer.consume(AppLocals.localStrings)
    // The list is rebuilt on each recomposition, and its order is the order on screen; each route
    // object is passed unchanged to navigate when its entry is clicked.
    val sections = listOf<Pair<String, Any>>(
        strings.generalSettingsLabel to GeneralSettingsScreen,
        strings.themeSettingsLabel to ThemeSettingsScreen,
        strings.layoutSettingsLabel to LayoutSettingsScreen.INSTANCE,
        strings.dataSettingsLabel to DataSettingsScreen,
        strings.languageSettingsLabel to LanguageSettingsScreen,
        strings.serverSetupLabel to ServerSetupScreen,
        strings.aboutSettingsLabel to AboutSettingsScreen,
    ).map { (title, route) ->
        // Mask 0x18: the default font size, and the arrow that says the entry opens a screen.
        SettingSectionComponentParam({ navigator.navigate(route) }, title, TabIcons.settings, true, 0L, 0x18)
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Entries are addressed by position only, so they carry no stable keys.
        items(sections.size) { SettingSection(sections[it]) }
    }
}

/** One entry of the settings list. */
@Composable
private fun SettingSection(section: SettingSectionComponentParam) {
    // The section stores its style reader untyped; it is cast back and called with the current
    // composer to read the style within this composition.
    val style = unchecked<Function2<Composer, Int, TextStyle>>(section.textStyle).invoke(currentComposer, 0)
    Row(
        Modifier.fillMaxWidth().clickable { section.onClick.invoke() }.padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(section.sectionIcon, null)
        // fontSize is a packed TextUnit that TextUnits.unpack turns back; when the unpacked size
        // is specified it overrides the size in style.
        Text(section.sectionTitle, Modifier.weight(1f).padding(start = 15.dp), fontSize = TextUnits.unpack(section.fontSize), style = style)
        if (section.shouldArrowIconAppear) Text(">")
    }
    // bottomSpacing is read as dp, so the gap sits below every entry, including the last.
    Spacer(Modifier.height(section.bottomSpacing.dp))
}

/** A labelled switch row. */
@Composable
internal fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // The label is a separate Text node, so the switch gets it as its description for
        // accessibility services.
        Switch(checked, onChange, Modifier.semantics { contentDescription = label })
    }
}

/** General: the toggles of [PreferenceToggleHandler] (actions 2 to 9), each kept in the settings store. */
@Composable
fun GeneralSettingsDestination() {
    val strings = currentComposer.consume(AppLocals.localStrings)
    // The factory runs only when no SettingsViewModel exists yet for this owner; recompositions
    // get the same instance.
    val viewModel = viewModel { SettingsViewModel() }
    val settings by viewModel.settings.collectAsState()
    // A handler is built per event; the action number picks the setting it writes, and the numbers
    // 2 to 9 match the rows below.
    val change = { action: Int -> PreferenceToggleHandler(viewModel, action.toByte()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(strings.textSizeLabel + ": " + settings.textScale, Modifier.padding(horizontal = 15.dp))
        // The slider reports each step of a drag, so every step builds a handler and starts a
        // write; values run from 0 to 32.
        Slider(
            settings.textScale.toFloat(), { change(2).invoke(it) }, Modifier.padding(horizontal = 15.dp)
                .semantics { contentDescription = strings.textSizeLabel },
            valueRange = 0f..32f,
        )
        SwitchRow(strings.showLinksLabel, settings.showLinks) { change(3).invoke(it) }
        SwitchRow(strings.showTagsLabel, settings.showTags) { change(4).invoke(it) }
        SwitchRow(strings.showFoldersLabel, settings.showFolders) { change(5).invoke(it) }
        SwitchRow(strings.compactModeLabel, settings.compactMode) { change(6).invoke(it) }
        SwitchRow(strings.openInAppLabel, settings.openInApp) { change(7).invoke(it) }
        SwitchRow(strings.syncLabel, settings.syncEnabled) { change(8).invoke(it) }
        SwitchRow(strings.darkModeLabel, settings.useDarkTheme) { change(9).invoke(it) }
        AutoSaveOnShareRow(strings.autoSaveOnShareLabel)
    }
}

/**
 * Layout: how link cards look, one of [SettingKind]'s layouts (SettingsListPresenter's kinds and
 * labels), with the preview cards (StateMachineTask state 21) drawn as the app's lists draw links.
 */
@Composable
fun LayoutSettingsDestination() {
    val strings = currentComposer.consume(AppLocals.localStrings)
    val presenter = settingsListPresenter()
    val settings by LinkoraDatabaseProvider.getScopeProvider().settingsFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The state is made once and its value replaced on each composition, so the cards built once
    // below always read the latest settings through it.
    val settingsState = remember { mutableStateOf(settings) }.apply { value = settings }
    @Suppress("UNCHECKED_CAST")
    val cards = remember(presenter, uriHandler) { StateMachineTask(presenter, uriHandler, settingsState, 21.toByte()).invoke() as List<LinkCardState> }
    // A card with null tags gets an empty tag list.
    val rows = cards.map { LinkTagsPair(it.link, it.tags.orEmpty()) }
    Column(Modifier.fillMaxSize()) {
        // labels[index] is the name of kindNames[index], so both arrays must keep the same order.
        for (index in presenter.kindNames.indices) {
            val kind = presenter.kindNames[index] as String
            val label = (presenter.labels[index] as TextLabel).text
            Row(
                Modifier.fillMaxWidth().selectable(settings.layoutMode == kind) { presenter.submit(RouteIndex.LAYOUT_MODE, kind, DefaultCallbacks(23)) }
                    .padding(15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no click handler of its own, the radio leaves the click to the row's
                // selectable, making the whole row one target.
                RadioButton(settings.layoutMode == kind, null)
                Text(label, Modifier.padding(start = 15.dp))
            }
        }
        // The preview list takes the height left under the radio rows.
        Box(Modifier.weight(1f)) {
            // A click maps the row back to its card by its position in rows.
            ResultList(
                // One group per card: the sample links share the id 0, and a group keeps its rows' keys apart.
                GroupHolder(rows.withIndex().associate { (index, row) -> Pair<Any?, Any?>(strings.previewLabel + index, null) to listOf(row) }),
                { row -> cards[rows.indexOf(row)].onLinkClick.invoke() }, {}, showAll = true,
            )
        }
    }
}
