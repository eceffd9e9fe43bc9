/*
 * Appends each stopped reel's result and, once three results are in, stops the spin sound, scores
 * the bid and re-enables the bid button.
 */
package mh.matka.screen

internal class JeckpotReelStopped(
    private val reelsResult: MutableList<Int>,
    private val jeckpot: Jeckpot,
    private val bidAmount: Int
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // The list is shared by the reels, so results arrive in stop order, and a fourth call
        // would skip the block.
        reelsResult.add(result)
        // All three reels have stopped
        if (reelsResult.size == 3) {
            jeckpot.stopSpinSound()
            jeckpot.checkResult(bidAmount, reelsResult)
            jeckpot.bidButton.isEnabled = true
        }
    }
}
