/*
 * getItemOffsets opens a gap above each row that starts a section, and onDraw paints the title
 * into that gap. onDrawOver then paints the first visible row's title at the list's top padding,
 * over the rows. Both read from the same startsSection, show and tag. Rows come from mDatas,
 * offset by mHeaderViewCount, so that list must line up with the adapter's data rows.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * 分类标题: draws a section title above the first row of each tag, and keeps the current
 * section's title pinned at the top of the list. The country list's sections are its index
 * letters; the chat's (TYPE_WHATS_DELETE) are the days of its messages.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_COUNTRY = 0;
    public static final int TYPE_WHATS_DELETE = 1;

    /**
     * The list reference is kept, not copied, so titles follow later changes to it. Its items must
     * be BaseIndexBean for TYPE_COUNTRY and WhatsChatBean for TYPE_WHATS_DELETE, or the casts
     * below throw.
     */
    private final List<?> mDatas;
    private int mTitleType = TYPE_COUNTRY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mColorTitleBg;
    private int mColorTitleFont;
    /**
     * Adapter rows placed before the data; they are subtracted from every layout position.
     */
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<?> datas) {
        mDatas = datas;
        // Default title height is 30 dp in pixels, for example 90 px at density 3. setmTitleHeight
        // replaces it.
        mTitleHeight = (int) (30 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setmTitleType(int titleType) {
        mTitleType = titleType;
        return this;
    }

    private boolean show(int pos) {
        // Chat rows always take part. Country rows ask the bean.
        return mTitleType == TYPE_WHATS_DELETE || ((BaseIndexBean) mDatas.get(pos)).isShowSuspension();
    }

    private String tag(int pos) {
        if (mTitleType != TYPE_WHATS_DELETE) return ((BaseIndexBean) mDatas.get(pos)).getSuspensionTag();
        Long time = ((WhatsChatBean) mDatas.get(pos)).getMsgTime();
        // Chat rows are grouped by the calendar day of msgTime. A message without msgTime gets no
        // title text.
        return time == null ? null : android.text.format.DateFormat.format("yyyy-MM-dd", time).toString();
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        mColorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        mColorTitleFont = color;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        mPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int count) {
        mHeaderViewCount = count;
        return this;
    }

    /** Whether the row at data position pos starts a new section. */
    private boolean startsSection(int pos) {
        // Out-of-range positions count as no section start. This covers header rows, which give
        // negative positions.
        if (pos < 0 || pos >= mDatas.size() || !show(pos)) return false;
        String tag = tag(pos);
        // Example: with tags "A","A","B" at positions 0 to 2, position 0 starts a section as the
        // first row. Position 1 does not, since it equals "A". Position 2 does. A null tag always
        // counts as a start.
        return pos == 0 || tag == null || !tag.equals(tag(pos - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
        // Only the top offset changes. The row is pushed down by one title height, and that gap is
        // where onDraw paints.
        outRect.set(0, startsSection(pos) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
            if (startsSection(pos)) {
                // The title is drawn from the child's top minus one title height, which is exactly
                // the gap reserved in getItemOffsets.
                drawTitle(c, parent, child.getTop() - mTitleHeight, tag(pos));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        // The pinned title always shows the first visible row's tag. It needs a
        // LinearLayoutManager, so other layout managers get no pinned title.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - mHeaderViewCount;
        if (pos < 0 || pos >= mDatas.size() || !show(pos)) return;
        drawTitle(c, parent, parent.getPaddingTop(), tag(pos));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        // No tag means nothing is drawn, not even the background.
        if (tag == null) return;
        mPaint.setColor(mColorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Text starts half a title height in from the left padding. Its baseline is top + (title
        // height + text height) / 2: for a 90 px title and 30 px text, that is top + 60.
        c.drawText(tag, parent.getPaddingLeft() + mTitleHeight / 2f, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
