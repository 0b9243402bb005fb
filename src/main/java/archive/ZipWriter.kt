package archive

import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Writes one whole entry into an open zip stream. */
object ZipWriter {
    @JvmStatic
    fun writeEntry(stream: ZipOutputStream, path: String, bytes: ByteArray) {
        stream.putNextEntry(ZipEntry(path))
        stream.write(bytes)
        stream.closeEntry()
    }
}
