/*
 * Runs one navigation action on the shared CardListState, chosen by the id fixed at construction.
 * Each action pushes a route, pops the top, or calls replaceWith with a tab and then pushes
 * routes. Ids 19 and 20 check AppState first. Every branch returns the same unit object. Any id
 * not listed falls to the default, which pops.
 */
package app.obd;

import java.util.Iterator;

/**
 * Click handlers of the onboarding and home screens, dispatched by {@link #id}.
 */
public final class OnboardingClick implements functions.ComposableLambda0 {
	public final int id;
	public final CardListState cardListState;

	public OnboardingClick(CardListState cardListState, int id) {
		this.id = id;
		this.cardListState = cardListState;
	}

	@Override
	public final Object a() {
		HudRoute start = HudRoute.INSTANCE;
		V2.o_2 unit = V2.o_2.a;
		CardListState cardListState = this.cardListState;
		switch (id) {
			case 0:
				cardListState.push(InsightsRoute.INSTANCE);
				return unit;
			case 1:
				cardListState.replaceWith(Tab.DRIVE);
				return unit;
			case 2:
				cardListState.pop();
				return unit;
			case 3:
				// The pushes come after replaceWith, so FuelLogRoute ends up on top with VinRoute
				// beneath it.
				cardListState.replaceWith(Tab.GARAGE);
				cardListState.push(VinRoute.INSTANCE);
				cardListState.push(FuelLogRoute.INSTANCE);
				return unit;
			case 4:
				cardListState.pop();
				return unit;
			case 5:
				cardListState.pop();
				return unit;
			case 6:
				cardListState.push(new Graph(12));
				return unit;
			case 7:
				cardListState.replaceWith(Tab.GARAGE);
				cardListState.push(InsightsRoute.INSTANCE);
				return unit;
			case 8:
				cardListState.push(start);
				return unit;
			case 9:
				cardListState.push(RecordingRoute.INSTANCE);
				return unit;
			case 10:
				cardListState.push(CatalogRoute.INSTANCE);
				return unit;
			case 11:
				cardListState.push(ScanRoute.INSTANCE);
				return unit;
			case 12:
				cardListState.pop();
				return unit;
			case 13:
				cardListState.pop();
				return unit;
			case 14:
				cardListState.push(StatsRoute.INSTANCE);
				return unit;
			case 15:
				cardListState.push(CostRoute.INSTANCE);
				return unit;
			case 16:
				cardListState.push(start);
				return unit;
			case 17:
				cardListState.pop();
				return unit;
			case 18:
				cardListState.pop();
				return unit;
			case 19:
				{
					AppState appState = AppState.INSTANCE;
					// When connected, this opens the garage tab with the connect route on top; in
					// any other connection state it only switches to the live tab.
					if (AppState.getConnectionState() == ConnectionState.CONNECTED) {
						cardListState.replaceWith(Tab.GARAGE);
						cardListState.push(ConnectRoute.INSTANCE);
					} else {
						cardListState.replaceWith(Tab.LIVE);
					}
					return unit;
				}
			case 20:
				{
					AppState appState = AppState.INSTANCE;
					// With two or more vehicles this cycles the active one. With zero or one it
					// opens the editor for the active vehicle, which needs getActiveVehicle() to
					// return a vehicle.
					if (AppState.getVehicles().size() > 1) {
						// Switch to the vehicle after the active one, wrapping around.
						Iterator iterator = AppState.getVehicles().iterator();
						// For vehicles [A, B, C] with B active, index stops at 1, so (1+1)%3
						// selects C. With C active, (2+1)%3 wraps to A. If no id matches, index
						// becomes -1 and (0)%3 selects A.
						int index = 0;
						while (true) {
							if (!iterator.hasNext()) {
								index = -1;
								break;
							}
							long vehicleId = ((Vehicle) iterator.next()).id;
							if (vehicleId == AppState.getActiveVehicle().id) {
								break;
							}
							index++;
						}
						AppState.setActiveVehicle(AppState.getVehicles().get((index + 1) % AppState.getVehicles().size()).id);
						return unit;
					}
					cardListState.replaceWith(Tab.GARAGE);
					cardListState.push(new VehicleEdit(AppState.getActiveVehicle().id));
					return unit;
				}
			case 21:
				cardListState.pop();
				return unit;
			case 22:
				cardListState.push(ExpensesRoute.INSTANCE);
				return unit;
			default:
				cardListState.pop();
				return unit;
		}
	}
}
