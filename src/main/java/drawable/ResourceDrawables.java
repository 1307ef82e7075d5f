/*
 * Loads a drawable by resource id, trying AppCompatResources first and falling back to
 * ResourcesCompat. The shared useFrameworkDrawable flag gates the first path. Once that path
 * throws NoClassDefFoundError, the flag is cleared for every later call in the process. The two
 * load overloads differ in what they take: one uses a single context with an optional theme, the
 * other uses separate calling and target contexts with no theme.
 */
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
     * Volatile, so a clear made on one thread is seen by loads on other threads.
     */
    public static volatile boolean useFrameworkDrawable = true;

    public static Drawable loadDrawable(Context ourContext, Context targetContext, int resId, @Nullable Resources.Theme theme) {
        try {
            if (useFrameworkDrawable) {
                return loadFromFramework(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError unused) {
            useFrameworkDrawable = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package, the error is propagated. Otherwise the drawable
            // is loaded with the target context through ContextCompat, and any given theme is
            // ignored.
            if (ourContext.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException unused2) {
        }
        // Fall back to plain resource loading with the given or the context's theme
        return loadFromResources(targetContext, resId, theme == null ? targetContext.getTheme() : theme);
    }

    public static Drawable loadFromResources(Context context, int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadFromFramework(Context context, int resId, @Nullable Resources.Theme theme) {
        // Wrapping the context applies the given theme, so AppCompat resolves theme attributes
        // against it instead of the context's own theme.
        if (theme != null) {
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable load(Context context, int resId, @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, resId, theme);
    }

    public static Drawable load(Context ourContext, Context targetContext, int resId) {
        return loadDrawable(ourContext, targetContext, resId, null);
    }
}
