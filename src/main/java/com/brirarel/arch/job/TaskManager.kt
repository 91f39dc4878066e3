package com.brirarel.arch.job

interface TaskManager<in Type> {

    /**
     * Checks if a registry exists in this task manager.
     * If job/disposable is completed, this will return false.
     */
    fun exists(tag: String? = null): Boolean = get(tag)

    fun set(value: Type): Unit = set(null, value)

    /**
     * A null tag is a valid key, shared by the untagged set overload.
     */
    operator fun set(tag: String? = null, value: Type)

    operator fun get(tag: String? = null): Boolean

    fun clear()

}
