// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name, in the chain of scope names below
// u3.B_2 (report.ShareReportSource is the most derived).
package async;

public interface CoroutineScope extends z3.d_2 {
}
