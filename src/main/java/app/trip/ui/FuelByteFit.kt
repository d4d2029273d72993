package app.trip.ui

import app.obd.Snapshot
import app.obd.Source
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The data-block byte that follows the fuel gauge across [snapshots] (each a gauge level and the
 * hex payloads of the 21xx blocks read at it). Every byte position of every block that all snapshots
 * hold is fitted with a straight line through its (byte, level in %) points; the best-correlated one
 * wins when it follows the gauge closely (|r| at least 0.95). It takes three snapshots across at least
 * 30% of the tank. The result's a and b are the line: level % = a × byte + b.
 */
fun findStrongestCorrelatedPair(snapshots: List<Snapshot>): Source? {
    if (snapshots.size < 3) return null
    val levels = snapshots.map { it.fuel * 100 }
    if (levels.max() - levels.min() < 30.0) return null
    val meanLevel = levels.average()
    val spreadLevel = levels.sumOf { (it - meanLevel) * (it - meanLevel) }
    val blocks = snapshots.map { snap -> snap.blocks.keys.map { it as String }.toSet() }
        .reduce { a, b -> a intersect b }
    var best: Source? = null
    var bestR = 0.95
    for (block in blocks) {
        val payloads = snapshots.map { it.blocks[block] as String }
        for (pos in 0 until payloads.minOf { it.length } / 2) {
            val bytes = payloads.map { it.substring(pos * 2, pos * 2 + 2).toInt(16).toDouble() }
            val meanByte = bytes.average()
            val spreadByte = bytes.sumOf { (it - meanByte) * (it - meanByte) }
            if (spreadByte == 0.0) continue
            val together = bytes.indices.sumOf { (bytes[it] - meanByte) * (levels[it] - meanLevel) }
            val r = abs(together / sqrt(spreadByte * spreadLevel))
            if (r >= bestR) {
                bestR = r
                val slope = together / spreadByte
                best = Source(block, pos, slope, meanLevel - slope * meanByte)
            }
        }
    }
    return best
}
