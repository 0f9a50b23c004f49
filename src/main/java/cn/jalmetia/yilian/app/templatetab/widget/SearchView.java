/*
 * Configures an EditText in code to stay on one line and show a search action key on the soft
 * keyboard. Acting on that key is left to an editor-action listener set from outside.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Single-line keyword input whose keyboard action is "search". */
public class SearchView extends EditText {
    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
