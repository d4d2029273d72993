/*
 * Builds one column of vehicle status UI when invoked with a column scope and a composer. It emits
 * a full-width health row, a spacer, a "Range" label and a row fed by the ratio, gauge colour,
 * icon size and progress style. An optional fuel gauge, a fuel/trip summary line and an alert line
 * follow. All inputs are fixed at construction and only read during invocation. Each optional
 * block except the alert sits between its own startGroup/endGroup pair on the composer.
 */
package app.obd;

import android.support.v4.media.session.AppHelpers;
import app.ui.AppUiHelpers;
import kotlin.jvm.internal.Intrinsics;
import containers.Rows;
import core.UnitValue;
import core.ValuePair;
import functions.ComposableLambda3;
import helpers.ComposeHelpers;
import helpers.ResourceBackground;
import layout.ColumnContext;
import layout.HeightModifier;
import layout.WidthModifier;
import modifier.UiModifier;
import padding.PaddingModifier;
import runtime.UiComposer;
import strings.StringUtils;
import style.ColorValue;
import style.DefaultSize;
import style.FillSize;
import style.FixedSize;
import text.TextAppearance;
import text.TextAttribute;
import ui.compose.ComposableLambdas;
import units.ScaleUtils;
import utils.ListFactory;
import utils.ListUtils;
import utils.ModifierUtils;

// Column content: status row, range, optional fuel gauge, fuel/trip summary and an alert line.
public final class FuelStatusContent implements ComposableLambda3 {

   public final ColorValue textColor;
   /**
    * Null hides both the gauge and the fuel part of the summary; otherwise the value is scaled by
    * 100 for the percentage text.
    */
   public final Float fuelFraction;
   public final TripSummary lastTrip;
   /**
    * Expected shape is a pair of a MaintItem and an inner pair of a numeric score and a message;
    * the casts in invoke rely on it.
    */
   public final ValuePair alert;
   public final Vehicle vehicle;
   public final int lineCount;
   public final int maxLines;
   public final ColorValue alertColor;
   public final ColorValue secondaryColor;
   public final Double ratio;
   public final ColorValue gaugeColor;
   public final float iconSize;
   public final TextAttribute progressStyle;

