/*
 * Animates one reel by reposting itself on the game's handler, stepping through images until the
 * duration passes. It then shows a random image and passes its index to onEnd. The frame counter
 * is an AtomicReference that must be non-null before the first run.
 */
package mh.matka.screen

import android.widget.ImageView
import java.util.concurrent.atomic.AtomicReference

class JeckpotSpinReelRunnable(
    private val imageView: ImageView,
    private val images: Array<Int>,
    private val frame: AtomicReference<Int?>,
    private val startTime: Long,
    private val duration: Long,
    private val jeckpot: Jeckpot,
    private val onEnd: (result: Int) -> Unit
) : Runnable {
    // Cycles the reel images every 50 ms until the duration has passed, then settles on a random one
    override fun run() {
        // The counter wraps by modulo, so with 4 images frame 6 shows image 2.
        imageView.setImageResource(images[frame.get()!! % images.size])
        frame.set(frame.get()!! + 1)
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed < duration) {
            jeckpot.handler.postDelayed(this, 50)
        } else {
            // The result does not depend on the last animated frame.
            val result = images.indices.random()
            imageView.setImageResource(images[result])
            onEnd(result)
        }
    }
}
