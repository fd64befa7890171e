/*
 * Builds a POST request to "me/staging_resources" that carries one image as the "file" parameter.
 * The Uri's scheme picks the attachment. A file Uri is opened read-only as a descriptor, and a
 * content Uri is attached as is. Any other scheme throws m_2 before a request exists.
 */
package graph.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import i3.a_2
import i3.c0_2
import i3.m_2
import i3.w_2
import java.io.File
import java.io.FileNotFoundException

object StagingUploader {
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
            accessToken: a_2,
            imageUri: Uri,
            callback: w_2.b_2?): w_2 {
        val method = c0_2.POST

        val scheme = imageUri.scheme
        val imagePath = imageUri.path
        var attachment: w_2.g_2<*>
        // A file Uri with a null path is not a content Uri either, so it ends in the throw below.
        if ("file" == scheme && imagePath != null) {
            // open throws FileNotFoundException for a missing file, which is why the function
            // declares it.
            val fd = ParcelFileDescriptor.open(
                    File(imagePath),
                    ParcelFileDescriptor.MODE_READ_ONLY)
            attachment = w_2.g_2(fd)
        } else if ("content" == scheme) {
            attachment = w_2.g_2(imageUri)
        } else {
            throw m_2("The image Uri must be either a file:// or content:// Uri")
        }

        val params = Bundle(1)
        params.putParcelable("file", attachment)
        return w_2(accessToken, "me/staging_resources", params, method, callback)
    }
}
