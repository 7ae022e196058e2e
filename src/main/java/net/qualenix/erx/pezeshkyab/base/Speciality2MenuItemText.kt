/*
 * Draws one entry's label, bold when its key matches the current selection.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

internal class Speciality2MenuItemText(
    private val entry: Map.Entry<Int, String>,
    private val selectedIndex: MutableState<Int>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Key 5 with selectedIndex 5 gives ExtraBold, and any other index gives Normal; map keys
        // are unique, so at most one row is bold.
        Text(
            text = entry.value,
            fontWeight = if (entry.key == selectedIndex.value) FontWeight.ExtraBold
            else FontWeight.Normal
        )
    }
}
