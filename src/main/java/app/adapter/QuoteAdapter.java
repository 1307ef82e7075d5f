/*
 * Lists the given strings one per row, and each row has a copy button and a share button. Copy
 * puts the row's string on the clipboard, and share sends it through an ACTION_SEND chooser. A
 * null or empty list gives zero rows.
 */
package app.adapter;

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

import com.zenmetor.happymoddance.R;

import app.binding.TextViewRawBinding;

import java.util.ArrayList;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.BindingHolder> {

    public Context context;
    public ArrayList<String> items;

    public QuoteAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;

    }

    /**
     * pos comes from bind time, so if the list changes before the row is rebound, it reads
     * whatever is now at that index.
     */
    private void copyItem(int pos, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", items.get(pos));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    private void shareItem(int pos, View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, this.items.get(pos));
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, final int pos) {
        // A null list or an out-of-range position leaves the row unbound, keeping any text and
        // listeners from its previous use.
        if (this.items != null) {
            if (pos >= 0 && pos < this.items.size()) {
                try {
                    holder.binding.textView.setText(this.items.get(pos));
                    holder.binding.copyStyleImage.setOnClickListener(view -> copyItem(pos, view));
                    holder.binding.shareImage.setOnClickListener(view -> shareItem(pos, view));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both null and empty give zero, so onBindViewHolder is never called for a null list.
        return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's XML layout parameters, while
        // RecyclerView attaches the view itself.
        return new BindingHolder(TextViewRawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        public TextViewRawBinding binding;

        public BindingHolder(TextViewRawBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
