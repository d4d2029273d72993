// Stand-in for androidx.compose.ui.node.PointerInputModifierNode under its obfuscated name: the modifier
// node a pointer event is hit-tested to.
package Z

interface n_2
