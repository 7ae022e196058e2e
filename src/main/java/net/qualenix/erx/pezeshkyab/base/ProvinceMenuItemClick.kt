/*
 * Click handler for one province entry: writes the entry key into both the selected index and the
 * province id, then closes the menu.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.runtime.MutableState

internal class ProvinceMenuItemClick(
    private val entry: Map.Entry<Int, String>,
    private val provinceId: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = entry.key
        provinceId.value = entry.key
        expanded.value = false
    }
}
