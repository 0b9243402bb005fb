/*
 * Builds the first-run setup screen: the user sets a due date or last-period date, must tick the
 * terms checkbox, then presses Start to finish onboarding. InitialSettingsScreen owns a remembered
 * DueDateState and passes its callbacks and click handlers down to InitialSettingsScreenInternal.
 * It also draws the date picker whenever that state holds a picker. The checkbox and error flags
 * are held locally in the internal composable and gate the Start button. Only when the box is
 * ticked does finishOnboarding record consent and preferences, then send an analytics event and
 * open home.
 */
package app.ui.settings

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import app.AppConfig
import app.AppInitializer
import app.UserPreferences
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.consent.ConsentManager
import app.consent.ConsentStrings
import app.date.units.formatYearMonth
import app.navigation.DrawerNavigationState
import app.resources.DrawableIds
import app.resources.PluralStrings
import app.resources.ResourceIds
import androidx.compose.runtime.currentComposer
import app.ui.common.Button
import app.ui.common.DatePickerKt
import app.ui.common.dpToSp
import app.ui.common.privacyPolicyDate
import app.ui.common.calculateContainerPadding
import app.ui.common.safeDrawingBottom
import ui.theme.accent
import ui.theme.cardBackground
import ui.theme.linkColor
import ui.theme.textPrimary as primaryText
import com.midabex.pregnancy.MainActivity
import com.midabex.pregnancy.ui.widgets.BaseWidgetReceiver

@Composable
fun InitialSettingsScreen(navigation: DrawerNavigationState) {
    val context = LocalContext.current
    // remember keeps one DueDateState across recompositions, so its callbacks and datePickerState
    // are not recreated each time the screen redraws.
    val state = remember { DueDateState(context) {} }
    val callbacks = state.callbacks
    InitialSettingsScreenInternal(
        callbacks = callbacks,
        onSkip = { state.onLastPeriodClick() },
        onNext = { state.onDueDateClick() },
        onContinue = {
            finishOnboarding(context, callbacks.lastPeriodText, navigation)
        },
    )
    // The picker is drawn only while datePickerState is non-null; its dismiss lambda sets it back
    // to null, which removes the picker on the next recomposition.
    state.datePickerState?.let {
        DatePickerKt.datePicker(it, {
            state.datePickerState = null
        }, currentComposer, 0)
    }
}

@Composable
private fun InitialSettingsScreenInternal(
    callbacks: DueDateState.DueDateCallbacks,
    onSkip: () -> Unit = {},
    onNext: () -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // Both flags live only in this composable's remembered state and are not written to
    // preferences, so they start false whenever the screen enters composition.
    var termsChecked by remember { mutableStateOf(false) }
    var termsError by remember { mutableStateOf(false) }
    val scroll = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .safeDrawingBottom()
            .padding(horizontal = calculateContainerPadding())
            .verticalScroll(scroll),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.initialSettingsImage),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        Text(
            text = stringResource(id = ResourceIds.initialSettingsTitle),
            modifier = Modifier.padding(start = 16.dp, top = 19.dp, end = 16.dp, bottom = 22.dp),
            fontSize = dpToSp(20.dp),
            textAlign = TextAlign.Center,
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The due-date row calls onNext, which is state.onDueDateClick, and the last-period
            // row below calls onSkip, which is state.onLastPeriodClick.
            DueDateScreenKt.DueDateItem(
                ResourceIds.dueDateLabel,
                callbacks.dueDateText,
                onNext, currentComposer, 0,
            )
            DueDateScreenKt.DueDateItem(
                ResourceIds.lastPeriodLabel,
                callbacks.lastPeriodText,
                onSkip, currentComposer, 0,
            )
            // The weeks card is shown only when callbacks.weeks is non-null.
            callbacks.weeks?.let {
                DueDateWeeks(it)
            }
        }
        // Ticking the box clears a shown error, but unticking it does not bring the error back;
        // only a Start press while unticked sets termsError.
        TermsCheckbox(checked = termsChecked) {
            termsChecked = it
            if (termsChecked) {
                termsError = false
            }
        }
        TermsError(termsError)
        Button(
            text = stringResource(id = ResourceIds.startButtonLabel),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp).fillMaxWidth(),
            backgroundColor = MaterialTheme.colorScheme.accent,
            textColor = Color.White,
            onClick = {
                if (termsChecked) {
                    onContinue()
                } else {
                    termsError = true
                }
            },
        )
    }
}

@Composable
private fun SettingsCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.scale(0.88f),
        colors =
            CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.accent,
                uncheckedColor = MaterialTheme.colorScheme.primaryText,
                checkmarkColor = Color.White,
            ),
    )
}

