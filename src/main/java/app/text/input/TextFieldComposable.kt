/*
 * A composable text field that hands every parameter unchanged to BasicTextField. The one
 * exception is the app's KeyboardOptions, which is converted field by field into the foundation
 * KeyboardOptions. The remaining defaults match the foundation field's behaviour as set here.
 */
package app.text.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The maxLines default depends on singleLine: 1 when it is true, otherwise Int.MAX_VALUE. The
 * cursor defaults to a solid brush in the current content colour. The interaction source is
 * remembered per call site when none is passed. The default decoration box just draws the inner
 * field.
 */
@Composable
fun TextFieldComposable(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(LocalContentColor.current),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        @Composable { innerTextField -> innerTextField() }
) {
    // The five KeyboardOptions values are passed by position, in the order capitalization,
    // autoCorrect, keyboardType, imeAction, platformImeOptions. That order must match the
    // foundation constructor's parameters.
    BasicTextField(
        value = textFieldValue,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardOptions.capitalization, keyboardOptions.autoCorrect, keyboardOptions.keyboardType, keyboardOptions.imeAction, keyboardOptions.platformImeOptions),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = decorationBox
    )
}
