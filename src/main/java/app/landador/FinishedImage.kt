package app.landador

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.midabex.pregnancy.R

/** The picture the training shows inside its circle once it is finished. */
@Composable
fun FinishedImage(modifier: Modifier = Modifier) {
    Image(painter = painterResource(R.drawable.landador_finished), contentDescription = null, modifier = modifier)
}
