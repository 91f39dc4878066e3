/*
 * Adapts the Fragment entry point to a typed run call for fragments of class cls or its subtypes.
 */
package com.brirarel.arch.comms

import androidx.fragment.app.Fragment

import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment

import kotlinx.coroutines.InternalCoroutinesApi

abstract class CellFragment<Type : Fragment>(
    private val cls: Class<Type>
) : Cell(), InFragment {

    @InternalCoroutinesApi
    override fun onFailure(cause: Throwable?) {
        return super.onFailure(cause)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun invoke(fragment: Fragment) {
        // Any other fragment is ignored without error, and this check ensures the cast below
        // succeeds.
        if (cls.isAssignableFrom(fragment::class.java)) {
            run(fragment as Type)
        }
    }

    abstract fun run(fragment: Type): Unit

}
