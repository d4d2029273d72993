// Stand-in for the R8-outlined string and hash helpers under an invented name; see B.j0_2.
package app.outline;

public class AppUi$$ExternalSyntheticOutline0 extends B.j0_2 {
}
