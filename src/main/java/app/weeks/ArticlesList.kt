/*
 * Renders a scrolling feed of daily-update cards, each with a 16:9 image, an optional bold title,
 * an HTML body, an optional ad link and the bottom buttons. ArticlesList owns the scroll state and
 * passes each card to CardItem, handing the ad click callback through unchanged. A new cards list
 * sends the scroll back to the top and re-arms the bottom-reached analytics event, because both
 * effects and the saved flag are keyed on cards.
 */
package app.weeks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import app.articles.DailyUpdate as AmazonAd
import app.articles.DailyUpdate
import app.shopping.babylist.ShoppingBabylistScreenKt
import app.ui.common.HtmlText
import ui.theme.textLink
import ui.theme.textPrimary
import coil.compose.AsyncImage

@Composable
fun ArticlesList(
    cards: List<DailyUpdate>,
    largeTitles: Boolean = false,
    onAdClick: (AmazonAd) -> Unit = { }
) {
    // One state object is shared by the scroll-reset effect, the bottom-reached effect and the
    // LazyColumn, so all three read the same position.
    val listState = rememberLazyListState()
    // Keyed on cards, so this runs on first composition and again whenever a different list
    // arrives. It jumps to item 0 with no offset.
    LaunchedEffect(cards) {
        listState.scrollToItem(0, 0)
    }
    // Keyed on cards and saveable, so the flag goes back to false for a new card list but survives
    // recreation, so the same cards do not report twice.
    val bottomHit = rememberSaveable(cards) { mutableStateOf(false) }
    // Reports once per card set when the list can no longer scroll down
    LaunchedEffect(cards, listState.canScrollForward) {
        // The effect restarts each time canScrollForward changes, and it returns here while
        // content remains below. A list short enough to fit on screen cannot scroll forward at
        // all, so it reports at once.
        if (listState.canScrollForward) return@LaunchedEffect
        if (bottomHit.value) return@LaunchedEffect
        AnalyticsTracker.getInstance().trackUserAction("articles_bottom", UserAction.COMPLETE, "", null)
        // Set after tracking, so later restarts for the same cards stop at the check above.
        bottomHit.value = true
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 14.dp)
    ) {
        // Every card is emitted inside this single lazy item, keyed by the first card's id, or
        // null when the list is empty. The bottom is therefore reached only at the end of the last
        // card.
        item(key = cards.firstOrNull()?.id) {
            cards.forEachIndexed { index, card ->
                CardItem(
                    card = card,
                    isFirst = index == 0,
                    large = largeTitles,
                    onAdClick = onAdClick
                )
            }
        }
    }
}

@Composable
private fun CardItem(
    card: DailyUpdate,
    isFirst: Boolean = false,
    large: Boolean = false,
    onAdClick: (AmazonAd) -> Unit
) {
    val colors = MaterialTheme.colorScheme

    // The first card has no top padding, and each later card sits 12dp below the one before it.
    Column(
        modifier = Modifier
            .padding(top = if (isFirst) 0.dp else 12.dp)
            .background(colors.surface)
    ) {
        AsyncImage(
            model = card.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 17.dp, end = 16.dp, bottom = 0.dp)
        ) {
            // Indents every bullet in the HTML body, so "• a" becomes "&nbsp;&nbsp;&nbsp;• a".
            val bullet = card.text.replace("•", "&nbsp;&nbsp;&nbsp;•")
            // An empty title is skipped entirely. A title is 26sp when large, otherwise 18sp.
            if (card.title.isNotEmpty()) {
                Text(
                    modifier = Modifier,
                    text = card.title,
                    color = colors.textPrimary,
                    fontSize = if (large) 26.sp else 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            HtmlText(
                text = bullet,
                modifier = Modifier
                    .padding(start = 0.dp, top = 11.dp, end = 0.dp, bottom = 8.dp),
                fontSize = 16.sp,
                color = colors.textPrimary,
                lineHeight = 22.sp,
                letterSpacing = 0.01.sp
            )
        }
        // The disclaimer and link appear only when the card has an ad. Padding before and after
        // the clip gives an 8dp outer margin and widens the rounded clickable area 8dp past the
        // text on every side.
        card.ad?.let { ad ->
            ShoppingBabylistScreenKt.affiliateDisclaimer(
                Modifier.padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 0.dp) as r0.Modifier,
                colors.textPrimary.value.toLong(), currentComposer as runtime.Composer, 0, 0
            )
            Text(
                text = ad.title,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onAdClick(ad) }
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                color = colors.textLink,
                fontSize = 15.sp,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
        // Bottom buttons are drawn for every card, after the ad section when there is one.
        ArticleBottomButtonsKt.ArticleBottomButtons(card, Modifier.padding(start = 16.dp, top = 8.dp, bottom = 16.dp) as r0.o_2, currentComposer as c0.r_2, 0, 0)
    }
}
