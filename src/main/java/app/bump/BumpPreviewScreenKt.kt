/*
 * Shows a full-screen, swipeable preview of bump photos, starting at the photo whose path was
 * passed in, with a row of three actions under it. BumpPreviewScreen owns the view model and the
 * dialog state and passes callbacks down to BumpPreviewScreenInternal, which draws the pager,
 * overlays and buttons. Each action acts on the path of the page currently shown. The message
 * action first opens a confirmation dialog, and only confirming it shares the photo and leaves the
 * screen.
 */
package app.bump

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.midabex.pregnancy.R
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.bump.BumpViewModel.Page
import app.navigation.DrawerNavigationState
import app.ui.common.Icon
import app.ui.common.clickable
import app.ui.common.MaterialDialog
import app.ui.common.safeDrawingBottom
import ui.theme.labelBackground
import ui.theme.labelText
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

@Composable
fun BumpPreviewScreen(navigation: DrawerNavigationState, initialItem: String) {
    val context = LocalContext.current
    // Held by remember with no key, so the view model lasts only while this composable stays in
    // composition.
    val viewModel = remember { BumpViewModel() }
    // A non-null path means the share dialog is showing for that photo; null hides it.
    val selectedItem = remember { mutableStateOf<String?>(null) }
    val pages = viewModel.pages

    BumpPreviewScreenInternal(
        pages = pages,
        selectedPath = initialItem,
        onNavigateBack = {
            navigation.back()
        },
        onEmptyInput = { path ->
            selectedItem.value = path
        },
        onEmptyText = { path ->
            viewModel.savePhotoPath(context, path)
        },
    )

    // Copied into a local so the smart cast to non-null holds inside the onConfirm lambda.
    val selectedItemValue = selectedItem.value
    if (selectedItemValue != null) {
        MaterialDialog(
            title = stringResource(R.string.bump_title),
            message = stringResource(R.string.bump_message),
            confirmText = stringResource(R.string.bump_confirm),
            onConfirm = {
                viewModel.sharePhoto(selectedItemValue)
                navigation.back()
            },
            onDismissRequest = {
                selectedItem.value = null
            },
        )
    }
}

@Composable
private fun BumpPreviewScreenInternal(
    pages: List<Page>,
    selectedPath: String,
    onNavigateBack: () -> Unit = {},
    onEmptyInput: (String) -> Unit = {},
    onEmptyText: (String) -> Unit = {},
) {
    // indexOfFirst gives -1 when no page has this path.
    val selectedIndex = pages.indexOfFirst { it.path == selectedPath }
    // rememberPagerState keeps its state across recompositions, so initialPage is read only when
    // the state is first created. pageCount is a lambda so the pager reads the size of the current
    // list.
    val pagerState = rememberPagerState(initialPage = selectedIndex, pageCount = { pages.size })

    Column(
        modifier = Modifier
            .background(Color.Black)
            .safeDrawingBottom(),
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // Drawn first so the back button and arrows that follow sit on top of it.
            // beyondViewportPageCount = 1 composes one extra page on each side, so neighbouring
            // images start loading before a swipe.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.align(Alignment.Center),
                beyondViewportPageCount = 1,
            ) { page ->
                PagerItem(pages[page])
            }
            BackButton(onClick = onNavigateBack)
            Arrows(pagerState = pagerState)
        }

        // Reading currentPage here recomposes the row on each page change. Each button's lambda
        // then captures the path of the page on screen, for example the third photo's path after
        // two swipes.
        val previousPhotoPath = pages[pagerState.currentPage].path
        Row(modifier = Modifier.padding(horizontal = 8.dp)) {
            Button(
                iconRes = R.drawable.ic_bump_next,
                textRes = R.string.bump_next,
                onClick = { onEmptyText(previousPhotoPath) },
            )
            Button(
                iconRes = R.drawable.ic_bump_message,
                textRes = R.string.bump_message,
                onClick = { onEmptyInput(previousPhotoPath) },
            )
            Button(
                iconRes = R.drawable.ic_bump_close,
                textRes = R.string.bump_close,
                onClick = { onNavigateBack() },
            )
        }
    }

    // snapshotFlow emits the current page at once and again on each change. Opening on page 2 and
    // swiping once logs "photo 2" and then "photo 3". The index is zero-based.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                AnalyticsTracker.getInstance().trackUserAction("bump_preview", UserAction.OPEN, "photo $page", null)
            }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BoxScope.Arrows(pagerState: PagerState) {
    // animateScrollToPage suspends, so clicks launch it in a scope tied to this composition.
    val scope = rememberCoroutineScope()
    // canScrollBackward is false on the first page, so no back arrow is drawn there.
    // canScrollForward hides the forward arrow on the last page in the same way.
    if (pagerState.canScrollBackward) {
        Arrow(
            iconRes = R.drawable.ic_arrow_back,
            alignment = Alignment.CenterStart,
            onClick = {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            },
        )
    }
    if (pagerState.canScrollForward) {
        Arrow(
            iconRes = R.drawable.ic_arrow_forward,
            alignment = Alignment.CenterEnd,
            onClick = {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
        )
    }
}

@Composable
fun RowScope.Button(iconRes: Int, textRes: Int, onClick: () -> Unit) {
    // weight(1f) gives each of the three buttons an equal share of the row's width. The bottom
    // padding comes before the clip and the click modifier, so the 8dp gap lies outside the
    // clickable area. The 4dp vertical padding comes after them, so it lies inside.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(Color.White) { onClick() }
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            iconRes = iconRes,
            tint = Color.White,
            size = 24.dp,
            padding = 0.dp,
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.2.em,
        )
    }
}

@Composable
private fun BoxScope.Arrow(iconRes: Int, alignment: Alignment, onClick: () -> Unit) {
    val painter = painterResource(iconRes)
    // The padding comes before size, so the 48dp circle sits 8dp in from the edge it is aligned
    // to.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .align(alignment)
            .padding(8.dp)
            .size(48.dp)
            .clip(CircleShape)
            .clickable { onClick() },
    )
}

@Composable
private fun PagerItem(page: Page) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The image fills the width and is scaled by height, while the label is laid over its
        // bottom centre.
        AsyncImage(
            model = page.model,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        Text(
            text = page.text,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(MaterialTheme.colorScheme.labelBackground)
                .padding(horizontal = 36.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.labelText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun BackButton(onClick: () -> Unit) {
    // Read from the theme while composing, because MaterialTheme.colorScheme can only be read
    // inside a composable.
    val onSurfaceColor = MaterialTheme.colorScheme.onSurface

    Icon(
        iconRes = R.drawable.ic_back,
        tint = onSurfaceColor,
        size = 50.dp,
        padding = 12.dp,
        onClick = { onClick() },
    )
}
