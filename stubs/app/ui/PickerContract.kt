// Stand-in for androidx.activity's merged contracts under an invented name in an app package; the
// class is h.b_2.
package app.ui

typealias PickerContract = h.b_2
