// Stand-ins for two R8-merged lambda classes under their obfuscated names, as Glance's session runner
// (runWidgetComposition) makes them: B.m_2 (kind 5) is the handler of the session's events (the stand-in
// session gets none); B.x_2 is a Function0 (i3.a_2) under another name, here the session job's factory.
package B

class m_2(scope: Any?, receiver: Any?, frameClock: Any?, kind: Int)

typealias x_2 = i3.a_2
