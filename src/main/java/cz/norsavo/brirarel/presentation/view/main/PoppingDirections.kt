package cz.norsavo.brirarel.presentation.view.main

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

/**
 * A [NavDirections] with the given action id.
 * Arguments default to an empty bundle.
 */
class PoppingDirections(
    @IdRes override val actionId: Int,
    override val arguments: Bundle = Bundle.EMPTY
) : NavDirections
