/*
 * Stand-in for the outside read-more TextView library (not served by any registry this project
 * reaches): long text is cut to a few lines' worth of characters with a "read more" label; a tap
 * shows it whole with a "read less" label, and a second tap cuts it again. Only the members the
 * app calls.
 */
package readmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 120;

    // No initializers: the superclass constructor may already have set the text through setText.
    private CharSequence fullText;
    private CharSequence collapsedText;
    private CharSequence expandedText;
    private boolean expanded;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            expanded = !expanded;
            show();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text == null ? "" : text;
        super.setText(shown(), type);
    }

    /** The label after the cut text. */
    public void setCollapsedText(CharSequence text) {
        collapsedText = text;
        show();
    }

    /** The label after the whole text. */
    public void setExpandedText(CharSequence text) {
        expandedText = text;
        show();
    }

    private void show() {
        super.setText(shown(), BufferType.NORMAL);
    }

    private CharSequence shown() {
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        return expanded ? fullText + " " + expandedText
                : fullText.subSequence(0, TRIM_LENGTH) + "... " + collapsedText;
    }
}
