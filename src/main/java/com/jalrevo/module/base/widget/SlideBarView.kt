/*
 * A vertical index bar drawn near the right edge, which calls a callback with an item's index as
 * the user touches or drags over its labels. onMeasure derives the bar height, the per-item height
 * and the column's x position from the number of items, and both drawing and touch mapping rely on
 * these values. dispatchTouchEvent maps the touch y to a row and drives a ratio animator from 0 to
 * 1 on press and back to 0 on release. While dragging, the selection is committed at once; on a
 * press it is committed only when the animator reaches 1. onDraw first draws the column, which
 * records where the selected row sits, and then draws the selection highlight and bubble from
 * those recorded positions.
 */
package com.jalrevo.module.base.widget

import android.animation.ValueAnimator
import animation.AnimatorUpdateDispatcher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.jalrevo.module.base.R
import com.jalrevo.module.base.model.IndexBarItemModel

import kotlin.math.abs

class SlideBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    companion object {
        private const val TAG = "SlideBarView"

        @JvmStatic
        fun handleAnimatorUpdate(view: SlideBarView, animator: ValueAnimator): Unit = with(view) {
                mRatio = animator.animatedValue as Float
                if (mRatio == 1f) {
                    // The range check rejects rows above the first item or past the last one, and
                    // rejects every row when the list is empty.
                    if (oldChoose != newChoose && newChoose >= 0 && newChoose < mLetters.size) {
                        mChoose = newChoose
                        action?.invoke(mLetters[newChoose].index)
                    }
                }
                invalidate()
        }
    }

    var mLetters: List<IndexBarItemModel> = arrayListOf()

    private var mItemMargin = 0f

    /**
     * Index of the highlighted row, or -1 when nothing is selected; drawChooseText draws nothing
     * while it is -1.
     */
    private var mChoose = -1
    private var mPosX = 0f
    private var mPosY = 0f
    private var mSelectLetterCenterX = 0f
    private var mSelectLetterCenterY = 0f
    private var mWidth = 0
    private var mHeight = 0
    private var mLettersTextColor = 0
    private var mLettersTextColorChoose = 0
    private var mLettersTextSize = 0f
    private var mLargeTextSize = 0f
    private var mRadius = 0
    private var mBallRadius = 0
    /**
     * Animation progress from 0 (hidden) to 1 (bubble shown), set only from the ratio animator's
     * values.
     */
    private var mRatio = 0f
    private var mItemHeight = 0
    /**
     * Rewritten on every touch event and later read by the animator update.
     */
    private var oldChoose = 0
    private var newChoose = 0
    private var mPadding = 0
    private val mLettersPaint = Paint()
    private val mTextPaint = Paint()
    var mRatioAnimator: ValueAnimator? = null
    private var action: ((Int) -> Unit)? = null
    var bitmapBg: Bitmap? = null
    private var mChoosePosX: Float = 0f
    private var mChoosePosY: Float = 0f

    init {
        // Read before init so the item margin is available to onMeasure regardless of attributes.
        mItemMargin = context.resources.getDimension(R.dimen.dp_16)
        init(context, attributeSet)
    }

    fun init(context: Context, attrs: AttributeSet?) {

        mLettersTextColor = Color.parseColor("#313133")
        mLettersTextColorChoose = context.resources.getColor(android.R.color.white)
        mLettersTextSize = context.resources.getDimensionPixelSize(R.dimen.textSize_sidebar).toFloat()
        mLargeTextSize = context.resources.getDimensionPixelSize(R.dimen.large_textSize_sidebar).toFloat()
        mPadding = context.resources.getDimensionPixelSize(R.dimen.textSize_sidebar_padding)

        // Styled attributes override the resource defaults. Text sizes are read as raw floats and
        // radii as ints, so the XML must supply plain numbers. recycle() releases the TypedArray.
        attrs?.let {
            getContext().obtainStyledAttributes(attrs, R.styleable.SideBarView).apply {
                mLettersTextColor = getColor(R.styleable.SideBarView_sidebarTextColor, mLettersTextColor)
                mLettersTextColorChoose =
                    getColor(R.styleable.SideBarView_sidebarChooseTextColor, mLettersTextColorChoose)
                mLettersTextSize = getFloat(R.styleable.SideBarView_sidebarTextSize, mLettersTextSize)
                mLargeTextSize = getFloat(R.styleable.SideBarView_sidebarLargeTextSize, mLargeTextSize)
                mRadius = getInt(
                    R.styleable.SideBarView_sidebarRadius,
                    context.resources.getDimensionPixelSize(R.dimen.radius_sidebar)
                )
                mBallRadius = getInt(
                    R.styleable.SideBarView_sidebarBallRadius,
                    context.resources.getDimensionPixelSize(R.dimen.ball_radius_sidebar)
                )
                recycle()
            }
        }

        // Paint for the bubble's enlarged label, centred horizontally on its x coordinate.
        mTextPaint.apply {
            isAntiAlias = true
            color = mLettersTextColorChoose
            style = Paint.Style.FILL
            textSize = mLargeTextSize
            textAlign = Paint.Align.CENTER
        }
    }

    fun getLetters(): List<IndexBarItemModel> {
        return mLetters
    }

    fun setLetters(letters: List<IndexBarItemModel>) {
        mLetters = letters
        invalidate()
        // A relayout is needed because onMeasure recomputes the height and item height from the
        // list size.
        requestLayout()
    }

    fun setAction(action: ((Int) -> Unit)? = null) {
        this.action = action
    }

    /**
     * draw letter text
     */
    private fun drawChooseText(canvas: Canvas) {
        // mPosY and mSelectLetterCenterX/Y are written by drawLetters in the same onDraw pass, so
        // this must run after it.
        if (mChoose != -1) {
            with(mLettersPaint) {
                reset()
                color = mLettersTextColorChoose
                textSize = mLettersTextSize
                textAlign = Paint.Align.CENTER
            }
            canvas.drawText(mLetters[mChoose].text.orEmpty(), mPosX, mPosY, mLettersPaint)
            // The bubble appears only near the end of the animation. Its bitmap is decoded once
            // and kept in bitmapBg.
            if (mRatio >= 0.9f) {
                if (bitmapBg == null) {
                    bitmapBg = BitmapFactory.decodeResource(context.resources, R.drawable.module_base_side_view_select_bg)
                }
                mChoosePosX = mSelectLetterCenterX - context.resources.getDimensionPixelSize(R.dimen.margin_choose)
                mChoosePosY = mSelectLetterCenterY - context.resources.getDimensionPixelSize(R.dimen.ball_radius_choose) / 2
                bitmapBg?.apply {
                    canvas.drawBitmap(
                        this,
                        mChoosePosX,
                        mChoosePosY, mTextPaint
                    )
                }
                // The large label sits dp_20 right of the bubble's left edge. Its baseline is
                // shifted by half the difference between the two paints' centre-to-baseline
                // distances, so both labels share roughly the same vertical centre.
                canvas.drawText(
                    mLetters[mChoose].text.orEmpty(),
                    mChoosePosX + context.resources.getDimensionPixelSize(R.dimen.dp_20),
                    (getBaseline(mTextPaint) - getBaseline(mLettersPaint)) / 2 + mPosY, mTextPaint
                )
            }
        }
    }

    private fun drawLetters(canvas: Canvas) {
        val oval = RectF()
        oval.left = mPosX - mLettersTextSize
        oval.right = mPosX + mLettersTextSize
        val orgin = context.resources.getDimension(R.dimen.dp_30)
        oval.top = orgin + mLettersTextSize / 2
        oval.bottom = mHeight - mLettersTextSize / 2
        // 画字体
        mLettersPaint.apply {
            reset()
            color = Color.parseColor("#F9F9F9")
            isAntiAlias = true
        }

        mLettersPaint.apply {
            reset()
            style = Paint.Style.STROKE
            color = mLettersTextColor
            isAntiAlias = true
        }

        // Each row's baseline is half the text height plus i item heights, the padding and the
        // dp_30 top margin.
        for (i in 0..mLetters.size - 1) {
            mLettersPaint.apply {
                reset()
                color = mLettersTextColor
                isAntiAlias = true
                textSize = mLettersTextSize
                textAlign = Paint.Align.CENTER
            }
            val fontMetrics = mLettersPaint.fontMetrics
            val topText = abs(-fontMetrics.bottom - fontMetrics.top) / 2
            val posY = topText + mItemHeight * i + mPadding + context.resources.getDimension(R.dimen.dp_30).toInt()

            // The selected row shows a filled circle instead of dark text. Its baseline and the
            // circle centre, raised by half the selected-letter radius, are saved for
            // drawChooseText.
            if (i == mChoose) {
                mPosY = posY
                val radius =
                    (context.resources.getDimensionPixelSize(R.dimen.radius_letters_selected) / 2).toFloat()
                val bitmapRadius =
                    (context.resources.getDimensionPixelSize(R.dimen.radius_letter_selected) / 2).toFloat()
                mLettersPaint.apply {
                    style = Paint.Style.FILL
                    color = Color.parseColor("#656CFF")
                }
                mSelectLetterCenterX = mPosX
                mSelectLetterCenterY = posY - bitmapRadius
                canvas.drawCircle(mSelectLetterCenterX, mSelectLetterCenterY, radius, mLettersPaint)
            } else {
                if (mLetters.isNotEmpty()) {
                    val text = mLetters[i].text
                    // Items without text leave an empty gap in the column.
                    if (text.isNullOrEmpty()) {
                        continue
                    }
                    canvas.drawText(text, mPosX, posY, mLettersPaint)
                }
            }
        }
    }

    /**
     * Returns the distance from the text box's vertical centre to the baseline, for example ascent
     * -30 and descent 10 give 40/2 - 10 = 10.
     */
    fun getBaseline(p: Paint): Float {
        val fontMetrics = p.fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    /**
     * The animator is created lazily once. Cancelling before resetting the values lets a new run
     * start from the current mRatio, which callers pass as the first value, so the highlight
     * continues from where it is.
     */
    private fun startAnimator(vararg value: Float) {
        if (mRatioAnimator == null) {
            mRatioAnimator = ValueAnimator()
            mRatioAnimator?.addUpdateListener(AnimatorUpdateDispatcher(this@SlideBarView))
        }
        mRatioAnimator?.run {
            cancel()
            setFloatValues(*value)
        }
        mRatioAnimator?.start()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val y = (event.y - context.resources.getDimension(R.dimen.dp_30))
        val x = event.x
        oldChoose = mChoose
        // This reduces to y / mItemHeight, for example y=130 with 40px rows gives 3.25, which
        // becomes row 3. toInt truncates toward zero, so a y just above the first row still maps
        // to row 0.
        newChoose = (y / (mLetters.size * mItemHeight) * mLetters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // select event, do not deal with swipe event
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // A press outside the strip two radii wide at the right edge returns false, so
                    // the view does not receive the rest of that gesture.
                    if (x < mWidth - mRadius * 2) {
                        return false
                    }
                    startAnimator(mRatio, 1f)
                } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                    startAnimator(mRatio, 0f)
                    // Clearing the selection at once makes drawLetters draw every row as plain
                    // text while the ratio animates back to 0.
                    mChoose = -1
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // During a drag the selection and callback happen immediately, without waiting for
                // the animator.
                if (oldChoose != newChoose && newChoose >= 0 && newChoose < mLetters.size) {
                    mChoose = newChoose
                    action?.invoke(mLetters[mChoose].index)
                }
                invalidate()
            }

            else -> {
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLetters(canvas)
        drawChooseText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val orgin = context.resources.getDimension(R.dimen.dp_30)
        // Top and bottom dp_30 margins, plus one item margin per letter.
        mHeight = (mItemMargin * mLetters.size + orgin * 2).toInt()
        mWidth = measuredWidth
        if (mLetters.isNotEmpty()) {
            // mItemHeight stays at its previous value when the list is empty.
            mItemHeight = (mHeight - mPadding) / mLetters.size
        }

        // The column centre sits 1.6 text sizes left of the right edge.
        mPosX = mWidth - mLettersTextSize * 1.6f
    }
}
