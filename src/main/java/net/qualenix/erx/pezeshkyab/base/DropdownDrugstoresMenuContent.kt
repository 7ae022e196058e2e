/*
 * Builds the dropdown rows from a key-to-label map inside a ColumnScope. Each click writes the
 * entry's key into the shared selected index and then clears the expanded flag, which closes the
 * menu.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

class DropdownDrugstoresMenuContent(private val items: Map<Int, String>,
                                    private val selectedIndex: MutableState<Int>,
                                    private val expanded: MutableState<Boolean>) {
    @Composable
    operator fun ColumnScope.invoke() = items.forEach {
        // The stored value is the entry's key, so with keys 10 and 20, picking the second row
        // stores 20, not 1.
        DropdownMenuItem(onClick = {
            selectedIndex.value = it.key
            expanded.value = false
        }
        ) { Text(it.value, fontWeight = if (it.key == selectedIndex.value) FontWeight.ExtraBold else FontWeight.Normal) }
    }
}
