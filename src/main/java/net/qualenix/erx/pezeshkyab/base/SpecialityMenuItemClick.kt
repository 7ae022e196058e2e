/*
 * Click handler for one speciality entry: writes its key into both the selected index and the
 * speciality id, then closes the menu.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

internal class SpecialityMenuItemClick(
    private val entry: Map.Entry<Int, String>,
    private val specialityId: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = entry.key
        specialityId.value = entry.key
        expanded.value = false
    }
}
