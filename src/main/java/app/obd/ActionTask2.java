/*
 * Runs one of four deferred actions chosen by kind, reading its inputs from four untyped slots
 * whose meaning depends on that kind. Kind 0 shows a translated message with its non-blank
 * details, kind 1 opens a video search built from car brand, model and year, kind 2 records a fuel
 * fill-up from three text fields, and any other kind asks a question about low mileage. Every
 * branch returns Unit.
 */
package app.obd;

import android.content.Context;

import core.Unit;
import runtime.MutableTextState;

import java.util.ArrayList;
import java.util.List;

/** Zero-argument action; {@code kind} selects which one runs. */
public final class ActionTask2 implements functions.ComposableLambda0 {
  public final int kind;
  public final java.lang.Object first;
  public final java.lang.Object second;
  public final java.lang.Object third;
  public final java.lang.Object fourth;

  public ActionTask2(java.lang.Object first, java.lang.Object second, java.lang.Object third,
      java.lang.Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final java.lang.Object invoke() {
    switch (kind) {
      case 0: {
        runtime.ObservableState alertState = MessageState.state;
        String key = (String) first;
        String detail1 = (String) second;
        String detail2 = (String) third;
        String title = Localizer.translate(key);
        ArrayList details = new ArrayList<>();
        // Blank details are dropped so the join leaves no stray spaces; with both details blank
        // the joined text is empty.
        for (java.lang.Object detail : util.ArrayListFactory.listOf(new String[]{detail1, detail2})) {
          if (!text.TextChecks.isBlank((String) detail)) {
            details.add(detail);
          }
        }
        String joined = util.ListUtils.joinToString(details, " ", null, null, null, 62);
        String extra = (String) fourth;
        MessageState.showMessage(title, joined, extra);
        return Unit.INSTANCE;
      }
      case 1: {
        String brand = (String) first;
        String model = (String) second;
        String year = (String) third;
        Context context = (Context) fourth;
        StringBuilder sb = new StringBuilder();
        sb.append(brand);
        sb.append(" ");
        sb.append(model);
        sb.append(" ");
        // Example: brand "A", model "B" and year "2019" give the query "A B 2019 fix".
        String query = helpers.ComposeHelpers.concat(sb, year, " fix");
        app.ui.AppUiHelpers.openYouTubeSearch(context, query);
        return Unit.INSTANCE;
      }
      case 2: {
        MutableTextState litres = (MutableTextState) second;
        Double litresValue = text.NumberParsing.toDoubleOrNull((String) litres.getValue());
        MutableTextState cost = (MutableTextState) third;
        Double costValue = text.NumberParsing.toDoubleOrNull((String) cost.getValue());
        MutableTextState odo = (MutableTextState) fourth;
        Double odoValue = text.NumberParsing.toDoubleOrNull((String) odo.getValue());
        // If any field is empty or not a number, the save is skipped and only a status message is
        // set; no field is cleared in that case.
        if (litresValue == null || costValue == null || odoValue == null) {
          AppState appState = AppState.INSTANCE;
          AppState.setStatusMessage("Enter litres, amount and odometer");
        } else {
          AppState appState = AppState.INSTANCE;
          double amount = litresValue.doubleValue();
          double costRupees = costValue.doubleValue();
          double odometer = odoValue.doubleValue();
          Vehicle targetVehicle = (Vehicle) first;
          // The entry is recorded before the vehicle is updated, and it is recorded even when the
          // litres figure is zero or negative.
          FuelEntry fuelEntry = new FuelEntry(System.currentTimeMillis(), targetVehicle.id, System.currentTimeMillis(), amount, costRupees, odometer);
          AppState.recordFillUp(fuelEntry);
          // The guard keeps the per-litre price from dividing by zero or going negative. Example:
          // a cost of 1000 and 10 litres pass 100.0 to Vehicle.copy.
          if (amount > 0.0d) {
            Vehicle targetVehicle_copy = Vehicle.copy(targetVehicle, null, null, null, 0.0d, costValue.doubleValue() / amount, 0.0d, 0, 0, null, 0.0d, null, 8159);
            AppState.updateVehicle(targetVehicle_copy);
          }
          // Litres and cost are cleared after a save, while the odometer field keeps its value.
          litres.setValue("");
          cost.setValue("");
        }
        return Unit.INSTANCE;
      }
      default: {
        ((MutableTextState) fourth).setValue(Boolean.TRUE);
        // The flag in the fourth slot is set to true first; the factor list is then joined with ";
        // ", each item formatted by ActionDispatcher(20).
        String list = util.ListUtils.joinToString((List) first, "; ", null, null, new ActionDispatcher(20), 30);
        core.ConsumptionFigures figures = (core.ConsumptionFigures) second;
        String actualLabel = figures != null ? app.ui.AppUiHelpers.formatNumber(((Number) figures.first).doubleValue(), 1) : "unknown";
        CarSpec carSpec = (CarSpec) third;
        java.lang.Object aiAraiKmpl = "unknown";
        // A missing spec or a missing ARAI figure both yield "unknown".
        if (carSpec == null || (aiAraiKmpl = carSpec.araiKmpl) == null) {
          aiAraiKmpl = "unknown";
        }
        java.lang.Object aiOwnerKmpl = "unknown";
        // With no spec the initial "unknown" stays; with a spec, a null owners figure becomes
        // "unknown".
        if (carSpec != null && (aiOwnerKmpl = carSpec.ownersKmpl) == null) {
          aiOwnerKmpl = "unknown";
        }
        // An empty or blank factor list is sent as "none".
        if (text.TextChecks.isBlank(list)) {
          list = "none";
        }
        AppState.askQuestion("My mileage is " + actualLabel + " km/L. ARAI " + aiAraiKmpl + ", owners usually get " + aiOwnerKmpl + ". Factors found: " + list + ". Explain what is lowering my mileage and give the 5 most effective things I can do, most impact first, with rough km/L gain for each.");
        return Unit.INSTANCE;
      }
    }
  }
}
