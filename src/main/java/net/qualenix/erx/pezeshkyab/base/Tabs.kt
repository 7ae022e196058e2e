/*
 * Builds the home's top bar: a row with a menu button followed by caller-supplied content, and a
 * tab row tied to the CraneScreen values. A tab's index and its enum ordinal are the same number.
 * The selected tab therefore comes from tabSelected.ordinal, and a click turns its index back into
 * a CraneScreen. Titles must be given in enum order.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.home.CraneScreen

/**
 * The menu button, then [children] with the modifier that gives them the rest of the row.
 */
@Composable
fun CraneTabBar(
    modifier: Modifier = Modifier,
    onMenuClicked: () -> Unit,
    children: @Composable (Modifier) -> Unit
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onMenuClicked) {
            Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.cd_menu))
        }
        // Modifier.weight exists only inside the Row's scope, so the row builds it and hands it to
        // children, which take all the width left after the icon button.
        children(Modifier.weight(1f))
    }
}

/**
 * One tab a title; titles[i] stands for CraneScreen.values()[i].
 */
@Composable
fun CraneTabs(
    modifier: Modifier = Modifier,
    titles: List<String>,
    tabSelected: CraneScreen,
    onTabSelected: (CraneScreen) -> Unit
) {
    TabRow(
        selectedTabIndex = tabSelected.ordinal,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary
    ) {
        // With Doctor, Drug, Drugstore, a tap on index 2 reports Drugstore; titles may hold at
        // most three entries, since a click looks up CraneScreen.values()[index].
        titles.forEachIndexed { index, title ->
            Tab(
                selected = index == tabSelected.ordinal,
                onClick = { onTabSelected(CraneScreen.values()[index]) },
                text = { Text(title) }
            )
        }
    }
}
