// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) dialog list adapter: one row per
// dialog (name, newest message, its date, unread count); a tap goes to the click listener. Written
// from the project's callers (chat ThreadsFragment: setDatesFormatter, the adapter observers) and the
// chat SDK stand-in's thread list.
package com.stfalcon.chatkit.dialogs;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the dialogs passed to setItems and builds each row in code, with the bold
 * name and newest message text on the left and that message's date and unread count on the right.
 * Dates go through the formatter from setDatesFormatter, or else a short date-time in the device
 * locale. A dialog with no newest message gets empty text and date, and a zero unread count is
 * hidden. getDialogPhoto is never read, so rows show no avatar, unlike chatkit, which loads dialog
 * avatars through an ImageLoader.
 */
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    private final List<DIALOG> items = new ArrayList<>();
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private DateFormatter.Formatter datesFormatter;

    public void setItems(@NonNull List<DIALOG> dialogs) {
        items.clear();
        items.addAll(dialogs);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(@Nullable OnDialogClickListener<DIALOG> listener) {
        onDialogClickListener = listener;
    }

    public void setDatesFormatter(@Nullable DateFormatter.Formatter formatter) {
        datesFormatter = formatter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialogViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        IMessage last = dialog.getLastMessage();
        holder.name.setText(dialog.getDialogName());
        holder.text.setText(last == null ? "" : last.getText());
        holder.date.setText(last == null ? "" : formatDate(last));
        int unread = dialog.getUnreadCount();
        holder.unread.setText(String.valueOf(unread));
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
        });
    }

    private String formatDate(IMessage message) {
        if (message.getCreatedAt() == null) return "";
        return datesFormatter != null ? datesFormatter.format(message.getCreatedAt())
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(message.getCreatedAt());
    }

    public static class DialogViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView text;
        public final TextView date;
        public final TextView unread;

        DialogViewHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(parent.getContext());
            name.setTypeface(Typeface.DEFAULT_BOLD);
            text = new TextView(parent.getContext());
            text.setSingleLine(true);
            texts.addView(name);
            texts.addView(text);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            date = new TextView(parent.getContext());
            unread = new TextView(parent.getContext());
            side.addView(date);
            side.addView(unread);
            row.addView(side);
        }
    }
}
