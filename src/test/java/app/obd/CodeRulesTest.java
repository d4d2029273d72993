package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.fuel.FuelUiKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Fault codes read from mode 03/07/0A replies, and the custom-sensor formulas. */
public class CodeRulesTest {
    @Test
    public void dtcCodesFromStoredPendingAndPermanentReplies() {
        // CAN: a count byte comes first; a long reply spans numbered frames, the last padded with zeros.
        assertEquals(List.of("P0171", "P0420", "P0300"),
                ObdResponseParser.collectDtcCodes("008\r0: 43 03 01 71 04 20\r1: 03 00 00 00 00 00 00\r\r", 3, true));
        assertEquals(List.of("P0300"), ObdResponseParser.collectDtcCodes("SEARCHING...\r47010300\r", 7, true));
        assertEquals(List.of(), ObdResponseParser.collectDtcCodes("4A 00\r", 10, true));
        assertEquals(List.of(), ObdResponseParser.collectDtcCodes("NO DATA\r", 3, true));
        // Older buses: no count byte, three codes a line, one line per ECU; a code two ECUs report is listed once.
        assertEquals(List.of("P0171", "P0420", "U0100"),
                ObdResponseParser.collectDtcCodes("43 01 71 04 20 00 00\r43 01 71 C1 00 00 00\r", 3, false));
    }

    @Test
    public void customFormulasEvaluateOverTheReplyBytes() {
        ArrayList<Integer> bytes = new ArrayList<>(List.of(0x01, 0x2C));
        assertEquals(30.0, FuelUiKt.evaluateExpression("(A*256+B)/10", bytes), 1e-9);
        assertEquals(-39.0, FuelUiKt.evaluateExpression("a - 40", bytes), 1e-9);
        assertEquals(89.0, FuelUiKt.evaluateExpression("A+B*2", bytes), 1e-9);
        assertEquals(-85.0, FuelUiKt.evaluateExpression("-(B-1)/A/0.5+-(-1)", bytes), 1e-9);
        // Unfinished or unknown input, and a byte the reply doesn't have, give no value.
        assertNull(FuelUiKt.evaluateExpression("A+", bytes));
        assertNull(FuelUiKt.evaluateExpression("A)", bytes));
        assertNull(FuelUiKt.evaluateExpression("A%2", bytes));
        assertNull(FuelUiKt.evaluateExpression("C", bytes));
    }
}
