/*
 * Acts as one single-argument callback whose behaviour is picked by kind, fixed at construction.
 * The one captured object is cast to a different type in each branch, so whoever builds it must
 * pair each kind with the matching captured and argument types, or the casts throw
 * ClassCastException. The branches cover Canvas and drawBehind drawing, a graphicsLayer
 * fade-and-slide, preference writes keyed by trip or by active vehicle, coroutine launches for a
 * received Uri, a tab swap and a widget refresh. Every branch returns Unit except the
 * DisposableEffect branch, which returns an OrientationEffect.
 */
package app.obd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.media.session.AppHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import animation.State;
import base.ConsumptionFigures;
import base.Unit;
import brush.Brush;
import coroutines.CoroutineLaunchers;
import drawing.TwinLayoutScope;
import effects.OrientationEffect;
import functions.CarDetailsCallback;
import functions.ComposableLambda3;
import geometry.DrawArgs;
import geometry.Size;
import graphics.BlendMode;
import graphics.ColorUtils;
import graphics.Gradient;
import graphics.GraphicsLayerScope;
import graphics.Path;
import kotlin.jvm.internal.Intrinsics;
import app.obd.WidgetUpdater;
import runtime.DisposableEffectScope;
import runtime.ObservableState;
import scope.ShareReportSource;
import util.ArrayListFactory;
import util.MapFactory;
import util.OffsetFactory;

public final class CompositeLambda implements CarDetailsCallback {
    public final Object captured;
    /**
     * Values 0 to 10 have their own branch; any other value, negatives included, falls to the
     * default widget update.
     */
    public final int kind;

