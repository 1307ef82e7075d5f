package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import gif.GifDrawable;

import resource.Initializable;
import resource.Resource;

import util.ResourceUtils;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T t) {
        this.drawable = (T) ResourceUtils.checkNotNull(t);
    }

    @Override
    public void initialize() {
        // Bitmaps are prepared for drawing in advance; a GIF prepares only its first frame.
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    @NonNull
    public final T get() {
        // A drawable with constant state is copied so callers don't share its mutable state; one
        // without it is returned as the same instance.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return (T) constantState.newDrawable();
    }
}
