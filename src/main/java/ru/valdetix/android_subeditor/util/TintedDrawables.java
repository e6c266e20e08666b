/*
 * Loads a vector drawable from resources, tints it with a color resource and returns it.
 */
package ru.valdetix.android_subeditor.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;

public class TintedDrawables {

    public static Drawable getTintedDrawable(@Nullable Resources res, @DrawableRes int iconResId, @ColorRes int color) {

        VectorDrawableCompat drawable = VectorDrawableCompat.create(res, iconResId, null);
        // getColor turns the color resource id into an ARGB value, and setTint applies it to the
        // whole drawable.
        drawable.setTint(res.getColor(color));

        return drawable;
    }
}
