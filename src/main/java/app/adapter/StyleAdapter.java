/*
 * Shows one row per entry of StyleData.decorations. Each row joins that entry's pieces and
 * replaces every literal "Style" with the current text. Copy and share each show a toast instead
 * of acting when the activity's input field is empty. Otherwise they put the same string the row
 * shows on the clipboard or in an ACTION_SEND chooser. setText swaps the text and rebinds all
 * rows.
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

import com.zenmetor.happymoddance.activity.idNameEditer.StylishDecorationTextActivity;
import com.zenmetor.happymoddance.R;

import app.binding.TextViewRawBinding;

import util.StyleData;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.BindingHolder> {

    public final Context context;
    /**
     * Replaces only the exact, case-sensitive word "Style" in each decoration.
     */
    public String text;

    public StyleAdapter(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    private void onCopyClick(int pos, View view) {
        if (StylishDecorationTextActivity.inputField.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show();
        } else {
            copyToClipboard(pos);
        }
    }

    /**
     * The empty-input check happens inside shareStyle, not here.
     */
    private void onShareClick(int pos, View view) {
        shareStyle(pos);
    }

    public void copyToClipboard(int pos) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // The pieces are joined, then every literal "Style" becomes text. For example,
        // {"<", "Style", ">"} with text "Hi" gives "<Hi>". text must not be null, or replace
        // throws NullPointerException.
        ClipData clip = ClipData.newPlainText("", String.join("", StyleData.decorations[pos]).replace("Style", text));
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, @SuppressLint("RecyclerView") int pos) {
        // With empty text the placeholder simply disappears, so {"<", "Style", ">"} shows "<>".
        holder.binding.textView.setText(String.join("", StyleData.decorations[pos]).replace("Style", text));
        holder.binding.shareImage.setOnClickListener(view -> onShareClick(pos, view));
        holder.binding.copyStyleImage.setOnClickListener(view -> onCopyClick(pos, view));
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's context rather than the parent's, and no parent, so the root's XML
        // layout width and height are not applied.
        TextViewRawBinding binding = TextViewRawBinding.inflate(LayoutInflater.from(context));
        return new BindingHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    public void shareStyle(int pos) {
        if (StylishDecorationTextActivity.inputField.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            // Built the same way as the row's display string, so what is shared matches what is
            // shown.
            intent.putExtra(Intent.EXTRA_TEXT, String.join("", StyleData.decorations[pos]).replace("Style", text));
            intent.setType("text/plain");
            context.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from StyleData, not the constructor, so every decoration is listed.
        return StyleData.decorations.length;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        public TextViewRawBinding binding;

        public BindingHolder(TextViewRawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
