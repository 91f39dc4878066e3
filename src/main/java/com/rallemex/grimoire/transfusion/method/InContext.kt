/*
 * Action run against a Context, reporting failures through OnFailure.
 */
package com.rallemex.grimoire.transfusion.method

import android.content.Context

interface InContext : OnFailure {

    operator fun invoke(context: Context)

}
