/*
 * Continuation for AppState.readFuelLevel. l stores the resumed result, sets the label's high bit
 * and calls that method again with itself.
 */
package app.obd;

public final class OnboardingCoroutine extends b3.c_2 {
	public Object savedObject;
	public String savedText;
	public Object result;
	public int label;

	@Override
	public final Object l(Object result) {
		this.result = result;
		label |= 0x80000000;
		return AppState.readFuelLevel(null, this);
	}

	public OnboardingCoroutine(Z2.d_2 continuation) {
		super(continuation);
	}
}
