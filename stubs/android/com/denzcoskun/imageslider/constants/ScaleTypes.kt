// Stand-in for com.denzcoskun:imageslider's scale types (see ImageSlider.kt).
package com.denzcoskun.imageslider.constants

enum class ScaleTypes { FIT }
