/*
 * Describes a page state view: which PageState it shows, an image resource, a description, button
 * texts, background, margins and optional positive and negative callbacks. Callers either pass
 * fields to the primary constructor, or chain Builder setters and call build, which hands the
 * builder to the secondary constructor to copy its values over the defaults. The class is open and
 * every field is mutable, so a model can still be changed after it is built.
 */
package com.jalrevo.lib.base.widget.page.model

import android.graphics.Color
import com.jalrevo.lib.base.R
import com.jalrevo.lib.page.core.PageState

/**
 * The primary constructor's defaults leave bgColor and bgDrawable null, so a model made here
 * without arguments sets no background.
 */
open class PageStateItemModel(
    var pageState: PageState = PageState.STATE_EMPTY,
    var image: Int? = R.drawable.module_base_empty,
    var desc: String? = "哦吼，啥也没有",
    var textLeft: String? = "刷新重试",
    var textRight: String? = "刷新重试",
    var bgColor: Int? = null,
    var bgDrawable: Int? = null,

    var leftMargin: Int = 0,
    var rightMargin: Int = 0,
    var topMargin: Int = 0,
    var bottomMargin: Int = 0,

    var visible: Boolean = true,
    var showDescImage: Boolean = true,
    var positiveActionText: String? = "",
    var negativeActionText: String? = "",
    var positiveAction: (() -> Unit)? = null,
    var negativeAction: (() -> Unit)? = null
) {

    // visible is not taken from the builder and keeps its default
    constructor(builder: Builder) : this() {
        // The delegated this() call has already applied every default, so each line here
        // overwrites one default with the builder's value; a field left off this list would keep
        // the constructor default instead of the builder's.
        pageState = builder.pageState
        image = builder.image
        desc = builder.desc
        textLeft = builder.textLeft
        textRight = builder.textRight
        bgColor = builder.bgColor
        bgDrawable = builder.bgDrawable
        leftMargin = builder.leftMargin
        rightMargin = builder.rightMargin
        topMargin = builder.topMargin
        bottomMargin = builder.bottomMargin

        showDescImage = builder.showDescImage
        positiveActionText = builder.positiveActionText
        negativeActionText = builder.negativeActionText
        positiveAction = builder.positiveAction
        negativeAction = builder.negativeAction
    }

    /**
     * Collects values before build; every property has a private setter, so only the setter
     * methods below can change it.
     */
    class Builder {
        var pageState: PageState
            private set
        var image: Int? = R.drawable.module_base_empty
            private set
        var desc: String? = "哦吼，啥也没有"
            private set
        var textLeft: String? = "刷新重试"
            private set
        var textRight: String? = "刷新重试"
            private set
        /**
         * Unlike the primary constructor, the builder starts with a background color parsed from a
         * hex string, so built models carry a color unless setBgColor replaces it.
         */
        var bgColor: Int? = Color.parseColor("#F4F5F6")
            private set
        var bgDrawable: Int? = null
            private set

        var leftMargin = 0
            private set
        var rightMargin = 0
            private set
        var topMargin = 0
            private set
        var bottomMargin = 0
            private set
        var showDescImage = true
            private set
        var positiveActionText = ""
            private set
        var negativeActionText = ""
            private set
        var positiveAction: (() -> Unit)? = null
            private set
        var negativeAction: (() -> Unit)? = null
            private set

        init {
            pageState = PageState.STATE_EMPTY
        }

        /**
         * Setters that return this can be chained, for example
         * Builder().setState(s).setDesc(null).build().
         */
        fun setState(pageState: PageState): Builder {
            this.pageState = pageState
            return this
        }

        fun setImage(image: Int): Builder {
            this.image = image
            return this
        }

        fun setShowDescImage(showDescImage: Boolean) {
            this.showDescImage = showDescImage
        }

        fun setDesc(desc: String?): Builder {
            this.desc = desc
            return this
        }

        fun setTextLeft(textLeft: String?): Builder {
            this.textLeft = textLeft
            return this
        }

        fun setTextRight(textRight: String): Builder {
            this.textRight = textRight
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = bgColor
            return this
        }

        fun setBgDrawable(bgDrawable: Int): Builder {
            this.bgDrawable = bgDrawable
            return this
        }

        fun setLeftMargin(leftMargin: Int): Builder {
            this.leftMargin = leftMargin
            return this
        }

        fun setRightMargin(rightMargin: Int): Builder {
            this.rightMargin = rightMargin
            return this
        }

        fun setTopMargin(topMargin: Int): Builder {
            this.topMargin = topMargin
            return this
        }

        fun setBottomMargin(bottomMargin: Int): Builder {
            this.bottomMargin = bottomMargin
            return this
        }

        /**
         * Passes this builder to the secondary constructor, which reads the builder's values at
         * this call, so later setter calls on the builder do not change the returned model.
         */
        fun build(): PageStateItemModel {
            return PageStateItemModel(this)
        }

    }

}
