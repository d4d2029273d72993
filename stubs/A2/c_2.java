// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelable under its obfuscated name (Play
// services, not served).
package A2;

public interface c_2 extends android.os.Parcelable {
}
