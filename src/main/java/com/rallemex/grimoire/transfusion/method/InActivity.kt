/*
 * Action run against a ComponentActivity, reporting failures through OnFailure.
 */
package com.rallemex.grimoire.transfusion.method

import androidx.activity.ComponentActivity

interface InActivity : OnFailure {

    operator fun invoke(activity: ComponentActivity)

}
