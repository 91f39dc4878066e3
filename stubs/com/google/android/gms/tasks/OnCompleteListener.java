// Stand-in for the unserved Google Play services Tasks API (com.google.android.gms:play-services-tasks):
// the completion listener of a Task.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
