// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver of a column's content) under the
// invented name layout.ScopeReceiver.
package layout;

public interface ScopeReceiver {
}
