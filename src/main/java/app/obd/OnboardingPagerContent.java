/*
 * Lays out one onboarding pager page inside a padded, scrolling column and picks the content by
 * page index. The pages are a welcome badge with text, a feature list, three connection steps, a
 * permissions page and an AI setup page. The permissions page's Allow button runs a LauncherAction
 * built from the permission launcher, coroutine scope and pager state. The AI page reads and
 * updates AppState's provider, API key and key-test busy flag. Each callback is kept by reading
 * composer.L(); a new object is built and handed to g0 only when that value equals the empty
 * marker or a captured input is reported changed.
 */
package app.obd;

import java.util.ArrayList;

/**
 * Content of one onboarding pager page.
 */
public final class OnboardingPagerContent implements i3.g_2 {
	public final e.h_2 permissionLauncher;
	public final z3.d_2 coroutineScope;
	public final x.d_2 pagerState;
	public final y0.a0_2 uriHandler;

	public OnboardingPagerContent(e.h_2 permissionLauncher, z3.d_2 coroutineScope, x.d_2 pagerState, y0.a0_2 uriHandler) {
		this.permissionLauncher = permissionLauncher;
		this.coroutineScope = coroutineScope;
		this.pagerState = pagerState;
		this.uriHandler = uriHandler;
	}

	@Override
	public final Object e(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
		x.z_2 pagerScope = (x.z_2) scopeArg;
		int page = ((Number) pageArg).intValue();
		N.q_2 composer = (N.q_2) composerArg;
		((Number) changedArg).intValue();
		j3.j_2.e(pagerScope, "$this$HorizontalPager");
		Z.l_2 modifier = Z.l_2.a;
		Z.o_2 scrollModifier = W2.n_2.L(androidx.compose.foundation.layout.c_2.c, W2.n_2.F(composer));
		// The same 16 goes to the padding call, next to 24, and to u.l_2.g for the column policy.
		float spacing = 16;
		Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, 24, spacing);
		u.v_2 columnPolicy = u.t_2.a(u.l_2.g(spacing), Z.b_2.p, composer, 6);
		int columnKeyHash = composer.P;
		N.o0_2 columnLocals = composer.n();
		Z.o_2 columnModifier = Z.a_2.d(composer, paddedModifier);
		x0.j_2.c.getClass();
		x0.n_2 constructor = x0.i_2.b;
		// The column is emitted in this order: a0, then m(constructor) when composer.O_3 is true
		// and j0 otherwise, then the measure policy, locals, key hash and modifier setters. The
		// matching q(true) is the last call before the return.
		composer.a0();
		if (composer.O_3) {
			composer.m(constructor);
		} else {
			composer.j0();
		}
		x0.h_2 setMeasurePolicy = x0.i_2.e;
		N.e_2.T(composer, setMeasurePolicy, columnPolicy);
		x0.h_2 setLocals = x0.i_2.d;
		N.e_2.T(composer, setLocals, columnLocals);
		x0.h_2 setKeyHash = x0.i_2.f;
		// The key hash is written only when O_3 is true or the value from composer.L() differs
		// from columnKeyHash. The page 0 box repeats this check with its own hash.
		if (composer.O_3 || !j3.j_2.a(composer.L(), columnKeyHash)) {
			b2.q_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
		}
		x0.h_2 setModifier = x0.i_2.c;
		N.e_2.T(composer, setModifier, columnModifier);
		// Page 0 is the welcome, 1 the features, 2 the connection steps and 3 the permissions. Any
		// other index, including negative ones or ones past 3, falls through to the AI setup page.
		if (page != 0) {
			if (page != 1) {
				if (page != 2) {
					// This marker is compared against composer.L() results. Only the permissions
					// page and the AI page store callbacks, so it is declared in this branch.
					N.X_2 empty = N.m_2.a;
					if (page != 3) {
						// Every W call below has a matching q(false) on each path, including the
						// inner W around the optional test button.
						composer.W(-1389129964);
						N.W0_2 typographyLocal = K.Q1_2.a;
						G0.M_2 titleStyle = ((K.P1_2) composer.l(typographyLocal)).d;
						K.K1_2.b("Set up the AI mechanic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
								0, 0, null, titleStyle, composer, 6, 0, 65534);
						K.K1_2.b("The AI explains fault codes, fills your car's details from the internet and plans better mileage. It uses a free key from one of these services.",
								null, AppTheme.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								((K.P1_2) composer.l(typographyLocal)).k, composer, 6, 0, 65530);
						W2.f_2 providers = AiProvider.ENTRIES;
						ArrayList names = new ArrayList<>(W2.p_2.U(providers));
						for (AiProvider provider : (Iterable<AiProvider>) providers) {
							names.add(r3.k.j0(provider.displayName, "Google "));
						}
						c3.a_2 entries = AiProvider.ENTRIES;
						// The names list was built by walking the same ENTRIES in order, so this
						// index lines up with the row labels.
						int selectedIndex = entries.indexOf(AppState.getProvider());
						composer.W(-2123006585);
						Object providerSelect = composer.L();
						// No input is checked for this callback, so the ObdValueDecoder(3)
						// instance is built once and reused on later passes.
						if (providerSelect == empty) {
							providerSelect = new ObdValueDecoder(3);
							composer.g0(providerSelect);
						}
						i3.c_2 onProviderSelected = (i3.c_2) providerSelect;
						composer.q(false);
						ListItems.renderSelectorRow(names, selectedIndex, onProviderSelected, composer, 384);
						K.K1_2.b(AppState.getProvider().description, null, AppTheme.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, composer.l(K.Q1_2.a).l, composer, 0, 0, 65530);
						String linkLabel = b2.q_2.f("Get a free ", AppState.getProvider().displayName, " key");
						Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
						ButtonTone tone = ButtonTone.Secondary;
						composer.W(-2122998051);
						y0.a0_2 handler = uriHandler;
						// The link callback captures uriHandler. It is rebuilt when composer.i
						// returns true for the handler, and also when nothing is stored yet.
						boolean handlerChanged = composer.i(handler);
						Object openLink = composer.L();
						if (handlerChanged || openLink == empty) {
							openLink = new ClickAction(handler, 1);
							composer.g0(openLink);
						}
						i3.a_2 onOpenLink = (i3.a_2) openLink;
						composer.q(false);
						ListItems.button(linkLabel, fullWidth, tone, false, onOpenLink, composer, 432, 8);
						String apiKey = AppState.getApiKey();
						composer.W(-2122995090);
						Object keyChange = composer.L();
						if (keyChange == empty) {
							keyChange = new ObdValueDecoder(4);
							composer.g0(keyChange);
						}
						i3.c_2 onKeyChange = (i3.c_2) keyChange;
						composer.q(false);
						K.P0_2.a(apiKey, onKeyChange, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, false, null,
								DriveCardContent.API_KEY_LABEL, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
								null, F2.a_2.J(composer), composer, 1573296, 12582912, 0, 4063160);
						composer.W(-2122990117);
						// The test button is added only when r3.k.b0 returns false for the key.
						// The key is read again from AppState here.
						if (!r3.k.b0(AppState.getApiKey())) {
							N.k0_2 keyTesting = AppState.keyBusyState;
							// While keyBusyState is true, the label reads Testing… and enabled is
							// false, so this button cannot start a second test until the flag
							// clears.
							String testLabel = ((Boolean) keyTesting.getValue()).booleanValue() ? "Testing\u2026" : "Test key";
							Z.o_2 testModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
							boolean enabled = !(Boolean) keyTesting.getValue();
							composer.W(-2122985622);
							Object testKey = composer.L();
							if (testKey == empty) {
								// ActionLambda(6) captures nothing, so, like the decoder
								// callbacks, it is created once.
								testKey = new ActionLambda(6);
								composer.g0(testKey);
							}
							i3.a_2 onTestKey = (i3.a_2) testKey;
							composer.q(false);
							ListItems.button(testLabel, testModifier, tone, enabled, onTestKey, composer, 25008, 0);
						}
						composer.q(false);
						ListItems.renderCaption("Stays on this phone. You can add or change it later in Settings.", 0L, composer, 6, 2);
						composer.q(false);
					} else {
						composer.W(-1390382054);
						N.W0_2 typographyLocal = K.Q1_2.a;
						K.K1_2.b("A few permissions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
								0, null, ((K.P1_2) composer.l(typographyLocal)).d, composer, 6, 0, 65534);
						K.K1_2.b("Asked once, here, so nothing pops up while you're driving.", null, AppTheme.colors().muted, 0L, null,
								null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typographyLocal)).k, composer, 6, 0,
								65530);
						F2.a_2.i(l3.a_2.x(), "Nearby devices (Bluetooth)", "To talk to your OBD adapter.", composer, 432);
						F2.a_2.i(F2.a_2.O(), "Location", "Trip maps, parking spot and today's fuel price in your city.",
								composer, 432);
						F2.a_2.i(p0.c_2.O(), "Notifications",
								"New fault codes, weak battery, service due and trip summaries.", composer, 432);
						Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
						composer.W(-2123039183);
						e.h_2 launcher = permissionLauncher;
						boolean launcherChanged = composer.i(launcher);
						z3.d_2 scope = coroutineScope;
						// The non-short-circuit | makes every composer check run on each pass. The
						// Allow callback is rebuilt if any of launcher, scope or pager state is
						// reported changed, or if nothing is stored.
						boolean scopeChanged = launcherChanged | composer.i(scope);
						x.d_2 state = pagerState;
						boolean changed = scopeChanged | composer.g(state);
						Object allow = composer.L();
						if (changed || allow == empty) {
							// Id 4 selects the LauncherAction behaviour. It receives all three
							// captured inputs, so a new instance is needed whenever any of them
							// changes.
							allow = new LauncherAction(launcher, scope, state, 4);
							composer.g0(allow);
						}
						i3.a_2 onAllow = (i3.a_2) allow;
						composer.q(false);
						ListItems.button("Allow", fullWidth, null, false, onAllow, composer, 54, 12);
						composer.q(false);
					}
				} else {
					composer.W(-1391013989);
					K.K1_2.b("Connect your car", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, composer.l(K.Q1_2.a).d, composer, 6, 0, 65534);
					F2.a_2.s("1", "Find the OBD port", "Usually under the steering wheel, near your knees.", composer, 438);
					F2.a_2.s("2", "Plug in the adapter", "Turn the ignition on. The engine can stay off.", composer, 438);
					F2.a_2.s("3", "Pair over Bluetooth",
							"In phone Bluetooth settings pair \"OBDII\" (PIN 1234 or 0000), then tap Connect on the Live tab.",
							composer, 438);
					ListItems.renderCaption("No adapter yet? Try the demo car from Home to explore everything.", 0L, composer, 6, 2);
					composer.q(false);
				}
			} else {
				composer.W(-1391868225);
				K.K1_2.b("What you can do", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						composer.l(K.Q1_2.a).d, composer, 6, 0, 65534);
				F2.a_2.i(p0.c_2.O(), "Read and clear fault codes",
						"Plain-language meaning, how serious it is, and checks you can do yourself.", composer, 432);
				F2.a_2.i(a.a_2.X(), "Live dashboards and HUD",
						"Swipe through cluster designs; put a mirrored HUD on your windscreen.", composer, 432);
				F2.a_2.i(F2.a_2.O(), "Trips and real mileage", "Distance, fuel and km/L for every drive, on a map.", composer,
						432);
				F2.a_2.i(l3.a_2.C(), "Tyres, service and fuel log", "Reminders before things are due.", composer, 432);
				F2.a_2.i(android.support.v4.media.session.b_2.J(), "AI mechanic",
						"Explains codes and suggests fixes, using your car's own data.", composer, 432);
				composer.q(false);
			}
		} else {
			composer.W(-1392492906);
			// This box inside the column holds only the icon. It reuses the column's constructor
			// and setter handles, and q(true) closes it before the title, so the texts that follow
			// belong to the column.
			Z.o_2 badgeModifier = l3.a_2.P(androidx.compose.foundation.layout.c_2.i(modifier, 72), 20);
			v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
			int boxKeyHash = composer.P;
			N.o0_2 boxLocals = composer.n();
			Z.o_2 boxModifier = Z.a_2.d(composer, badgeModifier);
			composer.a0();
			if (composer.O_3) {
				composer.m(constructor);
			} else {
				composer.j0();
			}
			N.e_2.T(composer, setMeasurePolicy, boxPolicy);
			N.e_2.T(composer, setLocals, boxLocals);
			if (composer.O_3 || !j3.j_2.a(composer.L(), boxKeyHash)) {
				b2.q_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			N.e_2.T(composer, setModifier, boxModifier);
			m0.e_2 icon = a.a_2.X();
			long tint = AppTheme.colors().accent;
			// The icon is tinted with the theme accent colour, while the body text below uses the
			// muted colour.
			K.T_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 36), tint, composer, 432, 0);
			composer.q(true);
			N.W0_2 typographyLocal = K.Q1_2.a;
			K.K1_2.b("Know your car", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((K.P1_2) composer.l(typographyLocal)).d, composer, 6, 0, 65534);
			K.K1_2.b("Plug a small ELM327 adapter into your car's OBD port and this app reads what the car's computer knows: warning lights, live engine data, mileage and more.",
					null, AppTheme.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((K.P1_2) composer.l(typographyLocal)).j, composer, 6, 0, 65530);
			composer.q(false);
		}
		// This closes the column opened by a0. Each page branch has already balanced its own W
		// with q(false) before this point.
		composer.q(true);
		return V2.o_2.a;
	}
}
