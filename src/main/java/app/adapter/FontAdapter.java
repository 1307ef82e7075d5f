/*
 * Shows one row per entry in ids, and each row renders the current text through the letter
 * alphabet at StyleData.fontAlphabets[pos], with share and copy buttons. Binding, copying and
 * sharing all convert text through mapChars, so a row's buttons send the same string the row
 * displays. When the activity's input field is empty, rows show "style" mapped instead. setText
 * swaps the text and rebinds every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.activity.idNameEditer.StylishFontTextActivity;
import com.zenmetor.happymoddance.R;

import app.binding.TextViewRawBinding;

import util.StyleData;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.BindingHolder> {

    /**
     * Gives the row count, and each entry must parse as a long for getItemId.
     * StyleData.fontAlphabets needs at least as many entries as this array, since pos indexes it.
     */
    public final String[] ids;
    public final Context context;
    /**
     * Lowercased before mapping, so "Hi" and "hi" give the same styled output.
     */
    public String text;

    public FontAdapter(Context context, String[] ids, String text) {
        this.context = context;
        this.ids = ids;
        this.text = text;

    }

    /**
     * Share checks the activity's input field itself, not this adapter's text.
     */
    private void onShareClick(int pos, View view) {
        if (StylishFontTextActivity.inputField.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show();
        } else {
            shareFont(pos);
        }
    }

    /**
     * Copy checks the adapter's text rather than the input field, so the two buttons can disagree
     * if setText lags the field.
     */
    private void onCopyClick(int pos, View view) {
        if (text.isEmpty()) {
            Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show();
        } else {
            copyFont(pos);
        }
    }

    // Replaces each letter a-z with its entry in the given alphabet; other characters are skipped.
    public final String mapChars(char[] chars, String[] alphabet) {
        // alphabet needs at least 26 entries, one per letter a to z. For example, "hi!" appends
        // alphabet[7] and alphabet[8], and '!' is dropped. Digits, spaces and accented letters are
        // dropped as well. Empty input gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            int index = c - 'a';
            if (index >= 0 && index <= 25) {
                sb.append(alphabet[index]);
            }
        }
        return sb.toString();
    }

    public void copyFont(int pos) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("", mapChars(text.toLowerCase().toCharArray(), StyleData.fontAlphabets[pos]));
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, @SuppressLint("RecyclerView") int pos) {
        // An empty field shows the sample word. Non-empty text shows the mapped text. If the field
        // has input but text is still empty, nothing is set and the row keeps its earlier content.
        if (StylishFontTextActivity.inputField.getText().toString().isEmpty()) {
            holder.binding.textView.setText(mapChars("Style".toLowerCase().toCharArray(), StyleData.fontAlphabets[pos]));
        } else if (!text.isEmpty()) {
            holder.binding.textView.setText(mapChars(text.toLowerCase().toCharArray(), StyleData.fontAlphabets[pos]));
        }
        // The listeners capture pos at bind time, so a click uses the alphabet of the row as last
        // bound.
        holder.binding.shareImage.setOnClickListener(view -> onShareClick(pos, view));
        holder.binding.copyStyleImage.setOnClickListener(view -> onCopyClick(pos, view));
    }

    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated with no parent view, so the root's XML layout width and height
        // are not applied.
        TextViewRawBinding binding = TextViewRawBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new BindingHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setText(String text) {
        this.text = text;
        // Every row depends on text, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void shareFont(int pos) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, mapChars(text.toLowerCase().toCharArray(), StyleData.fontAlphabets[pos]));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }

    @Override
    public long getItemId(int index) {
        // An id that is not a decimal long makes parseLong throw NumberFormatException.
        return Long.parseLong(ids[index]);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        public TextViewRawBinding binding;

        public BindingHolder(TextViewRawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
