package cz.norsavo.brirarel.util

import android.content.ContentResolver
import android.net.Uri
import android.util.Base64

/**
 * The whole content behind the uri as Base64, for uploading a picture.
 */
fun Uri.toBase64(contentResolver: ContentResolver): String =
    Base64.encodeToString(contentResolver.openInputStream(this)!!.use { it.readBytes() }, Base64.NO_WRAP)
