/*
 * Draws a row of five equally weighted star images and fills them from a rating. setScore divides
 * a score by 20 and passes the result to setRating, which resets every star's image on each call.
 */
package com.evberen.androidsdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.evberen.androidsdk.common.R
import kotlin.math.roundToInt

class StarsView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val MAX_STARS = 5

    private val mStars: Array<ImageView?> = arrayOfNulls(MAX_STARS)

    init {
        orientation = HORIZONTAL

        for (i in mStars.indices) {
            val view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            // Each star has weight 1, so the stars share the row's spare width equally.
            view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f)
            mStars[i] = view
            addView(view)
        }
    }

    fun setScore(score: Int) {
        // For example, a score of 70 becomes a rating of 3.5.
        setRating(score / 20.0)
    }

    fun setRating(rating: Double) {

        // rating in half-star steps
        val halfSteps = (rating / 0.5).roundToInt()
        // Example: a rating of 3.7 gives 7 half steps, so 3 full stars, a half star at index 3 and
        // one empty star.
        val fullStars = halfSteps / 2

        var halfStarShown = false
        for (i in mStars.indices) {
            if (i < fullStars) {
                mStars[i]!!.setImageResource(R.drawable.ic_star_fill)
            } else if (halfSteps % 2 != 0 && !halfStarShown) {
                mStars[i]!!.setImageResource(R.drawable.ic_star_half)
                // The flag keeps the half image on the first non-full star only.
                halfStarShown = true
            } else {
                mStars[i]!!.setImageResource(R.drawable.ic_star_empty)
            }
        }
    }
}
