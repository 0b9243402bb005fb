package app.bump

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.AppContext
import app.BumpPhotoStorage
import app.date.units.PregnancyHelper
import com.midabex.pregnancy.ui.tools.bump.BumpSharingBroadcastReceiver
import java.io.File

/** The preview's photos: one page per saved week, in week order; sharing and deleting a week's photo. */
class BumpViewModel {
  private val context: Context = AppContext.INSTANCE.context

  val pages: List<Page> = BumpPhotos.INSTANCE.findSavedWeeks(context).map { item ->
    val name = item as String
    Page(name, BumpPhotoStorage(context).getPhotoFile(name), BumpPhotos.INSTANCE.getWeekLabel(context, name))
  }

  /** Shares the week's photo: copied out by PregnancyHelper.exportPhoto, offered to other apps by the chooser. */
  fun savePhotoPath(context: Context, path: String) {
    val exported = PregnancyHelper.exportPhoto(context, BumpPhotoStorage(context).getPhotoFile(path))
    val uri = FileProvider.getUriForFile(context, "com.midabex.pregnancy.fileprovider", exported)
    val send = Intent(Intent.ACTION_SEND)
      .setType("image/jpeg")
      .putExtra(Intent.EXTRA_STREAM, uri)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // the app picked in the chooser is reported to BumpSharingBroadcastReceiver
    val picked = PendingIntent.getBroadcast(
      context, 0, Intent(context, BumpSharingBroadcastReceiver::class.java),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    context.startActivity(
      Intent.createChooser(send, null, picked.intentSender).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  /** Deletes the week's photo (the dialog has asked first): its slot in the grid is empty again. */
  fun sharePhoto(path: String) {
    BumpPhotoStorage(context).deletePhoto(path)
  }

  data class Page(val path: String, val model: File, val text: String)
}