    public CompositeLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.captured;
        switch (kind) {
            case 0:
                TwinLayoutScope twinLayoutScope = (TwinLayoutScope) obj;
                Intrinsics.checkNotNullParameter(twinLayoutScope, "$this$Canvas");
                // The centre is half the width and half the height. The third argument is
                // Size.center of the size halved, less 4 converted by toPx, so the captured draw
                // lambda gets an inset radius.
                DrawArgs drawArgs = new DrawArgs(OffsetFactory.of(Size.width(twinLayoutScope.size()) / 2.0f, Size.height(twinLayoutScope.size()) / 2.0f));
                Float valueOf = Float.valueOf((Size.center(twinLayoutScope.size()) / 2.0f) - twinLayoutScope.toPx(4));
                ComposableLambda3 composableLambda3 = (ComposableLambda3) obj3;
                composableLambda3.invoke(twinLayoutScope, drawArgs, valueOf);
                return unit;
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                State state = (State) obj3;
                // Slides up while fading in. With a state of 0.6 and a height of 1000, the
                // translation is (1 - 0.6) * 1000 * 0.35 = 140 and the alpha is 0.6. At 1 both are
                // at rest; at 0 the layer is invisible and 350 lower.
                graphicsLayerScope.setTranslationY((1 - ((Number) state.getValue()).floatValue()) * Size.height(graphicsLayerScope.size) * 0.35f);
                graphicsLayerScope.setAlpha(((Number) state.getValue()).floatValue());
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // getClass throws a NullPointerException on a null Boolean before the vibration,
                // so the captured callback never receives null.
                bool.getClass();
                AppHelpers.vibrateBriefly();
                ((i3.c_2) obj3).invoke(bool);
                return unit;
            case 3:
                Uri uri = (Uri) obj;
                // A null Uri launches nothing; otherwise BackupRestore runs on the captured scope.
                if (uri != null) {
                    CoroutineLaunchers.launch((ShareReportSource) obj3, null, null, new BackupRestore(uri, null), 3);
                }
                return unit;
            case 4:
                int intValue = (Integer) obj;
                long j2 = ((TripSummary) obj3).id;
                String tag = null;
                // Index 0 means no tag and removes the key. Index n maps to tripCategories entry n
                // - 1, so 2 with trip id 7 stores category 1 under tag_7.
                if (intValue != 0) {
                    tag = AppState.tripCategories.get(intValue - 1);
                }
                SharedPreferences.Editor tagEditor = AppState.getStore().prefs.edit();
                Intrinsics.checkNotNullParameter(tagEditor, "$this$edit");
                if (tag == null) {
                    tagEditor.remove("tag_" + j2);
                } else {
                    tagEditor.putString("tag_" + j2, tag);
                }
                tagEditor.apply();
                // Incremented after every set or remove, so any reader of tagsVersion sees a new
                // value even when the same tag is written again.
                ObservableState observableState = AppState.tagsVersion;
                observableState.setValue(((Number) observableState.getValue()).intValue() + 1);
                return unit;
            case 5:
                TwinLayoutScope twinLayoutScope3 = (TwinLayoutScope) obj;
                Intrinsics.checkNotNullParameter(twinLayoutScope3, "$this$drawBehind");
                ConsumptionFigures[] consumptionFiguresArr = new ConsumptionFigures[2];
                BlendMode[] blendModeArr = new BlendMode[2];
                ThemePalette mode = (ThemePalette) obj3;
                // Layers paint in order, each over the last: a solid base fill, a primary radial
                // glow, a vertical accent fade and a corner shade.
                TwinLayoutScope.fillRect(twinLayoutScope3, mode.style().base, 0L, 0.0f, 0, 126);
                ModeStyle style = mode.style();
                blendModeArr[0] = new BlendMode(style.primary);
                long fadedPrimary = BlendMode.withAlpha(0.0f, mode.style().primary);
                blendModeArr[1] = new BlendMode(fadedPrimary);
                // The glow fades from primary to fully transparent primary. For a width of 400 and
                // a height of 800, its centre is (260, 840), below the bottom edge, with a radius
                // of 0.85 * 800 = 680.
                TwinLayoutScope.drawRect(twinLayoutScope3, Brush.radialGradient(ArrayListFactory.listOf(blendModeArr), OffsetFactory.of(Size.width(twinLayoutScope3.size()) * 0.65f, Size.height(twinLayoutScope3.size()) * 1.05f), Math.max(Size.width(twinLayoutScope3.size()), Size.height(twinLayoutScope3.size())) * 0.85f), 0L, 0L, 0.0f, null, 126);
                Float valueOf2 = 0.0f;
                long accentStart = BlendMode.withAlpha(0.55f, mode.style().accent);
                consumptionFiguresArr[0] = new ConsumptionFigures(valueOf2, new BlendMode(accentStart));
                Float valueOf3 = 0.45f;
                long accentEnd = BlendMode.withAlpha(0.0f, mode.style().accent);
                consumptionFiguresArr[1] = new ConsumptionFigures(valueOf3, new BlendMode(accentEnd));
                ConsumptionFigures[] consumptionFiguresArr2 = Arrays.copyOf(consumptionFiguresArr, 2);
                long gradientStart = OffsetFactory.of(0.0f, 0.0f);
                // The accent band runs from (0, 0) toward positive infinite y. Accent alpha goes
                // from 0.55 at stop 0 to 0 at stop 0.45, so past that stop the band adds no
                // accent.
                long gradientEnd = OffsetFactory.of(0.0f, Float.POSITIVE_INFINITY);
                int length = consumptionFiguresArr2.length;
                ArrayList colors = new ArrayList(length);
                for (int k = 0; k < length; k++) {
                    colors.add(new BlendMode(((BlendMode) consumptionFiguresArr2[k].second).value));
                }
                int length2 = consumptionFiguresArr2.length;
                ArrayList stops = new ArrayList(length2);
                for (int k = 0; k < length2; k++) {
                    stops.add(((Number) consumptionFiguresArr2[k].first).floatValue());
                }
                TwinLayoutScope.drawRect(twinLayoutScope3, new Gradient(colors, stops, gradientStart, gradientEnd, 0), 0L, 0L, 0.0f, null, 126);
                long shade = BlendMode.shade;
                // Dark themes get a stronger corner shade, alpha 0.35, against 0.06 in the light
                // theme. It fades to BlendMode.fade over 0.6 of the width from a centre at 15
                // percent of the width and 20 percent of the height.
                float f6 = !SettingsFlags.isLightTheme() ? 0.35f : 0.06f;
                BlendMode[] blendModeArr2 = new BlendMode[2];
                blendModeArr2[0] = new BlendMode(BlendMode.withAlpha(f6, shade));
                blendModeArr2[1] = new BlendMode(BlendMode.fade);
                TwinLayoutScope.drawRect(twinLayoutScope3, Brush.radialGradient(ArrayListFactory.listOf(blendModeArr2), OffsetFactory.of(Size.width(twinLayoutScope3.size()) * 0.15f, Size.height(twinLayoutScope3.size()) * 0.2f), Size.width(twinLayoutScope3.size()) * 0.6f), 0L, 0L, 0.0f, null, 126);
                return unit;
            case 6:
                TwinLayoutScope twinLayoutScope2 = (TwinLayoutScope) obj;
                Intrinsics.checkNotNullParameter(twinLayoutScope2, "$this$Canvas");
                // The baseline sits 3 toPx units above the bottom and always spans the full width
                // at alpha 0.25 of the Ember highlight, whatever the captured value.
                float height = Size.height(twinLayoutScope2.size()) - twinLayoutScope2.toPx(3);
                ThemePalette driveMode = ThemePalette.Ember;
                TwinLayoutScope.drawLine(twinLayoutScope2, BlendMode.withAlpha(0.25f, driveMode.style().highlight), OffsetFactory.of(0.0f, height), OffsetFactory.of(Size.width(twinLayoutScope2.size()), height), twinLayoutScope2.toPx(1), 1, null, 480);
                Integer num = (Integer) obj3;
                // A null percentage draws only the baseline. Otherwise, 40 with a width of 500
                // draws a stronger progress line to x = 200.
                if (num != null) {
                    float width = ((float) num.intValue()) / 100.0f * Size.width(twinLayoutScope2.size());
                    TwinLayoutScope.drawLine(twinLayoutScope2, BlendMode.withAlpha(0.8f, driveMode.style().highlight), OffsetFactory.of(0.0f, height), OffsetFactory.of(width, height), twinLayoutScope2.toPx((float) 1.5d), 1, null, 480);
                    Path createPath = ColorUtils.createPath();
                    // The marker triangle has a top edge 12 units wide, 6 on each side, sitting 13
                    // above the line. Its tip is 3 above the line at the progress x, so it points
                    // down at the end of the line.
                    createPath.moveTo(width - twinLayoutScope2.toPx(6), height - twinLayoutScope2.toPx(13));
                    createPath.lineTo(twinLayoutScope2.toPx(6) + width, height - twinLayoutScope2.toPx(13));
                    createPath.lineTo(width, height - twinLayoutScope2.toPx(3));
                    createPath.close();
                    TwinLayoutScope.drawPath(twinLayoutScope2, createPath, ColorUtils.color(4294109518L), null, 60);
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Context context = (Context) obj3;
                // Only an Activity context is touched: its previous requested orientation is saved
                // and the value 6 is set. A non-Activity context leaves both null and changes
                // nothing.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Object requestedOrientation = activity != null ? activity.getRequestedOrientation() : null;
                if (activity != null) {
                    activity.setRequestedOrientation(6);
                }
                // The activity and the saved value travel with the returned OrientationEffect as
                // this effect's result.
                return new OrientationEffect(activity, 2, requestedOrientation);
            case 8:
                Tab tab = (Tab) obj;
                Intrinsics.checkNotNullParameter(tab, "it");
                ((CardListState) obj3).replaceWith(tab);
                return unit;
            case 9:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                // Writes only into the given editor, without apply. The value is kwp|7E0|21
                // followed directly by block, then pos, a and b separated by |, keyed by the
                // active vehicle id.
                editor.putString("fuel_src_" + AppState.getActiveVehicle().id, "kwp|7E0|21" + ((Source) obj3).block + '|' + ((Source) obj3).pos + '|' + ((Source) obj3).a + '|' + ((Source) obj3).b);
                return unit;
            case 10:
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) obj;
                String str = "alt_src_" + AppState.getActiveVehicle().id;
                Map map = (Map) obj3;
                // Integer keys become decimal strings for the JSON object, so {12: x} is stored as
                // {"12": x}. LinkedHashMap keeps the source map's iteration order, and the current
                // time is stored beside it under alt_scan.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapFactory.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    linkedHashMap.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
                }
                editor2.putString(str, new JSONObject(linkedHashMap).toString());
                editor2.putLong("alt_scan_" + AppState.getActiveVehicle().id, System.currentTimeMillis());
                return unit;
            default:
                // The record scope is used only for a null check; the refresh itself comes from
                // the captured WidgetUpdater.
                Intrinsics.checkNotNullParameter((TwinLayoutScope) obj, "$this$record");
                ((WidgetUpdater) obj3).update();
                return unit;
        }
    }
}