   public FuelStatusContent(ColorValue textColor, Float fuelFraction, TripSummary lastTrip, ValuePair alert, Vehicle vehicle, int lineCount, int maxLines,
         ColorValue alertColor, ColorValue secondaryColor, Double ratio, ColorValue gaugeColor, float iconSize, TextAttribute progressStyle) {
      this.textColor = textColor;
      this.fuelFraction = fuelFraction;
      this.lastTrip = lastTrip;
      this.alert = alert;
      this.vehicle = vehicle;
      this.lineCount = lineCount;
      this.maxLines = maxLines;
      this.alertColor = alertColor;
      this.secondaryColor = secondaryColor;
      this.ratio = ratio;
      this.gaugeColor = gaugeColor;
      this.iconSize = iconSize;
      this.progressStyle = progressStyle;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      ColumnContext column = (ColumnContext) obj;
      UiComposer composer = (UiComposer) obj2;
      ((Number) obj3).intValue();
      Intrinsics.checkNotNullParameter(column, "$this$Column");
      FillSize fill = FillSize.INSTANCE;
      WidthModifier fullWidth = new WidthModifier(fill);
      Vehicle vehicle = this.vehicle;
      ColorValue textColor = this.textColor;
      ColorValue alertColor = this.alertColor;
      ColorValue secondaryColor = this.secondaryColor;
      int lineCount = this.lineCount;
      int maxLines = this.maxLines;
      // The health row receives the vehicle, text, alert and secondary colours and both line
      // counts, wrapped under a fixed lambda key.
      Rows.row(fullWidth, 0, 1, ComposableLambdas.composableLambdaInstance(-1992583558, new HealthRow(vehicle, textColor, lineCount, maxLines, alertColor, secondaryColor), composer), composer, 3072, 2);
      DefaultSize defaultSize = DefaultSize.INSTANCE;
      AppUiHelpers.spacer(new HeightModifier(defaultSize), composer, 0);
      long rangeFontSize = AppUiHelpers.intToTextUnit(12);
      ScaleUtils rangeSize = new ScaleUtils(rangeFontSize);
      AppHelpers.text("Range", null, new TextAppearance(textColor, rangeSize, null, null, 124), 0, composer, 6, 10);
      ColorValue gaugeColor = this.gaugeColor;
      TextAttribute progressStyle = this.progressStyle;
      Double ratio = this.ratio;
      float rowIconSize = iconSize;
      Rows.row(null, 0, 2, ComposableLambdas.composableLambdaInstance(-330685647, new PriceRowLambda(ratio, gaugeColor, rowIconSize, progressStyle, textColor), composer), composer, 3072, 3);
      // endGroup runs after the if whether or not the gauge block ran, so start and end stay
      // paired.
      composer.startGroup(-1452637422);
      Float fuelFraction = this.fuelFraction;
      if (fuelFraction != null) {
         UiModifier modifier = new WidthModifier(fill);
         FixedSize gaugeHeight = new FixedSize(6);
         // The gauge track is full width and 6 high, with a drawable resource background and 3 of
         // inner padding added after it.
         UiModifier background = ModifierUtils.background(modifier.then(new HeightModifier(gaugeHeight)), new ResourceBackground(2131230817, 3));
         FixedSize gaugePadding = new FixedSize(3);
         UiModifier gaugeModifier = background.then(new PaddingModifier(gaugePadding));
         float gaugeIconSize = iconSize;
         Rows.row(gaugeModifier, 0, 0, ComposableLambdas.composableLambdaInstance(1433665877, new BarSegment(gaugeIconSize, fuelFraction), composer), composer, 3072, 6);
         FixedSize gap = new FixedSize(8);
         AppUiHelpers.spacer(new HeightModifier(gap), composer, 0);
      }
      composer.endGroup(false);
      ValuePair shownAlert = null;
      // Example: 0.476f becomes 47.6, and the int cast truncates it, giving "47% fuel".
      String fuelText = fuelFraction != null ? (int) (fuelFraction.floatValue() * 100) + "% fuel" : null;
      TripSummary lastTrip = this.lastTrip;
      // listOfNotNull drops missing parts before joining with a middle dot. With only a fuel value
      // the text is "50% fuel". With neither part the result is empty, and the blank check below
      // skips the line.
      String summary = ListUtils.joinToString(ListFactory.listOfNotNull(new String[]{fuelText,
            lastTrip != null ? ComposeHelpers.concat("last trip ", AppUiHelpers.formatNumber(lastTrip.distanceKm, 1), " km") : null}), " \u00b7 ", null, null, null, 62);
      composer.startGroup(-1452611638);
      if (!StringUtils.isBlank(summary)) {
         long summaryFontSize = AppUiHelpers.intToTextUnit(12);
         ScaleUtils summarySize = new ScaleUtils(summaryFontSize);
         AppHelpers.text(summary, null, new TextAppearance(textColor, summarySize, null, null, 124), 1, composer, 3072, 2);
      }
      composer.endGroup(false);
      ValuePair candidate = this.alert;
      // The alert is shown only when its score reaches 0.85
      if (candidate != null && ((Number) ((ValuePair) candidate.second).first).doubleValue() >= 0.85) {
         shownAlert = candidate;
      }
      if (shownAlert != null) {
         // Example: an item named "Oil" with the message "due soon" gives "Oil: due soon".
         String alertText = ((MaintItem) shownAlert.first).name + ": " + ((ValuePair) shownAlert.second).second;
         long alertFontSize = AppUiHelpers.intToTextUnit(12);
         ScaleUtils alertSize = new ScaleUtils(alertFontSize);
         // Unlike the other text, the alert line is drawn in alertColor.
         AppHelpers.text(alertText, null, new TextAppearance(alertColor, alertSize, null, null, 124), 1, composer, 3072, 2);
      }
      // The Unit singleton is returned because the content lambda yields no value.
      return UnitValue.INSTANCE;
   }
}
