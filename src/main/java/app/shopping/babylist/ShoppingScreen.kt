/*
 * Builds the shopping screen: an optional store card followed by three horizontally scrolling rows
 * of article cards, one per trimester. createUiState reads each trimester's content once and
 * decides from the locale whether the store card shows. ShoppingScreen remembers that state, so it
 * is built once per composition. Tapping a card navigates to an article route made from the row's
 * file key and the card's id. Each row's header arrow logs an analytics action and scrolls only
 * that row's list state.
 */
package app.shopping.babylist

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import app.AppLocale
import app.analytics.AnalyticsTracker
import app.analytics.ScreenName
import app.analytics.UserAction
import app.navigation.DrawerNavigationState
import app.resources.Drawables
import app.resources.ResourceIds
import app.ui.common.Card
import app.ui.common.FullScreen
import app.ui.common.Icon
import app.ui.common.logScreen
import coil.compose.AsyncImage
import app.articles.DailyUpdate
import app.articles.DailyUpdateReader
import ui.theme.iconTint
import ui.theme.screenBackground

/**
 * The ShoppingUiState arguments are positional: visibility flag first, then trimesters one to
 * three. For example, with forceShow false, locale "fr" gives false and "de" gives true. Only the
 * language code is compared, so a region such as en-GB still matches "en".
 */
private fun createUiState(
    context: Context,
    forceShow: Boolean,
): ShoppingUiState {
    val reader = DailyUpdateReader()
    return ShoppingUiState(
        // The Amazon card is shown only for some languages, and always in previews
        forceShow || AppLocale.currentLocale.language in listOf("en", "es", "pt", "de"),
        reader.read(context, "shopping/trimester1"),
        reader.read(context, "shopping/trimester2"),
        reader.read(context, "shopping/trimester3")
    )
}

@Composable
fun ShoppingScreen(navigation: DrawerNavigationState) {
    logScreen(ScreenName.SHOPPING_MOM)

    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    // remember has no keys, so the state is computed once and kept across recompositions. A locale
    // change while the screen stays composed does not recompute it.
    val uiState = remember { createUiState(context, isPreview) }
    // For example, file "trimester2" and an article whose getId() is 15 give the route
    // "articles/shopping/trimester2?15".
    val onItemClick: (String, DailyUpdate) -> Unit = { file, article ->
        navigation.navigate("articles/shopping/$file?${article.getId()}")
    }
    val openAmazonAction: () -> Unit = {
        navigation.navigate("shopping_amazon")
    }

    FullScreen(
        title = stringResource(ResourceIds.shopping_title),
        navigation = navigation,
        backgroundColor = MaterialTheme.colorScheme.screenBackground,
        scrollContent = {
            Column(modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)) {
                // When amazonVisible is false, neither the store card nor its header is emitted.
                if (uiState.amazonVisible) {
                    AmazonCard(openAmazonAction = openAmazonAction)
                }
                // The file key passed to onItemClick must match the path segment that
                // createUiState read for the same row, or the route points at another trimester's
                // content.
                TrimesterCardsList(title = ResourceIds.shopping_trimester1, cardsList = uiState.firstTrimester as List<DailyUpdate>) { item ->
                    onItemClick("trimester1", item)
                }
                TrimesterCardsList(title = ResourceIds.shopping_trimester2, cardsList = uiState.secondTrimester as List<DailyUpdate>) { item ->
                    onItemClick("trimester2", item)
                }
                TrimesterCardsList(title = ResourceIds.shopping_trimester3, cardsList = uiState.thirdTrimester as List<DailyUpdate>) { item ->
                    onItemClick("trimester3", item)
                }
            }
        }
    )
}

@Composable
fun TrimesterCardsList(
    @StringRes title: Int,
    cardsList: List<DailyUpdate>,
    onClick: (DailyUpdate) -> Unit,
) {
    // This scope is tied to the row's composition, so a scroll still animating when the row leaves
    // composition is cancelled.
    val scope = rememberCoroutineScope()
    // Distance scrolled by the "more" button
    val scrollItemAmount = with(LocalDensity.current) { 220.dp.toPx() }
    val scrollState = rememberLazyListState()
    // The tracked action has an empty label and a null extra, so clicks from all three rows are
    // logged identically.
    val onShowMoreClick: () -> Unit = {
        AnalyticsTracker.getInstance().trackUserAction(
            "shopping_more",
            UserAction.CLICK, "", null
        )
        scope.launch {
            // Scrolling is by pixels from the current offset and stops at the list's end. 220 dp
            // is about one and a half cards, since each card is 140 dp wide plus 8 dp of spacing.
            scrollState.animateScrollBy(scrollItemAmount, animationSpec = tween(400))
        }
    }
    ShoppingHeader(title = stringResource(title), onClick = onShowMoreClick)

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = scrollState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each card becomes its own item with no key, so items are identified by position in
        // cardsList.
        for (card in cardsList) {
            item { ShoppingItem(card = card, onClick = { onClick(card) }) }
        }
    }
}

@Composable
fun AmazonCard(
    openAmazonAction: () -> Unit = {}
) {
    // No onClick is passed, so this header shows its title without the arrow button.
    ShoppingHeader(title = stringResource(ResourceIds.shopping_amazon))
    Card(
        padding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
        contentPadding = PaddingValues(0.dp),
        onClick = openAmazonAction
    ) {
        Icon(
            modifier = Modifier.padding(12.dp),
            iconRes = Drawables.amazon_logo,
            size = 48.dp
        )
        Column {
            Text(text = stringResource(ResourceIds.amazon_card_title), color = Color.Black)
            Text(text = stringResource(ResourceIds.amazon_card_subtitle))
        }
        Icon(
            modifier = Modifier.padding(16.dp),
            iconRes = Drawables.ic_arrow,
            size = 22.dp,
            rotation = 180f
        )
    }
}

@Composable
fun ShoppingHeader(
    title: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 6.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(modifier = Modifier.weight(1f), text = title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // The arrow is drawn only when a click handler is given. Its 44 dp size with 10 dp padding
        // gives a larger touch area than the visible glyph.
        onClick?.let { action ->
            Icon(
                iconRes = Drawables.ic_arrow,
                tint = MaterialTheme.colorScheme.iconTint,
                size = 44.dp,
                padding = 10.dp,
                rotation = 180f,
                onClick = { action() }
            )
        }
    }
}

@Composable
fun ShoppingItem(card: DailyUpdate, onClick: () -> Unit = {}) {
    Card(
        modifier = Modifier.width(140.dp),
        padding = PaddingValues(0.dp),
        contentPadding = PaddingValues(top = 12.dp),
        onClick = onClick
    ) {
        // An empty contentDescription is passed, and the placeholder drawable shows until the
        // image loads.
        AsyncImage(
            model = card.getImageUrl(),
            contentDescription = "",
            placeholder = painterResource(Drawables.image_placeholder)
        )
        val title = card.getTitle()
        // A two-word title is split onto two lines
        val formattedTitle = if (title.count { it == ' ' } == 1) {
            title.replace(' ', '\n')
        } else {
            title
        }
        // minLines and maxLines are both 2, so every card's title area has the same height. Longer
        // titles are cut after the second line.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 12.dp),
            text = formattedTitle,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            maxLines = 2,
            minLines = 2
        )
    }
}
