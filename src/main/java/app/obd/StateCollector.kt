package app.obd

suspend fun StateCollector(mode: Int, stateFlow: N.d0_2, collector: r0.D_2) {
  // The same collector is passed directly and also into RangeUpdater.
  r.Y0_2.d(collector, RangeUpdater(collector, mode, stateFlow, 1))
}
