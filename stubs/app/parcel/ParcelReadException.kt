// Stand-in for Play services' SafeParcelReader.ParseException under an invented name in an app package:
// a safe-parcelable field that cannot be read, with the parcel's position and size.
package app.parcel

import android.os.Parcel

class ParcelReadException(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
