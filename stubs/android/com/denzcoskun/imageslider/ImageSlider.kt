// Stand-in for the banner view of com.denzcoskun:imageslider, which no registry here serves:
// it keeps the slides it is given and shows them, one line each.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setImageList(imageList: List<SlideModel>) {
        removeAllViews()
        for (slide in imageList) {
            addView(TextView(context).apply { text = slide.imageUrl })
        }
    }
}
