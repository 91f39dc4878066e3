// Stand-in for the unserved Play Core listener (com.google.android.play.core.tasks.OnCompleteListener);
// see Task.kt.
package com.google.android.play.core.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
