/*
 * Renders a paged, scrollable list of explore entries inside a white surface with a bottom-sheet
 * shape. ExploreSection reads LazyPagingItems and draws an ExploreItem plus a divider for each
 * loaded entry. The paging load state adds a progress bar during a refresh and a loading row
 * during an append. ExploreItem makes the whole row clickable, forwarding taps to the general and
 * typed callbacks. It shows a remote image in the 60dp frame from ExploreImageContainer, with the
 * entry's name, code, title and city beside it.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.data.ExploreModel
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore
import net.qualenix.erx.pezeshkyab.ui.bottomSheetShape
import net.qualenix.erx.pezeshkyab.ui.crane_caption
import net.qualenix.erx.pezeshkyab.ui.crane_dark
import net.qualenix.erx.pezeshkyab.ui.crane_divider_color

/**
 * The Surface fills whatever space the caller's modifier allows. The typed callbacks default to
 * null, so a screen that only needs onItemClicked can leave them out.
 */
@Composable
fun ExploreSection(
  modifier: Modifier = Modifier,
  title: String,
  exploreList: LazyPagingItems<ExploreModel>,
  onItemClicked: (ExploreModel) -> Unit,
  onDoctorItemClicked: ((Doctor) -> Unit)? = null,
  onDrugItemClicked: ((Drug) -> Unit)? = null,
  onDrugstoreItemClicked: ((Drugstore) -> Unit)? = null,
) = Surface(
  modifier = modifier.fillMaxSize(),
  shape = bottomSheetShape,
  color = Color.White
) {
  // There is no bottom padding, so the list scrolls right to the surface's lower edge.
  Column(
    modifier = Modifier
      .padding(
        start = 24.dp,
        end = 24.dp,
        top = 20.dp
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = title,
      style = MaterialTheme.typography.caption.copy(color = crane_caption)
    )

    Spacer(modifier = Modifier.height(8.dp))

    // weight(1f) gives the list the height that remains in the Column after the title and spacer.
    LazyColumn(modifier = Modifier.weight(1f)) {
      // This row appears only while a refresh (first load or reload) is running. It sits above the
      // items already held, so during a reload the old entries stay visible below it.
      if (exploreList.loadState.refresh == LoadState.Loading) {
        item {
          SmallProgressBar(modifier = Modifier.fillParentMaxWidth())
        }
      }

      // Paging yields null for slots whose data is not loaded yet. Those slots render nothing and
      // take no space. The index is not used.
      itemsIndexed(exploreList) { index, item ->
        item?.let {
          Column(
            modifier = Modifier.fillParentMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            ExploreItem(
              modifier = Modifier.fillParentMaxWidth(),
              model = item,
              onItemClicked = onItemClicked,
              onDoctorItemClicked = onDoctorItemClicked,
              onDrugItemClicked = onDrugItemClicked,
              onDrugstoreItemClicked = onDrugstoreItemClicked
            )

            // A divider follows every item, including the last.
            Divider(color = crane_divider_color)
          }
        }
      }

      // This spacer is always present, so an append loading row appears 8dp below the last
      // divider.
      item {
        Spacer(modifier = Modifier.height(8.dp))
      }

      // Only the Loading append state adds a row. An error or a finished append adds nothing here.
      if (exploreList.loadState.append == LoadState.Loading) {
        item {
          LoadingItem()
        }
      }
    }
  }
}

@Composable
private fun ExploreItem(
  modifier: Modifier = Modifier,
  model: ExploreModel,
  onItemClicked: (ExploreModel) -> Unit,
  onDoctorItemClicked: ((Doctor) -> Unit)? = null,
  onDrugItemClicked: ((Drug) -> Unit)? = null,
  onDrugstoreItemClicked: ((Drugstore) -> Unit)? = null,
) {
  // The general callback always fires; then each non-null field of the model fires its own typed
  // callback, so a model with several set fields triggers several; callbacks passed as null are
  // skipped.
  val modifier = modifier.clickable(onClick = {
    onItemClicked(model)
    model.doctor?.let { onDoctorItemClicked?.invoke(it) }
    model.drug?.let { onDrugItemClicked?.invoke(it) }
    model.drugstore?.let { onDrugstoreItemClicked?.invoke(it) }
  })

  // The clickable modifier comes before the padding, so the 12dp above and below the content is
  // also tappable.
  Row(
    modifier = modifier
      .padding(
        top = 12.dp,
        bottom = 12.dp
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    ExploreImageContainer {
      Box(contentAlignment = Alignment.TopStart) {
        // Coil loads model.imageUrl and fades the result in once it arrives. ContentScale.Crop
        // then fills the square frame.
        val painter = rememberImagePainter(
          data = model.imageUrl,
          builder = {
            crossfade(true)
          }
        )

        Image(
          painter = painter,
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop
        )

        // While the remote image loads, the 36dp logo is drawn centred on top. When the state
        // leaves Loading, on success or failure, the logo is no longer drawn.
        if (painter.state is ImagePainter.State.Loading) {
          Image(
            painter = painterResource(id = R.drawable.ic_crane_logo),
            contentDescription = null,
            modifier = Modifier
              .size(36.dp)
              .align(Alignment.Center)
          )
        }
      }
    }

    Spacer(modifier = Modifier.width(24.dp))

    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // The name is trimmed and followed by the code in a smaller style. For example, name
        // "Aspirin " with code 42 reads "Aspirin (42)".
        Text(
          text = model.name.trim(),
          style = MaterialTheme.typography.h6.copy(color = crane_dark)
        )

        Text(
          text = " (${model.code})",
          style = MaterialTheme.typography.caption.copy(color = crane_dark)
        )
      }

      // The title is trimmed the same way, so stray spaces around it do not shift the layout.
      Text(
        text = model.title.trim(),
        style = MaterialTheme.typography.subtitle2.copy(color = crane_dark)
      )

      Spacer(modifier = Modifier.height(4.dp))

      Text(
        text = model.city.nameToDisplay,
        style = MaterialTheme.typography.caption.copy(color = crane_caption)
      )
    }
  }
}

/**
 * Fixes the image area at 60×60dp with 4dp rounded corners. The Surface clips its content to that
 * shape, so the cropped image gets rounded corners too.
 */
@Composable
private fun ExploreImageContainer(
  content: @Composable () -> Unit
) {
  Surface(
    modifier = Modifier.size(60.dp, 60.dp),
    shape = RoundedCornerShape(4.dp),
    content = { content() }
  )
}
