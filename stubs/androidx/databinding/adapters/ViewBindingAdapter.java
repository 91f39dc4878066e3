// Stand-in for the unserved androidx.databinding runtime (its View adapters), written from the
// project's callers.
package androidx.databinding.adapters;

import android.view.View;

/** Static adapters for android:padding and its sides; values are in pixels. */
public class ViewBindingAdapter {

    public static void setPadding(View view, float paddingFloat) {
        int padding = toPixelSize(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setPaddingTop(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), toPixelSize(paddingFloat), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                toPixelSize(paddingFloat));
    }

    public static void setPaddingLeft(View view, float paddingFloat) {
        view.setPadding(toPixelSize(paddingFloat), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), toPixelSize(paddingFloat),
                view.getPaddingBottom());
    }

    /** Rounds like a dimension pixel size: to nearest, but a non-zero value stays at least 1 pixel. */
    private static int toPixelSize(float pixels) {
        int result = (int) (pixels + (pixels >= 0 ? 0.5f : -0.5f));
        if (result != 0 || pixels == 0) {
            return result;
        }
        return pixels > 0 ? 1 : -1;
    }
}
