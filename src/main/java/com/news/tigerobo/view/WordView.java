/*
 * Shows text in an EditText whose English words can be tapped, highlighted in blue and reported to
 * a listener with an anchor point in window coordinates. Every setText call rebuilds a
 * SpannableString from the editable text and a list of letter-run word ranges. On ACTION_UP the
 * touch point is mapped to a character offset and then to its word; the word is coloured with one
 * shared span and the text is set again. clearSelectedWord removes the highlight. wordLocation
 * highlights the fifth word under a guide popup, and onDestory drops the text and the listener.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.news.tigerobo.detail.view.dialog.NewUserGuidePopupWindow;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WordView extends AppCompatEditText implements View.OnClickListener {

    private static final String TAG = "WordView";
    private SpannableString mSpannableString;
    private String mSelectedWord;
    /**
     * Only one span instance exists, so calling setSpan with it again moves the highlight to the
     * new word rather than adding a second one.
     */
    private ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2B85FF"));
    private List<Word> mWords;

    private OnWordSelectListener mOnWordSelectListener;

    /**
     * Gates touch selection in onTouchEvent; it is enabled by default.
     */
    private boolean isSelect = true;

    public void setOnWordSelectListener(OnWordSelectListener onWordSelectListener) {
        mOnWordSelectListener = onWordSelectListener;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public interface OnWordSelectListener {
        void onWordSelect(float xAxisLeft, float yAxisBottom, String word);
    }

    public WordView(Context context) {
        super(context);
        initialize();
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public WordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    private void initialize() {
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
    }

    private float mLastX = -1;
    private float mLastY = -1;
    private volatile MotionEvent mCurrentMotionEvent;
    private final float MIN_VALID_MOVE = 3f;

    /**
     * Touches are handled only while a word list exists and selection is enabled; otherwise false
     * lets the event pass to other handlers. ACTION_UP returns trySelectWord's result, so a tap
     * that misses a valid word counts as unhandled. Other actions keep normal EditText behaviour.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (mWords != null && isSelect) {
            switch (action) {
                case MotionEvent.ACTION_UP:
                    mLastX = -1;
                    mLastY = -1;
                    return trySelectWord(event);
            }
            return super.onTouchEvent(event);
        }
        return false;
    }

    public boolean trySelectWord(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || event == null) {
            return false;
        }

        // The touch y is view-relative, so adding the scroll offset gives a layout y. The
        // horizontal lookup may land on the character just after a word, and isIn still counts
        // that as inside the word.
        int bottomY = getScrollY() + (int) event.getY();
        int line = layout.getLineForVertical(bottomY);
        Word mSelectedWord = getWord(layout.getOffsetForHorizontal(line, (int) event.getX()));
        if (mSelectedWord == null) {
            return false;
        }

        if (mSelectedWord.getStart() < 0 || mSelectedWord.getEnd() <= 0 || getText() == null) {
            return false;
        }
        // A word whose end equals the text length is rejected, so a selectable word needs at least
        // one more character after it.
        if (getText().length() <= mSelectedWord.getEnd()) {
            return false;
        }

        KLog.e("getText().length() " + getText().length() + " selectedWord.getEnd() " + mSelectedWord.getEnd());
        this.mSelectedWord = getText().subSequence(mSelectedWord.getStart(), mSelectedWord.getEnd()).toString();
        KLog.e("mSelectedWord");
        // Only ASCII letters pass. Words with accented or non-Latin letters, which getWords
        // accepts, are dropped here even though the field already holds their text.
        if (!checkEnWord(this.mSelectedWord)) {
            return false;
        }
        // After this check the shared span is placed on the word and setText republishes the text;
        // that setText also rebuilds mSpannableString and mWords.
        if (mSelectedWord.getStart() < 0 || mSelectedWord.getEnd() < 0) {
            return false;
        }
        // Select word
        mSpannableString.setSpan(mForegroundColorSpan, mSelectedWord.getStart(), mSelectedWord.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Update after change span
        setText(mSpannableString);

        KLog.e(TAG, "trySelectWord: " + this.mSelectedWord + " event.getY() " + event.getY() + " event.getX() " + event.getX() + " event.getRawY() " + event.getRawY()  + " event.getRawX() " + event.getRawX());

        // Gives the middle character, rounding down: for Word(4,7), 4 + (7 - 1 - 4) / 2 = 5.
        int characterOffset = mSelectedWord.getStart() + (mSelectedWord.getEnd() - 1 - mSelectedWord.getStart())/ 2;
        Rect r = new Rect();
        layout.getLineBounds(line, r);

        int yAxisTop = r.top;
        int yAxisBottom = r.bottom;
        float xAxisLeft = layout.getPrimaryHorizontal(characterOffset);
        float xAxisRight = layout.getSecondaryHorizontal(characterOffset);

        int[] location = new int[2];
        getLocationInWindow(location);


        KLog.e("yAxisTop "+ yAxisTop + " yAxisBottom " + yAxisBottom + " xAxisLeft " + xAxisLeft + " xAxisRight " + xAxisRight + " location[1] " + location[1]);
        // The y passed is the vertical middle of the tapped line plus the view's top in the
        // window. The x is the leading edge of the middle character in layout coordinates.
        if (mOnWordSelectListener != null) {
            mOnWordSelectListener.onWordSelect(xAxisLeft, yAxisTop + (yAxisBottom - yAxisTop) / 2 + location[1], this.mSelectedWord);
        }

        return true;
    }

    /**
     * Spans are removed from mSpannableString, which is not what the view displays, so setText is
     * needed to show the change.
     */
    public void clearSelectedWord() {
        clearSpan();
        setText(mSpannableString);
    }

    private void showSelectedWord(String selectedWord) {
        if (selectedWord != null) {
            Toast.makeText(getContext(), selectedWord, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes every ForegroundColorSpan in the current text, not just the shared highlight span.
     */
    private void clearSpan() {
        ForegroundColorSpan[] spans = mSpannableString.getSpans(0, getText().length(), ForegroundColorSpan.class);
        for (int i = 0; i < spans.length; i++) {
            mSpannableString.removeSpan(spans[i]);

        }
    }

    /**
     * Scans in text order and returns the first word whose range includes the offset, or null when
     * there is no word list or no match.
     */
    private Word getWord(int offset) {
        if (mWords == null) {
            return null;
        }

        for (Word word : mWords) {
            if (word.isIn(offset)) {
                return word;
            }
        }
        return null;
    }

    /**
     * Every text change rebuilds the span source and the word list, including the changes this
     * class makes to refresh highlighting. Null text gives a null word list, which turns off touch
     * selection.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        mSpannableString = SpannableString.valueOf(getEditableText());
        mWords = getWords(text);
    }

    /**
     * Returns the word at offset 0, which exists only if the text starts with a letter. Otherwise
     * it returns the word covering offset 1, as in " Hello" giving "Hello", or "" if there is
     * none.
     */
    public String getSelectWord() {
        KLog.e("getSelectWord " + getText().toString());
        Word selectWord0 = getWord(0);
        if (selectWord0 != null) {
            String word = getText().subSequence(selectWord0.getStart(), selectWord0.getEnd()).toString();
            return word;
        } else {
            Word selectWord = getWord(1);
            if (selectWord != null && getText() != null) {
                return getText().subSequence(selectWord.getStart(), selectWord.getEnd()).toString();
            } else {
                return "";
            }
        }
    }

    /**
     * Splits text into maximal runs of letters with an exclusive end; digits, punctuation and
     * spaces end a run. For "Hi, you" this gives (0,2) and (4,7). Empty text gives an empty list
     * and null gives null.
     */
    public List<Word> getWords(CharSequence string) {
        if (string == null) {
            return null;
        }
        List<Word> words = new ArrayList<Word>();
        int start = -1;
        int i = 0;
        for (; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (ch == ' ' || !Character.isLetter(ch)) {
                if (start != -1) {
                    words.add(new Word(start, i));
                }
                start = -1;
                continue;
            }

            if (start == -1) {
                start = i;
            }
        }
        if (start != -1) {
            words.add(new Word(start, i));
        }
        return words;
    }

    /**
     * A half-open character range [start, end) within the current text.
     */
    private class Word {
        private int mStart;
        private int mEnd;

        public Word(int start, int end) {
            mStart = start;
            mEnd = end;
        }

        public int getStart() {
            return mStart;
        }

        public int getEnd() {
            return mEnd;
        }

        /**
         * The end is included, so the separator right after a word also maps to that word;
         * adjacent words always have a gap between them, so ranges never overlap.
         */
        public boolean isIn(int offset) {

            if (offset >= getStart() && offset <= getEnd()) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return "( " + getStart() + ", " + getEnd() + " )";
        }
    }

    /**
     * Nothing happens unless a motion event has been stored in mCurrentMotionEvent.
     */
    @Override
    public void onClick(View v) {
        KLog.e("onClick ");
        if (mCurrentMotionEvent != null) {
            trySelectWord(mCurrentMotionEvent);
            return;
        }
    }

    /**
     * 新手引导
     */
    private int defaultWordPosition=4;
    /**
     * Needs more than four words and uses the one at defaultWordPosition, the fifth. It highlights
     * that word, stores its text and shows the guide popup next to it.
     */
    public void wordLocation(){
        if (mWords!=null && mWords.size()>4){
            Word mSelectedWord = mWords.get(defaultWordPosition);
            // Middle offset without the minus one used in trySelectWord: for Word(10,15), 10 + 5 /
            // 2 = 12.
            int characterOffset = mSelectedWord.getStart() + (mSelectedWord.getEnd()-mSelectedWord.getStart())/ 2;
            Layout layout =getLayout();
            Rect r = new Rect();

            int line = layout.getLineForOffset(characterOffset);
            KLog.e("line "+line);
            layout.getLineBounds(line, r);
            int yAxisTop = r.top;
            int yAxisBottom = r.bottom;
            float xAxisLeft = layout.getPrimaryHorizontal(characterOffset);
            float xAxisRight = layout.getSecondaryHorizontal(characterOffset);
            mSpannableString.setSpan(mForegroundColorSpan, mSelectedWord.getStart(), mSelectedWord.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
            this.mSelectedWord = getText().subSequence(mSelectedWord.getStart(), mSelectedWord.getEnd()).toString();
            int[] location = new int[2];
            getLocationInWindow(location);
            KLog.e("yAxisTop "+ yAxisTop + " yAxisBottom " + yAxisBottom + " xAxisLeft " + xAxisLeft + " xAxisRight " + xAxisRight + " location[1] " + location[1]);
        NewUserGuidePopupWindow newUserGuidePopupWindow = new NewUserGuidePopupWindow(getContext());
        try {
            // The popup's x is shifted left by half of 145dp and back right by 15dp from the
            // character's edge; its y is the line's middle in window coordinates. A failure to
            // show is only logged, and the dismiss listener is still attached.
            newUserGuidePopupWindow.showAtLocation(WordView.this, Gravity.NO_GRAVITY,
                    (int) (xAxisLeft - ScreenUtils.dip2px(145) / 2f+ ScreenUtils.dip2px(15)),  (yAxisTop + (yAxisBottom - yAxisTop) / 2 + location[1]));
        }catch (Exception e){
            Log.e(TAG, "wordLocation: "+e.toString() );
        }
            //引导关闭后清除选中
            newUserGuidePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    clearSelectedWord();
                }
            });
        }
    }

    /**
     * True only if every character is an ASCII letter; an empty string also returns true.
     */
    private boolean checkEnWord(String key){
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if((c<='Z'&&c>='A')||(c<='z'&&c>='a')){
                continue;
            }else{
                return false;
            }
        }
        return true;
    }

    /**
     * Text and words are cleared only when there is at least one word, but the listener is always
     * released.
     */
    public void onDestory() {
        if (mWords != null && mWords.size() > 0) {
            setText("");
            mWords.clear();
        }
        mOnWordSelectListener = null;

    }
}
