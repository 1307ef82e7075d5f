/*
 * Specializes SkinItemAdapter with the fixed strings "gun" and "GUN" and adds no behaviour of its
 * own.
 */
package gunadapter;

import android.content.Context;

import com.zenmetor.happymoddance.skintool.SkinItemAdapter;

import java.util.ArrayList;

import model.SkinItem;

/**
 * The gun grid: a tap saves category "gun" and back from the description returns to this list.
 */
public class GunAdapter extends SkinItemAdapter {
    public GunAdapter(Context context, ArrayList<SkinItem> items) {
        // All list handling lives in SkinItemAdapter; this constructor only supplies the two fixed
        // strings.
        super(context, items, "gun", "GUN");
    }
}
