/*
 * Builds a Compose screen for editing the note stored for one date. NotesEditorScreen loads that
 * note once, or a sample note in previews, and keeps its text in a TextFieldValue state that
 * NotesEditorContent shares between the Editor field and the Cancel/Save Buttons. Save first
 * removes any stored note for the date and then stores the edited copy only when its text is
 * non-empty, so clearing the text deletes the note. For a note that has an id, the title bar shows
 * a delete icon; it opens a confirmation dialog whose confirm removes the record. Every closing
 * path hides the keyboard and navigates back.
 */
package ui.tools.calendar

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.LaunchedEffect
import com.midabex.pregnancy.db.model.Note
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.date.units.PregnancyHelper
import dateformat.DateFormatter
import app.navigation.DrawerNavigationState
import database.DatabaseHolder
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.ui.common.Button
import app.ui.common.FullScreen
import app.ui.common.MaterialDialog
import app.ui.common.logScreen
import kotlinx.coroutines.delay
import ui.theme.buttonTextColor
import ui.theme.hintText

private fun setFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun getFieldValue(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

private fun isDialogShown(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

/**
 * Shared close path for save, cancel and delete. The keyboard is hidden before navigation goes
 * back; the controller may be null, and then only the back step happens.
 */
private fun dismissEditor(
    keyboard: SoftwareKeyboardController?,
    navigation: DrawerNavigationState
) {
    keyboard?.hide()
    navigation.back()
}

private fun showDialog(state: MutableState<Boolean>) {
    setDialogShown(state, true)
}

private fun onEditorTextChanged(state: MutableState<TextFieldValue>, it: TextFieldValue) {
    setFieldValue(state, it)
}

/**
 * Logs the cancel action and then closes. Nothing is written, so any typed text is dropped.
 */
private fun cancelEditing(onCancel: () -> Unit) {
    AnalyticsTracker.getInstance().trackUserAction(
        "notes_editor",
        UserAction.CANCEL,
        "",
        null
    )
    onCancel()
}

/**
 * Reads the text from the state when Save is clicked, not when the screen was composed, so the
 * latest keystrokes are saved. The copy keeps the note's id and date.
 */
private fun saveAndClose(context: Context, note: Note, onClose: () -> Unit, textState: MutableState<TextFieldValue>) {
    saveNote(
        context = context,
        note = note.copy(text = getFieldValue(textState).text)
    )
    onClose()
}

private fun deleteAndClose(context: Context, note: Note, onClose: () -> Unit) {
    deleteNote(context, note)
    onClose()
}

/**
 * Removes the note as it was loaded, logs the removal and shows a short confirmation toast.
 */
private fun deleteNote(context: Context, note: Note) {
    val noteDao = DatabaseHolder.INSTANCE.noteDao()
    noteDao.deleteRecord(note)

    AnalyticsTracker.getInstance().trackUserAction(
        "notes_editor",
        UserAction.REMOVE,
        "",
        null
    )

    Toast.makeText(
        context,
        ResourceIds.noteDeleted,
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * The visitedDoctor flag comes from preview inspection mode, so previews get a fixed sample note
 * and never parse the date or query the DAO. Otherwise the date string is parsed, and the stored
 * note for that date is returned if there is one.
 */
private fun loadOrCreateNote(dateString: String, visitedDoctor: Boolean): Note {
    if (visitedDoctor) {
        return Note(text = "Visited Doctor")
    }

    val date = DateFormatter.INSTANCE.parse<datetime.DateTypeAdapter>(dateString)
    val existingNote = DatabaseHolder.INSTANCE.noteDao().findByDate(date)

    // A newly built note sets only the date; its other fields keep Note's defaults.
    return existingNote ?: Note(date = date)
}

/**
 * Saving works as a replace: the stored note for the date is deleted first and then the new one is
 * saved, so each date holds at most one saved note.
 */
private fun saveNote(context: Context, note: Note) {
    val noteDao = DatabaseHolder.INSTANCE.noteDao()

    // Delete existing note for this date
    noteDao.findByDate(note.date as datetime.DateTypeAdapter)?.let { noteDao.deleteRecord(it) }

    // Save new note if not empty
    if (note.text.isNotEmpty()) {
        // Runs only for non-empty text. Blank text therefore leaves the date with no note at all,
        // and no toast or EDIT event follows.
        noteDao.save(note)

        // The length counts characters, so "Hello" is logged as textSize '5'.
        val textSize = note.text.length

        AnalyticsTracker.getInstance().trackUserAction(
            "notes_editor",
            UserAction.EDIT,
            "date '${note.date}', textSize '$textSize'",
            null
        )

        Toast.makeText(
            context,
            ResourceIds.noteSaved,
            Toast.LENGTH_SHORT
        ).show()
    }
}

@Composable
private fun Buttons(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Both buttons get weight 1f, so they split the row width equally after the 16 dp gap.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)
    ) {

        // Cancel button (left)
        Button(
            text = stringResource(ResourceIds.cancel),
            modifier = Modifier.weight(1f),
            backgroundColor = MaterialTheme.colorScheme.surface,
            textColor = MaterialTheme.colorScheme.buttonTextColor,
            borderColor = MaterialTheme.colorScheme.primary,
            onClick = onDismiss,
        )

        // Save button (right)
        Button(
            text = stringResource(ResourceIds.save),
            modifier = Modifier.weight(1f),
            onClick = onConfirm,
        )
    }
}

@Composable
fun ColumnScope.Editor(
    value: TextFieldValue,
    updateValue: (TextFieldValue) -> Unit,
) {


    // This value is the software keyboard controller. It can be null, so showing the keyboard
    // later is a safe call.
    val focusManager = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the field across recompositions and stays
    // the key of the effect below.
    val focusRequester = remember { FocusRequester() }
    val hint = stringResource(ResourceIds.noteHint)
    // The weight makes the field take all height the Column has left, which keeps the Buttons row
    // at the bottom.
    TextField(
        value = value,
        onValueChange = updateValue,
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .focusRequester(focusRequester),
        textStyle = TextStyle(fontSize = 18.sp, fontStyle = FontStyle.Normal),
        placeholder = { EditorHint(hint) },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )

    // Show keyboard when editor opens
    LaunchedEffect(focusRequester) {
        // The effect's key never changes, so this runs once when the editor enters composition. By
        // then the focusRequester modifier is attached to the field. The keyboard is shown 100 ms
        // after focus is requested.
        focusRequester.requestFocus()
        delay(100)
        focusManager?.show()
    }
}

@Composable
private fun EditorHint(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.hintText,
        fontSize = 18.sp
    )
}

@Composable
private fun NotesEditorContent(
    onCancel: () -> Unit,
    context: Context,
    note: Note,textState: MutableState<TextFieldValue>
) {

    // Editor must come before Buttons: its weight fills the leftover height, and the button row
    // sits below it.
    Column {

        // Text editor (fills available space)
        Editor(
            value = getFieldValue(textState),
            updateValue = { onEditorTextChanged(textState, it) }
        )


        // Bottom buttons
        Buttons(
            onDismiss = { cancelEditing(onCancel) },
            onConfirm = { saveAndClose(context, note, onCancel,textState) })
    }
}


/**
 * Notes Editor Screen - where users edit a note for a specific date
 *
 * @param navigation The DrawerNavigationState (for popping back)
 * @param dateString Date of the note to edit
 */
@Composable
fun NotesEditorScreen(
    navigation: DrawerNavigationState,
    dateString: String
) {
    // Logs the screen view from composition.
    logScreen(ScreenName.NOTES_EDITOR)
    val context = LocalContext.current
    // Previews show a sample note instead of reading the database
    val visitedDoctor = LocalInspectionMode.current


    // Load existing note or create new one
    val note = remember {
        // remember has no keys, so the note is read once for this composition. A later change to
        // dateString does not reload it.
        loadOrCreateNote(dateString, visitedDoctor)
    }

    // Text state with the cursor placed at the end
    val textState = remember {
        // The selection is collapsed at the end of the text, so "Hi" opens with the cursor at
        // index 2 and typing appends.
        mutableStateOf(TextFieldValue(note.text, TextRange(note.text.length)))
    }

    // Delete confirmation dialog state
    val showDeleteDialog = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Format date for display title
    val formattedDate = PregnancyHelper.formatDateWithSkeleton(note.date, "yyyyMMMMd")

    // Passed as the close action to save, cancel and delete, so all three leave the screen the
    // same way.
    val onClose = {
        dismissEditor(
            keyboard = keyboardController,
            navigation = navigation
        )
    }

    // Only an existing note offers the delete action
    val actionIcon: Int? = if (note.id != null) DrawableIds.delete else null

    // The icon click only opens the dialog; the dialog's confirm does the deletion.
    FullScreen(
        title = formattedDate,
        navigation = navigation,
        icon = actionIcon,
        onIconClick = { showDialog(showDeleteDialog) }
    ) {
        // Editor content
        NotesEditorContent(
            onCancel = { onClose() },
            context = context,
            note = note,
            textState = textState
        )
    }

    // Delete dialog (shows when user presses the delete action)
    if (isDialogShown(showDeleteDialog)) {
        // Confirm deletes the note as it was loaded, so unsaved edits are lost, and then closes
        // the editor. Dismiss only hides the dialog and leaves the text as it is.
        MaterialDialog(
            title = stringResource(ResourceIds.delete),
            message = stringResource(ResourceIds.deleteNoteMessage),
            dismissText = stringResource(ResourceIds.cancel),
            confirmText = stringResource(ResourceIds.delete),
            onDismiss = { setDialogShown(showDeleteDialog, false) }, // Keep editing
            onConfirm = { deleteAndClose(context, note, onClose) } // Delete and close
        )
    }
}
