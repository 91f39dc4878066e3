/*
 * Shares the published poem from the given activity by delegating to the poem's shareLink
 * extension.
 */
package cz.norsavo.brirarel.ui.events

import androidx.activity.ComponentActivity
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.util.shareLink

class SharePoemEvent(val poem: Poem.Published) : Cell(), InActivity {
    override fun invoke(activity: ComponentActivity) = poem.shareLink(activity)
}
