// Stand-in for SocialView's SocialTextView (hendraanggrian): a TextView that makes each #hashtag and @mention in its text clickable and hands the word (without # or @) to the listeners.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SocialTextView extends AppCompatTextView {
    private static final String WORD = "[\\p{L}\\p{N}_]+";
    static final Pattern HASHTAG = Pattern.compile("#(" + WORD + ")");
    static final Pattern MENTION = Pattern.compile("@(" + WORD + "(?:\\." + WORD + ")*)");

    private Function2<TextView, String, Unit> onMentionClickListener;
    private Function2<TextView, String, Unit> onHashtagClickListener;

    public SocialTextView(Context context) {
        super(context);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Function2<TextView, String, Unit> getOnMentionClickListener() {
        return onMentionClickListener;
    }

    public void setOnMentionClickListener(Function2<TextView, String, Unit> listener) {
        onMentionClickListener = listener;
    }

    public Function2<TextView, String, Unit> getOnHashtagClickListener() {
        return onHashtagClickListener;
    }

    public void setOnHashtagClickListener(Function2<TextView, String, Unit> listener) {
        onHashtagClickListener = listener;
    }

    /**
     * Only hashtags and mentions become clickable here, in the default link style; the library can
     * also link hyperlinks and reads its colours and enable flags from XML attributes.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        link(spannable, HASHTAG, false);
        link(spannable, MENTION, true);
        super.setText(spannable, BufferType.SPANNABLE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(SpannableString text, Pattern pattern, boolean mention) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            String word = m.group(1);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Function2<TextView, String, Unit> listener = mention ? onMentionClickListener : onHashtagClickListener;
                    if (listener != null) listener.invoke(SocialTextView.this, word);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
