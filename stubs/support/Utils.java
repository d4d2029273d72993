// Stand-in for the R8-outlined string and hash helpers under an invented name; see B.j0_2.
package support;

public class Utils extends B.j0_2 {
}
