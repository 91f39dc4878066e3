// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) dialog list: a vertical RecyclerView
// for a DialogsListAdapter (fragment_threads, @id/dialogsList).
package com.stfalcon.chatkit.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DialogsList extends RecyclerView {

    public DialogsList(@NonNull Context context) {
        this(context, null);
    }

    public DialogsList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
