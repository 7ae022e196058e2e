/*
 * A text-field change handler that stores each new value in the shared state and forwards the text
 * only when it is not a hint.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class CraneEditableUserInputOnValueChange(private val isHint: () -> Boolean,
                                           private val onInputChanged: (String) -> Unit,
                                           private val textFieldState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // The state is written before the check, so short or hint text still shows in the field.
        textFieldState.value = it
        // Report only real input that is longer than three characters
        if (isHint().not() && textFieldState.value.text.length > 3)
            // For example, "abcd" (length 4) is reported but "abc" is not.
            onInputChanged(textFieldState.value.text)
    }
}
