/*
 * Shows a mentioned profile name as a bold link that opens that profile's screen when tapped.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.findNavController
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentDirections

class MentionSpan(val profileId: Long, val name: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val action = PoemDetailFragmentDirections.toProfile(profileId)
        // When the widget has no NavController, the error is printed and the tap does nothing.
        runCatching {
            widget.findNavController()
        }.onSuccess { it.navigate(action) }
            .onFailure { it.printStackTrace() }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isFakeBoldText = true
    }
}
