package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ResourceDrawables {
    /**
     * Once set to false, it is never set back to true, so later loads skip the framework path.
     */
    public static volatile boolean useFrameworkDrawable = true;

    public static Drawable loadDrawable(Context context, Context context2, int i, @Nullable Resources.Theme theme) {
        try {
            if (useFrameworkDrawable) {
                return loadFromFramework(context2, i, theme);
            }
        } catch (NoClassDefFoundError unused) {
            useFrameworkDrawable = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (Resources.NotFoundException unused2) {
        }
        // Fall back to plain resource loading with the given or the context's theme
        return loadFromResources(context2, i, theme == null ? context2.getTheme() : theme);
    }

    public static Drawable loadFromResources(Context context, int i, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), i, theme);
    }

    public static Drawable loadFromFramework(Context context, int i, @Nullable Resources.Theme theme) {
        // Wrapped so theme attributes resolve against the given theme.
        if (theme != null) {
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, i);
    }

    public static Drawable load(Context context, int i, @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, i, theme);
    }

    public static Drawable load(Context context, Context context2, int i) {
        return loadDrawable(context, context2, i, null);
    }
}
