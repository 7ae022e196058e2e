// Stand-in for outside code: the LazyListScope.items(LazyPagingItems) and
// itemsIndexed(LazyPagingItems) extensions of the older paging-compose, which the served
// paging-compose (3.4.0) no longer has. Declared in their old package so the app's imports
// stay; each hands on to the served LazyListScope.items(count).
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit,
) = items(count = items.itemCount) { index -> itemContent(items[index]) }

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) = items(count = items.itemCount) { index -> itemContent(index, items[index]) }
