/*
 * A callable that closes the dropdown by setting the shared expanded state to false.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

class DropdownDrugstoresClose(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