@Composable
private fun TermsCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.padding(start = 4.dp, top = 18.dp, end = 16.dp),
    ) {
        SettingsCheckbox(checked, onCheckedChange)
        val termsLinkText = stringResource(id = ConsentStrings.termsLinkText)
        val privacyLinkText = stringResource(id = ConsentStrings.privacyLinkText)
        val termsFormat = stringResource(id = ConsentStrings.termsFormat)
        // The text is rebuilt on each recomposition from the same link strings that the click
        // handler compares against, so the annotations and the when branches always use matching
        // values.
        val annotatedText =
            buildTermsText(
                termsFormat,
                termsLinkText,
                privacyLinkText,
                MaterialTheme.colorScheme.linkColor,
            )
        ClickableText(
            text = annotatedText,
            modifier = Modifier.padding(start = 4.dp, top = 10.dp),
            style =
                TextStyle.Default.copy(
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.primaryText,
                ),
            onClick = { pos ->
                annotatedText
                    .getStringAnnotations(start = pos, end = pos)
                    .firstOrNull()
                    ?.let { annotation ->
                        when (annotation.item) {
                            termsLinkText -> openTermsPage(context)
                            privacyLinkText -> openPrivacyPolicy(context)
                        }
                    }
            },
        )
    }
}

@Composable
private fun TermsError(show: Boolean) {
    // When hidden, a fixed 28dp spacer still separates the checkbox row from the Start button.
    if (!show) {
        Spacer(modifier = Modifier.height(28.dp))
        return
    }
    Text(
        text = stringResource(id = ConsentStrings.termsErrorMessage),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 54.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
        color = MaterialTheme.colorScheme.error,
        fontSize = dpToSp(14.dp),
    )
}

// The link texts are underlined and annotated with their own text, which the click handler matches on.
private fun buildTermsText(
    format: String,
    terms: String,
    privacy: String,
    color: Color,
): AnnotatedString {
    // Example: the format "Accept %s and %s", terms "Terms" and privacy "Privacy" give "Accept
    // Terms and Privacy". The builder then appends "Accept ", the styled "Terms", " and ", the
    // styled "Privacy" and an empty tail.
    val text = String.format(format, terms, privacy)
    return buildAnnotatedString {
        append(text.substringBefore(terms))
        withStyle(
            style =
                SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline,
                ),
        ) {
            // The annotation is pushed inside withStyle, so withStyle's closing pop(index) also
            // pops it, and the annotation covers only the link text.
            pushStringAnnotation(tag = terms, annotation = terms)
            append(terms)
        }
        // This is the text between the two links; it depends on terms appearing before privacy in
        // the formatted string.
        append(text.substringAfter(terms).substringBefore(privacy))
        withStyle(
            style =
                SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline,
                ),
        ) {
            pushStringAnnotation(tag = privacy, annotation = privacy)
            append(privacy)
        }
        // substringAfterLast takes whatever follows the final occurrence of the privacy text, such
        // as trailing punctuation.
        append(text.substringAfterLast(privacy))
    }
}

private fun finishOnboarding(
    context: Context,
    settingsLabel: String,
    navigation: DrawerNavigationState,
) {
    // Continuing always marks targeted ads as accepted; this screen has no separate choice for it.
    ConsentManager.setTargetedAdsAccepted(context, true)
    AppInitializer(context).run()
    UserPreferences.getInstance().setPrivacyDateAccepted(privacyPolicyDate() as a8.l_2)
    (context as MainActivity).apply {
        UserPreferences.getInstance().setSettingsConfigured(true)
        BaseWidgetReceiver.refreshWidgets(this)
        requestNotificationPermission()
    }
    // The analytics event and the navigation both run inside the block handed to
    // AppConfig.instance.post, not inline with the preference writes.
    AppConfig.instance.post {
        val action =
            if (settingsLabel != "") {
                UserAction.SUCCESS
            } else {
                UserAction.SKIP
            }
        val analytics = AnalyticsTracker.getInstance()
        val selectedDate = UserPreferences.getInstance().lastMenstruationDate
        analytics.trackUserAction(
            "initial_settings",
            action,
            "last_period: ${selectedDate?.let { formatYearMonth(it) }}",
            null,
        )
        navigation.navigate("home") {
            // popUpTo(0) is set in the options for the move to home, so earlier destinations are
            // popped as home opens.
            popUpTo(0)
        }
    }
}

private fun openPrivacyPolicy(context: Context) {
    // The event is tracked before the launch. startActivity throws ActivityNotFoundException if no
    // installed app handles the VIEW intent.
    AnalyticsTracker.getInstance().trackEvent("consent_privacy", "open", "", null)
    context.startActivity(Intent(Intent.ACTION_VIEW, ConsentManager.tag.toUri()))
}

private fun openTermsPage(context: Context) {
    // This follows the same order as openPrivacyPolicy: track "open", then launch a VIEW intent
    // for the terms page.
    AnalyticsTracker.getInstance().trackEvent("consent_terms", "open", "", null)
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            "https://apps.example/apps/terms.html".toUri(),
        ),
    )
}

@Composable
private fun DueDateWeeks(week: Int) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 4.dp,
                )
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.cardBackground),
        contentAlignment = Alignment.Center,
    ) {
        // week is passed both as the quantity that picks the plural form and as its format
        // argument, and the result sits on a second line under the label.
        val text =
            stringResource(id = ResourceIds.dueDateWeeksLabel) +
                "\n${pluralStringResource(PluralStrings.weeks, week, week)}"
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
