/*
 * Dismiss handler that collapses the menu by setting the shared expanded state to false.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

internal class SpecialityMenuClose(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
