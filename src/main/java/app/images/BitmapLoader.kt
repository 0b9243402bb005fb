package app.images

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import y0.L0_2
import y0.N_2

fun L0_2.a_2.loadBitmap(
	resources: Resources,
	resId: Int): L0_2
{
	val drawable = resources.getDrawable(resId, null)
	// The cast throws ClassCastException for any drawable that is not a BitmapDrawable.
	val bitmap = (drawable as BitmapDrawable).bitmap
	return N_2.c(bitmap)
}
