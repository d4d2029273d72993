// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented names runtime.ScopeHandle,
// runtime.LocalMap and runtime.PersistentCompositionLocalMap; the one concrete class is N.o0_2.
package runtime

import androidx.compose.runtime.CompositionLocalMap

interface ScopeHandle : CompositionLocalMap

interface LocalMap : CompositionLocalMap

interface PersistentCompositionLocalMap : CompositionLocalMap
