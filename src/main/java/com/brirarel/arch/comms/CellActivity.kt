/*
 * Adapts the ComponentActivity entry point to a typed run call for activities of class cls or its
 * subtypes.
 */
package com.brirarel.arch.comms

import androidx.activity.ComponentActivity

import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity

import kotlinx.coroutines.InternalCoroutinesApi

abstract class CellActivity<Type : ComponentActivity>(
    private val cls: Class<Type>
) : Cell(), InActivity {

    @InternalCoroutinesApi
    override fun onFailure(cause: Throwable?) {
        return super.onFailure(cause)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun invoke(activity: ComponentActivity) {
        // Other activities are skipped silently, and this check is what makes the unchecked cast
        // below hold.
        if (cls.isAssignableFrom(activity::class.java)) {
            run(activity as Type)
        }
    }

    abstract fun run(activity: Type): Unit

}
