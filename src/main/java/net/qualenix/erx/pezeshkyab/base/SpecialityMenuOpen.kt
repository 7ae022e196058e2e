/*
 * Opening handler that sets the shared expanded state to true, the counterpart of
 * SpecialityMenuClose.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

internal class SpecialityMenuOpen(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
