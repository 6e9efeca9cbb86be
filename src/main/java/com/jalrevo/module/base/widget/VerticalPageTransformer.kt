package com.jalrevo.module.base.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

open class VerticalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Pages more than one page to the left keep their current translation.
        if (position < -1) {
            return
        }

        // Cancels the horizontal paging offset and replaces it with an equal vertical one, so
        // pages slide vertically.
        if (position <= 1) {
            // Translate the x axis value to the opposite of position
            view.translationX = view.width * -position
            // Pull in this page from top when swiped to the left
            val yPosition = position * view.height
            view.translationY = yPosition
        }
    }

}
