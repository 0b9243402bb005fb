/*
 * Loads a drawable resource as a Compose ImageBitmap; a resource that is not a BitmapDrawable
 * makes the cast throw ClassCastException.
 */
package app.images

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap as L0_2
import androidx.compose.ui.graphics.asImageBitmap

fun L0_2.Companion.loadBitmap(
	resources: Resources,
	resId: Int): L0_2
{
	val drawable = resources.getDrawable(resId, null)
	val bitmap = (drawable as BitmapDrawable).bitmap
	return bitmap.asImageBitmap()
}
