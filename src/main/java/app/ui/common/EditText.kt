/*
 * Bridges a platform AppCompatEditText into Compose through AndroidView. The factory builds the
 * view once, attaching a text watcher, an optional click listener, tint, colour, size, padding,
 * alignment and the initial text. The update block then re-applies value, colour, single-line,
 * read-only, hint and a pending focus flag each time it runs. Typed text leaves through
 * onValueChanged, and the caller feeds it back in as value. The autoFocus effect raises the focus
 * flag once, and because update reads that state, it runs again to request focus.
 */
package app.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.date.units.PregnancyHelper
import ui.theme.primaryTextColor
import kotlinx.coroutines.delay

@Composable
@JvmName("EditText")
fun EditText(
    value: String,
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit = {},
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    autoFocus: Boolean = false,
    centered: Boolean = false,
    textColor: Color = MaterialTheme.colorScheme.primaryTextColor,
    hint: String = "",
    onClick: ( () -> Unit)? = null
) {

    var focus by remember { mutableStateOf(false) }

    // Resolved here because MaterialTheme can only be read during composition, and the factory
    // lambda is not composable.
    val backgroundTintArgb = MaterialTheme.colorScheme.primary.toArgb()
    AndroidView(
        factory = { ctx ->
            createEditText(
                onValueChanged,
                onClick,
                backgroundTintArgb,
                textColor,
                centered,
                value,
                ctx
            )

        },
        modifier = modifier,
        update = { view ->
            configureEditText(value, textColor, singleLine, readOnly, hint, focus, view)
            // Focus is requested once, so later updates leave the keyboard as the user left it.
            focus = false
        }
    )
    // Keyed on Unit, so autoFocus is read only when this composable first enters composition;
    // turning it on later has no effect.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            delay(100)
            focus = true
        }
    }
}

private fun createEditText(
    onValueChanged: (String) -> Unit,
    onClick: (() -> Unit)?,
    backgroundTintArgb: Int,
    textColor: Color,
    centered: Boolean,
    value: String,
    ctx: Context
): AppCompatEditText {
    // The view keeps the onValueChanged, onClick and centered values passed at creation; later
    // changes to them never reach this view.
    val editText = AppCompatEditText(ctx, null).apply {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    onValueChanged(s.toString())
                }
            }
        })

        onClick?.let {
            setOnClickListener { onClick() }
        }
        backgroundTintList = ColorStateList.valueOf(backgroundTintArgb)
        setTextColor(textColor.toArgb())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // setPadding works in pixels, so the uncentred start inset is 24 px at any density;
        // centred text keeps the existing start padding.
        setPadding(if (centered) paddingStart else 24, paddingTop, paddingRight, paddingBottom)
        // The watcher is already attached, so this initial text also goes out through
        // onValueChanged.
        setTextKeepState(value)
        textAlignment = if (centered) android.view.View.TEXT_ALIGNMENT_CENTER else android.view.View.TEXT_ALIGNMENT_TEXT_START

    }
    return editText
}

private fun configureEditText(
    value: String,
    textColor: Color,
    singleLine: Boolean,
    readOnly: Boolean,
    hint: String,
    focus: Boolean,
    view: AppCompatEditText
) {
    with(view) {
        // Runs on every update and fires the watcher again with the same value; setTextKeepState
        // keeps the selection, clamped to the new text length.
        setTextKeepState(value)
        setTextColor(textColor.toArgb())
        // Applied only when true, so a later false does not undo the single line or focusability.
        if (singleLine) {
            isSingleLine = true
        }
        if (readOnly) {
            // With focusability off, the focus request below does not take for this view.
            isCursorVisible = false
            isFocusable = false
        }
        this.hint = hint
        if (focus) {
            requestFocus()
            PregnancyHelper.toggleKeyboard(context = context)
        }
    }
}
