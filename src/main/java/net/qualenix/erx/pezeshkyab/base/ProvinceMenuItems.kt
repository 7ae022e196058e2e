/*
 * Builds the province dropdown's rows. Each map entry becomes a DropdownMenuItem whose click
 * handler writes the shared province id, selection and expanded states, and whose content draws
 * the entry label. Every row holds the same state objects, so one click changes the selected index
 * that every label reads for its weight.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ProvinceMenuItems(
    private val items: Map<Int, String>,
    private val provinceId: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Rows follow the map's iteration order, and an empty map yields no rows.
        items.forEach { entry ->
            DropdownMenuItem(
                onClick = ProvinceMenuItemClick(
                    entry = entry,
                    provinceId = provinceId,
                    selectedIndex = selectedIndex,
                    expanded = expanded
                ),
                content = {
                    with(
                        ProvinceMenuItemText(
                            entry = entry,
                            selectedIndex = selectedIndex
                        )
                    ) { invoke() }
                }
            )
        }
    }
}
