/*
 * Default failure handler prints the stack trace; a null throwable is ignored.
 */
package com.rallemex.grimoire.transfusion.method

interface OnFailure {

    fun onFailure(throwable: Throwable?) {
        throwable?.printStackTrace()
    }
}
