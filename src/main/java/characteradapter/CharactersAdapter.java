/*
 * A SkinItemAdapter fixed to the pair "character" and "CHARACTER"; all list, binding and tap
 * behaviour comes from SkinItemAdapter.
 */
package characteradapter;

import android.content.Context;

import com.zenmetor.happymoddance.skintool.SkinItemAdapter;

import java.util.ArrayList;

import model.SkinItem;

/**
 * The character grid: a tap saves category "character" and back from the description returns to this list.
 */
public class CharactersAdapter extends SkinItemAdapter {
    public CharactersAdapter(Context context, ArrayList<SkinItem> items) {
        super(context, items, "character", "CHARACTER");
    }
}
