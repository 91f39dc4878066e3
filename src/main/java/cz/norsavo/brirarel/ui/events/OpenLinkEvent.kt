/*
 * Tries to open the link as a deep link through the fragment's navigation controller. If
 * navigation throws, it hands the link to openLink with the fragment's context instead.
 */
package cz.norsavo.brirarel.ui.events

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import cz.norsavo.brirarel.util.openLink

data class OpenLinkEvent(val link: String) : Cell(), InFragment {
    override fun invoke(fragment: Fragment) = runCatching {
        fragment.findNavController().navigate(Uri.parse(link))
    }.onFailure {
        recover(fragment)
    }.let { Unit }

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    private fun recover(fragment: Fragment) = link.openLink(fragment.requireContext())
}
