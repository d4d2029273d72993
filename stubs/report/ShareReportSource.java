// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name: the most derived of its names
// (u3.B_2, z3.d_2, async/scope/scopes.CoroutineScope, scope/scopes/share.ShareReportSource); u3.B_2.of
// makes one.
package report;

public interface ShareReportSource extends share.ShareReportSource {
}
