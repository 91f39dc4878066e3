// Stand-in for the chat SDK's (sdk.chat.ui, not served) reply preview over the message input: the
// replied message's sender, picture and text, with a cancel button; hidden until shown. Written from
// the project's callers (chat binding/ReplyViewKt, ChatFragment).
package sdk.chat.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

public class ReplyView extends LinearLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView text;
    private final ImageView cancel;

    public ReplyView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The views are built in code here, where the SDK's ReplyView inflates its own layout. The
     * picture and cancel button are 40 dp square, so at density 3 they are 120 px.
     */
    public ReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        addView(image, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        text = new TextView(context);
        text.setSingleLine(true);
        texts.addView(title);
        texts.addView(text);
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cancel = new ImageView(context);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancel.setContentDescription("Cancel");
        addView(cancel, new LayoutParams(size, size));
        setVisibility(GONE);
    }

    public void show(@Nullable String title, @Nullable String imageUrl, @Nullable String text) {
        this.title.setText(title);
        this.text.setText(text);
        if (imageUrl == null) {
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
            Glide.with(image).load(imageUrl).into(image);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnCancelListener(@Nullable View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
