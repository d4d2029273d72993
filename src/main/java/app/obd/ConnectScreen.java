/*
 * Draws the Connect page body: an optional back header, a title, a status card while connecting or
 * after an error, a fixed Before you start list, a Bluetooth section chosen by adapter presence,
 * permission and enabled state, then the Other ways list and optional diagnostics. f reads the
 * constructor fields and AppState on each call. It builds child content with V.b_2.c and passes it
 * to the ChartMarkdownKt render methods in top-to-bottom order.
 */
package app.obd;

import android.content.Context;
import android.os.Build;
import app.trip.ui.AppComposables;

import java.util.ArrayList;
import java.util.List;

public final class ConnectScreen implements i3.f_2 {
    public final CardListState cardListState;
    public final boolean bluetoothEnabled;
    /**
     * Iterated as PairedDevice values in f, so any other element type fails a cast inside the
     * loop.
     */
    public final List devices;
    public final boolean expanded;
    /**
     * Consulted only on API 31 and above, so on older releases the permission card never shows.
     */
    public final N.d0_2 connectPermissionGranted;
    public final e.h_2 permissionLauncher;
    public final Context context;
    public final N.d0_2 diagnosticsVisible;

    public ConnectScreen(CardListState cardListState, boolean z, List list, boolean z2, N.d0_2 connectPermissionGranted, e.h_2 permissionLauncher, Context context, N.d0_2 diagnosticsVisible) {
        this.cardListState = cardListState;
        this.bluetoothEnabled = z;
        this.devices = list;
        this.expanded = z2;
        this.connectPermissionGranted = connectPermissionGranted;
        this.permissionLauncher = permissionLauncher;
        this.context = context;
        this.diagnosticsVisible = diagnosticsVisible;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.w_2 pageScope = (u.w_2) obj;
        N.q_2 composer = (N.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        j3.j_2.e(pageScope, "$this$Page");
        // The body is skipped only when the flags under mask 17 equal 16 and composer.C() is true;
        // then only composer.Q() runs, and the unit value is returned either way.
        if (((intValue & 17) != 16) || !composer.C()) {
            composer.W(1628114712);
            CardListState cardListState = this.cardListState;
            N.X_2 empty = N.m_2.a;
            // With a single item in cardListState no back header is drawn.
            if (cardListState.getItems().size() > 1) {
                composer.W(1628115983);
                boolean changed = composer.g(cardListState);
                Object rememberedValue = composer.L();
                // The OnboardingClick is reused from composer.L() and rebuilt only when composer.g
                // reports a different cardListState or nothing is stored yet.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new OnboardingClick(cardListState, 2);
                    composer.g0(rememberedValue);
                }
                i3.a_2 onBack = (i3.a_2) rememberedValue;
                composer.q(false);
                ChartMarkdownKt.renderBackHeader("Back", onBack, composer, 6);
            }
            composer.q(false);
            ChartMarkdownKt.renderTitle("Connect", "ELM327 adapter over Bluetooth or Wi-Fi", 0L, composer, 54, 4);
            composer.W(1628120614);
            ConnectionState connectionState = AppState.getConnectionState();
            ConnectionState connectionState2 = ConnectionState.CONNECTING;
            // Any connection state other than CONNECTING or ERROR leaves out the readiness card.
            if (connectionState == connectionState2 || AppState.getConnectionState() == ConnectionState.ERROR) {
                ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-1823808180, new ReadinessCard(2, this.expanded), composer), composer, 3072, 7);
            }
            composer.q(false);
            ChartMarkdownKt.renderSectionList("Before you start", W2.l_2.z0(new i3.e_2[]{PageLambdas.cachedLambda1, PageLambdas.cachedLambda2, PageLambdas.cachedLambda3}), composer, 6);
            // On API 31+ the permission check runs first, so a missing permission hides both the
            // disabled-Bluetooth card and the device list; a null adapter skips all three and
            // shows a caption instead.
            if (AppState.getBluetoothAdapter() != null) {
                if (Build.VERSION.SDK_INT >= 31 && !((Boolean) this.connectPermissionGranted.getValue()).booleanValue()) {
                    composer.W(1628186509);
                    ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(-348998117, new HomeCardContent(5, this.permissionLauncher), composer), composer, 3072, 7);
                    composer.q(false);
                } else if (!this.bluetoothEnabled) {
                    composer.W(1628196732);
                    Context context = this.context;
                    V.a_2 adapterSetupCard = V.b_2.c(-563827270, new AdapterSetupCardContent(context, 1), composer);
                    ChartMarkdownKt.renderCard(null, null, 0, adapterSetupCard, composer, 3072, 7);
                    composer.q(false);
                } else {
                    composer.W(-1065212715);
                    ArrayList arrayList = new ArrayList();
                    composer.W(1628210757);
                    Object rememberedValue2 = composer.L();
                    // Unlike the back handler, this filter has no change check and is built only
                    // when nothing is stored yet.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ActionDispatcher(26);
                        composer.g0(rememberedValue2);
                    }
                    i3.c_2 deviceFilter = (i3.c_2) rememberedValue2;
                    composer.q(false);
                    ArrayList arrayList2 = new ArrayList();
                    List<PairedDevice> list = this.devices;
                    for (PairedDevice obj4 : list) {
                        if (((Boolean) deviceFilter.i(obj4)).booleanValue()) {
                            arrayList2.add(obj4);
                        }
                    }
                    composer.W(1628217571);
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = N.e_2.M(Boolean.FALSE, N.X_2.i);
                        composer.g0(rememberedValue3);
                    }
                    N.d0_2 showAll = (N.d0_2) rememberedValue3;
                    composer.q(false);
                    // Only matching devices unless the user asked to see all of them
                    Iterable<PairedDevice> iterable = (!((Boolean) showAll.getValue()).booleanValue() && !arrayList2.isEmpty()) ? arrayList2 : W2.m_2.w0(list, new F.b0_2(7, deviceFilter));
                    composer.W(1628223938);
                    boolean z3 = this.expanded;
                    for (PairedDevice pairedDevice : iterable) {
                        arrayList.add(V.b_2.c(-1262708829, new ConnectionStatusContent(pairedDevice, z3), composer));
                    }
                    composer.q(false);
                    composer.W(1628258461);
                    // Example: 5 devices with 2 matching and showAll false give 2 device rows,
                    // this item and the settings item. With 0 matches the rows come from W2.m_2.w0
                    // over all 5 and this item is left out. With all 5 matching it is left out
                    // too, since 5 is not more than 5.
                    if (!arrayList2.isEmpty() && list.size() > arrayList2.size()) {
                        arrayList.add(V.b_2.c(-613053636, new DashboardContent(list, arrayList2, showAll, 7), composer));
                    }
                    composer.q(false);
                    // Added on every path through this branch, so Paired devices holds at least
                    // this entry even with no devices.
                    arrayList.add(V.b_2.c(1523891937, new SettingsItems(this.context, 3), composer));
                    ChartMarkdownKt.renderSectionList("Paired devices", arrayList, composer, 6);
                    // Closes the W(-1065212715) opened for this branch; each W in f meets a
                    // q(false) on the same path.
                    composer.q(false);
                }
            } else {
                composer.W(1628182464);
                ChartMarkdownKt.renderCaption("This phone has no Bluetooth. Use a Wi-Fi adapter below.", 0L, composer, 6, 2);
                composer.q(false);
            }
            AppComposables.BluetoothAdapterScreen(composer, 0);
            V.a_2 wifiItem = V.b_2.c(1483228417, new ObdMainContent(this.diagnosticsVisible, 7), composer);
            V.a_2 screenItem = V.b_2.c(-440022013, new ScreenContent(this.cardListState, 18), composer);
            // Item order is fixed: wifiItem, the cached lambda, then screenItem built from
            // cardListState.
            ChartMarkdownKt.renderSectionList("Other ways", W2.l_2.z0(new i3.e_2[]{wifiItem, PageLambdas.cachedLambda4, screenItem}), composer, 6);
            if (((Boolean) this.diagnosticsVisible.getValue()).booleanValue()) {
                AppComposables.ConnectionDiagnostics(composer, 0);
            }
        } else {
            composer.Q();
        }
        return V2.o_2.a;
    }
}
