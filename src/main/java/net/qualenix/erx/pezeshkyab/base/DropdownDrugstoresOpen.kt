/*
 * A callable that opens the dropdown by setting the shared expanded state to true.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

class DropdownDrugstoresOpen(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
