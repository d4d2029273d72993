package app.trip.ui

import app.obd.Snapshot
import app.obd.Source

/**
 * The data-block byte that follows the fuel gauge across [snapshots] (each a gauge level and the hex
 * payloads of the 21xx blocks read at it): findBestLinearFit's line, level % = a × byte + b.
 */
fun findStrongestCorrelatedPair(snapshots: List<Snapshot>): Source? = findBestLinearFit(ArrayList(snapshots))

/** A snapshot's gauge level (a fraction), as findBestLinearFit reads a sample. */
internal val Snapshot.value: Double get() = fuel

/** A snapshot's hex payloads by block id, as findBestLinearFit reads a sample's responses. */
@Suppress("UNCHECKED_CAST")
internal val Snapshot.responses: Map<String, String> get() = blocks as Map<String, String>
