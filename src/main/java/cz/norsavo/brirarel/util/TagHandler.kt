package cz.norsavo.brirarel.util

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

/**
 * Tag handler that ignores all unknown tags
 */
object TagHandler : Html.TagHandler {
    /**
     * An empty body makes unknown tags contribute nothing, while their inner text is still kept.
     */
    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?
    ) {
    }
}
