/*
 * Builds the speciality dropdown's rows. Each map entry becomes a DropdownMenuItem whose click
 * handler writes the shared speciality id, selection and expanded states, and whose content draws
 * the label. The with block is needed because the text's invoke is an extension on RowScope.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SpecialityMenuItems(
    private val items: Map<Int, String>,
    private val specialityId: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // An empty map yields a menu with no rows, and row order follows the map's iteration.
        items.forEach { entry ->
            DropdownMenuItem(
                onClick = SpecialityMenuItemClick(
                    entry = entry,
                    specialityId = specialityId,
                    selectedIndex = selectedIndex,
                    expanded = expanded
                ),
                content = {
                    with(
                        SpecialityMenuItemText(
                            entry = entry,
                            selectedIndex = selectedIndex
                        )
                    ) { invoke() }
                }
            )
        }
    }
}
