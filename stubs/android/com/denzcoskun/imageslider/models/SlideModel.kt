// Stand-in for com.denzcoskun:imageslider's slide (see ImageSlider.kt).
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String?, val scaleType: ScaleTypes?)
