package com.brirarel.arch.tool

interface OnFirstLayoutListener {

    fun onFirstLayout()

}
