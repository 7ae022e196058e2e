/*
 * Click handler for one entry that stores its key as the selected index and closes the menu; it
 * writes no id state.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

internal class Speciality2MenuItemClick(
    private val entry: Map.Entry<Int, String>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = entry.key
        expanded.value = false
    }
}
