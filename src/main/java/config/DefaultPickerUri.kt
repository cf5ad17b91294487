/*
 * The Uri is parsed once, when the class loads; the @JvmField field and the property return the
 * same instance.
 */
package config

import android.net.Uri

/** Where the folder picker starts: the messenger's media folder, whose tree the app asks to read. */
object DefaultPickerUri {
    @JvmField
    val uri: Uri = Uri.parse(
        "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
    )

    val DEFAULT_PICKER_URI: Uri get() = uri
}
