// Stand-in for SocialView's SocialAutoCompleteTextView (hendraanggrian): a text field that offers the mention adapter's items after '@' and reads the @mentions and #hashtags typed in it.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public SocialAutoCompleteTextView(Context context) {
        super(context);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The tokenizer here reacts only to '@', unlike the library's field, which can also complete
     * after '#' when a hashtag adapter is set.
     */
    public void setMentionAdapter(ArrayAdapter<?> adapter) {
        setTokenizer(new MentionTokenizer());
        setThreshold(1);
        setAdapter(adapter);
    }

    /** The usernames mentioned in the text, without '@', in order. */
    public List<String> getMentions() {
        return find(SocialTextView.MENTION);
    }

    /** The hashtags in the text, without '#', in order. */
    public List<String> getHashtags() {
        return find(SocialTextView.HASHTAG);
    }

    private List<String> find(Pattern pattern) {
        List<String> found = new ArrayList<>();
        Matcher m = pattern.matcher(getText() == null ? "" : getText());
        while (m.find()) found.add(m.group(1));
        return found;
    }

    /** A token is the word typed right after an '@'. */
    static class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            for (int i = cursor; i > 0; i--) {
                char c = text.charAt(i - 1);
                if (c == '@') return i;
                if (Character.isWhitespace(c)) break;
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            if (text instanceof Spanned) {
                SpannableString s = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, s, 0);
                return s;
            }
            return text + " ";
        }
    }
}
