/*
 * Action run against a Fragment, reporting failures through OnFailure.
 */
package com.rallemex.grimoire.transfusion.method

import androidx.fragment.app.Fragment

interface InFragment : OnFailure {

    operator fun invoke(fragment: Fragment)

}
